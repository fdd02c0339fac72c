// Stand-in for the host (Forge 1.12.2): a player tossing a stack, already out of the inventory; cancelled, the item stays out of the world.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemTossEvent extends EntityEvent {
	private final EntityItem entityItem;
	private final EntityPlayer player;

	public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
		this.entityItem = entityItem;
		this.player = player;
	}

	public EntityItem getEntityItem() {
		return entityItem;
	}

	public EntityPlayer getPlayer() {
		return player;
	}
}
