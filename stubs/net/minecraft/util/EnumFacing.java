// Stand-in for the host (Minecraft 1.12.2): the six block faces.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0, "down"), UP(0, 1, 0, "up"), NORTH(0, 0, -1, "north"), SOUTH(0, 0, 1, "south"), WEST(-1, 0, 0, "west"), EAST(1, 0, 0, "east");

	private final int x, y, z;
	private final String name;

	EnumFacing(int x, int y, int z, String name) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.name = name;
	}

	public int getFrontOffsetX() {
		return x;
	}

	public int getFrontOffsetY() {
		return y;
	}

	public int getFrontOffsetZ() {
		return z;
	}

	public String func_176742_j() {
		return name;
	}

	/** The horizontal face a yaw looks toward: 0 south, 90 west, 180 north, 270 east. */
	public static EnumFacing fromYaw(double yaw) {
		int i = (int) Math.floor(yaw / 90.0D + 0.5D) & 3;
		return new EnumFacing[] {SOUTH, WEST, NORTH, EAST}[i];
	}
}
