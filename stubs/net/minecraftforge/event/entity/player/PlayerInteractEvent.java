// Stand-in for the host (Forge 1.12.2): a player clicking a block with a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
	private final EnumHand hand;
	private final BlockPos pos;
	private final EnumFacing face;
	private EnumActionResult cancellationResult = EnumActionResult.PASS;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public ItemStack getItemStack() {
		return getEntityPlayer().func_184586_b(hand);
	}

	public BlockPos getPos() {
		return pos;
	}

	public EnumFacing getFace() {
		return face;
	}

	public World getWorld() {
		return getEntityPlayer().field_70170_p;
	}

	public EnumActionResult getCancellationResult() {
		return cancellationResult;
	}

	public void setCancellationResult(EnumActionResult result) {
		this.cancellationResult = result;
	}

	/** Right-click on a block; cancelled, the block is not activated. */
	public static class RightClickBlock extends PlayerInteractEvent {
		/**
		 * Both click events here lack the hit vector that Forge gives them, and this one also
		 * lacks Forge's separate useBlock and useItem results, which handlers can deny on their
		 * own.
		 */
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
			super(player, hand, pos, face);
		}
	}

	/** Left-click on a block. */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face) {
			super(player, EnumHand.MAIN_HAND, pos, face);
		}
	}
}
