// Stand-in for the host (Minecraft 1.12.2): an AI task; tasks are kept but not run here.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
}
