// Stand-in for the host (Minecraft 1.12.2 client): draws nothing; it keeps the strings drawn since the last frame began, so a run can read what a screen shows.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	private final List<String> drawn = new ArrayList<>();

	public void beginFrame() {
		drawn.clear();
	}

	public List<String> getDrawnStrings() {
		return new ArrayList<>(drawn);
	}

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text.length() * 6;
	}
}
