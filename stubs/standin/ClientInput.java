// Stand-in for the host (Minecraft 1.12.2 client): keys, screen input, render events and tooltips, as the client does them.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class ClientInput {
	private static Minecraft mc() {
		return Minecraft.func_71410_x();
	}

	/** With a screen open the key goes to it; otherwise KeyInputEvent is posted. */
	public static void pressKey(int key, char typed) throws IOException {
		Keyboard.setKeyDown(key, true);
		if (mc().field_71462_r != null)
			mc().field_71462_r.handleKeyboardInput(typed, key);
		else
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	public static void releaseKey(int key) {
		Keyboard.setKeyDown(key, false);
		if (mc().field_71462_r == null)
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	/** Types the text into the open screen, one character at a time. */
	public static void type(String text) throws IOException {
		for (char c : text.toCharArray())
			mc().field_71462_r.handleKeyboardInput(c, 0);
	}

	public static void clickMouse(int x, int y) throws IOException {
		mc().field_71462_r.handleMouseInput(x, y, 0);
	}

	/** Clicks the middle of the open screen's button with that id. */
	public static void clickButton(int id) throws IOException {
		for (GuiButton b : new ArrayList<>(mc().field_71462_r.getButtonList()))
			if (b.field_146127_k == id) {
				clickMouse(b.x + b.width / 2, b.y + b.height / 2);
				return;
			}
		throw new IllegalArgumentException("No button " + id + " on " + mc().field_71462_r);
	}

	/** Shift-click on a slot of the open screen: the server's container moves the stack. */
	public static ItemStack shiftClickSlot(int slot) {
		EntityPlayerMP twin = mc().field_71439_g.getServerTwin();
		return twin.openContainer.func_82846_b(twin, slot);
	}

	/** Draws the open screen once and answers the strings it drew. */
	public static List<String> drawScreen() {
		GuiScreen screen = mc().field_71462_r;
		mc().field_71466_p.beginFrame();
		screen.func_73876_c();
		screen.func_73863_a(0, 0, 1.0F);
		return mc().field_71466_p.getDrawnStrings();
	}

	/** The fog colour after FogColors handlers, from the default grey. */
	public static EntityViewRenderEvent.FogColors fogColors() {
		EntityViewRenderEvent.FogColors event = new EntityViewRenderEvent.FogColors(0.5F, 0.5F, 0.5F);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** Stack name, the item's own lines, then ItemTooltipEvent. */
	public static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		lines.add(stack.getDisplayName());
		stack.func_77973_b().func_77624_a(stack, mc().field_71441_e, lines, ITooltipFlag.NORMAL);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc().field_71439_g, lines));
		return lines;
	}

	/** What was drawn of a player: the arm parts shown, and the blend and alpha in force. */
	public static class Drawn {
		public final Set<String> parts = new LinkedHashSet<>();
		public boolean blend;
		public float alpha;
	}

	/** Draws a player with the default player renderer between RenderPlayerEvent Pre and Post. */
	public static Drawn renderPlayer(EntityPlayer player) {
		RenderPlayer renderer = mc().func_175598_ae().getSkinMap().get("default");
		Drawn drawn = new Drawn();
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer)))
			return drawn;
		ModelPlayer model = renderer.func_177087_b();
		if (model.field_178724_i.field_78806_j)
			drawn.parts.add("leftArm");
		if (model.field_178723_h.field_78806_j)
			drawn.parts.add("rightArm");
		if (model.field_178734_a.field_78806_j)
			drawn.parts.add("leftArmwear");
		if (model.field_178732_b.field_78806_j)
			drawn.parts.add("rightArmwear");
		drawn.blend = GlStateManager.blend;
		drawn.alpha = GlStateManager.alpha;
		if (player instanceof AbstractClientPlayer)
			renderer.doRender((AbstractClientPlayer) player);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer));
		return drawn;
	}
}
