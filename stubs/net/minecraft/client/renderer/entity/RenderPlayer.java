// Stand-in for the host (Minecraft 1.12.2 client): draws players with the player model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
	public RenderPlayer(RenderManager renderManager, boolean smallArms) {
		super(renderManager, new ModelPlayer(0.0F, smallArms), 0.5F);
	}

	@Override
	public ModelPlayer func_177087_b() {
		return (ModelPlayer) mainModel;
	}

	@Override
	protected ResourceLocation func_110775_a(AbstractClientPlayer entity) {
		// Always the default skin here; Minecraft returns the player's own skin.
		return DefaultPlayerSkin.func_177335_a();
	}
}
