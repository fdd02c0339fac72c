// Stand-in for the host (Minecraft 1.12.2): a fireball; it is placed and kept, its flight is not simulated.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityLargeFireball extends Entity {
	public int field_92057_e = 1;

	public EntityLargeFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world);
		func_70105_a(1.0F, 1.0F);
		setPosition(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
		func_189654_d(true);
	}
}
