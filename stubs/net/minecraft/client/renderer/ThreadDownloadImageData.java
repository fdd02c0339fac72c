// Stand-in for the host (Minecraft 1.12.2 client): a texture to be downloaded from a URL; nothing is downloaded here, the fallback stands.
package net.minecraft.client.renderer;

import java.io.File;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.util.ResourceLocation;

public class ThreadDownloadImageData implements ITextureObject {
	public ThreadDownloadImageData(File cacheFile, String imageUrl, ResourceLocation fallback, IImageBuffer buffer) {
	}
}
