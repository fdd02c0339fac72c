// Stand-in for the host (Forge 1.12.2): channels and the mods' GUI handlers; opening a screen shows it on the local client.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** On the server the container opens for the player, and the screen for the local player when it is that player's twin. */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		if (player instanceof EntityPlayerMP) {
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (!(container instanceof Container))
				return;
			player.openContainer = (Container) container;
			if (mc == null || mc.field_71439_g == null || mc.field_71439_g.getServerTwin() != player)
				return;
		}
		if (mc != null && mc.field_71439_g != null) {
			Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
			if (screen instanceof GuiScreen)
				mc.func_147108_a((GuiScreen) screen);
		}
	}
}
