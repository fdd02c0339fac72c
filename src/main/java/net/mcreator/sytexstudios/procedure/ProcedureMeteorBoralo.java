/*
 * When the entity's func_70093_af flag is true and the Item of its func_184614_ca stack is
 * ItemBoraloArms.block's item, the server runs two commands as that entity. It runs "mpm animation
 * @p hug" first, then "cast ebwizardry:meteor @s", each through an anonymous ICommandSender built
 * around the entity. The caller passes the entity in a dependency map under the key "entity".
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemBoraloArms;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureMeteorBoralo extends ElementsSytexstudiosMod.ModElement {
	public ProcedureMeteorBoralo(ElementsSytexstudiosMod instance) {
		super(instance, 89);
	}

	/**
	 * A missing "entity" key, or a null value for it, only logs to standard error and returns. A
	 * value that isn't an Entity would fail the cast below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MeteorBoralo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both sides go through func_77973_b and are compared with ==, so only the Item matters;
		// the count and other data of the held stack are ignored. Entities that aren't
		// EntityLivingBase are tested with ItemStack.field_190927_a instead of being read.
		if (((entity.func_70093_af()) && (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemBoraloArms.block, 1).func_77973_b()))))) {
			{
				Entity _ent = entity;
				// Each command has its own guard. It is skipped when the world's field_72995_K is
				// true or the world has no server.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// The sender reports the entity's world, server, block position and exact
					// coordinates, and returns the entity itself as its command entity. So @s
					// resolves to this entity, while @p picks the player nearest that position.
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permission, String command) {
							// Returning true for any permission level and command means this
							// sender passes the permission test for every command it runs.
							return true;
						}

						@Override
						public World func_130014_f_() {
							return _ent.field_70170_p;
						}

						@Override
						public MinecraftServer func_184102_h() {
							return _ent.field_70170_p.func_73046_m();
						}

						@Override
						public boolean func_174792_t_() {
							return false;
						}

						@Override
						public BlockPos func_180425_c() {
							return _ent.func_180425_c();
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						@Override
						public Entity func_174793_f() {
							return _ent;
						}
					}, "mpm animation @p hug");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// This runs after the animation command in the same call, with a sender built
					// the same way, so the spell is cast by the entity through @s.
					_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						@Override
						public String func_70005_c_() {
							return "";
						}

						@Override
						public boolean func_70003_b(int permission, String command) {
							return true;
						}

						@Override
						public World func_130014_f_() {
							return _ent.field_70170_p;
						}

						@Override
						public MinecraftServer func_184102_h() {
							return _ent.field_70170_p.func_73046_m();
						}

						@Override
						public boolean func_174792_t_() {
							return false;
						}

						@Override
						public BlockPos func_180425_c() {
							return _ent.func_180425_c();
						}

						@Override
						public Vec3d func_174791_d() {
							return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
						}

						@Override
						public Entity func_174793_f() {
							return _ent;
						}
					}, "cast ebwizardry:meteor @s");
				}
			}
		}
	}
}
