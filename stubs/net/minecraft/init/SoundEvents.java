// Stand-in for the host (Minecraft 1.12.2): the vanilla sounds the mod plays; nothing is heard.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	/**
	 * Each sound has a null name, unlike vanilla, where every field holds the registered event for
	 * its sound id.
	 */
	public static final SoundEvent field_187539_bB = new SoundEvent(null);
	public static final SoundEvent field_187557_bK = new SoundEvent(null);
	public static final SoundEvent field_187604_bf = new SoundEvent(null);
	public static final SoundEvent field_187638_cR = new SoundEvent(null);
	public static final SoundEvent field_187649_bu = new SoundEvent(null);
	public static final SoundEvent field_187651_T = new SoundEvent(null);
	public static final SoundEvent field_187657_V = new SoundEvent(null);
	public static final SoundEvent field_187686_e = new SoundEvent(null);
	public static final SoundEvent field_187692_g = new SoundEvent(null);
	public static final SoundEvent field_187754_de = new SoundEvent(null);
	public static final SoundEvent field_187802_ec = new SoundEvent(null);
	public static final SoundEvent field_187835_fT = new SoundEvent(null);
	public static final SoundEvent field_187845_fY = new SoundEvent(null);
	public static final SoundEvent field_187886_fs = new SoundEvent(null);
	public static final SoundEvent field_187888_ft = new SoundEvent(null);
	public static final SoundEvent field_187904_gd = new SoundEvent(null);
	public static final SoundEvent field_187929_hc = new SoundEvent(null);
}
