/*
 * When the entity's func_70093_af flag is true and its func_184614_ca stack holds
 * ItemReinforcedArm.block's item, this runs "mpm animation @p hug" as that entity. It then places
 * four BlockDirtanvil blocks in a vertical column. The column's X and Z come from a ray trace
 * along the entity's func_70676_i vector, starting at its func_174824_e point. The heights come
 * from the "y" dependency, not from the hit. All three dependencies ("entity", "y" and "world")
 * must be present; the first missing one is logged and the procedure stops.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockDirtanvil;
import net.mcreator.sytexstudios.item.ItemReinforcedArm;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureOrsNormalPlayer extends ElementsSytexstudiosMod.ModElement {
	public ProcedureOrsNormalPlayer(ElementsSytexstudiosMod instance) {
		super(instance, 117);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OrsNormalPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OrsNormalPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OrsNormalPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value under "y" must be an Integer, because it is cast and unboxed here; any other
		// type would fail the cast.
		int y = (Integer) dependencies.get("y");
		World world = (World) dependencies.get("world");
		// Items are compared with ==, so the held stack's count and other data don't matter.
		if (((entity.func_70093_af()) && (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemReinforcedArm.block, 1).func_77973_b()))))) {
			{
				Entity _ent = entity;
				// Only the command depends on field_72995_K and the server; the block placements
				// below run whether or not this guard passes.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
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
					}, "mpm animation @p hug");
				}
			}
			// Each placement runs the same trace twice, once for X and once for Z. The trace goes
			// from func_174824_e(1) to that point plus 8 times each component of func_70676_i(1),
			// with flags false, false, true, and func_178782_a then gives the block position. Each
			// block is set to BlockDirtanvil's default state with flag 3.
			world.func_180501_a(new BlockPos((entity.field_70170_p.func_147447_a(entity.func_174824_e(1),
					entity.func_174824_e(1).func_72441_c(
							entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
							entity.func_70676_i(1).field_72449_c * 8),
					false, false, true).func_178782_a().func_177958_n()), y + 8, (entity.field_70170_p.func_147447_a(
							entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
									entity.func_70676_i(1).field_72449_c * 8),
							false, false, true).func_178782_a().func_177952_p())),
					BlockDirtanvil.block.func_176223_P(), 3);
			// For example, if the trace yields block (10, 64, -3) and y is 60, the four calls fill
			// (10, 68, -3), (10, 67, -3), (10, 66, -3) and (10, 65, -3), top first. The blocks
			// from y + 4 down to y are not touched.
			world.func_180501_a(new BlockPos((entity.field_70170_p.func_147447_a(entity.func_174824_e(1),
					entity.func_174824_e(1).func_72441_c(
							entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
							entity.func_70676_i(1).field_72449_c * 8),
					false, false, true).func_178782_a().func_177958_n()), y + 7, (entity.field_70170_p.func_147447_a(
							entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
									entity.func_70676_i(1).field_72449_c * 8),
							false, false, true).func_178782_a().func_177952_p())),
					BlockDirtanvil.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((entity.field_70170_p.func_147447_a(entity.func_174824_e(1),
					entity.func_174824_e(1).func_72441_c(
							entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
							entity.func_70676_i(1).field_72449_c * 8),
					false, false, true).func_178782_a().func_177958_n()), y + 6, (entity.field_70170_p.func_147447_a(
							entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
									entity.func_70676_i(1).field_72449_c * 8),
							false, false, true).func_178782_a().func_177952_p())),
					BlockDirtanvil.block.func_176223_P(), 3);
			// The lowest block, at y + 5, is placed last; it is set in the "world" dependency,
			// while the trace uses the entity's own world.
			world.func_180501_a(new BlockPos((entity.field_70170_p.func_147447_a(entity.func_174824_e(1),
					entity.func_174824_e(1).func_72441_c(
							entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
							entity.func_70676_i(1).field_72449_c * 8),
					false, false, true).func_178782_a().func_177958_n()), y + 5, (entity.field_70170_p.func_147447_a(
							entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									entity.func_70676_i(1).field_72450_a * 8, entity.func_70676_i(1).field_72448_b * 8,
									entity.func_70676_i(1).field_72449_c * 8),
							false, false, true).func_178782_a().func_177952_p())),
					BlockDirtanvil.block.func_176223_P(), 3);
		}
	}
}
