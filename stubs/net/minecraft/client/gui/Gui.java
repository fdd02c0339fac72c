// Stand-in for the host (Minecraft 1.12.2 client): drawing helpers; shapes draw nothing, text goes to the font renderer.
package net.minecraft.client.gui;

public class Gui {
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}

	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
	}

	protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78276_b(text, x, y, color);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
