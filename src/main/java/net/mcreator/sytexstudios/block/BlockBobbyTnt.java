/*
 * Registers a bobby_tnt block and its item in the TNT creative tab, armed by using one specific
 * item on it. Activating it with Items.field_151033_d in the acting hand damages that stack by
 * one, plays a sound and schedules a tick for this block with 80 as the delay argument. When that
 * tick reaches func_180650_b, the block is removed and func_72876_a is called at its coordinates
 * with 80 and true.
 */
package net.mcreator.sytexstudios.block;

import java.util.Random;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabTnt;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockBobbyTnt extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:bobby_tnt")
	public static final Block block = null;
	public BlockBobbyTnt(ElementsSytexstudiosMod instance) {
		super(instance, 476);
	}

	@Override
	public void initElements() {
		// The item supplier reads the static block field, which the ObjectHolder only fills once
		// the block from the line above is registered; if it ran earlier, block would be null and
		// getRegistryName would throw.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("bobby_tnt"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("sytexstudios:bobby_tnt", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151590_u);
			func_149663_c("bobby_tnt");
			func_149672_a(SoundType.field_185850_c);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabTnt.tab);
		}

		@Override
		public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			// Only when field_72995_K is false is anything done; every other case, including a
			// different held item, falls through to return false.
			if (!worldIn.field_72995_K) {
				if (playerIn.func_184586_b(hand).func_77973_b() == Items.field_151033_d) {
					playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
					worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187904_gd,
							SoundCategory.BLOCKS, 1.0F, 1.0F);
					// The block itself is untouched here; both its removal and the func_72876_a
					// call wait for the scheduled func_180650_b.
					worldIn.func_175684_a(pos, this, 80);
					return true;
				}
			}
			return false;
		}

		public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
			if (!worldIn.field_72995_K) {
				// The cell is emptied before func_72876_a runs at the same coordinates.
				worldIn.func_175698_g(pos);
				worldIn.func_72876_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 80, true);
			}
		}
	}
}
