// Stand-in for the host (Minecraft 1.12.2): an arrow that flies, hits the first living entity on its way or sticks in a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockback;
	private boolean critical;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
		this.field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	/** Sets off along the direction at the given speed. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Unlike the game, the inaccuracy argument is ignored, so the arrow leaves with no random
		// spread.
		double len = Math.sqrt(x * x + y * y + z * z);
		this.field_70159_w = x / len * velocity;
		this.field_70181_x = y / len * velocity;
		this.field_70179_y = z / len * velocity;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	@Override
	public void func_70071_h_() {
		field_70173_aa++;
		if (field_70254_i || field_70170_p.field_72995_K)
			return;
		Vec3d start = func_174791_d();
		Vec3d end = start.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		RayTraceResult block = field_70170_p.func_147447_a(start, end, false, true, false);
		if (block != null)
			end = block.field_72307_f;
		Entity hit = null;
		double nearest = Double.MAX_VALUE;
		for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0))) {
			if (!e.func_70067_L() || e == field_70250_c && field_70173_aa < 5)
				continue;
			RayTraceResult r = e.func_174813_aQ().func_186662_g(0.3).func_72327_a(start, end);
			if (r != null && start.func_72438_d(r.field_72307_f) < nearest) {
				nearest = start.func_72438_d(r.field_72307_f);
				hit = e;
			}
		}
		if (hit != null) {
			onHitEntity(hit);
		} else if (block != null) {
			setPosition(block.field_72307_f.field_72450_a, block.field_72307_f.field_72448_b, block.field_72307_f.field_72449_c);
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
			this.field_70254_i = true;
		} else {
			setPosition(end.field_72450_a, end.field_72448_b, end.field_72449_c);
			field_70159_w *= 0.99;
			field_70181_x *= 0.99;
			field_70179_y *= 0.99;
			if (!hasNoGravity())
				field_70181_x -= 0.05;
		}
	}

	/** Damage is the speed times the arrow's damage; a hit living entity carries one more arrow and hears arrowHit. */
	private void onHitEntity(Entity hit) {
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		// A critical hit adds a fixed 1 here, where the game adds a random bonus of up to half the
		// base damage plus one; for example, speed 3 and damage 2 give 6, then 7 when critical.
		int amount = (int) Math.ceil(speed * damage) + (critical ? 1 : 0);
		if (hit.func_70097_a(new DamageSource(), amount)) {
			if (hit instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) hit;
				living.func_85034_r(living.func_85035_bI() + 1);
				if (knockback > 0 && speed > 0)
					living.func_70024_g(field_70159_w * knockback * 0.6 / speed, 0.1, field_70179_y * knockback * 0.6 / speed);
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			field_70159_w *= -0.1;
			field_70181_x *= -0.1;
			field_70179_y *= -0.1;
		}
	}
}
