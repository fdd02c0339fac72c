// Stand-in for the host (Minecraft 1.12.2): what hovering over a chat line shows.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
	public enum Action {
		SHOW_TEXT
	}

	private final ITextComponent value;

	public HoverEvent(Action action, ITextComponent value) {
		this.value = value;
	}

	public ITextComponent getValue() {
		return value;
	}
}
