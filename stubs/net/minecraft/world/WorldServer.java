// Stand-in for the host (Minecraft 1.12.2): the server's world; particles are dropped.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server) {
		super(false, null);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... args) {
	}

	/** Runs the task on the server, which is this thread. */
	public void func_152344_a(Runnable task) {
		server.func_152344_a(task);
	}
}
