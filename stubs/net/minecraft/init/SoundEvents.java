// Stand-in for the host (Minecraft 1.12.2): the vanilla sounds the mod plays; nothing is heard.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("minecraft", "field_187539_bB"));
	public static final SoundEvent field_187557_bK = new SoundEvent(new ResourceLocation("minecraft", "field_187557_bK"));
	public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("minecraft", "field_187604_bf"));
	public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("minecraft", "field_187638_cR"));
	public static final SoundEvent field_187649_bu = new SoundEvent(new ResourceLocation("minecraft", "field_187649_bu"));
	public static final SoundEvent field_187651_T = new SoundEvent(new ResourceLocation("minecraft", "field_187651_T"));
	public static final SoundEvent field_187657_V = new SoundEvent(new ResourceLocation("minecraft", "field_187657_V"));
	public static final SoundEvent field_187686_e = new SoundEvent(new ResourceLocation("minecraft", "field_187686_e"));
	public static final SoundEvent field_187692_g = new SoundEvent(new ResourceLocation("minecraft", "field_187692_g"));
	public static final SoundEvent field_187754_de = new SoundEvent(new ResourceLocation("minecraft", "field_187754_de"));
	public static final SoundEvent field_187802_ec = new SoundEvent(new ResourceLocation("minecraft", "field_187802_ec"));
	public static final SoundEvent field_187835_fT = new SoundEvent(new ResourceLocation("minecraft", "field_187835_fT"));
	public static final SoundEvent field_187845_fY = new SoundEvent(new ResourceLocation("minecraft", "field_187845_fY"));
	public static final SoundEvent field_187886_fs = new SoundEvent(new ResourceLocation("minecraft", "field_187886_fs"));
	public static final SoundEvent field_187888_ft = new SoundEvent(new ResourceLocation("minecraft", "field_187888_ft"));
	public static final SoundEvent field_187904_gd = new SoundEvent(new ResourceLocation("minecraft", "field_187904_gd"));
	public static final SoundEvent field_187929_hc = new SoundEvent(new ResourceLocation("minecraft", "field_187929_hc"));
}
