/*
 * Adds a staff item that shoots fireballs and traps entities in coffin blocks, plus the
 * server-side event logic that holds, moves and frees those entities. A staff dropped on the
 * ground absorbs nearby stone items and stores them as two NBT counters, TrapAmmo and FreeAmmo,
 * which its attack and the coffin handlers then spend. A hit that spends a trap charge places a
 * closed coffin, tags the target with state keys ending in "Harkos" and adds effects.
 * HarkosRevertHandler reads those same keys every tick and on clicks, block breaks, tosses and
 * damage. The keys act as the shared state between the item and the handler, so renaming one means
 * renaming it everywhere.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemHarkosStaff extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled in by the registry once the item is registered, and null before that; the handlers
	 * below compare held items against it by identity.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:harkos_staff")
	public static final Item block = null;

	public ItemHarkosStaff(ElementsSytexstudiosMod instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until the mod's element list creates its items.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; it binds metadata 0 to the inventory variant of the item's
		// model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:harkos_staff", "inventory"));
	}

	public static class ItemCustom extends Item {
		/**
		 * The stack size is 1, so each staff carries its own TrapAmmo and FreeAmmo counters in its
		 * own NBT.
		 */
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("harkos_staff");
			setRegistryName("harkos_staff");
			func_77637_a(TabItems.tab);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Both counters read as 0 when the stack has no NBT yet, so a fresh staff shows zero
			// charges rather than failing.
			net.minecraft.nbt.NBTTagCompound nbt = stack.func_77978_p();
			int trap = nbt != null ? nbt.func_74762_e("TrapAmmo") : 0;
			int free = nbt != null ? nbt.func_74762_e("FreeAmmo") : 0;
			tooltip.add("§5Hapsetme Hakkı: §d" + trap);
			tooltip.add("§bKurtarma Hakkı: §3" + free);
			tooltip.add("§6Yetenek: §eSağ Tık ile Ateş Topu");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// A stack carrying a prisoner UUID is left to onRightClickBlock, which places that
			// prisoner's coffin, so it never fires.
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("TrappedUUIDHarkos")) {
				return new ActionResult<>(EnumActionResult.PASS, itemstack);
			}
			// Leave coffin blocks to the right-click handler instead of firing
			net.minecraft.util.math.RayTraceResult ray = this.func_77621_a(world, entity, false);
			// The false argument makes the ray trace ignore fluids, so aiming through water can
			// still hit a coffin behind it.
			if (ray != null && ray.field_72313_a == net.minecraft.util.math.RayTraceResult.Type.BLOCK) {
				net.minecraft.block.Block block = world.func_180495_p(ray.func_178782_a()).func_177230_c();
				// An unregistered block yields an empty name, so only the unlocalized-name test
				// can still match "coffin".
				String registryName = block.getRegistryName() != null
						? block.getRegistryName().func_110623_a().toLowerCase()
						: "";
				String unlocalizedName = block.func_149739_a().toLowerCase();
				if (block == net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block
						|| block == net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen.block
						|| registryName.contains("coffin") || unlocalizedName.contains("coffin")) {
					return new ActionResult<>(EnumActionResult.PASS, itemstack);
				}
			}
			// Fires only on the server and only when the cooldown tracker reports this item as
			// free.
			if (!world.field_72995_K && !entity.func_184811_cZ().func_185141_a(this)) {
				net.minecraft.util.math.Vec3d look = entity.func_70040_Z();
				net.minecraft.entity.projectile.EntityLargeFireball fireball = new net.minecraft.entity.projectile.EntityLargeFireball(
						world, entity, look.field_72450_a, look.field_72448_b, look.field_72449_c);
				// Explosion power 1, set after construction so it replaces the fireball's default.
				fireball.field_92057_e = 1;
				// Spawns the fireball 1.5 blocks ahead of the shooter at eye height; looking
				// straight along +Z from z=10 puts it at z=11.5, clear of the shooter's own box.
				fireball.field_70165_t = entity.field_70165_t + look.field_72450_a * 1.5D;
				fireball.field_70163_u = entity.field_70163_u + entity.func_70047_e() + look.field_72448_b * 1.5D;
				fireball.field_70161_v = entity.field_70161_v + look.field_72449_c * 1.5D;
				world.func_72838_d(fireball);
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						net.minecraft.init.SoundEvents.field_187557_bK,
						net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 1.0F);
				// Starts a 40-tick cooldown, which the check above reads on the next use.
				entity.func_184811_cZ().func_185145_a(this, 40);
			}
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public boolean onEntityItemUpdate(net.minecraft.entity.item.EntityItem entityItem) {
			World world = entityItem.field_70170_p;
			// A staff lying on the ground absorbs nearby stones as charges
			if (!world.field_72995_K && entityItem.field_70122_E && entityItem.field_70173_aa % 10 == 0) {
				ItemStack staffStack = entityItem.func_92059_d();
				net.minecraft.nbt.NBTTagCompound nbt = staffStack.func_77978_p();
				// The staff needs a compound before the counters can be written, so an empty one
				// is attached first.
				if (nbt == null) {
					nbt = new net.minecraft.nbt.NBTTagCompound();
					staffStack.func_77982_d(nbt);
				}
				List<net.minecraft.entity.item.EntityItem> nearby = world.func_72872_a(
						net.minecraft.entity.item.EntityItem.class, entityItem.func_174813_aQ().func_186662_g(1.5D));
				for (net.minecraft.entity.item.EntityItem other : nearby) {
					// Skips the staff itself and items already marked dead, so a stone picked up
					// earlier this tick isn't counted twice.
					if (other != entityItem && !other.field_70128_L) {
						ItemStack otherStack = other.func_92059_d();
						if (otherStack.func_77973_b() == ItemDesmondStone.block) {
							// Each Desmond stone is worth eleven trap charges: a stack of 3 raises
							// TrapAmmo from 2 to 35.
							nbt.func_74768_a("TrapAmmo",
									nbt.func_74762_e("TrapAmmo") + (11 * otherStack.func_190916_E()));
							// Removing the stone entity after adding its charges keeps it from
							// being absorbed again on the next scan.
							other.func_70106_y();
							world.func_184148_a(null, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v,
									net.minecraft.init.SoundEvents.field_187802_ec,
									net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 1.0F);
						} else if (otherStack.func_77973_b() == ItemFreedomStone.block) {
							// Freedom stones add one FreeAmmo each, so a stack of 4 adds 4.
							nbt.func_74768_a("FreeAmmo", nbt.func_74762_e("FreeAmmo") + otherStack.func_190916_E());
							other.func_70106_y();
							world.func_184148_a(null, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v,
									net.minecraft.init.SoundEvents.field_187604_bf,
									net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 1.0F);
						}
					}
				}
			}
			return super.onEntityItemUpdate(entityItem);
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
			if (!target.field_70170_p.field_72995_K) {
				// A target already marked by any of the three trap flags is skipped, so no charge
				// is spent on it.
				if (target.getEntityData().func_74767_n("TrappedByHarkos")
						|| target.getEntityData().func_74767_n("TrappedByBobby")
						|| target.getEntityData().func_74767_n("TrappedByVoid")) {
					return super.func_77644_a(itemstack, target, attacker);
				}
				net.minecraft.nbt.NBTTagCompound nbt = itemstack.func_77978_p();
				if (nbt == null) {
					nbt = new net.minecraft.nbt.NBTTagCompound();
					itemstack.func_77982_d(nbt);
				}
				// A missing TrapAmmo key reads as 0, which leads to the out-of-charge message.
				int ammo = nbt.func_74762_e("TrapAmmo");
				if (ammo > 0) {
					nbt.func_74768_a("TrapAmmo", ammo - 1);
					// BlockPos rounds the coordinates down, so the coffin goes into the block the
					// target's feet are in.
					BlockPos trapPos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);
					// Flag 3 updates neighbours and sends the change to clients.
					target.field_70170_p.func_180501_a(trapPos,
							net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block.func_176223_P(), 3);
					// These keys are the trap state: onLivingUpdate pins the target to the stored
					// coordinates, freePlayerAt matches against them, and onHarvestDrops turns
					// them into an item.
					target.getEntityData().func_74757_a("TrappedByHarkos", true);
					target.getEntityData().func_74757_a("IsPlacedTrapHarkos", true);
					target.getEntityData().func_74778_a("TrappedUUIDHarkos", target.func_110124_au().toString());
					target.getEntityData().func_74778_a("TrappedPlayerNameHarkos", target.func_70005_c_());
					target.getEntityData().func_74768_a("TrapXHarkos", trapPos.func_177958_n());
					target.getEntityData().func_74768_a("TrapYHarkos", trapPos.func_177956_o());
					target.getEntityData().func_74768_a("TrapZHarkos", trapPos.func_177952_p());
					if (target instanceof net.minecraft.entity.player.EntityPlayerMP) {
						net.minecraft.entity.player.EntityPlayerMP hitPlayer = (net.minecraft.entity.player.EntityPlayerMP) target;
						// Records the selected hotbar slot; onLivingUpdate forces it back every
						// tick while the trap flag stays set.
						hitPlayer.getEntityData().func_74768_a("LockedSlotHarkos",
								hitPlayer.field_71071_by.field_70461_c);
					}
					// The paralysis effect belongs to another mod and is applied only when that
					// mod has registered it.
					net.minecraft.potion.Potion ebwPotion = net.minecraft.potion.Potion
							.func_180142_b("ebwizardry:paralysis");
					if (ebwPotion != null) {
						target.func_70690_d(new net.minecraft.potion.PotionEffect(ebwPotion,
								999999, 0, false, false));
					}
					// 999999 ticks lasts far longer than any trap; the effect is removed
					// explicitly when the entity is freed.
					target.func_70690_d(new net.minecraft.potion.PotionEffect(
							net.minecraft.init.MobEffects.field_76441_p, 999999, 0, false,
							false));
					target.func_82142_c(true);
					// Centres the target on the coffin block: a trap at (10, 64, -3) moves it to
					// (10.5, 64, -2.5).
					target.func_70634_a(trapPos.func_177958_n() + 0.5D, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5D);
					target.field_70170_p.func_184133_a(null, trapPos, net.minecraft.init.SoundEvents.field_187692_g,
							net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
				} else if (attacker instanceof EntityPlayer) {
					((EntityPlayer) attacker)
							.func_145747_a(new net.minecraft.util.text.TextComponentString("§cAsanın Hapsetme Şarjı Bitti!"));
				}
			}
			return super.func_77644_a(itemstack, target, attacker);
		}
	}

	/**
	 * Frees every loaded living entity whose stored trap coordinates equal pos; destroyBlock also
	 * clears the block and plays a sound.
	 */
	public static void freePlayerAt(World world, BlockPos pos, boolean destroyBlock) {
		if (destroyBlock) {
			world.func_175698_g(pos);
			world.func_184133_a(null, pos, net.minecraft.init.SoundEvents.field_187835_fT,
					net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
		}
		// Walks the world's whole loaded-entity list, so an entity that isn't loaded right now
		// keeps its trap tags.
		for (net.minecraft.entity.Entity e : world.field_72996_f) {
			if (e instanceof EntityLivingBase) {
				EntityLivingBase p = (EntityLivingBase) e;
				if (p.getEntityData().func_74767_n("TrappedByHarkos")
						&& p.getEntityData().func_74762_e("TrapXHarkos") == pos.func_177958_n()
						&& p.getEntityData().func_74762_e("TrapYHarkos") == pos.func_177956_o()
						&& p.getEntityData().func_74762_e("TrapZHarkos") == pos.func_177952_p()) {
					p.getEntityData().func_82580_o("TrappedByHarkos");
					p.getEntityData().func_82580_o("IsPlacedTrapHarkos");
					p.getEntityData().func_82580_o("TrappedPlayerNameHarkos");
					// Only players get a locked slot in func_77644_a, so only they have that key
					// removed.
					if (p instanceof net.minecraft.entity.player.EntityPlayerMP) {
						p.getEntityData().func_82580_o("LockedSlotHarkos");
					}
					net.minecraft.potion.Potion ebwPotion = net.minecraft.potion.Potion
							.func_180142_b("ebwizardry:paralysis");
					if (ebwPotion != null) {
						p.func_184589_d(ebwPotion);
					}
					p.func_184589_d(net.minecraft.init.MobEffects.field_76441_p);
					// Undoes the flag set when the entity was trapped, alongside the removal of
					// both effects above.
					p.func_82142_c(false);
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class HarkosRevertHandler {
		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onTooltip(net.minecraftforge.event.entity.player.ItemTooltipEvent event) {
			ItemStack stack = event.getItemStack();
			// Shows the stored prisoner name on any stack that carries one, coffin items included.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TrappedPlayerNameHarkos")) {
				event.getToolTip().add("§eoyuncu:§f " + stack.func_77978_p().func_74779_i("TrappedPlayerNameHarkos"));
			}
		}

		@SubscribeEvent
		public static void onRightClickBlock(net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			// All trap state changes are made on the server only.
			if (world.field_72995_K)
				return;
			BlockPos pos = event.getPos();
			ItemStack held = event.getItemStack();
			EntityPlayer player = event.getEntityPlayer();
			net.minecraft.block.Block block = world.func_180495_p(pos).func_177230_c();
			// A coffin item holding a trapped entity is placed back as a block
			if (held.func_77942_o() && held.func_77978_p().func_74764_b("TrappedUUIDHarkos")) {
				String uuidStr = held.func_77978_p().func_74779_i("TrappedUUIDHarkos");
				String nameStr = held.func_77978_p().func_74779_i("TrappedPlayerNameHarkos");
				EntityLivingBase trappedTarget = null;
				// The prisoner must be loaded in this same world. Otherwise nothing happens and
				// the item is kept, as it is when the spot is blocked: the click is cancelled.
				for (net.minecraft.entity.Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase && e.func_110124_au().toString().equals(uuidStr)) {
						trappedTarget = (EntityLivingBase) e;
						break;
					}
				}
				if (trappedTarget != null) {
					// The coffin goes into the block next to the clicked face, and only if that
					// block is air or replaceable.
					BlockPos placePos = pos.func_177972_a(event.getFace());
					if (world.func_175623_d(placePos) || world.func_180495_p(placePos).func_177230_c().func_176200_f(world, placePos)) {
						world.func_180501_a(placePos, net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block.func_176223_P(), 3);
						// One coffin item is used up, and the prisoner's stored position moves to
						// the new block.
						held.func_190918_g(1);
						trappedTarget.getEntityData().func_74768_a("TrapXHarkos", placePos.func_177958_n());
						trappedTarget.getEntityData().func_74768_a("TrapYHarkos", placePos.func_177956_o());
						trappedTarget.getEntityData().func_74768_a("TrapZHarkos", placePos.func_177952_p());
						// Setting IsPlacedTrapHarkos again switches onLivingUpdate from the
						// build-height freeze back to holding the prisoner in the block.
						trappedTarget.getEntityData().func_74757_a("IsPlacedTrapHarkos", true);
						trappedTarget.getEntityData().func_74778_a("TrappedPlayerNameHarkos", nameStr);
						trappedTarget.func_70634_a(placePos.func_177958_n() + 0.5D, placePos.func_177956_o(), placePos.func_177952_p() + 0.5D);
						event.setCancellationResult(EnumActionResult.SUCCESS);
						event.setCanceled(true);
					}
				}
				// Cancels the click in every case, so a coffin item holding a prisoner never runs
				// the normal block placement.
				event.setCanceled(true);
				return;
			}
			if (block == net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block) {
				// Holding the staff or a Desmond stone opens a closed coffin in place; the entity
				// stays trapped because the open coffin still counts as its coffin.
				if (held.func_77973_b() == ItemHarkosStaff.block
						|| held.func_77973_b() == ItemDesmondStone.block) {
					world.func_180501_a(pos, net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen.block.func_176223_P(), 3);
					world.func_184133_a(null, pos,
							net.minecraft.init.SoundEvents.field_187657_V,
							net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
					event.setCancellationResult(EnumActionResult.SUCCESS);
					event.setCanceled(true);
				}
			} else if (block == net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen.block) {
				// Sneaking or holding a Desmond stone closes an open coffin again.
				if (player.func_70093_af() || held.func_77973_b() == ItemDesmondStone.block) {
					world.func_180501_a(pos,
							net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block.func_176223_P(), 3);
					world.func_184133_a(null, pos,
							net.minecraft.init.SoundEvents.field_187651_T,
							net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
					event.setCancellationResult(EnumActionResult.SUCCESS);
					event.setCanceled(true);
				} else if (held.func_77973_b() == ItemFreedomStone.block) {
					// A freedom stone is used up and the coffin is removed, which frees whoever is
					// trapped there.
					held.func_190918_g(1);
					freePlayerAt(world, pos, true);
					event.setCancellationResult(EnumActionResult.SUCCESS);
					event.setCanceled(true);
				} else if (held.func_77973_b() == ItemHarkosStaff.block) {
					net.minecraft.nbt.NBTTagCompound nbt = held.func_77978_p();
					// The staff frees the prisoner only when it has FreeAmmo left, but it cancels
					// the click even when it has none.
					if (nbt != null && nbt.func_74762_e("FreeAmmo") > 0) {
						nbt.func_74768_a("FreeAmmo", nbt.func_74762_e("FreeAmmo") - 1);
						freePlayerAt(world, pos, true);
					}
					event.setCancellationResult(EnumActionResult.SUCCESS);
					event.setCanceled(true);
				}
			}
		}

		@SubscribeEvent
		public static void onHarvestDrops(net.minecraftforge.event.world.BlockEvent.HarvestDropsEvent event) {
			// Applies to both open and closed coffins, and only on the server.
			net.minecraft.block.Block block = event.getState().func_177230_c();
			if (block == net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block
					|| block == net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen.block) {
				World world = event.getWorld();
				if (world.field_72995_K)
					return;
				BlockPos pos = event.getPos();
				// A broken occupied coffin drops as an item that remembers its prisoner
				for (net.minecraft.entity.Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						if (p.getEntityData().func_74767_n("TrappedByHarkos")
								&& p.getEntityData().func_74767_n("IsPlacedTrapHarkos")
								&& p.getEntityData().func_74762_e("TrapXHarkos") == pos.func_177958_n()
								&& p.getEntityData().func_74762_e("TrapYHarkos") == pos.func_177956_o()
								&& p.getEntityData().func_74762_e("TrapZHarkos") == pos.func_177952_p()) {
							// Clearing only IsPlacedTrapHarkos keeps the entity trapped but moves
							// it to the frozen branch of onLivingUpdate.
							p.getEntityData().func_74757_a("IsPlacedTrapHarkos", false);
							p.func_70634_a(p.field_70165_t, 255.0D, p.field_70161_v);
							// The drop stores the prisoner's name and UUID; onRightClickBlock uses
							// the UUID to find the prisoner when the item is placed again.
							ItemStack trapItem = new ItemStack(net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block);
							net.minecraft.nbt.NBTTagCompound nbt = new net.minecraft.nbt.NBTTagCompound();
							nbt.func_74778_a("TrappedPlayerNameHarkos", p.func_70005_c_());
							nbt.func_74778_a("TrappedUUIDHarkos", p.func_110124_au().toString());
							trapItem.func_77982_d(nbt);
							trapItem.func_151001_c("§8Tabutlanmış §f" + p.func_70005_c_());
							// The coffin's usual drops are replaced by this one item.
							event.getDrops().clear();
							event.getDrops().add(trapItem);
							// Only the first matching entity is packed into the item.
							break;
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onItemDrop(net.minecraftforge.event.entity.item.ItemTossEvent event) {
			// Trapped players cannot toss items: the tossed stack goes back.
			if (event.getPlayer() != null && event.getPlayer().getEntityData().func_74767_n("TrappedByHarkos")) {
				event.setCanceled(true);
				// The cancelled stack is put back into the tosser's inventory.
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
			}
		}

		@SubscribeEvent
		public static void onLivingHurt(net.minecraftforge.event.entity.living.LivingHurtEvent event) {
			// A trapped entity can't take damage from any source while TrappedByHarkos is set.
			if (event.getEntityLiving().getEntityData().func_74767_n("TrappedByHarkos")) {
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onLivingUpdate(net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			if (!entity.field_70170_p.field_72995_K && entity.getEntityData().func_74767_n("TrappedByHarkos")) {
				if (entity instanceof net.minecraft.entity.player.EntityPlayerMP) {
					net.minecraft.entity.player.EntityPlayerMP player = (net.minecraft.entity.player.EntityPlayerMP) entity;
					if (player.getEntityData().func_74764_b("LockedSlotHarkos")) {
						// Selecting another hotbar slot is undone here on the next tick.
						player.field_71071_by.field_70461_c = player.getEntityData().func_74762_e("LockedSlotHarkos");
					}
				}
				if (entity.getEntityData().func_74767_n("IsPlacedTrapHarkos")) {
					int tx = entity.getEntityData().func_74762_e("TrapXHarkos");
					int ty = entity.getEntityData().func_74762_e("TrapYHarkos");
					int tz = entity.getEntityData().func_74762_e("TrapZHarkos");
					BlockPos trapPos = new BlockPos(tx, ty, tz);
					net.minecraft.block.Block currentBlock = entity.field_70170_p.func_180495_p(trapPos).func_177230_c();
					// Hold the entity in its coffin, or release it once the coffin is gone
					if (currentBlock == net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed.block
							|| currentBlock == net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen.block) {
						entity.func_70634_a(tx + 0.5D, ty, tz + 0.5D);
					} else {
						// With no coffin left at the stored position, both flags and both effects
						// are removed, which ends the trap without a call to freePlayerAt.
						entity.getEntityData().func_82580_o("TrappedByHarkos");
						entity.getEntityData().func_82580_o("IsPlacedTrapHarkos");
						net.minecraft.potion.Potion ebwPotion = net.minecraft.potion.Potion
								.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null) {
							entity.func_184589_d(ebwPotion);
						}
						entity.func_184589_d(net.minecraft.init.MobEffects.field_76441_p);
						entity.func_82142_c(false);
					}
				} else {
					// Coffin carried as an item: keep the prisoner frozen at build height
					entity.field_70159_w = 0;
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
					entity.func_70634_a(entity.field_70165_t, 255.0D, entity.field_70161_v);
				}
			}
		}
	}
}
