// Stand-in for the host (Forge 1.12.2 client): the renderer factories by entity class; each renderer is made once, when first asked for.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();
	private static final Map<Class<?>, Render<?>> RENDERERS = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		FACTORIES.put(entityClass, factory);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> Render<T> getRenderer(Class<T> entityClass) {
		IRenderFactory<?> factory = FACTORIES.get(entityClass);
		if (factory == null)
			return null;
		return (Render<T>) RENDERERS.computeIfAbsent(entityClass, c -> factory.createRenderFor(Minecraft.func_71410_x().func_175598_ae()));
	}
}
