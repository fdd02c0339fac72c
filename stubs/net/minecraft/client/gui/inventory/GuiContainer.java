// Stand-in for the host (Minecraft 1.12.2 client): a screen over a container, centred; Escape or the inventory key closes it.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;

	/**
	 * The container is dropped here, while Minecraft keeps it as the screen's slots.
	 */
	public GuiContainer(Container container) {
	}

	@Override
	public void func_73866_w_() {
		this.field_147003_i = (field_146294_l - field_146999_f) / 2;
		this.field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_191948_b(int mouseX, int mouseY) {
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1 || keyCode == 18)
			field_146297_k.field_71439_g.func_71053_j();
	}
}
