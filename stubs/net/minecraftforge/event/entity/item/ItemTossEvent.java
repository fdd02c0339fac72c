// Stand-in for the host (Forge 1.12.2): a player tossing a stack; cancelled, the stack stays with the player.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemTossEvent extends EntityEvent {
	private final EntityPlayer player;

	public ItemTossEvent(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getPlayer() {
		return player;
	}
}
