// Stand-in for LWJGL 2's Keyboard, which needs a created display: which keys are down, as the host sets them.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_E = 18, KEY_Y = 21, KEY_U = 22, KEY_G = 34, KEY_K = 37, KEY_Z = 44;
	private static final Set<Integer> down = new HashSet<>();

	public static boolean isKeyDown(int key) {
		return down.contains(key);
	}

	public static void setKeyDown(int key, boolean isDown) {
		if (isDown)
			down.add(key);
		else
			down.remove(key);
	}

	public static void enableRepeatEvents(boolean enable) {
	}
}
