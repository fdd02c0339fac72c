// Stand-in for the host (Forge 1.12.2): client input events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	/** A key was pressed or released; Keyboard tells which keys are down. */
	public static class KeyInputEvent extends InputEvent {
	}
}
