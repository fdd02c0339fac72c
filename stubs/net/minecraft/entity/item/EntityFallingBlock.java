// Stand-in for the host (Minecraft 1.12.2): a block falling as an entity; it sets itself down where it lands.
package net.minecraft.entity.item;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game, a falling block here is never removed by a fall-time limit, and landing only
 * checks that the target block is replaceable.
 */
public class EntityFallingBlock extends Entity {
	private final IBlockState fallTile;
	public int field_145812_b;
	public boolean field_145813_c = true;

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
		super(world);
		this.fallTile = state;
		func_70105_a(0.98F, 0.98F);
		setPosition(x, y, z);
	}

	public IBlockState getBlock() {
		return fallTile;
	}

	@Override
	protected double getGravity() {
		return 0.04;
	}

	@Override
	public void func_70071_h_() {
		field_145812_b++;
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_70122_E && !field_70128_L) {
			BlockPos pos = new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v);
			IBlockState hit = field_70170_p.func_180495_p(pos);
			func_70106_y();
			if (hit.func_177230_c().func_176200_f(field_70170_p, pos)) {
				field_70170_p.func_180501_a(pos, fallTile, 3);
				if (fallTile.func_177230_c() instanceof BlockFalling)
					((BlockFalling) fallTile.func_177230_c()).func_176502_a_(field_70170_p, pos, fallTile, hit);
			} else if (field_145813_c) {
				func_70099_a(new net.minecraft.item.ItemStack(fallTile.func_177230_c()), 0.0F);
			}
		}
	}
}
