// Stand-in for the host (Minecraft 1.12.2): a mob's AI task list by priority; the stand-in runs no AI tasks.
package net.minecraft.entity.ai;

public class EntityAITasks {
	public void func_75776_a(int priority, EntityAIBase task) {
	}
}
