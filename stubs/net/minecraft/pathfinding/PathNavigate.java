// Stand-in for the host (Minecraft 1.12.2): a mob's way to a target, walked in a straight line a step each tick.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class PathNavigate {
	private final EntityLiving entity;
	private Entity targetEntity;
	private double x, z, speed;
	private boolean active;

	public PathNavigate(EntityLiving entity) {
		this.entity = entity;
	}

	/** Heads for the centre of the block cell at that position. */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.x = Math.floor(x) + 0.5;
		this.z = Math.floor(z) + 0.5;
		this.speed = speed;
		this.active = true;
		return true;
	}

	public boolean func_75497_a(Entity target, double speed) {
		func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
		this.targetEntity = target;
		return true;
	}

	public void func_75499_g() {
		this.active = false;
		this.targetEntity = null;
	}

	public boolean noPath() {
		return !active;
	}

	/** Sets the mob's motion a step toward the target; within half a block the way ends. */
	public void onUpdateNavigation() {
		if (!active)
			return;
		if (targetEntity != null) {
			x = targetEntity.field_70165_t;
			z = targetEntity.field_70161_v;
		}
		double dx = x - entity.field_70165_t, dz = z - entity.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.5) {
			func_75499_g();
			return;
		}
		double step = Math.min(dist, speed * 0.25);
		entity.field_70159_w = dx / dist * step;
		entity.field_70179_y = dz / dist * step;
	}
}
