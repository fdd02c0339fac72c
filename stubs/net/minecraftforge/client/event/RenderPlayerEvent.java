// Stand-in for the host (Forge 1.12.2): posted before and after a player is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	private final RenderPlayer renderer;

	/**
	 * Unlike Forge's event, this one carries no partial tick and no x, y, z draw position.
	 */
	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
		super(player);
		this.renderer = renderer;
	}

	public RenderPlayer getRenderer() {
		return renderer;
	}

	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer player, RenderPlayer renderer) {
			super(player, renderer);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer player, RenderPlayer renderer) {
			super(player, renderer);
		}
	}
}
