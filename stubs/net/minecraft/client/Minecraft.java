// Stand-in for the host (Minecraft 1.12.2 client): the client: the local player, the client world, the open screen; screens are laid out at 480 by 270.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public static final int WIDTH = 480, HEIGHT = 270;

	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final RenderManager renderManager = new RenderManager(field_71446_o);
	private final RenderItem renderItem = new RenderItem();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	/** Closes the open screen, then opens the new one (null for none) at the fixed size. */
	public void func_147108_a(GuiScreen screen) {
		GuiScreen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_146281_b();
		if (screen != null)
			screen.setWorldAndResolution(this, WIDTH, HEIGHT);
	}
}
