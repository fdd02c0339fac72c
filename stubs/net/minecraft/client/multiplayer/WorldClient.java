// Stand-in for the host (Minecraft 1.12.2 client): the client's world; it sees the server world's blocks and entities.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
	public WorldClient(WorldServer server) {
		super(true, server);
	}
}
