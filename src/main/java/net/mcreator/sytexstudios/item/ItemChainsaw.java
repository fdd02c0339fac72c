/*
 * Registers a chainsaw item whose hit logic only does extra work when field_72995_K is false and
 * both the attacker and the target are EntityPlayerMP. In that case it plays two sounds, sprays 50
 * redstone particles and sets one of two boolean entity-data flags on the target, left before
 * right. It then gives the attacker a Stevearm stack tagged with the target's name. The same two
 * flags drive both nested handlers: the client render handler hides the matching model parts, and
 * the tick handler keeps a player with both flags in ADVENTURE.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemChainsaw extends ElementsSytexstudiosMod.ModElement {

	/**
	 * Null in source and filled in by Forge's object-holder injection once the item is registered,
	 * so registerModels only works after registration has run.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:chainsaw")
	public static final Item block = null;

	public ItemChainsaw(ElementsSytexstudiosMod instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:chainsaw", "inventory"));
	}

	/**
	 * Both func_77619_b and func_77626_a return 0, and func_150893_a returns 1 for every block
	 * state, so only the hit override adds behaviour.
	 */
	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;

			func_77655_b("chainsaw");

			setRegistryName("chainsaw");

			func_77637_a(TabItems.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// The later cast to WorldServer relies on this field_72995_K check, and the flags and
			// item transfer rely on both instanceof checks.
			if (!target.field_70170_p.field_72995_K && target instanceof EntityPlayerMP
					&& attacker instanceof EntityPlayerMP) {
				EntityPlayerMP pTarget = (EntityPlayerMP) target;
				EntityPlayerMP pAttacker = (EntityPlayerMP) attacker;
				WorldServer worldServer = (WorldServer) pTarget.field_70170_p;

				// Both flags are read before either is written, so a single hit can set at most
				// one of them.
				boolean leftLost = pTarget.getEntityData().func_74767_n("SytexLeftArmLost");
				boolean rightLost = pTarget.getEntityData().func_74767_n("SytexRightArmLost");

				// If both are already lost, just normal attack and do nothing special
				if (!leftLost || !rightLost) {
					// Play the cutting sounds at the target
					worldServer.func_184133_a(null, pTarget.func_180425_c(), SoundEvents.field_187929_hc,
							net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.5F);
					worldServer.func_184133_a(null, pTarget.func_180425_c(), SoundEvents.field_187886_fs,
							net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.5F);

					// Spew REDSTONE particles
					worldServer.func_175739_a(EnumParticleTypes.REDSTONE, pTarget.field_70165_t,
							pTarget.field_70163_u + 1.0, pTarget.field_70161_v, 50, 0.5D, 0.5D, 0.5D, 0.0D);

					// Remove an arm. Left first, then Right
					if (!leftLost) {
						// Example: the first hit with neither flag set marks left, the second
						// marks right, and a third hit skips the whole block because both reads
						// are true.
						pTarget.getEntityData().func_74757_a("SytexLeftArmLost", true);
					} else {
						pTarget.getEntityData().func_74757_a("SytexRightArmLost", true);
					}

					// Give the Steve Arm item, tagged with the name of the player it came from
					ItemStack armStack = new ItemStack(ItemStevearm.block);
					// A fresh compound becomes the stack's tag, so ArmOwner is the only key on it.
					NBTTagCompound nbt = new NBTTagCompound();
					nbt.func_74778_a("ArmOwner", pTarget.func_70005_c_()); // Store exactly whose arm this was
					armStack.func_77982_d(nbt);

					// The arm goes to the attacker, not the target, and the boolean from
					// func_70441_a decides whether the drop fallback runs.
					if (!pAttacker.field_71071_by.func_70441_a(armStack)) {
						pAttacker.func_71019_a(armStack, false); // Drop it physically on the ground if the inventory is
																 // full
					}
				}
			}
			// Reached on every path, including non-player hits and targets that have already lost
			// both arms, so the base hit behaviour is never skipped.
			return super.func_77644_a(stack, target, attacker);
		}
	}

	/**
	 * Runs only on the client and changes flags on the renderer's shared model, so whatever Pre
	 * hides must be undone in Post.
	 */
	@Mod.EventBusSubscriber(Side.CLIENT)
	public static class ArmRenderHandler {
		@SubscribeEvent
		public static void onPlayerRenderPre(net.minecraftforge.client.event.RenderPlayerEvent.Pre event) {
			EntityPlayer player = event.getEntityPlayer();
			boolean leftLost = player.getEntityData().func_74767_n("SytexLeftArmLost");
			boolean rightLost = player.getEntityData().func_74767_n("SytexRightArmLost");

			if (event.getRenderer().func_177087_b() instanceof net.minecraft.client.model.ModelBiped) {
				net.minecraft.client.model.ModelPlayer model = event.getRenderer().func_177087_b();

				// The left flag hides field_178724_i and field_178734_a, and the right flag hides
				// field_178723_h and field_178732_b, with each flag checked independently.
				if (leftLost) {
					model.field_178724_i.field_78806_j = false;
					model.field_178734_a.field_78806_j = false;
				}
				if (rightLost) {
					model.field_178723_h.field_78806_j = false;
					model.field_178732_b.field_78806_j = false;
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerRenderPost(net.minecraftforge.client.event.RenderPlayerEvent.Post event) {
			if (event.getRenderer().func_177087_b() instanceof net.minecraft.client.model.ModelBiped) {
				net.minecraft.client.model.ModelPlayer model = event.getRenderer().func_177087_b();
				// Reset so other players rendering after this one are NOT affected
				model.field_178724_i.field_78806_j = true;
				// Restores all four parts whatever the flags are, so the next player drawn starts
				// from a fully visible model.
				model.field_178723_h.field_78806_j = true;
				model.field_178734_a.field_78806_j = true;
				model.field_178732_b.field_78806_j = true;
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class ArmLossEnforcer {
		@SubscribeEvent
		public static void onPlayerTick(net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent event) {
			// Handles only the END phase and only when field_72995_K is false, which is what makes
			// the EntityPlayerMP cast hold.
			if (event.phase == net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END
					&& !event.player.field_70170_p.field_72995_K) {
				EntityPlayerMP player = (EntityPlayerMP) event.player;
				if (player.getEntityData().func_74767_n("SytexLeftArmLost")
						&& player.getEntityData().func_74767_n("SytexRightArmLost")) {
					// Example: a player with both flags stores 1 through 39 on successive ticks,
					// then resets to 0 on the 40th and checks the game type, so the check runs
					// once every 40 ticks.
					int timer = player.getEntityData().func_74762_e("ArmEnforcerTimer");
					timer++;
					if (timer >= 40) { // 2 seconds
						timer = 0;
						// Did they somehow leave Adventure mode? Force it back!
						if (player.field_71134_c.func_73081_b() != net.minecraft.world.GameType.ADVENTURE) {
							player.func_71033_a(net.minecraft.world.GameType.ADVENTURE);
						}
					}
					// Written after the reset, so the check tick stores 0. Players missing either
					// flag never reach this line and keep any older timer value.
					player.getEntityData().func_74768_a("ArmEnforcerTimer", timer);
				}
			}
		}
	}
}
