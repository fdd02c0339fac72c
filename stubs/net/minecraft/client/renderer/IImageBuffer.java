// Stand-in for the host (Minecraft 1.12.2 client): prepares a downloaded image.
package net.minecraft.client.renderer;

public interface IImageBuffer {
}
