// Stand-in for the host (Minecraft 1.12.2 client): the local player, the twin of one server player: same name and id, its inventory, and its place, look and sneaking copied on each sync.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class EntityPlayerSP extends AbstractClientPlayer {
	private final Minecraft mc;
	private final EntityPlayerMP serverTwin;

	public EntityPlayerSP(Minecraft mc, WorldClient world, EntityPlayerMP serverTwin) {
		super(world, serverTwin.func_70005_c_());
		this.mc = mc;
		this.serverTwin = serverTwin;
		this.field_71071_by = serverTwin.field_71071_by;
		setUniqueId(serverTwin.func_110124_au());
		syncFromServer();
	}

	public EntityPlayerMP getServerTwin() {
		return serverTwin;
	}

	public void syncFromServer() {
		func_70012_b(serverTwin.field_70165_t, serverTwin.field_70163_u, serverTwin.field_70161_v, serverTwin.field_70177_z, serverTwin.field_70125_A);
		setSneaking(serverTwin.func_70093_af());
	}

	/** Sends the line to the server: a command when it starts with "/", else chat. */
	public void func_71165_d(String message) {
		new NetHandlerPlayServer(serverTwin).processChatMessage(message);
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		serverTwin.func_71053_j();
		mc.func_147108_a(null);
	}
}
