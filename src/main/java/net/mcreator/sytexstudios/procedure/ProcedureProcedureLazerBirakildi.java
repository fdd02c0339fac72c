/*
 * Ends the laser on key release. On the server, while nitroxin_timer is still above zero, a player
 * wearing the laser item on the head has it swapped for the Parlakgoz item. Once the timer is zero
 * nothing changes here, and the tick procedure restores the head slot instead.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemLazer;
import net.mcreator.sytexstudios.item.ItemParlakgoz;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureProcedureLazerBirakildi extends ElementsSytexstudiosMod.ModElement {
	public ProcedureProcedureLazerBirakildi(ElementsSytexstudiosMod instance) {
		super(instance, 485);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LazerBirakildi!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity.field_70170_p.field_72995_K)
			return;

		int timer = entity.getEntityData().func_74762_e("nitroxin_timer");
		if (timer > 0) {
			if (entity instanceof EntityPlayer) {
				ItemStack currentHelmet = ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3);
				// Only the laser item is replaced, so any other helmet in the slot is kept.
				if (currentHelmet.func_77973_b() == ItemLazer.block) {
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemParlakgoz.block));
				}
			}
		}
	}
}
