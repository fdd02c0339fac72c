// Stand-in for the host (Minecraft 1.12.2 with Forge): a potion effect kind.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	public Potion(boolean badEffect, int liquidColor) {
	}

	public Potion func_76390_b(String name) {
		return this;
	}

	/** Null for a name nobody registered. */
	public static Potion func_180142_b(String name) {
		return ForgeRegistries.POTIONS.getValue(new ResourceLocation(name));
	}

	/** Whether the effect acts this tick. */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	public void func_76394_a(EntityLivingBase entity, int amplifier) {
	}
}
