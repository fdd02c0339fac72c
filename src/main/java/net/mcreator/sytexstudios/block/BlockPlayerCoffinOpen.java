/*
 * Registers a block with its item form and client inventory model, and gives the block translucent
 * rendering and a shape box that runs two blocks along z from its own corner.
 */
package net.mcreator.sytexstudios.block;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockPlayerCoffinOpen extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Holds the registered block once the registry fills it; the item supplier in initElements
	 * dereferences it, so that supplier only works after the block is registered.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:player_coffin_open")
	public static final Block block = null;
	public BlockPlayerCoffinOpen(ElementsSytexstudiosMod instance) {
		super(instance, 362);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("player_coffin_open"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("sytexstudios:player_coffin_open", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("player_coffin_open");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(2f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		/**
		 * Marked client-only, so this override is absent on a dedicated server; returning
		 * TRANSLUCENT puts the block in the render pass for partly transparent textures.
		 */
		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.TRANSLUCENT;
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The first box has zero size at the origin, while the second spans x 0 to 1, y 0 to 1
			// and z 0 to 2, one block beyond this block's own space along z.
			return new AxisAlignedBB(0, 0, 0, 0, 0, 0)
					.func_111270_a(new AxisAlignedBB(0, 0, 0, 1, 1, 2));
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
