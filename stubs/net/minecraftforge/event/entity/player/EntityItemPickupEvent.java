// Stand-in for the host (Forge 1.12.2): a player about to pick up an item; cancelled, it is left lying.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class EntityItemPickupEvent extends PlayerEvent {
	public EntityItemPickupEvent(EntityPlayer player) {
		super(player);
	}
}
