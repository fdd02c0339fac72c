// Stand-in for LWJGL 2's GL11, which needs a GL context: every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LIGHTING = 2896;

	public static void glDisable(int cap) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}
}
