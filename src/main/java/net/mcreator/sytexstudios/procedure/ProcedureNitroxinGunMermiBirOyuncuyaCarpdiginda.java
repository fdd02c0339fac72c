/*
 * Acts only when world.field_72995_K is false. It works on each player in the 3x3x3 block space
 * around x, y, z whose nitroxin_timer tag is 0. For each such player, it stores slot 3 of
 * field_70460_b under saved_helmet unless func_190926_b reports that stack, puts a parlakgoz stack
 * in the slot and sets the timer to 100. All input arrives through the dependencies map.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemParlakgoz;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda extends ElementsSytexstudiosMod.ModElement {
	public ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda(ElementsSytexstudiosMod instance) {
		super(instance, 504);
	}

	/**
	 * Each of x, y, z and world must be present. A missing one prints a message to standard error
	 * and ends the call before anything changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure NitroxinGunMermiBirOyuncuyaCarpdiginda!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure NitroxinGunMermiBirOyuncuyaCarpdiginda!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure NitroxinGunMermiBirOyuncuyaCarpdiginda!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NitroxinGunMermiBirOyuncuyaCarpdiginda!");
			return;
		}
		// x, y and z must be Integer values and world a World, or the cast throws
		// ClassCastException.
		int x = (Integer) dependencies.get("x");
		int y = (Integer) dependencies.get("y");
		int z = (Integer) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world.field_72995_K)
			return;
		// Mermi bloğunun etrafındaki 3x3x3 alan
		AxisAlignedBB box = new AxisAlignedBB(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2);
		// Example: x = 10 gives the box from 9 to 12, which spans blocks 9, 10 and 11; y and z
		// work the same way.
		for (EntityPlayer player : world.func_72872_a(EntityPlayer.class, box)) {
			// A player whose timer is still running is skipped, so a saved helmet is not
			// overwritten by the parlakgoz item.
			if (player.getEntityData().func_74762_e("nitroxin_timer") != 0)
				continue;
			ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
			// Kaskı sakla, süre bitince geri verilir
			if (!helmet.func_190926_b()) {
				player.getEntityData().func_74782_a("saved_helmet", helmet.func_77955_b(new NBTTagCompound()));
			}
			player.field_71071_by.field_70460_b.set(3, new ItemStack(ItemParlakgoz.block));
			// 100 ticks, the same length as the bullet's potion effect.
			player.getEntityData().func_74768_a("nitroxin_timer", 100);
		}
	}
}
