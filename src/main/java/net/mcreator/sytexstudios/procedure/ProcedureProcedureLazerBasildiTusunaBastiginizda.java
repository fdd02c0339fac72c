/*
 * Fires the laser eye while the caller is sneaking and its nitroxin_timer, counted down by the
 * Nitroxin tick procedure, is above zero. On the server it puts the laser item into a player's
 * head slot. It then damages every living entity whose padded box crosses a 10-block ray from the
 * eyes.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemLazer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureProcedureLazerBasildiTusunaBastiginizda extends ElementsSytexstudiosMod.ModElement {
	public ProcedureProcedureLazerBasildiTusunaBastiginizda(ElementsSytexstudiosMod instance) {
		super(instance, 483);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LazerBasildi!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity.field_70170_p.field_72995_K)
			return;

		if (entity.func_70093_af()) {
			// A missing key reads as 0, so entities that never got the timer do nothing.
			int timer = entity.getEntityData().func_74762_e("nitroxin_timer");
			if (timer > 0) {
				// Gözü zorla takar
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemLazer.block));
				}

				// Lazer etki alanı (10 kare)
				Vec3d eyePos = entity.func_174824_e(1.0F);
				Vec3d lookVec = entity.func_70676_i(1.0F);
				Vec3d targetVec = eyePos.func_72441_c(lookVec.field_72450_a * 10, lookVec.field_72448_b * 10, lookVec.field_72449_c * 10);
				// The search box is the caller's box grown 10 blocks in every direction, so the
				// ray test below decides who is hit.
				List<Entity> targets = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_186662_g(10.0D));

				for (Entity target : targets) {
					if (target instanceof EntityLivingBase) {
						AxisAlignedBB aabb = target.func_174813_aQ().func_186662_g(0.3D);
						RayTraceResult rayTrace = aabb.func_72327_a(eyePos, targetVec);
						// Every entity the ray crosses is hit, not only the nearest. Only players
						// deal damage, since the source needs a player.
						if (rayTrace != null && entity instanceof EntityPlayer) {
							// 6.0F is 3 Hearts
							target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) entity), 6.0F);
						}
					}
				}
			}
		}
	}
}
