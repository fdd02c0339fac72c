// Stand-in for the host (Minecraft 1.12.2): a server player's game mode.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	private GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}

	public void setGameType(GameType type) {
		this.gameType = type;
	}
}
