// Stand-in for the host (Minecraft 1.12.2 client): the image preparation for player skins.
package net.minecraft.client.renderer;

public class ImageBufferDownload implements IImageBuffer {
}
