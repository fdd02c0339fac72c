package net.mcreator.sytexstudios.item;

import java.util.function.Supplier;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chainsaw item element. Arm loss lives in player entity data as the SytexLeftArmLost and
 * SytexRightArmLost flags, which the render handler and the enforcer below both read.
 */
@ElementsSytexstudiosMod.ModElement.Tag
public class ItemChainsaw extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:chainsaw")
	public static final Item block = null;

	public ItemChainsaw(ElementsSytexstudiosMod instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:chainsaw", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("chainsaw");
			setRegistryName("chainsaw");
			func_77637_a(TabItems.tab);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack itemstack, IBlockState par2Block) {
			return 1f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
			// Both sides must be EntityPlayerMP for the casts below to hold. Any other hit goes
			// straight to super.
			if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayerMP && sourceentity instanceof EntityPlayerMP) {
				EntityPlayerMP pTarget = (EntityPlayerMP) entity;
				EntityPlayerMP pAttacker = (EntityPlayerMP) sourceentity;
				WorldServer worldServer = (WorldServer) pTarget.field_70170_p;

				boolean leftLost = pTarget.getEntityData().func_74767_n("SytexLeftArmLost");
				boolean rightLost = pTarget.getEntityData().func_74767_n("SytexRightArmLost");

				// Once both flags are set nothing more happens, so at most two hits take effect.
				if (!leftLost || !rightLost) {
					worldServer.func_184133_a(null, pTarget.func_180425_c(), SoundEvents.field_187929_hc, SoundCategory.PLAYERS, 1.0f, 0.5f);
					worldServer.func_184133_a(null, pTarget.func_180425_c(), SoundEvents.field_187886_fs, SoundCategory.PLAYERS, 1.0f, 0.5f);
					// 50 REDSTONE particles centred 1.0 above the target's position, spread 0.5 on
					// each axis.
					worldServer.func_175739_a(EnumParticleTypes.REDSTONE, pTarget.field_70165_t, pTarget.field_70163_u + 1.0, pTarget.field_70161_v, 50, 0.5, 0.5, 0.5, 0.0, new int[0]);

					// The left arm always goes first. The right flag is set only on a hit after
					// the left is already lost.
					if (!leftLost) {
						pTarget.getEntityData().func_74757_a("SytexLeftArmLost", true);
					} else {
						pTarget.getEntityData().func_74757_a("SytexRightArmLost", true);
					}

					// The arm stack records the target's name under ArmOwner.
					ItemStack armStack = new ItemStack(ItemStevearm.block);
					NBTTagCompound nbt = new NBTTagCompound();
					nbt.func_74778_a("ArmOwner", pTarget.func_70005_c_());
					armStack.func_77982_d(nbt);

					// When the inventory call returns false, the stack goes to func_71019_a
					// instead.
					if (!pAttacker.field_71071_by.func_70441_a(armStack)) {
						pAttacker.func_71019_a(armStack, false);
					}
				}
			}
			// Super runs whether or not an arm was taken.
			return super.func_77644_a(itemstack, entity, sourceentity);
		}
	}

	@Mod.EventBusSubscriber(Side.CLIENT)
	public static class ArmRenderHandler {
		@SubscribeEvent
		public static void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
			EntityPlayer player = event.getEntityPlayer();
			boolean leftLost = player.getEntityData().func_74767_n("SytexLeftArmLost");
			boolean rightLost = player.getEntityData().func_74767_n("SytexRightArmLost");

			// Hiding lasts only for this draw, because the Post handler sets all four parts back
			// to true afterwards.
			if (event.getRenderer().func_177087_b() instanceof ModelBiped) {
				ModelBiped model = event.getRenderer().func_177087_b();
				if (leftLost) {
					model.field_178724_i.field_78806_j = false;
					if (model instanceof ModelPlayer) {
						((ModelPlayer) model).field_178734_a.field_78806_j = false;
					}
				}
				if (rightLost) {
					model.field_178723_h.field_78806_j = false;
					if (model instanceof ModelPlayer) {
						((ModelPlayer) model).field_178732_b.field_78806_j = false;
					}
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerRenderPost(RenderPlayerEvent.Post event) {
			// Restore arm visibility so the shared model renders normally for other players
			if (event.getRenderer().func_177087_b() instanceof ModelBiped) {
				ModelBiped model = event.getRenderer().func_177087_b();
				model.field_178724_i.field_78806_j = true;
				model.field_178723_h.field_78806_j = true;
				if (model instanceof ModelPlayer) {
					((ModelPlayer) model).field_178734_a.field_78806_j = true;
					((ModelPlayer) model).field_178732_b.field_78806_j = true;
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class ArmLossEnforcer {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Runs only in the END phase, behind the same world flag check as the hit handler.
			if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
				EntityPlayerMP player = (EntityPlayerMP) event.player;
				boolean leftLost = player.getEntityData().func_74767_n("SytexLeftArmLost");
				boolean rightLost = player.getEntityData().func_74767_n("SytexRightArmLost");

				if (leftLost && rightLost) {
					// Every 40 ticks, force a player without arms into adventure mode
					int timer = player.getEntityData().func_74762_e("ArmEnforcerTimer");
					// The counter persists in entity data and is advanced only while both arms are
					// lost. It wraps to 0 at 40, so the mode check runs every 40th such tick.
					timer++;
					if (timer >= 40) {
						timer = 0;
						// Calls func_71033_a only when the mode is not already ADVENTURE.
						if (player.field_71134_c.func_73081_b() != GameType.ADVENTURE) {
							player.func_71033_a(GameType.ADVENTURE);
						}
					}
					player.getEntityData().func_74768_a("ArmEnforcerTimer", timer);
				}
			}
		}
	}
}
