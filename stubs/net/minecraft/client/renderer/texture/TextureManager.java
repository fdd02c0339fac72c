// Stand-in for the host (Minecraft 1.12.2 client): the textures by name; binding one only records it.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, ITextureObject> textures = new HashMap<>();
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		this.bound = location;
	}

	public ResourceLocation getBoundTexture() {
		return bound;
	}

	public ITextureObject func_110581_b(ResourceLocation location) {
		return textures.get(location);
	}

	public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
		textures.put(location, texture);
		return true;
	}
}
