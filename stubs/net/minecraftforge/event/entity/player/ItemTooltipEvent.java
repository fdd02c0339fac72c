// Stand-in for the host (Forge 1.12.2): the tooltip lines of a stack, after the item's own.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<String> toolTip;

	public ItemTooltipEvent(ItemStack stack, EntityPlayer player, List<String> toolTip) {
		super(player);
		this.stack = stack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public List<String> getToolTip() {
		return toolTip;
	}
}
