// Stand-in for the host (Minecraft 1.12.2): click and hover actions of a chat line.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
	private ClickEvent clickEvent;
	private HoverEvent hoverEvent;

	public Style func_150241_a(ClickEvent event) {
		this.clickEvent = event;
		return this;
	}

	public Style func_150209_a(HoverEvent event) {
		this.hoverEvent = event;
		return this;
	}

	public ClickEvent getClickEvent() {
		return clickEvent;
	}

	public HoverEvent getHoverEvent() {
		return hoverEvent;
	}
}
