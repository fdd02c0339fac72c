// Stand-in for the host (Minecraft 1.12.2): a chat line of plain text with a style.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;
	private Style style = new Style();

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public ITextComponent func_150255_a(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public String getUnformattedText() {
		return text;
	}
}
