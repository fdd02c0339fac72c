// Stand-in for the host (Forge 1.12.2): an entity mounting or leaving another; cancelled, it does not happen.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityMountEvent extends EntityEvent {
	private final Entity mounted;
	private final boolean isMounting;

	public EntityMountEvent(Entity mounted, boolean isMounting) {
		this.mounted = mounted;
		this.isMounting = isMounting;
	}

	public boolean isDismounting() {
		return !isMounting;
	}

	public Entity getEntityBeingMounted() {
		return mounted;
	}
}
