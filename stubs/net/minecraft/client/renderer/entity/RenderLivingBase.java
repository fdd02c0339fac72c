// Stand-in for the host (Minecraft 1.12.2 client): draws a living entity with its model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase mainModel;
	protected final List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.mainModel = model;
	}

	public ModelBase func_177087_b() {
		return mainModel;
	}

	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
		return layerRenderers.add((LayerRenderer<T>) layer);
	}

	public List<LayerRenderer<T>> getLayers() {
		return layerRenderers;
	}

	@Override
	public void doRender(T entity) {
		super.doRender(entity);
		// Uses a fixed zero pose and partial tick 1; Minecraft passes the entity's limb swing, age
		// and head angles.
		mainModel.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
		for (LayerRenderer<T> layer : layerRenderers)
			layer.func_177141_a(entity, 0, 0, 1, 0, 0, 0, 0.0625F);
	}
}
