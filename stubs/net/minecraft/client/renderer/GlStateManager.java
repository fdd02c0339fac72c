// Stand-in for the host (Minecraft 1.12.2 client): the GL state cache; it keeps the blend flag and the alpha last set, and draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	public enum SourceFactor {
		SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA
	}

	public static boolean blend;
	public static float alpha = 1;

	public static void func_179147_l() {
		blend = true;
	}

	public static void func_179084_k() {
		blend = false;
	}

	public static void func_187401_a(SourceFactor src, DestFactor dst) {
	}

	public static void func_179131_c(float r, float g, float b, float a) {
		alpha = a;
	}

	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179152_a(float x, float y, float z) {
	}
}
