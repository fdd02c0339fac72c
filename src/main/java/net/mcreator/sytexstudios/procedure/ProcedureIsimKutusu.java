/*
 * Spawns a tamed custom Bobby entity at the given block coordinates when the name box GUI is
 * confirmed. The entity is named from the box text and owned by the player who pressed. This
 * happens only on the server, and the player's screen is closed afterwards.
 */
package net.mcreator.sytexstudios.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.entity.EntityBobby1544;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

@ElementsSytexstudiosMod.ModElement.Tag
public class ProcedureIsimKutusu extends ElementsSytexstudiosMod.ModElement {
	public ProcedureIsimKutusu(ElementsSytexstudiosMod instance) {
		super(instance, 489);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null || dependencies.get("guistate") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// x, y and z must be present as Integers, because a missing one fails on unboxing.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		HashMap guistate = (HashMap) dependencies.get("guistate");

		/* Kutuda metin yoksa varsayılan isim kullanılır */
		String girilenIsim = "Bobby";
		if (guistate.containsKey("text:isimKutusu")) {
			girilenIsim = (String) guistate.get("text:isimKutusu");
		}

		// A caller whose name ends in 1545 gets the suffix added, so with no box text the name
		// becomes "Bobby 1545".
		if (entity.func_70005_c_().endsWith("1545")) {
			girilenIsim += " 1545";
		}

		if (!world.field_72995_K) {
			EntityBobby1544.EntityCustom bot = new EntityBobby1544.EntityCustom(world);
			// The bot stands at the block's corner with the caller's yaw and a level pitch.
			bot.func_70012_b(x, y, z, entity.field_70177_z, 0);

			// Botun ismini kutuya yazılanla güncelle ve her zaman göster
			bot.func_96094_a(girilenIsim);
			bot.func_174805_g(true);

			// Botu evcilleştirip kutuya basan oyuncunun sahipliğine atıyoruz
			bot.func_70903_f(true);

			if (entity instanceof EntityPlayer) {
				bot.func_184754_b(entity.func_110124_au());
			}

			world.func_72838_d(bot);
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71053_j();
			}
		}
	}
}
