/*
 * Registers fallen_block, which traps a living entity walking on it by placing a fallen_mann block
 * in the cell above and locking the entity inside. The walk callback skips entities already tagged
 * TrappedByVoid. If the cell above is not opaque, it places BlockFallenMann's default state there,
 * writes the trap flags, the entity's UUID text and the trap coordinates into entity data, and
 * saves field_70461_c for players. It then applies the effects and teleports the entity to the
 * centre of that cell.
 */
package net.mcreator.sytexstudios.block;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockFallenBlock extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:fallen_block")
	public static final Block block = null;

	public BlockFallenBlock(ElementsSytexstudiosMod instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("fallen_block"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("sytexstudios:fallen_block", "inventory"));
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("fallen_block");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
		}

		@Override
		public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
			super.func_176199_a(worldIn, pos, entityIn);

			if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase) {
				EntityLivingBase victim = (EntityLivingBase) entityIn;

				// This early return stops a second step from placing another block or overwriting
				// the stored coordinates.
				if (victim.getEntityData().func_74767_n("TrappedByVoid"))
					return;

				// func_177984_a gives the cell directly above, e.g. 5,70,5 becomes 5,71,5; the
				// placement then passes flag 3 so neighbours and clients are told of the change.
				BlockPos trapPos = pos.func_177984_a();

				// Üstteki blok opak değilse tuzağı kur
				if (!worldIn.func_180495_p(trapPos).func_185914_p()) {

					// Üstteki konuma Mann bloğunu yerleştiriyoruz
					worldIn.func_180501_a(trapPos, BlockFallenMann.block.func_176223_P(), 3);

					// Oyuncuyu bu bloğun mahkumu yapıyoruz
					victim.getEntityData().func_74757_a("TrappedByVoid", true);
					victim.getEntityData().func_74757_a("IsPlacedTrapVoid", true);
					victim.getEntityData().func_74778_a("TrappedUUIDVoid", victim.func_110124_au().toString());

					// Mann bloğunu hangi koordinatta kuruyorsak onu kaydediyoruz
					victim.getEntityData().func_74768_a("TrapXVoid", trapPos.func_177958_n());
					victim.getEntityData().func_74768_a("TrapYVoid", trapPos.func_177956_o());
					victim.getEntityData().func_74768_a("TrapZVoid", trapPos.func_177952_p());

					if (victim instanceof EntityPlayerMP) {
						EntityPlayerMP player = (EntityPlayerMP) victim;
						// Only players get a LockedSlotVoid key; other living entities are trapped
						// without one.
						player.getEntityData().func_74768_a("LockedSlotVoid", player.field_71071_by.field_70461_c);
					}

					// 1. DONMA İKSİRİ (Ebwizardry'den alındı)
					Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
					// The potion is looked up by registry name at runtime, so when it is not
					// registered the lookup gives null and only this effect is skipped, while the
					// rest of the trap still applies.
					if (ebwPotion != null) {
						victim.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
					}

					// 2. Görünmezlik iksiri
					victim.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));

					// 3. Görünmez yap
					victim.func_82142_c(true);

					// Tuzak bloğunun tam ortasına ışınla
					victim.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
				}
			}
		}
	}
}
