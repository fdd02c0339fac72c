// Stand-in for the host (Minecraft 1.12.2): the game modes and the capabilities each gives.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void configurePlayerCapabilities(PlayerCapabilities c) {
		c.field_75101_c = this == CREATIVE || this == SPECTATOR;
		c.field_75098_d = this == CREATIVE;
		c.field_75099_e = this == SURVIVAL || this == CREATIVE;
		c.field_75102_a = this == CREATIVE || this == SPECTATOR;
		c.field_75100_b = this == SPECTATOR || this == CREATIVE && c.field_75100_b;
	}
}
