/*
 * Registers a sword whose use grants a timed flight window, and a handler that counts that window
 * down. On the server, when func_185141_a reports no cooldown, using the sword writes 300 into the
 * player's "BuggedSwordFlightTimer" NBT and, for players who are neither func_184812_l_ nor
 * func_175149_v, turns on field_75101_c and field_75100_b. FlightHandler lowers that timer once
 * per server update, sends a warning when it reaches 100 and clears both flags at 0.
 */
package net.mcreator.sytexstudios.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemBuggedDiamondSword extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:bugged_diamond_sword")
	public static final Item block = null;

	public ItemBuggedDiamondSword(ElementsSytexstudiosMod instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		// The tool material has harvest level 1, 100 uses, efficiency 4, damage 11 and
		// enchantability 2, added under the name "BUGGED_DIAMOND_SWORD".
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("BUGGED_DIAMOND_SWORD", 1, 100, 4f, 11f, 2)) {

			{
				this.func_77655_b("bugged_diamond_sword");
				this.setRegistryName("bugged_diamond_sword");
				this.func_77637_a(TabItems.tab);
			}

			// For the main hand only, this adds a damage modifier of func_150931_i() under
			// field_111210_e and replaces the speed modifier with a flat -3 (operation 0). Other
			// slots get the parent's map unchanged.
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a()); // the sword's own, same id
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
				}
				return multimap;
			}

			// Returns a new set holding only "sword". The value 1 in the map is discarded by
			// keySet().
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
				ItemStack stack = player.func_184586_b(hand);

				// The timer is overwritten with 300, not added to, and only while no cooldown is
				// active.
				if (!world.field_72995_K && !player.func_184811_cZ().func_185141_a(this)) {
					player.getEntityData().func_74768_a("BuggedSwordFlightTimer", 300);

					// PLAYER ARTIK UÇUYOR!
					if (!player.func_184812_l_() && !player.func_175149_v()) {
						// Flags change only for players who fail both checks, which is the same
						// test FlightHandler applies before clearing them.
						player.field_71075_bZ.field_75101_c = true;
						player.field_71075_bZ.field_75100_b = true;
						player.func_71016_p();
					}

					player.func_145747_a(new TextComponentString("§aUçuş yeteneği aktif! (15 Saniye)"));

					// The cooldown uses the same 300 as the timer.
					player.func_184811_cZ().func_185145_a(this, 300);
				}

				return new ActionResult<>(EnumActionResult.SUCCESS, stack);
			}
		});
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:bugged_diamond_sword", "inventory"));
	}

	@Mod.EventBusSubscriber
	public static class FlightHandler {
		@SubscribeEvent
		public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
			if (event.getEntityLiving() instanceof EntityPlayer && !event.getEntityLiving().field_70170_p.field_72995_K) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				NBTTagCompound data = player.getEntityData();

				if (data.func_74764_b("BuggedSwordFlightTimer")) {
					int timer = data.func_74762_e("BuggedSwordFlightTimer");

					if (timer > 0) {
						// The timer counts down for every player, but warnings and flag changes
						// skip creative and spectator players. Starting from 300, the warning
						// comes on the 200th update and flight ends on the 300th.
						timer--;
						data.func_74768_a("BuggedSwordFlightTimer", timer);

						if (!player.func_184812_l_() && !player.func_175149_v()) {
							// 100 tick (5 saniye) kaldığında uyar
							if (timer == 100) {
								player.func_145747_a(new TextComponentString("§cDİKKAT! Uçuş süresinin bitmesine son 5 saniye!"));
							}

							// Süre sıfırlandığında uçmayı kapat
							if (timer == 0) {
								player.field_71075_bZ.field_75101_c = false;
								player.field_71075_bZ.field_75100_b = false;
								player.func_71016_p();
								player.func_145747_a(new TextComponentString("§cUçuş süresi doldu!"));
							}
						}
					}
				}
			}
		}
	}
}
