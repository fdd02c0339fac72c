/*
 * Implements a staff that seals a struck living entity inside a trap block, plus the server-side
 * event handlers that keep it sealed. A hit places the trap block at the entity's feet and writes
 * flags into the entity's persistent data. TrappedByBobby marks any trapped entity, IsPlacedTrap
 * tells a placed trap from one carried as an item, and TrapX/Y/Z record the block. Breaking that
 * block turns it into an item holding the entity's name and UUID and parks the entity at height
 * 255; right-clicking with that item places the trap again, and using the release item on the
 * block or losing the block frees the entity. The handlers link a trap to its entity only through
 * these data keys.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockTorpakadamblock;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemDirtStaffi extends ElementsSytexstudiosMod.ModElement {

	/**
	 * Filled in by the registry with the item that ItemCustom registers under this name;
	 * registerModels binds its inventory model to it.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:dirt_staffi")
	public static final Item block = null;

	public ItemDirtStaffi(ElementsSytexstudiosMod instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:dirt_staffi", "inventory"));
	}

	public static class ItemCustom extends Item {

		/**
		 * Sets up a non-stacking item with no durability, using dirt_staffi as both translation
		 * key and registry name, listed in the mod's item tab.
		 */
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dirt_staffi");
			setRegistryName("dirt_staffi");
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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker) {
			// Runs only on the server; on the client the call falls straight through to the
			// default hit handling.
			if (!entity.field_70170_p.field_72995_K) {

				// An entity already trapped is not trapped twice, so its stored trap position and
				// locked slot stay as first recorded.
				if (entity.getEntityData().func_74767_n("TrappedByBobby"))
					return super.func_77644_a(itemstack, entity, attacker);

				// The BlockPos constructor floors the coordinates, so an entity at (10.7, 64.0,
				// -3.2) gets the trap at (10, 64, -4).
				BlockPos trapPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

				// Flag 3 notifies neighbours and sends the change to clients; whatever block stood
				// at the entity's feet is replaced.
				entity.field_70170_p.func_180501_a(trapPos, BlockTorpakadamblock.block.func_176223_P(), 3);

				entity.getEntityData().func_74757_a("TrappedByBobby", true);
				entity.getEntityData().func_74757_a("IsPlacedTrap", true);
				// The entity's own UUID is stored; onRightClickBlock later searches loaded
				// entities for this same string when a trap item is placed.
				entity.getEntityData().func_74778_a("TrappedUUID", entity.func_110124_au().toString());
				entity.getEntityData().func_74768_a("TrapX", trapPos.func_177958_n());
				entity.getEntityData().func_74768_a("TrapY", trapPos.func_177956_o());
				entity.getEntityData().func_74768_a("TrapZ", trapPos.func_177952_p());

				// remember the selected hotbar slot so it can be locked while trapped
				if (entity instanceof EntityPlayerMP) {
					EntityPlayerMP hitPlayer = (EntityPlayerMP) entity;
					hitPlayer.getEntityData().func_74768_a("LockedSlot", hitPlayer.field_71071_by.field_70461_c);
				}

				// Paralysis is applied only if another mod has registered it under this name;
				// otherwise only invisibility is given. Both last 999999 ticks at amplifier 0 with
				// no particles, so in practice they end only when a release path removes them.
				Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
				if (ebwPotion != null)
					entity.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
				entity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));

				entity.func_82142_c(true);
				// Centres the entity on the block: x and z get 0.5 added, while y stays on the
				// block's floor.
				entity.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(),
						trapPos.func_177952_p() + 0.5);
			}
			return super.func_77644_a(itemstack, entity, attacker);
		}
	}

	/**
	 * Forge registers these static handlers on the event bus; they share no fields and communicate
	 * only through the entity data keys written by the staff.
	 */
	@Mod.EventBusSubscriber
	public static class DirtStaffiRevertHandler {

		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onTooltip(ItemTooltipEvent event) {
			ItemStack stack = event.getItemStack();
			// Only trap items created by onBlockBreak carry TrappedPlayerName, so plain trap
			// blocks show no extra tooltip line.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TrappedPlayerName")) {
				event.getToolTip()
						.add("§8Oyuncu: §7" + stack.func_77978_p().func_74779_i("TrappedPlayerName"));
			}
		}

		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {

			// Cancels every damage event on a trapped entity, whether placed or carried, on
			// whichever side fires it.
			if (event.getEntityLiving().getEntityData().func_74767_n("TrappedByBobby")) {
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			// Returning on the client means the block is placed and the item consumed once, on the
			// server.
			if (world.field_72995_K)
				return;

			ItemStack held = event.getItemStack();
			BlockPos pos = event.getPos();

			// a trap item carrying a captured entity places the trap again and moves the entity into it
			if (held.func_77942_o() && held.func_77978_p().func_74764_b("TrappedUUID")) {
				String uuidStr = held.func_77978_p().func_74779_i("TrappedUUID");
				EntityLivingBase trappedTarget = null;

				// Linear scan of the world's loaded entities; an entity outside the loaded area is
				// not found, and the message below is sent instead.
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase
							&& e.func_110124_au().toString().equals(uuidStr)) {
						trappedTarget = (EntityLivingBase) e;
						break;
					}
				}

				// If the check on the neighbouring position fails, nothing is consumed and the
				// event is still cancelled, so the item is never placed as a plain block.
				if (trappedTarget != null) {
					// The trap goes against the clicked face: clicking the top of (10, 64, 10)
					// places it at (10, 65, 10) and moves the entity to (10.5, 65, 10.5).
					BlockPos placePos = pos.func_177972_a(event.getFace());
					if (world.func_175623_d(placePos)) {
						world.func_175656_a(placePos, BlockTorpakadamblock.block.func_176223_P());
						held.func_190918_g(1);
						event.setCanceled(true);
						trappedTarget.func_70634_a(placePos.func_177958_n() + 0.5, placePos.func_177956_o(),
								placePos.func_177952_p() + 0.5);
						// Updating the stored position lets onLivingUpdate pin the entity here and
						// lets the release and break handlers match this block.
						trappedTarget.getEntityData().func_74768_a("TrapX", placePos.func_177958_n());
						trappedTarget.getEntityData().func_74768_a("TrapY", placePos.func_177956_o());
						trappedTarget.getEntityData().func_74768_a("TrapZ", placePos.func_177952_p());
						trappedTarget.getEntityData().func_74757_a("IsPlacedTrap", true);
					} else
						event.setCanceled(true);
				} else {
					event.getEntityPlayer()
							.func_145747_a(new TextComponentString("§cCanlı şu an bulunamıyor!"));
					event.setCanceled(true);
				}
			}

			// using the release item on a placed trap frees the entity inside it
			if (held.func_77973_b() == Items.field_151033_d
					&& world.func_180495_p(pos).func_177230_c() == BlockTorpakadamblock.block) {
				// Only an entity whose stored coordinates equal the clicked block is freed, and
				// the first match ends the handler, so one use frees one entity.
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						if (p.getEntityData().func_74767_n("TrappedByBobby")
								&& p.getEntityData().func_74767_n("IsPlacedTrap")
								&& p.getEntityData().func_74762_e("TrapX") == pos.func_177958_n()
								&& p.getEntityData().func_74762_e("TrapY") == pos.func_177956_o()
								&& p.getEntityData().func_74762_e("TrapZ") == pos.func_177952_p()) {
							// The block is removed, the release item loses one durability point
							// and a sound plays before the flags are cleared; TrapX/Y/Z stay
							// behind but are ignored once IsPlacedTrap is gone.
							world.func_175698_g(pos);
							held.func_77972_a(1, event.getEntityPlayer());
							world.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS,
									1.0F, 1.0F);
							p.getEntityData().func_82580_o("TrappedByBobby");
							p.getEntityData().func_82580_o("IsPlacedTrap");
							if (p instanceof EntityPlayerMP)
								p.getEntityData().func_82580_o("LockedSlot");
							Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
							if (ebwPotion != null)
								p.func_184589_d(ebwPotion);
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
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			World world = event.getWorld();
			if (world.field_72995_K)
				return;
			BlockPos pos = event.getPos();

			// breaking a placed trap turns it into an item that carries the trapped entity
			if (world.func_180495_p(pos).func_177230_c() == BlockTorpakadamblock.block) {
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						if (p.getEntityData().func_74767_n("TrappedByBobby")
								&& p.getEntityData().func_74767_n("IsPlacedTrap")
								&& p.getEntityData().func_74762_e("TrapX") == pos.func_177958_n()
								&& p.getEntityData().func_74762_e("TrapY") == pos.func_177956_o()
								&& p.getEntityData().func_74762_e("TrapZ") == pos.func_177952_p()) {

							// IsPlacedTrap false with TrappedByBobby still set puts the entity in
							// the carried state, which onLivingUpdate holds at height 255.
							p.getEntityData().func_74757_a("IsPlacedTrap", false);
							p.func_70634_a(p.field_70165_t, 255, p.field_70161_v);

							ItemStack trapItem = new ItemStack(BlockTorpakadamblock.block);
							NBTTagCompound nbt = new NBTTagCompound();
							// The name feeds the tooltip, and the UUID lets onRightClickBlock find
							// the same entity when the item is placed.
							nbt.func_74778_a("TrappedPlayerName", p.func_70005_c_());
							nbt.func_74778_a("TrappedUUID", p.func_110124_au().toString());
							trapItem.func_77982_d(nbt);
							trapItem.func_151001_c("§8Toprak Adam");

							// The item drops at the block's centre. Removing the block directly
							// and cancelling the break keeps the normal block drop from appearing
							// as well. If no entity matches, the break goes ahead as usual.
							world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
									pos.func_177952_p() + 0.5, trapItem));

							world.func_175698_g(pos);
							event.setCanceled(true);
							return;
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onItemDrop(ItemTossEvent event) {
			// A trapped player cannot toss items: the tossed stack goes back.
			if (event.getPlayer() != null
					&& event.getPlayer().getEntityData().func_74767_n("TrappedByBobby")) {
				event.setCanceled(true);
				// The tossed stack is added back to the player's inventory instead of being left
				// in the world.
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
			}
		}

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			// Runs every tick on the server for each trapped living entity.
			if (!entity.field_70170_p.field_72995_K
					&& entity.getEntityData().func_74767_n("TrappedByBobby")) {

				if (entity instanceof EntityPlayerMP) {
					EntityPlayerMP player = (EntityPlayerMP) entity;
					// Forces the hotbar selection back to the slot stored at trap time, so a
					// trapped player cannot switch items.
					if (player.getEntityData().func_74764_b("LockedSlot"))
						player.field_71071_by.field_70461_c = player.getEntityData().func_74762_e("LockedSlot");
				}

				if (entity.getEntityData().func_74767_n("IsPlacedTrap")) {
					int tx = entity.getEntityData().func_74762_e("TrapX");
					int ty = entity.getEntityData().func_74762_e("TrapY");
					int tz = entity.getEntityData().func_74762_e("TrapZ");
					BlockPos trapPos = new BlockPos(tx, ty, tz);

					// trap block gone: release the entity, otherwise keep it pinned inside the trap
					if (entity.field_70170_p.func_180495_p(trapPos).func_177230_c() != BlockTorpakadamblock.block) {
						// Any removal of the block, not only the release item, frees the entity
						// here with the same clean-up as onRightClickBlock.
						entity.getEntityData().func_82580_o("TrappedByBobby");
						entity.getEntityData().func_82580_o("IsPlacedTrap");
						if (entity instanceof EntityPlayerMP)
							entity.getEntityData().func_82580_o("LockedSlot");
						Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null)
							entity.func_184589_d(ebwPotion);
						entity.func_184589_d(MobEffects.field_76441_p);
						entity.func_82142_c(false);
					} else {
						entity.func_70634_a(tx + 0.5, ty, tz + 0.5);
					}
				} else {
					// carried as an item: hold the entity in place at the top of the world
					entity.field_70159_w = 0;
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
					entity.func_70634_a(entity.field_70165_t, 255, entity.field_70161_v);
				}
			}
		}
	}
}
