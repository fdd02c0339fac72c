// Stand-in for the host (Forge 1.12.2): builds an entity type; the numeric id and tracking are not used here.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entityClass;
	private ResourceLocation id;

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entityClass) {
		this.entityClass = entityClass;
		return (EntityEntryBuilder<T>) this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		this.id = id;
		return this;
	}

	/**
	 * The name is dropped here; Forge keeps it on the entry as the entity's name.
	 */
	public EntityEntryBuilder<E> name(String name) {
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int frequency, boolean sendVelocityUpdates) {
		return this;
	}

	public EntityEntry build() {
		EntityEntry entry = new EntityEntry(entityClass);
		entry.setRegistryName(id);
		return entry;
	}
}
