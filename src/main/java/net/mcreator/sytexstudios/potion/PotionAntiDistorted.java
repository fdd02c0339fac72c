/*
 * Defines a beneficial status effect that, on each tick it is active, removes the effect held by
 * PotionDstorted from its bearer. It also defines a potion type that applies this effect for a
 * single tick. The effect is queued during element setup, and the potion type is registered later,
 * in init.
 */
package net.mcreator.sytexstudios.potion;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsSytexstudiosMod.ModElement.Tag
public class PotionAntiDistorted extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:anti_distorted")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("sytexstudios:anti_distorted")
	public static final PotionType potionType = null;

	public PotionAntiDistorted(ElementsSytexstudiosMod instance) {
		super(instance, 473);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// The duration of 1 tick at amplifier 0 gives one active tick, so a single application
			// triggers exactly one removal.
			super(new PotionEffect[]{new PotionEffect(potion, 1)});
			setRegistryName("anti_distorted");
		}
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// false marks the effect as not harmful, and -1 is passed through as the liquid
			// colour.
			super(false, -1);
			setRegistryName("anti_distorted");
			func_76390_b("effect.anti_distorted");
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			entity.func_184589_d(PotionDstorted.potion);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Always returning true makes the removal run on every active tick rather than at
			// intervals.
			return true;
		}
	}
}
