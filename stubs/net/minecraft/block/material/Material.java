// Stand-in for the host (Minecraft 1.12.2): what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(false, true);
	public static final Material WATER = new Material(false, true);
	public static final Material LAVA = new Material(false, true);
	public static final Material GROUND = new Material(true, false);
	public static final Material WOOD = new Material(true, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151590_u = new Material(true, false);
	public static final Material field_151574_g = new Material(true, false);

	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Minecraft builds a Material from a map colour; here only these two flags exist.
	 */
	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean blocksMovement() {
		return solid;
	}

	public boolean isReplaceable() {
		return replaceable;
	}
}
