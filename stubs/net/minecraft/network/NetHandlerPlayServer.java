// Stand-in for the host (Minecraft 1.12.2 with Forge): a player's connection on the server; chat lines arrive here.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	/** A line starting with "/" goes to the command manager; other chat is broadcast unless ServerChatEvent is cancelled. */
	public void processChatMessage(String message) {
		if (message.startsWith("/")) {
			field_147369_b.func_184102_h().func_71187_D().func_71556_a(field_147369_b, message);
			return;
		}
		ServerChatEvent event = new ServerChatEvent(field_147369_b, message, new TextComponentString("<" + field_147369_b.func_70005_c_() + "> " + message));
		if (!MinecraftForge.EVENT_BUS.post(event))
			field_147369_b.func_184102_h().func_184103_al().func_148539_a(event.getComponent());
	}
}
