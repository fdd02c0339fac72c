/*
 * Traps the nearest living entity the caller is looking at within 10 blocks. executeProcedure
 * takes the entity and world from the dependency map and works only on the server. It ray-tests
 * every living entity near the look path and keeps the closest hit. That target gets a FallenMann
 * block at its feet. Void-suffixed flags, the trap coordinates and, for players, the selected
 * hotbar slot go into its persistent entity data. It also gets long invisibility and, when that
 * potion is registered, paralysis.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureFallenDonustur extends ElementsSytexstudiosMod.ModElement {
	public ProcedureFallenDonustur(ElementsSytexstudiosMod instance) {
		super(instance, 139);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null)
			return;
		if (dependencies.get("world") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		// Client-side calls return here, so the block and the entity data change only on the
		// server.
		if (world.field_72995_K)
			return;

		// Find the closest living entity along the look direction
		Vec3d eyePos = entity.func_174824_e(1.0F);
		Vec3d lookVec = entity.func_70040_Z();
		double reachDistance = 10.0D;
		// The ray runs from the eyes along the unit look vector: eyes at (0, 65.6, 0) looking
		// along +z give an end point of (0, 65.6, 10).
		Vec3d traceEnd = eyePos.func_72441_c(lookVec.field_72450_a * reachDistance, lookVec.field_72448_b * reachDistance, lookVec.field_72449_c * reachDistance);

		// Candidates come from the caller's box stretched along the look vector and grown by one
		// block each way, with the caller itself excluded.
		AxisAlignedBB searchBox = entity.func_174813_aQ().func_72321_a(lookVec.field_72450_a * reachDistance, lookVec.field_72448_b * reachDistance, lookVec.field_72449_c * reachDistance).func_72314_b(1.0D, 1.0D, 1.0D);
		List<Entity> list = world.func_72839_b(entity, searchBox);

		EntityLivingBase targetEntity = null;
		// Starting at the reach means only hits strictly nearer than 10 blocks count, and a later,
		// closer hit replaces an earlier one.
		double closestDistance = reachDistance;

		for (Entity entityHit : list) {
			if (entityHit instanceof EntityLivingBase) {
				// Each candidate box is padded by 0.3 on every side before the ray test.
				AxisAlignedBB hitBox = entityHit.func_174813_aQ().func_186662_g(0.3D);
				RayTraceResult rayTrace = hitBox.func_72327_a(eyePos, traceEnd);
				if (rayTrace != null) {
					double distance = eyePos.func_72438_d(rayTrace.field_72307_f);
					if (distance < closestDistance) {
						targetEntity = (EntityLivingBase) entityHit;
						closestDistance = distance;
					}
				}
			}
		}

		if (targetEntity != null) {
			// Already flagged entities are skipped, so repeating the procedure places no second
			// block and rewrites no data.
			if (!targetEntity.getEntityData().func_74767_n("TrappedByVoid")) {
				// SPAWN FINAL FALLEN BLOCK
				BlockPos trapPos = new BlockPos(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);
				// Flag 3 both updates neighbours and sends the change to clients.
				world.func_180501_a(trapPos, BlockFallenMann.block.func_176223_P(), 3);

				// Save locks including a mandatory VOID tag
				targetEntity.getEntityData().func_74757_a("TrappedByVoid", true);
				targetEntity.getEntityData().func_74757_a("IsPlacedTrapVoid", true);
				targetEntity.getEntityData().func_74778_a("TrappedUUIDVoid", targetEntity.func_110124_au().toString());
				// The stored coordinates are the floored block position, e.g. an entity at (12.7,
				// 64.0, -3.2) gives 12, 64 and -4, and it is later moved to (12.5, 64, -3.5).
				targetEntity.getEntityData().func_74768_a("TrapXVoid", trapPos.func_177958_n());
				targetEntity.getEntityData().func_74768_a("TrapYVoid", trapPos.func_177956_o());
				targetEntity.getEntityData().func_74768_a("TrapZVoid", trapPos.func_177952_p());

				if (targetEntity instanceof EntityPlayerMP) {
					EntityPlayerMP p = (EntityPlayerMP) targetEntity;
					p.getEntityData().func_74768_a("LockedSlotVoid", p.field_71071_by.field_70461_c);
				}

				// --- ELECTRO MAGIC: APPLY PARALYSIS EFFECT ---
				Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
				if (ebwPotion != null) {
					// "ebwizardry:paralysis" - Long duration 999999 ticks (forever basically where
					// possible)
					targetEntity.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
				}
				// Invisibility is applied even when the paralysis potion is absent; 999999 ticks
				// is about 13.9 hours.
				targetEntity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));

				targetEntity.func_82142_c(true); // Hides the trapped entity

				// Teleport model onto target block exactly
				targetEntity.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
			}
		}
	}
}
