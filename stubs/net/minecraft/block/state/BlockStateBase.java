// Stand-in for the host (Minecraft 1.12.2): the one state each block has here.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateBase implements IBlockState {
	private final Block block;

	public BlockStateBase(Block block) {
		this.block = block;
	}

	@Override
	public Block func_177230_c() {
		return block;
	}

	@Override
	public float func_185887_b(World world, BlockPos pos) {
		return block.getBlockHardness(this, world, pos);
	}

	@Override
	public boolean func_185914_p() {
		return block.func_149662_c(this);
	}
}
