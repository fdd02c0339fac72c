// Stand-in for the host (Minecraft 1.12.2 client): the renderers, with the two player renderers by skin kind.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
	public final TextureManager renderEngine;
	private final Map<String, RenderPlayer> skinMap = new HashMap<>();

	public RenderManager(TextureManager renderEngine) {
		this.renderEngine = renderEngine;
		skinMap.put("default", new RenderPlayer(this, false));
		skinMap.put("slim", new RenderPlayer(this, true));
	}

	public Map<String, RenderPlayer> getSkinMap() {
		return skinMap;
	}
}
