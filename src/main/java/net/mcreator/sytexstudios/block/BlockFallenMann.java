/*
 * Registers fallen_mann, the block that BlockFallenBlock places above a trapped entity. Besides
 * having no collision box, it reports itself as passable, not a full cube and not opaque, so an
 * entity teleported into its cell is not pushed out and the neighbouring faces keep rendering.
 */
package net.mcreator.sytexstudios.block;

import javax.annotation.Nullable;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBlocks;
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
public class BlockFallenMann extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:fallen_mann")
	public static final Block block = null;

	public BlockFallenMann(ElementsSytexstudiosMod instance) {
		super(instance, 466);
	}

	@Override
	public void initElements() {
		// BlockFallenBlock reaches this block through its static block field, so its trap
		// placement works only once this block is registered under the fallen_mann id.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("fallen_mann"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("sytexstudios:fallen_mann", "inventory"));
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("fallen_mann");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		// 1. Çarpışma kutusu yok: varlıklar bloğun içinden geçebilir
		@Nullable
		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		// 2. Blok geçilebilir sayılır
		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		// 3. Tam küp değil
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		// 4. Opak değil: çevresindeki yüzler çizilmeye devam eder
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
