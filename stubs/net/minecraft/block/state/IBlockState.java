// Stand-in for the host (Minecraft 1.12.2): a block as it stands in the world.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();

	/** The hardness; -1 for a block nothing breaks. */
	float func_185887_b(World world, BlockPos pos);

	boolean func_185914_p();
}
