/*
 * Defines a block that, when a player activates it, lists to that player every other player within
 * a cube around the block, each with a whole-number distance. The outer element queues block and
 * item suppliers for registration and binds an inventory model on the client. The inner
 * BlockCustom sets the block's fixed properties and runs the scan. The scan runs only when the
 * world's field_72995_K flag is false, and the method reports true either way.
 */
package net.mcreator.sytexstudios.block;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockOyuncuDedoktoru extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled in by the registry once a block with this id exists and null until then, so the item
	 * supplier below, which reads it, must run after block registration.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:oyuncu_dedoktoru")
	public static final Block block = null;
	public BlockOyuncuDedoktoru(ElementsSytexstudiosMod instance) {
		super(instance, 337);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("oyuncu_dedoktoru"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("sytexstudios:oyuncu_dedoktoru", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("oyuncu_dedoktoru");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		// --- OYUNCU BULUCU / ANALİZ FEATURE ---
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, facing, hitX, hitY, hitZ);
			
			if (!world.field_72995_K) {
				// 50 Blok Yarıçaplı Küp Tanımla
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Each side reaches 50 from the block's corner coordinates, so a block at (0, 64,
				// 0) scans x and z from -50 to 50 and y from 14 to 114.
				AxisAlignedBB area = new AxisAlignedBB(x - 50, y - 50, z - 50, x + 50, y + 50, z + 50);

				// Bölgedeki Oyuncuları Bul
				List<EntityPlayer> playersInRange = world.func_72872_a(EntityPlayer.class, area);

				entity.func_145747_a(new TextComponentString("§8[§bRadar§8] §fBölge taranıyor..."));

				boolean foundOthers = false;

				// The activating player is normally in this list too, so entries are compared by
				// their func_110124_au values using equals to leave that player out.
				for (EntityPlayer foundPlayer : playersInRange) {
					// Kendini listeye ekleme
					if (!foundPlayer.func_110124_au().equals(entity.func_110124_au())) {
						String pName = foundPlayer.func_70005_c_();
						double distance = entity.func_70032_d(foundPlayer); // Mesafeyi Hesapla
						
						// The cast truncates, so a distance of 12.9 is reported as 12.
						entity.func_145747_a(new TextComponentString("§a» §f" + pName + " §7(" + (int) distance + " blok uzakta)"));
						foundOthers = true;
					}
				}

				// Also reached when the only player in range is the one who activated the block.
				if (!foundOthers) {
					entity.func_145747_a(new TextComponentString("§c» Yakınlarda başka oyuncu bulunamadı."));
				}
			}
			return true;
		}
	}
}
