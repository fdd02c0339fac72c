// Stand-in for the host (Minecraft 1.12.2): the vanilla effects the mod uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects {
	public static final Potion field_76421_d = effect("slowness", true);
	public static final Potion field_76424_c = effect("speed", false);
	public static final Potion field_76427_o = effect("water_breathing", false);
	public static final Potion field_76430_j = effect("jump_boost", false);
	public static final Potion field_76437_t = effect("weakness", true);
	public static final Potion field_76440_q = effect("blindness", true);
	public static final Potion field_76441_p = effect("invisibility", false);
	public static final Potion field_82731_v = effect("wither", true);
	public static final Potion field_188424_y = effect("levitation", true);
	public static final Potion field_188425_z = effect("luck", false);
	public static final Potion field_189112_A = effect("unluck", true);

	private static Potion effect(String name, boolean bad) {
		// Every effect is built here with colour 0, unlike vanilla, where each field holds the
		// registered effect with its own colour.
		return new Potion(bad, 0).func_76390_b("effect." + name).setRegistryName(new ResourceLocation("minecraft", name));
	}
}
