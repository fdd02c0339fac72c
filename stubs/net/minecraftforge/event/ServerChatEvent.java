// Stand-in for the host (Forge 1.12.2): a chat line a player sends; cancelled, it is not broadcast.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ServerChatEvent extends Event {
	private final EntityPlayerMP player;
	private final String message;
	private ITextComponent component;

	public ServerChatEvent(EntityPlayerMP player, String message, ITextComponent component) {
		this.player = player;
		this.message = message;
		this.component = component;
	}

	public EntityPlayerMP getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public ITextComponent getComponent() {
		return component;
	}
}
