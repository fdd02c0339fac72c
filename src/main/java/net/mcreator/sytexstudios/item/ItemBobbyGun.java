/*
 * Registers a ranged item, its projectile entity and a set of event handlers that together keep a
 * hit entity pinned until it is released. On the server, using the item looks for a matching ammo
 * stack in the shooter's inventory, spawns an EntityArrowCustom and uses up one unit of ammo. On
 * hit, the projectile places a BlockTorpakadamblock at the target, writes its state into the
 * target's entity NBT (TrappedByBobby, IsPlacedTrap, TrapX/Y/Z, LockedSlot) and applies two
 * 999999-tick effects. DirtRevertHandler reads those same keys on hurt, toss, block break,
 * right-click and every update. Breaking the block turns the trap into a named item carrying
 * TrappedUUID, and that item can be placed elsewhere to move the target.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockTorpakadamblock;
import net.mcreator.sytexstudios.creativetab.TabGuns;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemBobbyGun extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection with the item registered as
	 * "sytexstudios:bobby_gun". It is null before item registration, and registerModels passes it
	 * as it is.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:bobby_gun")
	public static final Item block = null;
	/**
	 * Network id for the projectile's entity entry, used with this mod's resource location. It
	 * must differ from this mod's other entity ids.
	 */
	public static final int ENTITYID = 10;

	public ItemBobbyGun(ElementsSytexstudiosMod instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// Both suppliers are stored and called later, at registration. The entity entry binds
		// EntityArrowCustom to "entitybulletbobby_gun", with tracking range 64, update frequency 1
		// and velocity updates on.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("sytexstudios", "entitybulletbobby_gun"), ENTITYID).name("entitybulletbobby_gun").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:bobby_gun", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: the projectile is drawn as a flat sprite of the same item that RangedItem
		// uses as ammo.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager,
				new ItemStack(Blocks.field_150346_d, 1, 0).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item {
		/**
		 * The stack size is forced to 1 through field_77777_bU. "bobby_gun" is used for both names
		 * and must match the suffix of the ObjectHolder id above.
		 */
		public RangedItem() {
			func_77656_e(100);
			func_77664_n();
			func_77655_b("bobby_gun");
			setRegistryName("bobby_gun");
			field_77777_bU = 1;
			this.func_77637_a(TabGuns.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// All the work happens on the server and only for EntityPlayerMP shooters. Otherwise
			// the stack comes back unchanged, still with SUCCESS.
			if (!world.field_72995_K && entity instanceof net.minecraft.entity.player.EntityPlayerMP) {
				net.minecraft.entity.player.EntityPlayerMP entityMP = (net.minecraft.entity.player.EntityPlayerMP) entity;
				int slotID = -1;
				// Finds the first main-inventory slot whose item and metadata both equal a fresh
				// Blocks.field_150346_d stack. With matches in slots 5 and 12, slotID is 5; with
				// none, it stays -1.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(Blocks.field_150346_d, 1, 0).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(Blocks.field_150346_d, 1, 0).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Fires in creative mode, with any level of the field_185312_x enchantment, or
				// when ammo was found. Otherwise nothing is spawned.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185312_x,
						itemstack) > 0 || slotID != -1) {
					float power = 1;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Uses the three components of func_70040_Z() with power * 2 = 2.0 and 0 as
					// the last two arguments.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(1d);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r in [0, 1). For example, r = 0
					// gives 1.5 and r near 1 gives about 1.167.
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("sytexstudios:bobbygun")), SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1f) + (power / 2));
					// Creative shooters get CREATIVE_ONLY pickup, and their ammo is left
					// untouched.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = net.minecraft.entity.projectile.EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo stack reports func_77984_f, the stack in slotID takes
						// func_96631_a(1, …); when that returns true, it is shrunk by one and
						// reset to 0. Otherwise func_174925_a removes one matching item, with
						// metadata -1 and count 1.
						if (new ItemStack(Blocks.field_150346_d, 1, 0).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entityMP)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(Blocks.field_150346_d, 1, 0).func_77973_b(), -1, 1, null);
						}
					}
					// Spawned last, so every setting above is already in place.
					world.func_72838_d(entityarrow);
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.NONE;
		}
	}

	/**
	 * The three constructors only forward to the parent. The world-only one is the form the entity
	 * registry uses to build instances.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		/**
		 * Runs the parent hit logic, then lowers the target's func_85035_bI counter by one. On the
		 * server it returns early for an entity that is already TrappedByBobby, so a second hit
		 * places no second block. BlockPos floors the coordinates. A target at (10.7, 64.0, -3.2)
		 * gets trapPos (10, 64, -4) and is moved to (10.5, 64, -3.5). LockedSlot stores the
		 * player's field_70461_c so that onLivingUpdate can restore it. Both effects last 999999
		 * ticks at amplifier 0, with both flags false.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			if (!field_70170_p.field_72995_K) {
				if (entity.getEntityData().func_74767_n("TrappedByBobby")) return;

				BlockPos trapPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				field_70170_p.func_180501_a(trapPos, BlockTorpakadamblock.block.func_176223_P(), 3);

				entity.getEntityData().func_74757_a("TrappedByBobby", true);
				entity.getEntityData().func_74757_a("IsPlacedTrap", true);
				entity.getEntityData().func_74778_a("TrappedUUID", entity.func_110124_au().toString());
				entity.getEntityData().func_74768_a("TrapX", trapPos.func_177958_n());
				entity.getEntityData().func_74768_a("TrapY", trapPos.func_177956_o());
				entity.getEntityData().func_74768_a("TrapZ", trapPos.func_177952_p());

				if (entity instanceof net.minecraft.entity.player.EntityPlayerMP) {
					net.minecraft.entity.player.EntityPlayerMP hitPlayer = (net.minecraft.entity.player.EntityPlayerMP) entity;
					hitPlayer.getEntityData().func_74768_a("LockedSlot", hitPlayer.field_71071_by.field_70461_c);
				}

				// The registry lookup by name may return null, in which case this effect is
				// skipped and only the field_76441_p effect is applied.
				Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
				if (ebwPotion != null) entity.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
				entity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));
				entity.func_82142_c(true);
				entity.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set after the parent tick, the projectile is removed from the
			// world.
			if (this.field_70254_i) this.field_70170_p.func_72900_e(this);
		}
	}

	/**
	 * EventBusSubscriber registers these static handlers on Forge's event bus, and together they
	 * enforce the NBT state that the projectile writes.
	 */
	@Mod.EventBusSubscriber
	public static class DirtRevertHandler {

		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {
			// Every kind of damage is cancelled while TrappedByBobby is set.
			if (event.getEntityLiving().getEntityData().func_74767_n("TrappedByBobby")) event.setCanceled(true);
		}

		@SubscribeEvent
		public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			// Client calls return at once; all trap state lives in server-side entity NBT.
			if (world.field_72995_K) return;

			ItemStack held = event.getItemStack();
			BlockPos pos = event.getPos();

			// First branch: a held stack with TrappedUUID (written by onBlockBreak) relocates that
			// trap. Whatever the outcome, the event ends up cancelled.
			if (held.func_77942_o() && held.func_77978_p().func_74764_b("TrappedUUID")) {
				String uuidStr = held.func_77978_p().func_74779_i("TrappedUUID");
				EntityLivingBase trappedTarget = null;

				// Matches the first living entity in field_72996_f whose UUID string equals the
				// tag. An entity that is not in that list counts as not found.
				for (net.minecraft.entity.Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase && e.func_110124_au().toString().equals(uuidStr)) {
						trappedTarget = (EntityLivingBase) e;
						break;
					}
				}

				if (trappedTarget != null) {
					BlockPos placePos = pos.func_177972_a(event.getFace());
					// If func_175623_d is false for the adjacent position, nothing happens: the
					// item is kept and the event is cancelled below, so it is never placed as a
					// plain block.
					if (world.func_175623_d(placePos)) {
						world.func_175656_a(placePos, BlockTorpakadamblock.block.func_176223_P());
						held.func_190918_g(1);
						event.setCanceled(true);

						// Pins the target to the centre of the new block and overwrites TrapX/Y/Z.
						// Setting IsPlacedTrap back to true makes onLivingUpdate stop holding the
						// entity at y 255 and hold it at this block instead.
						trappedTarget.func_70634_a(placePos.func_177958_n() + 0.5, placePos.func_177956_o(), placePos.func_177952_p() + 0.5);
						trappedTarget.getEntityData().func_74768_a("TrapX", placePos.func_177958_n());
						trappedTarget.getEntityData().func_74768_a("TrapY", placePos.func_177956_o());
						trappedTarget.getEntityData().func_74768_a("TrapZ", placePos.func_177952_p());
						trappedTarget.getEntityData().func_74757_a("IsPlacedTrap", true);
					} else
						event.setCanceled(true);
				} else {
					event.getEntityPlayer().func_145747_a(new TextComponentString("§cCanlı şu an bulunamıyor!"));
					event.setCanceled(true);
				}
			}

			// Second branch, which runs even if the first already cancelled the event: a
			// field_151033_d item used on a BlockTorpakadamblock releases the first entity whose
			// stored TrapX/Y/Z equal this position. If none matches, the event is left as it is.
			if (held.func_77973_b() == Items.field_151033_d && world.func_180495_p(pos).func_177230_c() == BlockTorpakadamblock.block) {
				for (net.minecraft.entity.Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;

						if (p.getEntityData().func_74767_n("TrappedByBobby") && p.getEntityData().func_74767_n("IsPlacedTrap")
								&& p.getEntityData().func_74762_e("TrapX") == pos.func_177958_n() && p.getEntityData().func_74762_e("TrapY") == pos.func_177956_o()
								&& p.getEntityData().func_74762_e("TrapZ") == pos.func_177952_p()) {

							// Releasing removes the block, costs the held item 1 durability, plays
							// a sound and clears the same flags and effects as onLivingUpdate's
							// release path.
							world.func_175698_g(pos);
							held.func_77972_a(1, event.getEntityPlayer());
							world.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0f, 1.0f);

							p.getEntityData().func_82580_o("TrappedByBobby");
							p.getEntityData().func_82580_o("IsPlacedTrap");
							if (p instanceof net.minecraft.entity.player.EntityPlayerMP) p.getEntityData().func_82580_o("LockedSlot");

							Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
							if (ebwPotion != null) p.func_184589_d(ebwPotion);
							p.func_184589_d(MobEffects.field_76441_p);
							p.func_82142_c(false);
							event.setCanceled(true);
							return;
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onBlockBreak(net.minecraftforge.event.world.BlockEvent.BreakEvent event) {
			World world = event.getWorld();
			if (world.field_72995_K) return;
			BlockPos pos = event.getPos();

			if (world.func_180495_p(pos).func_177230_c() == BlockTorpakadamblock.block) {
				for (net.minecraft.entity.Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;

						if (p.getEntityData().func_74767_n("TrappedByBobby") && p.getEntityData().func_74767_n("IsPlacedTrap")
								&& p.getEntityData().func_74762_e("TrapX") == pos.func_177958_n() && p.getEntityData().func_74762_e("TrapY") == pos.func_177956_o()
								&& p.getEntityData().func_74762_e("TrapZ") == pos.func_177952_p()) {

							// Setting IsPlacedTrap to false sends onLivingUpdate into its else
							// branch, which keeps the entity at y 255 until the item is placed
							// again.
							p.getEntityData().func_74757_a("IsPlacedTrap", false);
							p.func_70634_a(p.field_70165_t, 255.0, p.field_70161_v);
							ItemStack trapItem = new ItemStack(BlockTorpakadamblock.block);

							// A fresh compound replaces any existing tag. TrappedUUID is the key
							// that onRightClickBlock searches for, and the name is stored for
							// display only.
							NBTTagCompound nbt = new NBTTagCompound();
							nbt.func_74778_a("TrappedPlayerName", p.func_70005_c_());
							nbt.func_74778_a("TrappedUUID", p.func_110124_au().toString());
							trapItem.func_77982_d(nbt);
							trapItem.func_151001_c("§8Toprak Adam");

							// The item drops at the block's centre, offset by 0.5 on each axis,
							// before the block is removed.
							world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, trapItem));
							world.func_175698_g(pos);

							// The event is cancelled because the handler has already removed the
							// block and dropped its own item.
							event.setCanceled(true);
							return;
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onItemDrop(net.minecraftforge.event.entity.item.ItemTossEvent event) {
			// A trapped player cannot toss items: the tossed stack goes back.
			if (event.getPlayer() != null && event.getPlayer().getEntityData().func_74767_n("TrappedByBobby")) {
				event.setCanceled(true);
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
			}
		}

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			if (!entity.field_70170_p.field_72995_K && entity.getEntityData().func_74767_n("TrappedByBobby")) {
				if (entity instanceof net.minecraft.entity.player.EntityPlayerMP) {
					net.minecraft.entity.player.EntityPlayerMP player = (net.minecraft.entity.player.EntityPlayerMP) entity;
					// Resets the selected slot to LockedSlot on every update, so any hotbar change
					// the player makes is undone.
					if (player.getEntityData().func_74764_b("LockedSlot"))
						player.field_71071_by.field_70461_c = player.getEntityData().func_74762_e("LockedSlot");
				}

				if (entity.getEntityData().func_74767_n("IsPlacedTrap")) {
					int tx = entity.getEntityData().func_74762_e("TrapX");
					int ty = entity.getEntityData().func_74762_e("TrapY");
					int tz = entity.getEntityData().func_74762_e("TrapZ");
					BlockPos trapPos = new BlockPos(tx, ty, tz);

					// If the block at the stored position is gone, the entity is released and
					// loses every trap key and effect. While the block remains, the entity is
					// moved back to its centre on every update.
					if (entity.field_70170_p.func_180495_p(trapPos).func_177230_c() != BlockTorpakadamblock.block) {
						entity.getEntityData().func_82580_o("TrappedByBobby");
						entity.getEntityData().func_82580_o("IsPlacedTrap");
						if (entity instanceof net.minecraft.entity.player.EntityPlayerMP)
							entity.getEntityData().func_82580_o("LockedSlot");

						Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null) entity.func_184589_d(ebwPotion);
						entity.func_184589_d(MobEffects.field_76441_p);
						entity.func_82142_c(false);
					} else entity.func_70634_a(tx + 0.5, ty, tz + 0.5);
				} else {
					// trap block was picked up as an item: keep the entity held at the top of the world
					entity.field_70159_w = 0.0;
					entity.field_70181_x = 0.0;
					entity.field_70179_y = 0.0;
					entity.func_70634_a(entity.field_70165_t, 255.0, entity.field_70161_v);
				}
			}
		}
	}
}
