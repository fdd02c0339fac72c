// Stand-in for the host (Minecraft 1.12.2 with Forge): starts the mod once, then a fresh integrated server with its
// world for each run; players join it, the local client can be a twin of one of them, and the world ticks.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class Host {
	public final MinecraftServer server;
	public final WorldServer world;

	private Host() {
		this.server = new MinecraftServer();
		this.world = server.world;
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		mc.field_71439_g = null;
		mc.field_71441_e = null;
		Loader.serverStarting(server);
	}

	/** Loads the mod (the first time only) and starts a new server with an empty world. */
	public static Host start() {
		Loader.loadMods();
		return new Host();
	}

	/** A player logs in at the given place: joins the player list and the world, then PlayerLoggedInEvent. */
	public EntityPlayerMP join(String name, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(server, world, name);
		player.setPosition(x, y, z);
		server.func_184103_al().func_181057_v().add(player);
		world.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Makes the local client play as this server player, with a client world over the server's. */
	public EntityPlayerSP client(EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient(world);
		mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e, player);
		return mc.field_71439_g;
	}

	/** World ticks; the local player follows its twin after each. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
			EntityPlayerSP local = Minecraft.func_71410_x().field_71439_g;
			if (local != null)
				local.syncFromServer();
		}
	}
}
