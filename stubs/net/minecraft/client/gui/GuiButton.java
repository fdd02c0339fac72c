// Stand-in for the host (Minecraft 1.12.2 client): a button on a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int x, y, width, height;
	public String displayString;
	public boolean enabled = true, visible = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/**
	 * Only the white label is drawn; Minecraft also draws the button's texture.
	 */
	public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (visible)
			func_73732_a(mc.field_71466_p, displayString, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}
}
