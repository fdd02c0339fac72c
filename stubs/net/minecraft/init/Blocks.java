// Stand-in for the host (Minecraft 1.12.2): the vanilla blocks the mod names; Bootstrap registers them.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Here each is a plain Block, while the game gives all but cobblestone its own subclass.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.AIR).func_149663_c("air");
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149711_c(1.5F).func_149663_c("stone");
	public static final Block field_150347_e = new Block(Material.field_151576_e).func_149711_c(2.0F).func_149663_c("cobblestone");
	public static final Block field_150346_d = new Block(Material.GROUND).func_149711_c(0.5F).func_149663_c("dirt");
	public static final Block field_150355_j = new Block(Material.WATER).func_149711_c(100.0F).func_149663_c("water");
	public static final Block field_150353_l = new Block(Material.LAVA).func_149711_c(100.0F).func_149663_c("lava");
	public static final Block field_150357_h = new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149663_c("bedrock");
}
