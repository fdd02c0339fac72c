// Stand-in for the host (Forge 1.12.2): events about a block.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	/** A player about to break the block; cancelled, it stays. */
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}

	/** The stacks a broken block drops; handlers may change the list. */
	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;

		public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, List<ItemStack> drops) {
			super(world, pos, state);
			this.drops = drops;
		}

		public List<ItemStack> getDrops() {
			return drops;
		}
	}
}
