// Stand-in for the host (Minecraft 1.12.2): a block that falls as an entity when air is below it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block {
	public BlockFalling(Material material) {
		super(material);
	}

	@Override
	public void onBlockAdded(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, this, 2);
	}

	@Override
	public void neighborChanged(IBlockState state, World world, BlockPos pos, Block other, BlockPos fromPos) {
		world.func_175684_a(pos, this, 2);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!world.field_72995_K && pos.func_177956_o() > 0 && world.func_175623_d(pos.func_177977_b())) {
			world.func_72838_d(new EntityFallingBlock(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, state));
			world.func_175698_g(pos);
		}
	}

	/** Called once the falling entity has set the block down at pos. */
	public void func_176502_a_(World world, BlockPos pos, IBlockState fallingState, IBlockState hitState) {
	}
}
