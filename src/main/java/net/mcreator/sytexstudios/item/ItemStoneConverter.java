/*
 * Turns a living entity struck with this item into a stone block, then frees or moves it, with all
 * trap state kept as keys in that entity's own data tag. A hit places the stone at the target's
 * feet, records the block coordinates and applies long effects; the update handler then pins the
 * entity to those coordinates every tick and the hurt handler cancels all its damage. Clicking the
 * stone with the converter calls freePlayerAt to release whoever is bound at that block. Breaking
 * the stone instead drops a named item holding the entity's UUID and parks the entity at height
 * 255 until that item is placed again.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockStoneMannn;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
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
public class ItemStoneConverter extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled in by the registry with the item registered under this name and null until then; the
	 * handlers below compare held items against it.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:stone_converter")
	public static final Item block = null;

	public ItemStoneConverter(ElementsSytexstudiosMod instance) {
		super(instance, 455);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to its inventory model; this runs on the client only.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:stone_converter", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0); 
			field_77777_bU = 1;  
			func_77655_b("stone_converter");
			setRegistryName("stone_converter");
			func_77637_a(TabItems.tab);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Two fixed tooltip lines describe the hit action and the right-click release.
			tooltip.add("§7Adama Sol Tıkla: §cTaşa Çevir");
			tooltip.add("§7Taşa Sağ Tıkla: §aİnsana Döndür (Kurtar)");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
			// Acts only on the server and only when the target carries none of the four Trapped*
			// flags, so an entity already held by this or another trap is not trapped twice; in
			// every case the default hit result is returned.
			if (!target.field_70170_p.field_72995_K && !target.getEntityData().func_74767_n("TrappedByStone") && !target.getEntityData().func_74767_n("TrappedByHarkos") && !target.getEntityData().func_74767_n("TrappedByBobby") && !target.getEntityData().func_74767_n("TrappedByVoid")) {
				
				// The double position is floored into the block the entity stands in, e.g. x =
				// -3.4 becomes block -4.
				BlockPos trapPos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);
				// Flag 3 notifies neighbours and sends the change to clients; whatever block was
				// at that spot is overwritten.
				target.field_70170_p.func_180501_a(trapPos, BlockStoneMannn.block.func_176223_P(), 3);

				// IsPlacedTrapStone marks that the stone is in the world; onBlockBreak sets it to
				// false when the stone becomes an item.
				target.getEntityData().func_74757_a("TrappedByStone", true); 
				target.getEntityData().func_74757_a("IsPlacedTrapStone", true); 
				target.getEntityData().func_74778_a("TrappedUUIDStone", target.func_110124_au().toString()); 
				target.getEntityData().func_74778_a("TrappedPlayerNameStone", target.func_70005_c_()); 

				// These integer coordinates are the key that freePlayerAt and onBlockBreak match
				// against and that onLivingUpdate reads each tick.
				target.getEntityData().func_74768_a("TrapXStone", trapPos.func_177958_n());
				target.getEntityData().func_74768_a("TrapYStone", trapPos.func_177956_o());
				target.getEntityData().func_74768_a("TrapZStone", trapPos.func_177952_p());

				if (target instanceof EntityPlayerMP) {
					EntityPlayerMP hitPlayer = (EntityPlayerMP) target;
					// The current hotbar slot is saved so onLivingUpdate can force it back every
					// tick while the player is trapped.
					hitPlayer.getEntityData().func_74768_a("LockedSlotStone", hitPlayer.field_71071_by.field_70461_c);
				}

				// The ebwizardry effect is looked up by name and applied only if that mod
				// registered it; 999999 ticks is about 13.9 hours at 20 ticks per second.
				Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
				if (ebwPotion != null) target.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
				
				target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false)); 
				target.func_82142_c(true); 
				// Centres the entity on the block: block (10, 64, -4) gives (10.5, 64, -3.5).
				target.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
				
				target.field_70170_p.func_184133_a(null, trapPos, SoundEvents.field_187845_fY, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
			return super.func_77644_a(itemstack, target, attacker);
		}
	}

	/**
	 * Releases each loaded living entity whose TrappedByStone flag is set and whose stored
	 * coordinates equal pos; with destroyBlock false the block stays and only the entity state is
	 * reset. It walks the whole loaded-entity list on every call.
	 */
	public static void freePlayerAt(World world, BlockPos pos, boolean destroyBlock) {
		if (destroyBlock) {
			world.func_175698_g(pos);
			world.func_184133_a(null, pos, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 1.0F, 1.0F);
		}
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityLivingBase) {
				EntityLivingBase p = (EntityLivingBase) e;
				if (p.getEntityData().func_74767_n("TrappedByStone") && 
					p.getEntityData().func_74762_e("TrapXStone") == pos.func_177958_n() &&
					p.getEntityData().func_74762_e("TrapYStone") == pos.func_177956_o() &&
					p.getEntityData().func_74762_e("TrapZStone") == pos.func_177952_p()) {
					
					// Only the flag, the placed marker and the name are removed here; the UUID and
					// coordinate keys stay in the tag.
					p.getEntityData().func_82580_o("TrappedByStone");
					p.getEntityData().func_82580_o("IsPlacedTrapStone");
					p.getEntityData().func_82580_o("TrappedPlayerNameStone");
					
					if (p instanceof EntityPlayerMP) p.getEntityData().func_82580_o("LockedSlotStone");
					
					Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
					if (ebwPotion != null) p.func_184589_d(ebwPotion);
					
					p.func_184589_d(MobEffects.field_76441_p);
					p.func_82142_c(false);
					
					// The released entity is placed on the centre of the freed block.
					p.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
				}
			}
		}
	}

	/**
	 * Forge registers these static handlers on the event bus.
	 */
	@Mod.EventBusSubscriber
	public static class StoneConverterHandler {

		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onTooltip(ItemTooltipEvent event) {
			ItemStack stack = event.getItemStack();
			// The tag is tested before it is read, so stacks without a tag add no line.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TrappedPlayerNameStone")) {
				event.getToolTip().add("§eOyuncu:§f " + stack.func_77978_p().func_74779_i("TrappedPlayerNameStone"));
			}
		}

		@SubscribeEvent
		public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
			World world = event.getWorld();
			// Server only: the client world returns at once.
			if (world.field_72995_K) return; 
			
			BlockPos pos = event.getPos();
			ItemStack held = event.getItemStack();
			Block block = world.func_180495_p(pos).func_177230_c();
			
			// Clicking the stone with the converter frees whoever is bound there and removes the
			// block; cancelling stops the normal left-click handling.
			if (block == BlockStoneMannn.block && held.func_77973_b() == ItemStoneConverter.block) {
				freePlayerAt(world, pos, true);
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			if (world.field_72995_K) return;
			
			BlockPos pos = event.getPos();
			ItemStack held = event.getItemStack();
			Block block = world.func_180495_p(pos).func_177230_c();
			
			if (block == BlockStoneMannn.block && held.func_77973_b() == ItemStoneConverter.block) {
				freePlayerAt(world, pos, true);
				event.setCancellationResult(EnumActionResult.SUCCESS); 
				event.setCanceled(true);
			} 
			else if (held.func_77942_o() && held.func_77978_p().func_74764_b("TrappedUUIDStone") && Block.func_149634_a(held.func_77973_b()) == BlockStoneMannn.block) {
				String uuidStr = held.func_77978_p().func_74779_i("TrappedUUIDStone");
				String nameStr = held.func_77978_p().func_74779_i("TrappedPlayerNameStone");
				EntityLivingBase trappedTarget = null;
				// The owner is found by UUID among loaded entities; if it is not loaded, nothing
				// is placed.
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase && e.func_110124_au().toString().equals(uuidStr)) {
						trappedTarget = (EntityLivingBase) e;
						break;
					}
				}
				
				if (trappedTarget != null) {
					// The block goes on the clicked face's neighbour, and only into air or a
					// replaceable block. Otherwise the item stays in the stack.
					BlockPos placePos = pos.func_177972_a(event.getFace());
					if (world.func_175623_d(placePos) || world.func_180495_p(placePos).func_177230_c().func_176200_f(world, placePos)) {
						world.func_180501_a(placePos, BlockStoneMannn.block.func_176223_P(), 3);
						// One item is used up only after the block is set.
						held.func_190918_g(1); 
						
						// Moving the coordinates here and setting the placed marker lets
						// onLivingUpdate pull the entity from its height-255 hold onto this block.
						trappedTarget.getEntityData().func_74768_a("TrapXStone", placePos.func_177958_n());
						trappedTarget.getEntityData().func_74768_a("TrapYStone", placePos.func_177956_o());
						trappedTarget.getEntityData().func_74768_a("TrapZStone", placePos.func_177952_p());
						trappedTarget.getEntityData().func_74757_a("IsPlacedTrapStone", true);
						trappedTarget.getEntityData().func_74778_a("TrappedPlayerNameStone", nameStr); // İsmi geri yaz
						trappedTarget.func_70634_a(placePos.func_177958_n() + 0.5, placePos.func_177956_o(), placePos.func_177952_p() + 0.5);
						
						event.setCancellationResult(EnumActionResult.SUCCESS);
						event.setCanceled(true);
					}
				}
				// Blocked or with its entity not loaded, the tagged stone is kept: it never places as
				// a plain block.
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			Block block = event.getState().func_177230_c();
			if (block == BlockStoneMannn.block) {
				World world = event.getWorld();
				if (world.field_72995_K) return;
				BlockPos pos = event.getPos();
				
				// Stops at the first match, so at most one entity is turned into an item per
				// broken block.
				for (Entity e : world.field_72996_f) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase p = (EntityLivingBase) e;
						// IsPlacedTrapStone must be true, so an entity whose stone is already an
						// item is not matched a second time.
						if (p.getEntityData().func_74767_n("TrappedByStone") && 
							p.getEntityData().func_74767_n("IsPlacedTrapStone") &&
							p.getEntityData().func_74762_e("TrapXStone") == pos.func_177958_n() &&
							p.getEntityData().func_74762_e("TrapYStone") == pos.func_177956_o() &&
							p.getEntityData().func_74762_e("TrapZStone") == pos.func_177952_p()) {
							
							// Clearing the placed marker switches onLivingUpdate to the branch
							// that holds the entity at height 255 with zero motion.
							p.getEntityData().func_74757_a("IsPlacedTrapStone", false);
							p.func_70634_a(p.field_70165_t, 255.0, p.field_70161_v); // Zindana sokuyoruz (Yakalandı)
							
							// Taşı geri toplayıp yere bırakıyoruz (ismi de NBT olarak unutmuyoruz)
							ItemStack trapItem = new ItemStack(BlockStoneMannn.block);
							// Name and UUID go into the stack's tag so onTooltip can show the name
							// and onRightClickBlock can find the entity again.
							NBTTagCompound nbt = new NBTTagCompound();
							nbt.func_74778_a("TrappedPlayerNameStone", p.func_70005_c_());
							nbt.func_74778_a("TrappedUUIDStone", p.func_110124_au().toString());
							trapItem.func_77982_d(nbt);
							trapItem.func_151001_c("§8Taşlanmış §f" + p.func_70005_c_());
							
							EntityItem dropItem = new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, trapItem);
							dropItem.func_174869_p(); // Hemen alınabilir yapıyoruz
							world.func_72838_d(dropItem);
							break; // Tek bir taşı bulunca döngüden çıkıyoruz
						}
					}
				}
			}
		}

		@SubscribeEvent
		public static void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
			if (event.getState().func_177230_c() == BlockStoneMannn.block) {
				// A broken stone gives no ordinary drops; the tagged stack spawned by onBlockBreak
				// is what comes out of it.
				event.getDrops().clear();
			}
		}

		@SubscribeEvent
		public static void onItemDrop(ItemTossEvent event) {
			// Trapped players cannot toss items: the tossed stack goes back.
			if (event.getPlayer() != null && event.getPlayer().getEntityData().func_74767_n("TrappedByStone")) {
				event.setCanceled(true);
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
			}
		}

		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {
			// Any damage to an entity that has TrappedByStone is cancelled.
			if (event.getEntityLiving().getEntityData().func_74767_n("TrappedByStone")) event.setCanceled(true);
		}

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			if (!entity.field_70170_p.field_72995_K && entity.getEntityData().func_74767_n("TrappedByStone")) {
				
				if (entity instanceof EntityPlayerMP) {
					EntityPlayerMP player = (EntityPlayerMP) entity;
					if (player.getEntityData().func_74764_b("LockedSlotStone")) {
						// Restores the saved hotbar slot every tick, so the trapped player cannot
						// switch items.
						player.field_71071_by.field_70461_c = player.getEntityData().func_74762_e("LockedSlotStone");
					}
				}

				if (entity.getEntityData().func_74767_n("IsPlacedTrapStone")) {
					int tx = entity.getEntityData().func_74762_e("TrapXStone");
					int ty = entity.getEntityData().func_74762_e("TrapYStone");
					int tz = entity.getEntityData().func_74762_e("TrapZStone");
					BlockPos trapPos = new BlockPos(tx, ty, tz);
					
					Block currentBlock = entity.field_70170_p.func_180495_p(trapPos).func_177230_c();
					// If the stone was removed by anything other than the break handler, e.g.
					// replaced by another block, the entity is released on its next tick;
					// otherwise it is pulled back to the block centre.
					if (currentBlock != BlockStoneMannn.block) {
						entity.getEntityData().func_82580_o("TrappedByStone");
						entity.getEntityData().func_82580_o("IsPlacedTrapStone");
						
						Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null) entity.func_184589_d(ebwPotion);
						
						entity.func_184589_d(MobEffects.field_76441_p);
						entity.func_82142_c(false);
					} else {
						entity.func_70634_a(tx + 0.5, ty, tz + 0.5);
					}
				} else {
					// While its stone is an item, the entity keeps its x and z but is held at y
					// 255 with motion zeroed every tick.
					entity.field_70159_w = 0; 
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
					entity.func_70634_a(entity.field_70165_t, 255.0, entity.field_70161_v);
				}
			}
		}
	}
}
