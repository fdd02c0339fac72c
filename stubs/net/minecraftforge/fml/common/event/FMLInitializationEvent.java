// Stand-in for the host (Forge 1.12.2): the main loading step.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
	public Side getSide() {
		return Side.CLIENT;
	}
}
