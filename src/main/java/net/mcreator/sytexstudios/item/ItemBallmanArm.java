/*
 * Registers a sword-type item that grabs an entity on right-click and mounts it on the player. The
 * flag IsBallmanCarrying, kept in the player's entity data, links the click to the nested handler.
 * While the flag is set and a rider is present, the carrier gets a short potion effect each
 * update, and the rider cannot dismount unless the carrier sneaks. Sneaking removes the riders and
 * clears the flag, and the flag is also cleared once no rider remains.
 */
package net.mcreator.sytexstudios.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabArms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemBallmanArm extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled in from the sytexstudios:ballman_arm registry name after the item is registered.
	 * Until then it is null.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:ballman_arm")
	public static final Item block = null;

	public ItemBallmanArm(ElementsSytexstudiosMod instance) {
		super(instance, 177);
	}

	@Override
	public void initElements() {
		// Eşyayı kaydet
		this.elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("BALLMAN_ARM", 1, 100, 4f, 0f, 2)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a()); // the sword's own, same id
					// Operation 0 adds -3 to the player's base attack speed of 4, leaving 1 attack
					// per second while the item is in the main hand.
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Reports one tool class, sword, at level 1; only the key set of the map is
				// returned.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity, EnumHand hand) {
				World world = player.field_70170_p;
				
				// Eğer başka birinden sürükleniyorsa veya zaten araç üzerindeyse kapma işlemini başlatma
				if (!world.field_72995_K && !player.func_184218_aH() && !entity.func_184218_aH()) {
					// Önce oyuncuyu (bize göre yükü) kapt (Arac oyuncu olur)
					entity.func_184205_a(player, true); 
					// Taşıma durumunu işaretle
					player.getEntityData().func_74757_a("IsBallmanCarrying", true);
					// Returning true ends the interaction here, so the default sword behaviour
					// does not also run after a grab.
					return true;
				}
				// Also reached on the client side, where no mount or flag change happens.
				return super.func_111207_a(itemstack, player, entity, hand);
			}
		}.func_77655_b("ballman_arm").setRegistryName("ballman_arm").func_77637_a(TabArms.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads block, so it only works once the registry has filled that holder.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:ballman_arm", "inventory"));
	}

	// Dismount Blocker: Shift basılı değilse çıkmayı engeller
	@Mod.EventBusSubscriber
	public static class BallmanArmHandler {
		@SubscribeEvent
		public static void onDismount(EntityMountEvent event) {
			// The mounted entity is the carrier, so the test is on the player doing the carrying,
			// not on the rider.
			if (event.isDismounting() && event.getEntityBeingMounted() instanceof EntityPlayer) {
				EntityPlayer carrier = (EntityPlayer) event.getEntityBeingMounted();
				// A player carrying a rider without this flag set is not affected, and that rider
				// can dismount freely.
				if (carrier.getEntityData().func_74767_n("IsBallmanCarrying")) {
					// Letting the dismount through while sneaking is what allows the rider removal
					// in onUpdate to succeed.
					if (!carrier.func_70093_af()) {
						event.setCanceled(true);
					}
				}
			}
		}

		@SubscribeEvent
		public static void onUpdate(LivingEvent.LivingUpdateEvent event) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				
				// Eğer şu anda bir yükü varsa
				if (player.getEntityData().func_74767_n("IsBallmanCarrying")) {
					// A set flag with no rider, for example after the rider has left the world,
					// falls to the else branch, which clears the flag.
					if (!player.func_184188_bt().isEmpty()) {
						// Applied again on every update with a 10-tick duration, amplifier 1 and
						// no particles, so it runs out shortly after carrying stops.
						player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 10, 1, false, false));
						if (player.func_70093_af()) {
							// Riders are removed before the flag is cleared, so onDismount still
							// sees the flag but lets each dismount pass because the carrier is
							// sneaking.
							player.func_184226_ay();
							player.getEntityData().func_74757_a("IsBallmanCarrying", false);
						}
					} else {
						player.getEntityData().func_74757_a("IsBallmanCarrying", false);
					}
				}
			}
		}
	}
}
