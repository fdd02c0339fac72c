/*
 * Intercepts each server chat message and, when the sender's held stack is the radio item with
 * telsizAcik set in its tag, routes the text privately to the player named by the tag's
 * hedefOyuncu string instead of public chat. The checks run in order: item, tag present, flag,
 * then a name lookup in the server's player list. The public message is cancelled before the
 * lookup result is known, so a message sent to a missing target is still removed from public chat.
 */
package net.mcreator.sytexstudios;

import net.mcreator.sytexstudios.item.ItemTelsiz;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class TelsizChatEvent {
    @SubscribeEvent
    public static void onServerChat(ServerChatEvent event) {
        EntityPlayerMP gonderen = event.getPlayer();
        ItemStack telsizSlotu = gonderen.func_184614_ca(); // Yalnızca elimizdeki item

        // Eşya Telsiz mi ve durumu "AÇIK" mı?
        if (telsizSlotu.func_77973_b() == ItemTelsiz.block && telsizSlotu.func_77942_o()) {
            if (telsizSlotu.func_77978_p().func_74767_n("telsizAcik")) {
                String hedefIsim = telsizSlotu.func_77978_p().func_74779_i("hedefOyuncu");
                // The name is used exactly as stored in the tag, so a stale or mistyped name
                // simply fails the lookup.
                EntityPlayerMP hedefOyuncu = gonderen.func_184102_h().func_184103_al().func_152612_a(hedefIsim);

                // Mesajın normal genel sohbette gözükmesini iptal et
                event.setCanceled(true);

                // A null result means no online player had that name; only the sender sees the red
                // error line and the text reaches nobody.
                if (hedefOyuncu != null) {
                    String mesaj = event.getMessage();

                    // Mesajı hedef oyuncuya gönder
                    hedefOyuncu.func_145747_a(new TextComponentString("§6[Telsiz] §e" + gonderen.func_70005_c_() + " -> Sana: §f" + mesaj));

                    // Gönderene de kendi mesajını göster
                    gonderen.func_145747_a(new TextComponentString("§6[Telsiz] §eSen -> " + hedefIsim + ": §f" + mesaj));
                } else {
                    gonderen.func_145747_a(new TextComponentString("§cBağlantı kurulamadı: Hedef oyuncu (" + hedefIsim + ") çevrimdışı veya bulunamadı."));
                }
            }
        }
    }
}
