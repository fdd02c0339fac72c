// Stand-in for the host (Minecraft 1.12.2): sound categories.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, PLAYERS, NEUTRAL
}
