// Stand-in for the host (Forge 1.12.2): an entity mounting or leaving another; cancelled, it does not happen.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityMountEvent extends EntityEvent {
	private final Entity mounting, mounted;
	private final World world;
	private final boolean isMounting;

	public EntityMountEvent(Entity mounting, Entity mounted, World world, boolean isMounting) {
		super(mounting);
		this.mounting = mounting;
		this.mounted = mounted;
		this.world = world;
		this.isMounting = isMounting;
	}

	public boolean isMounting() {
		return isMounting;
	}

	public boolean isDismounting() {
		return !isMounting;
	}

	public Entity getEntityMounting() {
		return mounting;
	}

	public Entity getEntityBeingMounted() {
		return mounted;
	}

	public World getWorldObj() {
		return world;
	}
}
