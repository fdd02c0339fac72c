// Stand-in for the host (Minecraft 1.12.2 client): draws an entity kind; drawing binds the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager renderManager;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation location) {
		renderManager.renderEngine.func_110577_a(location);
	}

	public void doRender(T entity) {
		func_110776_a(func_110775_a(entity));
	}
}
