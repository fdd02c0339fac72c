// Stand-in for the host (Minecraft 1.12.2 client): draws item models (nothing here).
package net.minecraft.client.renderer;

public class RenderItem {
}
