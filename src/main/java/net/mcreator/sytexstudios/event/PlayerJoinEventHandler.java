/*
 * Sends a banner of four chat lines to each player at login. The lines are a struck-through dark
 * gray rule, the bracketed bold team name, a clickable line that opens an invite address and shows
 * a gray tooltip on hover, and a closing rule. The class registers itself on the event bus through
 * its annotation, so no other code has to call it.
 */
package net.mcreator.sytexstudios.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "sytexstudios")
public class PlayerJoinEventHandler {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;

        // Skipped on the client-side world, so each login sends one set of lines from the server
        // rather than a second copy on the client.
        if (!player.field_70170_p.field_72995_K) {
            // Ana Mesaj (Gri Tonlarında)
            player.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "§m--------------------------------------------------"));
            player.func_145747_a(new TextComponentString("          " + TextFormatting.DARK_GRAY + "[" + TextFormatting.GRAY + TextFormatting.BOLD + "Example Team" + TextFormatting.DARK_GRAY + "]"));

            // Tıklanabilir Link Satırı
            ITextComponent linkLine = new TextComponentString("        " + TextFormatting.GRAY + "Discord'a Katılmak İçin " + TextFormatting.WHITE + TextFormatting.UNDERLINE + "Buraya Tıkla!");
            
            // One style carries both the click action and the hover tooltip, and it covers the
            // whole line, so clicking anywhere on the line opens the address.
            linkLine.func_150255_a(new Style()
                    .func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://invite.example/team"))
                    .func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString(TextFormatting.GRAY + "Example Team Discord'una gitmek için tıkla!"))));

            player.func_145747_a(linkLine);
            
            player.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "§m--------------------------------------------------"));
        }
    }
}
