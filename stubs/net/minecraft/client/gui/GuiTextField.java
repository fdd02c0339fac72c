// Stand-in for the host (Minecraft 1.12.2 client): a one-line text box: takes typed characters while focused, up to its maximum length.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	public int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146203_f(int length) {
		this.maxLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String func_146179_b() {
		return text;
	}

	public boolean func_146206_l() {
		return focused;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	public void func_146178_a() {
	}

	public void func_146194_f() {
		font.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}

	/** A click inside focuses the box, outside unfocuses it. */
	public boolean func_146192_a(int mouseX, int mouseY, int button) {
		this.focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		return focused;
	}

	/** Backspace (14) deletes, a printable character is added; other keys are not the box's and answer false. */
	public boolean func_146201_a(char c, int keyCode) {
		if (!focused)
			return false;
		if (keyCode == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c >= ' ' && c != 127 && c != '\u00a7') {
			if (text.length() < maxLength)
				text += c;
			return true;
		}
		return false;
	}
}
