/*
 * Registers coffin_player_closed, a decorative block with its item and inventory model. It reports
 * a shape one block wide and tall but two blocks long on z, and declares itself neither a full
 * cube nor opaque.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockCoffinPlayerClosed extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:coffin_player_closed")
	public static final Block block = null;
	public BlockCoffinPlayerClosed(ElementsSytexstudiosMod instance) {
		super(instance, 363);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("coffin_player_closed"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("sytexstudios:coffin_player_closed", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("coffin_player_closed");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(2f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Combining the zero-size box with 0,0,0 to 1,1,2 yields bounds 0,0,0 to 1,1,2, so the
			// reported shape reaches one full block past pos along positive z while the block
			// occupies only its own cell.
			return new AxisAlignedBB(0, 0, 0, 0, 0, 0).func_111270_a(new AxisAlignedBB(0, 0, 0, 1, 1, 2));
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
