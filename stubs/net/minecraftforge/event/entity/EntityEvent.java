// Stand-in for the host (Forge 1.12.2): an event about an entity.
package net.minecraftforge.event.entity;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event {
}
