/*
 * Registers a sword-based item that traps a living entity it hits on the server, plus static event
 * handlers that maintain and end that trap. A hit places a BlockFallenMann block at the target's
 * position and writes the trap state into the target's getEntityData() under keys ending in
 * "Void": the TrappedByVoid flag, IsPlacedTrapVoid, the block coordinates and, for players, the
 * selected hotbar slot. The handlers share that state: while TrappedByVoid is set, damage and item
 * tossing are cancelled, and each update pins the entity to its block or, once the block was
 * broken into a tagged item, at height 255. Right-clicking with that item places a new block for
 * the same entity, and using Items.field_151033_d on a placed block releases it.
 */
package net.mcreator.sytexstudios.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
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
public class ItemVoidMultiTool extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:void_multi_tool")
	public static final Item block = null;

	public ItemVoidMultiTool(ElementsSytexstudiosMod instance) {
		super(instance, 453);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemSword(EnumHelper.addToolMaterial("VOID_MULTI_TOOL", 1, 100, 4f, 0f, 2)) {
					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
						Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
						// Only the main hand gets the extra damage modifier (the sword's
						// func_150931_i()) and a speed modifier of -3 with operation 0, which adds
						// to the base value.
						if (slot == EntityEquipmentSlot.MAINHAND) {
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
									new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
							multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a()); // the sword's own, same id
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
									new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
						}
						return multimap;
					}

					// Reports only the "sword" tool class; the map value 1 is dropped by keySet().
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("sword", 1);
						return ret.keySet();
					}

					@Override
					public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
						// An already-trapped target takes a normal hit only, so a second hit
						// neither places another block nor overwrites the stored trap position.
						if (!target.field_70170_p.field_72995_K) {
							if (target.getEntityData().func_74767_n("TrappedByVoid"))
								return super.func_77644_a(stack, target, attacker);

							// The block goes at the target's current position, rounded down to the
							// block that contains it.
							BlockPos trapPos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);
							target.field_70170_p.func_180501_a(trapPos, BlockFallenMann.block.func_176223_P(), 3);

							target.getEntityData().func_74757_a("TrappedByVoid", true);
							// IsPlacedTrapVoid true means the trap exists as a block in the world;
							// onBlockBreak sets it false when the block turns into an item.
							target.getEntityData().func_74757_a("IsPlacedTrapVoid", true);
							target.getEntityData().func_74778_a("TrappedUUIDVoid", target.func_110124_au().toString());
							target.getEntityData().func_74768_a("TrapXVoid", trapPos.func_177958_n());
							target.getEntityData().func_74768_a("TrapYVoid", trapPos.func_177956_o());
							target.getEntityData().func_74768_a("TrapZVoid", trapPos.func_177952_p());

							if (target instanceof EntityPlayerMP) {
								EntityPlayerMP hitPlayer = (EntityPlayerMP) target;
								// The slot index saved here is written back into the inventory on
								// every update in onLivingUpdate, so the player's hotbar selection
								// keeps returning to it.
								hitPlayer.getEntityData().func_74768_a("LockedSlotVoid", hitPlayer.field_71071_by.field_70461_c);
							}

							// The paralysis effect is looked up by registry name from another mod;
							// when that lookup gives null, only the second effect is applied.
							Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
							if (ebwPotion != null)
								target.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
							// Duration 999999 ticks with amplifier 0 and both flags false; the
							// release paths remove these effects again.
							target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));
							target.func_82142_c(true);

							// Example: a block at (10, 64, -3) puts the target at (10.5, 64,
							// -2.5), centred in the block's column.
							target.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
						}
						return super.func_77644_a(stack, target, attacker);
					}
				}.func_77655_b("void_multi_tool").setRegistryName("void_multi_tool").func_77637_a(TabItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:void_multi_tool", "inventory"));
	}

	@Mod.EventBusSubscriber
	public static class VoidRevertHandler {
		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onTooltip(ItemTooltipEvent event) {
			ItemStack stack = event.getItemStack();
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TrappedPlayerNameVoid")) {
				event.getToolTip().add("§8Fallen: §7" + stack.func_77978_p().func_74779_i("TrappedPlayerNameVoid"));
			}
		}

		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {
			// Every hurt event for an entity carrying TrappedByVoid is cancelled, whether or not
			// its trap block is placed.
			if (event.getEntityLiving().getEntityData().func_74767_n("TrappedByVoid")) {
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			if (world.field_72995_K)
				return;

			ItemStack held = event.getItemStack();
			BlockPos pos = event.getPos();

			// Only stacks made in onBlockBreak carry TrappedUUIDVoid, so this branch puts a
			// carried trap back into the world.
			if (held.func_77942_o() && held.func_77978_p().func_74764_b("TrappedUUIDVoid")) {
				String uuidStr = held.func_77978_p().func_74779_i("TrappedUUIDVoid");
				EntityLivingBase trappedTarget = null;
				// Linear scan of this world's loaded entity list by UUID string; a target that is
				// unloaded or in another world is not found.
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase && e.func_110124_au().toString().equals(uuidStr)) {
						trappedTarget = (EntityLivingBase) e;
						break;
					}
				}

				if (trappedTarget != null) {
					// The new trap goes on the clicked face; when the check on that spot fails,
					// nothing happens and the event is still cancelled, so the item is kept.
					BlockPos placePos = pos.func_177972_a(event.getFace());
					if (world.func_175623_d(placePos)) {
						world.func_175656_a(placePos, BlockFallenMann.block.func_176223_P());
						// One item from the stack is used up per placement.
						held.func_190918_g(1);
						event.setCanceled(true);

						// The target is moved onto the new block and its stored coordinates
						// replaced; IsPlacedTrapVoid goes back to true, so onLivingUpdate pins it
						// here instead of at height 255.
						trappedTarget.func_70634_a(placePos.func_177958_n() + 0.5, placePos.func_177956_o(), placePos.func_177952_p() + 0.5);
						trappedTarget.getEntityData().func_74768_a("TrapXVoid", placePos.func_177958_n());
						trappedTarget.getEntityData().func_74768_a("TrapYVoid", placePos.func_177956_o());
						trappedTarget.getEntityData().func_74768_a("TrapZVoid", placePos.func_177952_p());
						trappedTarget.getEntityData().func_74757_a("IsPlacedTrapVoid", true);
					} else
						event.setCanceled(true);
				} else {
					// The event is cancelled here too, so the trap item is not placed as an
					// ordinary block while its entity is missing.
					event.getEntityPlayer().func_145747_a(new TextComponentString("§cCanlı şu an bulunamıyor!"));
					event.setCanceled(true);
				}
			}

			// Release path, checked after the branch above: a held Items.field_151033_d on a
			// BlockFallenMann block frees the first entity whose stored placed-trap coordinates
			// equal the clicked position.
			if (held.func_77973_b() == Items.field_151033_d && world.func_180495_p(pos).func_177230_c() == BlockFallenMann.block) {
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						if (p.getEntityData().func_74767_n("TrappedByVoid") && p.getEntityData().func_74767_n("IsPlacedTrapVoid")) {
							if (p.getEntityData().func_74762_e("TrapXVoid") == pos.func_177958_n() && p.getEntityData().func_74762_e("TrapYVoid") == pos.func_177956_o()
									&& p.getEntityData().func_74762_e("TrapZVoid") == pos.func_177952_p()) {

								world.func_175698_g(pos);
								// The held item loses one point of durability per release.
								held.func_77972_a(1, event.getEntityPlayer());
								world.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, 1.0F);

								// Clearing the flags ends every handler's effect; the stored
								// coordinates stay behind but are only read while IsPlacedTrapVoid
								// is set.
								p.getEntityData().func_82580_o("TrappedByVoid");
								p.getEntityData().func_82580_o("IsPlacedTrapVoid");
								if (p instanceof EntityPlayerMP)
									p.getEntityData().func_82580_o("LockedSlotVoid");

								Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
								if (ebwPotion != null)
									p.func_184589_d(ebwPotion);
								p.func_184589_d(MobEffects.field_76441_p);
								p.func_82142_c(false);

								// Cancelling stops the held item's own use on the block, and
								// return ends the scan after one release.
								event.setCanceled(true);
								return;
							}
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

			// A trap block with no matching entity breaks normally, since the event is only
			// cancelled inside the match.
			if (world.func_180495_p(pos).func_177230_c() == BlockFallenMann.block) {
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						if (p.getEntityData().func_74767_n("TrappedByVoid") && p.getEntityData().func_74767_n("IsPlacedTrapVoid")) {
							if (p.getEntityData().func_74762_e("TrapXVoid") == pos.func_177958_n() && p.getEntityData().func_74762_e("TrapYVoid") == pos.func_177956_o()
									&& p.getEntityData().func_74762_e("TrapZVoid") == pos.func_177952_p()) {
								// The entity stays trapped but has no placed block, so
								// onLivingUpdate holds it at height 255 until the item is placed
								// again.
								p.getEntityData().func_74757_a("IsPlacedTrapVoid", false);
								p.func_70634_a(p.field_70165_t, 255.0, p.field_70161_v);

								// The dropped stack carries the entity's name for onTooltip and
								// its UUID, which onRightClickBlock uses to find the entity again.
								ItemStack trapItem = new ItemStack(BlockFallenMann.block);
								NBTTagCompound nbt = new NBTTagCompound();
								nbt.func_74778_a("TrappedPlayerNameVoid", p.func_70005_c_());
								nbt.func_74778_a("TrappedUUIDVoid", p.func_110124_au().toString());
								trapItem.func_77982_d(nbt);
								trapItem.func_151001_c("§8Fallen Mann");

								world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, trapItem));
								// The block is cleared directly and the break cancelled, so the
								// tagged stack is the only drop.
								world.func_175698_g(pos);
								event.setCanceled(true);
								return;
							}
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onItemDrop(ItemTossEvent event) {
			// Trapped players cannot toss items: the tossed stack goes back.
			if (event.getPlayer() != null && event.getPlayer().getEntityData().func_74767_n("TrappedByVoid")) {
				event.setCanceled(true);
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
			}
		}

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			if (!entity.field_70170_p.field_72995_K && entity.getEntityData().func_74767_n("TrappedByVoid")) {
				if (entity instanceof EntityPlayerMP) {
					EntityPlayerMP player = (EntityPlayerMP) entity;
					// Runs on every server update, so the hotbar selection saved at the hit is
					// forced back each time.
					if (player.getEntityData().func_74764_b("LockedSlotVoid"))
						player.field_71071_by.field_70461_c = player.getEntityData().func_74762_e("LockedSlotVoid");
				}

				if (entity.getEntityData().func_74767_n("IsPlacedTrapVoid")) {
					int tx = entity.getEntityData().func_74762_e("TrapXVoid");
					int ty = entity.getEntityData().func_74762_e("TrapYVoid");
					int tz = entity.getEntityData().func_74762_e("TrapZVoid");
					BlockPos trapPos = new BlockPos(tx, ty, tz);

					// Once the block at the stored position is no longer a trap block, by whatever
					// means, the entity is released with the same cleanup as the
					// Items.field_151033_d path.
					if (entity.field_70170_p.func_180495_p(trapPos).func_177230_c() != BlockFallenMann.block) {
						entity.getEntityData().func_82580_o("TrappedByVoid");
						entity.getEntityData().func_82580_o("IsPlacedTrapVoid");
						if (entity instanceof EntityPlayerMP)
							entity.getEntityData().func_82580_o("LockedSlotVoid");
						Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null)
							entity.func_184589_d(ebwPotion);
						entity.func_184589_d(MobEffects.field_76441_p);
						entity.func_82142_c(false);
					} else {
						// Otherwise the entity is teleported back to the block centre on every
						// update, so it cannot move away.
						entity.func_70634_a(tx + 0.5, ty, tz + 0.5);
					}
				} else {
					// For a carried trap, motion is zeroed and the entity is held at y 255 above
					// its current x and z.
					entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0;
					entity.func_70634_a(entity.field_70165_t, 255.0, entity.field_70161_v);
				}
			}
		}
	}
}
