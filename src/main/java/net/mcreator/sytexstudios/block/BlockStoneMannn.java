/*
 * Registers a block and its item with a client inventory model; the block is given no creative
 * tab, unlike the other blocks here, and returns a shape box with its bottom eighth left open.
 */
package net.mcreator.sytexstudios.block;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockStoneMannn extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Bound by the registry after block registration; the item supplier reads it, so that supplier
	 * must not run before then.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:stone_mannn")
	public static final Block block = null;
	public BlockStoneMannn(ElementsSytexstudiosMod instance) {
		super(instance, 454);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("stone_mannn"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("sytexstudios:stone_mannn", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("stone_mannn");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			// Null where the sibling blocks pass a tab, so this item appears under none of the
			// tabs used in this code.
			func_149647_a(null);
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The box starts at y 0.125, which is 2 of 16 pixels, so the shape covers the top
			// seven eighths of the block space at full width and depth.
			return new AxisAlignedBB(0, 0.125, 0, 1, 1, 1);
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
