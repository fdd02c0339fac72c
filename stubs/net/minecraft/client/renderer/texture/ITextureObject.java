// Stand-in for the host (Minecraft 1.12.2 client): a texture the texture manager holds.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
}
