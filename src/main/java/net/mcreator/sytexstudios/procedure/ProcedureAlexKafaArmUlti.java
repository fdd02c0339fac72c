/*
 * Runs a fixed series of server commands for an entity whose main-hand item matches ItemAlexArm.
 * executeProcedure reads the entity from the dependency map and checks the held item. It then
 * hands each command string to the world's server through a new anonymous ICommandSender built
 * around that entity. Each sender reports the entity's world, server, position and identity, so @s
 * and @p resolve relative to it. The blocks share no state beyond the entity and are issued in the
 * order written.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemAlexArm;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureAlexKafaArmUlti extends ElementsSytexstudiosMod.ModElement {
	public ProcedureAlexKafaArmUlti(ElementsSytexstudiosMod instance) {
		super(instance, 163);
	}

	/**
	 * Expects the "entity" key; without it the call logs to stderr and returns before any command.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null are handled alike, since Map.get returns null in
		// both cases.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AlexKafaArmUlti!");
			return;
		}
		// The cast throws ClassCastException if the value stored under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Acts only when the main-hand item type matches ItemAlexArm, ignoring count and NBT; a
		// non-living entity is tested with the empty stack.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(ItemAlexArm.block, 1).func_77973_b()) {
			{
				// Each block declares its own commandEntity local, which the anonymous sender
				// captures as an effectively final variable.
				Entity commandEntity = (entity);
				// Each of the four commands repeats the server-side check and runs in order: hug
				// animation, thunderstorm cast, sleep animation, then the effect.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
					// The string after the sender is the full command text; the sender object only
					// supplies context for running it.
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							// Every permission check passes, so the entity's own permission level
							// never blocks these commands.
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						// Returning false keeps command feedback from being sent for this sender.
						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						// The vector is rebuilt from the entity's fields on each call, so
						// position-based selectors use where the entity is when the command runs.
						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						// Returning the entity itself is what lets @s in the later effect command
						// resolve to this same entity.
						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "mpm animation @p hug");
				}
			}

			{
				// Unlike the other commands, this cast carries no target selector.
				Entity commandEntity = (entity);
				// The server check is repeated in every block, so each command is skipped or run
				// on its own test rather than on one shared result.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "cast ebwizardry:thunderstorm");
				}
			}

			{
				// This block matches the first one except for the animation name, so both
				// animations go through the same @p selection.
				Entity commandEntity = (entity);
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "mpm animation @p sleep");
				}
			}

			{
				// "300 1" gives 300 seconds (6000 ticks) at amplifier 1, shown as level II,
				// applied to the sender via @s.
				Entity commandEntity = (entity);
				// As the last block, this command is issued only after both animations and the
				// thunderstorm cast have been sent.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return commandEntity.field_70170_p;
						}

						public MinecraftServer func_184102_h() {
							return commandEntity.field_70170_p.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "effect @s ebwizardry:paralysis 300 1");
				}
			}

		}
	}
}
