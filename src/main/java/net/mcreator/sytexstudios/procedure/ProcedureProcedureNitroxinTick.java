/*
 * Counts each player's nitroxin_timer down by one per server tick and restores the player's head
 * slot on the tick it reaches zero. The helmet saved under saved_helmet is put back and its tag
 * removed, so it cannot be restored twice. With no saved helmet the slot is emptied.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsSytexstudiosMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ProcedureProcedureNitroxinTick extends ElementsSytexstudiosMod.ModElement {
	public ProcedureProcedureNitroxinTick(ElementsSytexstudiosMod instance) {
		super(instance, 484);
	}

	/** Each player's tick runs the countdown once, at the END phase. */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both phases, so filtering to END keeps the decrement at once per
		// tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", event.player);
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");

		// Client copies of players also tick, and returning here keeps the countdown on the
		// server's data only.
		if (entity.field_70170_p.field_72995_K)
			return;

		int timer = entity.getEntityData().func_74762_e("nitroxin_timer");
		if (timer > 0) {
			timer--;
			entity.getEntityData().func_74768_a("nitroxin_timer", timer);
			// Example: a timer of 3 becomes 2, 1, then 0 on the third tick, which triggers the
			// restore once; later ticks read 0 and skip.
			if (timer == 0) {
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					if (player.getEntityData().func_74764_b("saved_helmet")) {
						NBTTagCompound nbt = (NBTTagCompound) player.getEntityData().func_74781_a("saved_helmet");
						player.field_71071_by.field_70460_b.set(3, new ItemStack(nbt));
						player.getEntityData().func_82580_o("saved_helmet");
					} else {
						player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
					}
				}
			}
		}
	}
}
