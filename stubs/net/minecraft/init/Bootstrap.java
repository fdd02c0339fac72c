// Stand-in for the host (Minecraft 1.12.2): registers the vanilla blocks and items the mod uses, before any mod loads.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Only these seven blocks and five items are registered here; the game's bootstrap registers every
 * vanilla block and item.
 */
public class Bootstrap {
	private static boolean done;

	public static void register() {
		if (done)
			return;
		done = true;
		block(Blocks.field_150350_a, "air");
		block(Blocks.field_150348_b, "stone");
		block(Blocks.field_150347_e, "cobblestone");
		block(Blocks.field_150346_d, "dirt");
		block(Blocks.field_150355_j, "water");
		block(Blocks.field_150353_l, "lava");
		block(Blocks.field_150357_h, "bedrock");
		ForgeRegistries.ITEMS.register(Items.AIR.setRegistryName(new ResourceLocation("minecraft", "air")));
		ForgeRegistries.ITEMS.register(Items.field_151033_d.setRegistryName(new ResourceLocation("minecraft", "flint_and_steel")));
		for (String name : new String[] {"stone", "cobblestone", "dirt"}) {
			Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", name));
			ForgeRegistries.ITEMS.register(new ItemBlock(b).func_77655_b(name).setRegistryName(b.getRegistryName()));
		}
	}

	private static void block(Block block, String name) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", name)));
	}
}
