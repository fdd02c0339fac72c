// Stand-in for the host (Minecraft 1.12.2): a chat line.
package net.minecraft.util.text;

public interface ITextComponent {
	ITextComponent func_150255_a(Style style);

	Style getStyle();

	String getUnformattedText();
}
