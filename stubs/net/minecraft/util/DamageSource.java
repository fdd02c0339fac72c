// Stand-in for the host (Minecraft 1.12.2): the cause of damage.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource();

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource();
	}
}
