/*
 * Registers a block that traps a living entity once. When func_176199_a fires for an entity at its
 * position, it places a BlockTorpakadamblock at pos.func_177984_a(), writes the trap state into
 * the entity's persistent data, applies long hidden effects and moves the entity to the centre of
 * that spot. The TrappedByBobby tag is checked first and set only on a successful trap, so a
 * flagged entity is never trapped again, while one whose target space fails the check can still be
 * trapped on a later call.
 */
package net.mcreator.sytexstudios.block;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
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
public class BlockVurusluToprak extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:vuruslu_toprak")
	public static final Block block = null;
	public BlockVurusluToprak(ElementsSytexstudiosMod instance) {
		super(instance, 464);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("vuruslu_toprak"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("sytexstudios:vuruslu_toprak", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("vuruslu_toprak");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			// Set to 255 here, while every other block in this code uses 0.
			func_149713_g(255);
			func_149647_a(TabItems.tab);
		}

		@Override
		public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
			super.func_176199_a(worldIn, pos, entityIn);

			if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase) {
				EntityLivingBase victim = (EntityLivingBase) entityIn;

				// Zaten özelliğimiz varsa tekrar çalışma
				if (victim.getEntityData().func_74767_n("TrappedByBobby"))
					return;

				BlockPos trapPos = pos.func_177984_a();

				// Üstü boşsa ışınla
				if (!worldIn.func_180495_p(trapPos).func_185914_p()) {
					// Reads BlockTorpakadamblock.block, which is null until that block is
					// registered.
					worldIn.func_180501_a(trapPos, BlockTorpakadamblock.block.func_176223_P(), 3);

					// Hapis Verilerini Kaydet
					victim.getEntityData().func_74757_a("TrappedByBobby", true);
					victim.getEntityData().func_74757_a("IsPlacedTrap", true);
					victim.getEntityData().func_74778_a("TrappedUUID", victim.func_110124_au().toString());
					victim.getEntityData().func_74768_a("TrapX", trapPos.func_177958_n());
					victim.getEntityData().func_74768_a("TrapY", trapPos.func_177956_o());
					victim.getEntityData().func_74768_a("TrapZ", trapPos.func_177952_p());

					// EĞER OYUNCUYSA: O anki eline (namluya) mührü kaydet
					if (victim instanceof EntityPlayerMP) {
						EntityPlayerMP player = (EntityPlayerMP) victim;
						// Records the index of the player's currently selected inventory slot at
						// the moment of trapping.
						player.getEntityData().func_74768_a("LockedSlot", player.field_71071_by.field_70461_c);
					}

					// Güvenli Erişim: efekt kayıtlı değilse null döner
					Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
					if (ebwPotion != null) {
						// 999999 ticks is about 13.9 hours at 20 ticks per second; amplifier 0 is
						// the lowest level, and both false flags make the effect non-ambient with
						// no particles.
						victim.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
					}

					// Görünmez yap
					victim.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));
					victim.func_82142_c(true);

					// Tam blok ortasına çek
					victim.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(),
							trapPos.func_177952_p() + 0.5);
				}
			}
		}
	}
}
