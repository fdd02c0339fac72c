// Stand-in for the host (Minecraft 1.12.2): the cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt", null);

	public final String damageType;
	private final Entity trueSource;

	public DamageSource(String damageType, Entity trueSource) {
		this.damageType = damageType;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource("player", player);
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}
