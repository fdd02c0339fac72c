/*
 * When the given entity holds the ItemAlexArm item in its main hand, runs two server commands as
 * that entity: first "mpm animation @p hug", then "cast ebwizardry:meteor @s". The entity comes
 * from the dependency map. Nothing runs on the client side or when the world has no server. Each
 * command goes through an anonymous sender placed at the entity's position, which reports the
 * entity as its source and passes every permission check.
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
public class ProcedureAlexKafaArmMeteor extends ElementsSytexstudiosMod.ModElement {
	public ProcedureAlexKafaArmMeteor(ElementsSytexstudiosMod instance) {
		super(instance, 167);
	}

	/**
	 * If the map has no "entity" entry, this logs to standard error and returns; otherwise the
	 * value is cast to Entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AlexKafaArmMeteor!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities fall back to the empty stack, so the check fails for them. Items are
		// compared by identity, and the new ItemStack is built only to get ItemAlexArm's item, so
		// stack size does not matter.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(ItemAlexArm.block, 1).func_77973_b()) {
			{
				Entity commandEntity = (entity);
				// Commands run only on the server side of the world, and only when that world has
				// a server instance.
				if (!commandEntity.field_70170_p.field_72995_K && commandEntity.field_70170_p.func_73046_m() != null) {
					commandEntity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						// Every permission level is granted, so the command runs whatever the
						// entity's own rights are.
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
							// false suppresses command feedback from this sender.
							return false;
						}

						public BlockPos func_180425_c() {
							return commandEntity.func_180425_c();
						}

						public Vec3d func_174791_d() {
							// This exact position anchors target selectors: @p picks the nearest
							// player to it, and @s resolves to the entity returned below.
							return new Vec3d(commandEntity.field_70165_t, commandEntity.field_70163_u, commandEntity.field_70161_v);
						}

						public Entity func_174793_f() {
							return commandEntity;
						}
					}, "mpm animation @p hug");
				}
			}

			{
				// The second command is built the same way and is dispatched only after the first.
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
					}, "cast ebwizardry:meteor @s");
				}
			}

		}
	}
}
