/*
 * Adds a falling block, dirtanvil, that pins living entities it lands on, plus a handler that
 * keeps them pinned. On landing it tags each entity in a box covering its cell and the one below
 * with TrappedByDirtAnvil and the landing coordinates, centres it, gives it two long effects and,
 * for players, runs an mpm sleeping animation command. On each living update the handler reads
 * those coordinates back: while the block still stands there it zeroes horizontal motion and
 * re-centres the entity, and once it is gone it clears the tag, both effects and the animation.
 * The entity data tag is the only state the two parts share.
 */
package net.mcreator.sytexstudios.block;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class BlockDirtanvil extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:dirtanvil")
	public static final Block block = null;

	public BlockDirtanvil(ElementsSytexstudiosMod instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("dirtanvil"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("sytexstudios:dirtanvil", "inventory"));
	}

	public static class BlockCustom extends BlockFalling {

		public BlockCustom() {
			super(Material.field_151574_g);
			func_149663_c("dirtanvil");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		/* Blok opak değil */
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public void func_176502_a_(World worldIn, BlockPos pos, IBlockState fallingState, IBlockState hitState) {
			super.func_176502_a_(worldIn, pos, fallingState, hitState);

			if (!worldIn.field_72995_K) {
				// Alanı bir blok aşağıya doğru genişletiyoruz
				AxisAlignedBB trapArea = new AxisAlignedBB(pos).func_72321_a(0, -1.0, 0);
				List<EntityLivingBase> entities = worldIn.func_72872_a(EntityLivingBase.class, trapArea);

				for (EntityLivingBase entity : entities) {
					// The flag makes the trap apply once per entity; an entity already trapped
					// keeps its first coordinates even if a second block lands on it.
					if (!entity.getEntityData().func_74767_n("TrappedByDirtAnvil")) {

						entity.getEntityData().func_74757_a("TrappedByDirtAnvil", true);
						// These integers are exactly what the handler compares against and
						// teleports back to, so they must be the landing pos.
						entity.getEntityData().func_74768_a("DirtAnvilX", pos.func_177958_n());
						entity.getEntityData().func_74768_a("DirtAnvilY", pos.func_177956_o());
						entity.getEntityData().func_74768_a("DirtAnvilZ", pos.func_177952_p());

						/* Varlığı bloğun ortasına ışınla */
						entity.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);

						/* Yavaşlık ve zıplama etkisiyle hareketi engelle */
						entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 999999, 255, false, false));
						// The 999999 duration keeps both effects running for the whole trap;
						// release depends on the handler removing them explicitly.
						entity.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 999999, 250, false, false));

						/* Oyuncuya MPM uyuma animasyonu uygula */
						if (entity instanceof EntityPlayerMP) {
							EntityPlayerMP player = (EntityPlayerMP) entity;
							if (player.func_184102_h() != null) {
								// The facing name is appended to the command, giving for example
								// sleeping_north, and the null check guards the server reference
								// before its command manager is used.
								String direction = player.func_174811_aO().func_176742_j();
								player.func_184102_h().func_71187_D().func_71556_a(player, "/mpm animation sleeping_" + direction);
							}
						}
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class DirtAnvilTrapHandler {

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();

			// The handler only acts when the entity's world has field_72995_K false, the same
			// condition under which the trap was set.
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.getEntityData().func_74767_n("TrappedByDirtAnvil")) {

					int tx = entity.getEntityData().func_74762_e("DirtAnvilX");
					int ty = entity.getEntityData().func_74762_e("DirtAnvilY");
					int tz = entity.getEntityData().func_74762_e("DirtAnvilZ");

					BlockPos anvilPos = new BlockPos(tx, ty, tz);

					// Any other block at the stored position, air included, counts as release,
					// whether the dirtanvil was broken, replaced or moved away.
					if (entity.field_70170_p.func_180495_p(anvilPos).func_177230_c() != block) {
						// Removing the key makes the flag read false on later updates, so the
						// handler stops touching this entity; the stored X, Y and Z keys stay and
						// are overwritten by the next trap.
						entity.getEntityData().func_82580_o("TrappedByDirtAnvil");

						entity.func_184589_d(MobEffects.field_76421_d);
						entity.func_184589_d(MobEffects.field_76430_j);

						/* İş bitince animasyonu temizle */
						if (entity instanceof EntityPlayerMP) {
							EntityPlayerMP player = (EntityPlayerMP) entity;
							if (player.func_184102_h() != null) {
								player.func_184102_h().func_71187_D().func_71556_a(player, "/mpm animation none");
							}
						}
					} else {
						/* Kaymayı engellemek için yatay hızı sıfırla */
						entity.field_70159_w = 0.0;
						// Motion is reset and the entity re-teleported on every update so pushes
						// cannot move it off the centre; vertical motion is left alone.
						entity.field_70179_y = 0.0;

						entity.func_70634_a(tx + 0.5, ty, tz + 0.5);
					}
				}
			}
		}
	}
}
