// Stand-in for the host (Minecraft 1.12.2 client): a screen: buttons, key and mouse input; Escape closes it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	public List<GuiButton> getButtonList() {
		return field_146292_n;
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : new ArrayList<>(field_146292_n))
			button.drawButton(field_146297_k, mouseX, mouseY, partialTicks);
	}

	public void func_146276_q_() {
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}

	public boolean func_73868_f() {
		return true;
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	/** A left click on a button performs it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0)
			return;
		for (GuiButton button : new ArrayList<>(field_146292_n))
			if (button.mousePressed(field_146297_k, mouseX, mouseY)) {
				func_146284_a(button);
				return;
			}
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** A key typed while this screen is open. */
	public void handleKeyboardInput(char typedChar, int keyCode) throws IOException {
		func_73869_a(typedChar, keyCode);
	}

	/** A mouse click on this screen. */
	public void handleMouseInput(int mouseX, int mouseY, int button) throws IOException {
		func_73864_a(mouseX, mouseY, button);
	}
}
