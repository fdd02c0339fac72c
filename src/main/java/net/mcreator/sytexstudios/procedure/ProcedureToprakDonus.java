/*
 * Traps the nearest living entity in the caller's sight within 15 blocks, placing a Torpakadam
 * block and Bobby-keyed data. executeProcedure needs a living caller and ray-tests the entities
 * around it. On the server it writes the trap flags, coordinates and selected slot into the
 * target's entity data. It then applies long invisibility and, when registered, paralysis, and
 * centres the target on the block. BobbyTrapEventHandler reads the TrappedByBobby flag to stop
 * trapped players picking up or dropping items.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockTorpakadamblock;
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
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureToprakDonus extends ElementsSytexstudiosMod.ModElement {
	public ProcedureToprakDonus(ElementsSytexstudiosMod instance) {
		super(instance, 50);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureToprakDonus!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureToprakDonus!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Only living callers can trap; others return without a message.
		if (!(entity instanceof EntityLivingBase))
			return;

		EntityLivingBase executor = (EntityLivingBase) entity;
		double distance = 15;
		Vec3d eyePos = executor.func_174824_e(1.0F);
		Vec3d lookVec = executor.func_70676_i(1.0F);
		Vec3d targetVec = eyePos.func_72441_c(lookVec.field_72450_a * distance, lookVec.field_72448_b * distance, lookVec.field_72449_c * distance);
		// Candidates lie in the caller's box grown 15 blocks in every direction, and the ray test
		// below picks among them.
		List<Entity> list = world.func_72839_b(executor, executor.func_174813_aQ().func_186662_g(distance));
		EntityLivingBase targetEntity = null;
		double closestDist = distance;

		for (Entity e : list) {
			if (e instanceof EntityLivingBase) {
				// Each box is grown by that entity's own collision border rather than a fixed
				// margin.
				AxisAlignedBB aabb = e.func_174813_aQ().func_186662_g(e.func_70111_Y());
				RayTraceResult rayTrace = aabb.func_72327_a(eyePos, targetVec);
				if (rayTrace != null) {
					double dist = eyePos.func_72438_d(rayTrace.field_72307_f);
					// Only hits strictly nearer than 15 blocks count, and the nearest wins: hits
					// at 12 then 7 leave the 7-block entity as target.
					if (dist < closestDist) {
						closestDist = dist;
						targetEntity = (EntityLivingBase) e;
					}
				}
			}
		}

		if (targetEntity != null) {
			// The search runs on both sides, but only the server goes on to change blocks and
			// data.
			if (world.field_72995_K) {
				return; // Prevent logic on client side
			}

			// Each entity is trapped once by this procedure; only the Bobby keys are checked here,
			// not the Void ones.
			if (targetEntity.getEntityData().func_74767_n("TrappedByBobby")) {
				return; // Already trapped by Bobby
			}
			// SPAWN FINAL TRAP BLOCK
			BlockPos trapPos = new BlockPos(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);
			world.func_180501_a(trapPos, BlockTorpakadamblock.block.func_176223_P(), 3);
			// Save locks
			targetEntity.getEntityData().func_74757_a("TrappedByBobby", true);
			targetEntity.getEntityData().func_74757_a("IsPlacedTrap", true);
			targetEntity.getEntityData().func_74778_a("TrappedUUID", targetEntity.func_110124_au().toString());
			// Stored values are the floored block position, e.g. a target at (12.7, 64.0, -3.2) is
			// recorded as 12, 64, -4 and then moved to (12.5, 64, -3.5).
			targetEntity.getEntityData().func_74768_a("TrapX", trapPos.func_177958_n());
			targetEntity.getEntityData().func_74768_a("TrapY", trapPos.func_177956_o());
			targetEntity.getEntityData().func_74768_a("TrapZ", trapPos.func_177952_p());
			if (targetEntity instanceof EntityPlayerMP) {
				EntityPlayerMP p = (EntityPlayerMP) targetEntity;
				p.getEntityData().func_74768_a("LockedSlot", p.field_71071_by.field_70461_c);
			}
			// --- ELECTRO MAGIC: APPLY PARALYSIS EFFECT ---
			Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
			if (ebwPotion != null) {
				// "ebwizardry:paralysis" - Long duration 999999 ticks (forever basically where
				// possible)
				targetEntity.func_70690_d(new PotionEffect(ebwPotion, 999999, 0, false, false));
			}
			// Invisibility is applied whether or not the paralysis potion exists.
			targetEntity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 999999, 0, false, false));
			targetEntity.func_82142_c(true); // Hides the trapped entity
			// Teleport model onto target block exactly
			targetEntity.func_70634_a(trapPos.func_177958_n() + 0.5, trapPos.func_177956_o(), trapPos.func_177952_p() + 0.5);
		}
	}

	@Mod.EventBusSubscriber
	public static class BobbyTrapEventHandler {
		@SubscribeEvent
		public static void onItemPickup(EntityItemPickupEvent event) {
			// Cancelling the pickup leaves the item where it lies.
			if (event.getEntityPlayer() != null && event.getEntityPlayer().getEntityData().func_74767_n("TrappedByBobby")) {
				event.setCanceled(true); // Block picking up from ground when stuck
			}
		}

		@SubscribeEvent
		public static void onItemDrop(ItemTossEvent event) {
			if (event.getPlayer() != null && event.getPlayer().getEntityData().func_74767_n("TrappedByBobby")) {
				event.setCanceled(true); // Block dropping things from inventory when stuck
				event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d()); // the tossed stack goes back
			}
		}
	}
}
