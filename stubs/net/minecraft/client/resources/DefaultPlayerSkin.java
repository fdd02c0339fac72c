// Stand-in for the host (Minecraft 1.12.2 client): the default player skin.
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
	private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

	public static ResourceLocation func_177335_a() {
		return STEVE;
	}
}
