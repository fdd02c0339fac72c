/*
 * Runs "cast ebwizardry:smoke_bomb @s" as the entity taken from the dependency map, on the server
 * side only, with no item or sneaking check. The command goes through an anonymous sender placed
 * at the entity that names it as the source, so @s targets it, and that accepts every permission
 * level.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureBloodSkyArmHavayaSagTiklandiginda extends ElementsSytexstudiosMod.ModElement {
	public ProcedureBloodSkyArmHavayaSagTiklandiginda(ElementsSytexstudiosMod instance) {
		super(instance, 328);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" entry is logged to standard error, and the procedure ends without
		// doing anything.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BloodSkyArmHavayaSagTiklandiginda!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity commandEntity = (entity);
			// Skipped on the client side and when the world has no server.
			if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
				commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					public boolean func_70003_b(int permissionLevel, String commandName) {
						// Every permission level is accepted, so the command runs regardless of
						// the entity's own rights.
						return true;
					}

					public World func_130014_f_() {
						return commandEntity.field_70170_p;
					}

					public MinecraftServer func_184102_h() {
						return commandEntity.field_70170_p.func_73046_m();
					}

					public boolean func_174792_t_() {
						// Feedback from the command is not sent.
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
				}, "cast ebwizardry:smoke_bomb @s");
			}
		}

	}
}
