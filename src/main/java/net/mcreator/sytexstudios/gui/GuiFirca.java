/*
 * Client screen that picks a paint color and writes it into the item stack given to the
 * constructor. The color buttons and button 4 only change seciliRenk. Button 5 saves the value
 * under the NBT key boyaRengi and closes the screen. Each frame draws the background and buttons,
 * then a gray preview panel with a small square in the chosen color.
 */
package net.mcreator.sytexstudios.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class GuiFirca extends GuiScreen {

    private final ItemStack fircaStack;
    /**
     * Holds a 24-bit RGB value. It starts as white, and button 4 sets it to -1.
     */
    private int seciliRenk = 0xFFFFFF;

    public GuiFirca(ItemStack stack) {
        this.fircaStack = stack;
    }

    @Override
    public void func_73866_w_() {
        // Clearing first keeps the buttons from being added twice when the screen is set up again,
        // for example after a resize.
        this.field_146292_n.clear();
        // Renk Butonları
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 50, 50, 60, 20, "K\u00c4\u00b1rm\u00c4\u00b1z\u00c4\u00b1"));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 50, 80, 60, 20, "Mavi"));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 50, 110, 60, 20, "Ye\u00c5\u0178il"));
        
        // Silme Butonu
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 30, 160, 60, 20, "Sil"));
        this.field_146292_n.add(new GuiButton(5, this.field_146294_l / 2 - 30, 190, 60, 20, "Kaydet"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 1) seciliRenk = 0xFF0000;
        if (button.field_146127_k == 2) seciliRenk = 0x0000FF;
        if (button.field_146127_k == 3) seciliRenk = 0x00FF00;
        if (button.field_146127_k == 4) seciliRenk = -1;
        if (button.field_146127_k == 5) {
            // Adds an empty tag when the stack has none, so the write on the next line always has
            // a compound to go into.
            if (fircaStack.func_77978_p() == null) fircaStack.func_77982_d(new NBTTagCompound());
            fircaStack.func_77978_p().func_74768_a("boyaRengi", seciliRenk);
            // Passing null closes the screen. The color is stored only on this path, so leaving
            // the screen any other way drops the choice.
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // --- BLOK ÜZERİNDE ÖNİZLEME ---
        // Ekranda bir blok varmış gibi gösteriyoruz
        this.func_73734_a(this.field_146294_l / 2 - 100, 50, this.field_146294_l / 2 - 20, 130, 0xFF555555);
        // The preview square ORs in full alpha. White 0xFFFFFF draws as 0xFFFFFFFF, and -1 is
        // already all ones, so after button 4 the square also shows opaque white.
        this.func_73732_a(this.field_146289_q, "Blok \u00c3\u2013nizleme", this.field_146294_l / 2 - 60, 40, 0xFFFFFF);
        
        // Önizleme Kare (Üzerine boyanmış gibi)
        this.func_73734_a(this.field_146294_l / 2 - 60, 80, this.field_146294_l / 2 - 40, 100, 0xFF000000 | seciliRenk);
    }

    /**
     * Returning false keeps the game running behind this screen.
     */
    public boolean func_73868_f() {
        return false;
    }
}
