/*
 * Drives the mod's procedures directly through their executeProcedure(Map) entry points, and
 * through a block click, checking the chat and the server command log they produce. The helper run
 * sets the held item and sneaking, notes the length of the shared command log, calls the procedure
 * with an entity dependency and returns only the lines added. That lets tests share one Host and
 * still see each call's output on its own. Radar tests count the other players within range of the
 * clicker, and the potion test ticks the world to see one effect clear the other.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockOyuncuDedoktoru;
import net.mcreator.sytexstudios.item.ItemAlexArm;
import net.mcreator.sytexstudios.item.ItemBoraloArms;
import net.mcreator.sytexstudios.item.ItemCollarArm;
import net.mcreator.sytexstudios.item.ItemDistortedArm;
import net.mcreator.sytexstudios.potion.PotionAntiDistorted;
import net.mcreator.sytexstudios.potion.PotionDstorted;
import net.mcreator.sytexstudios.procedure.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import standin.Actions;
import standin.Host;

class ProceduresTest {
	/**
	 * Flattens the received chat to plain text. Formatting held in styles is dropped, but § codes
	 * written into the text itself stay, which is why the expected strings contain them.
	 */
	private static List<String> chat(EntityPlayerMP p) {
		return p.chat.stream().map(c -> c.getUnformattedText()).collect(Collectors.toList());
	}

	/** Holds the item (sneaking or not), runs the procedure with "entity" → the player, answers the new command lines. */
	private static List<String> run(Host host, Entity e, Item item, boolean sneak, Consumer<Map<String, Object>> proc) {
		// A null item leaves whatever is already in hand. That is how the later calls run with the
		// main hand emptied earlier in the test.
		if (item != null)
			Worlds.hold((EntityPlayerMP) e, item);
		// Sneaking is only set on server players, so for any other entity, such as the client
		// copy, the flag is left as it is.
		if (e instanceof EntityPlayerMP)
			Actions.sneak((EntityPlayerMP) e, sneak);
		// Every call on this server appends to the same log, so the returned slice starts at its
		// size before the call.
		List<String> log = host.server.func_71187_D().log;
		int from = log.size();
		// singletonMap is immutable, so the procedure gets read-only dependencies holding only the
		// entity key.
		proc.accept(Collections.<String, Object>singletonMap("entity", e));
		// Copied because subList is a live view of the log, and later calls would change it.
		return new ArrayList<>(log.subList(from, log.size()));
	}

	@Test
	void radarListsOtherPlayersWithinFiftyWithTheirDistance() {
		Host host = Host.start();
		EntityPlayerMP steve = host.join("Steve", 0.5, 64, 0.5);
		host.join("Bob", 32.5, 64, 0.5);
		// Far is 80 blocks out on x, beyond the 50-block radius, so only Bob is listed. His
		// distance shows as 32, which is Bob's x minus Steve's x (32.5 - 0.5), not the distance
		// from the clicked block at x 2.
		host.join("Far", 80.5, 64, 0.5);
		BlockPos pos = new BlockPos(2, 64, 0);
		host.world.func_175656_a(pos, BlockOyuncuDedoktoru.block.func_176223_P());
		// Clearing drops the join lines, so the assertion sees only the radar's output.
		steve.chat.clear();
		Actions.rightClickBlock(steve, pos, EnumFacing.UP);
		assertEquals(Arrays.asList("§8[§bRadar§8] §fBölge taranıyor...", "§a» §fBob §7(32 blok uzakta)"), chat(steve));
	}

	@Test // alone (only the clicker in range) → the "bulunamadı" line
	void radarWithNobodyElseInRangeSaysSo() {
		Host host = Host.start();
		EntityPlayerMP steve = host.join("Steve", 0.5, 64, 0.5);
		// Far is 60 blocks away on z, outside the radius, so the clicker is the only player in
		// range and the not-found line follows the header.
		host.join("Far", 0.5, 64, 60.5);
		BlockPos pos = new BlockPos(2, 64, 0);
		host.world.func_175656_a(pos, BlockOyuncuDedoktoru.block.func_176223_P());
		steve.chat.clear();
		Actions.rightClickBlock(steve, pos, EnumFacing.UP);
		assertEquals(Arrays.asList("§8[§bRadar§8] §fBölge taranıyor...", "§c» Yakınlarda başka oyuncu bulunamadı."), chat(steve));
	}

	@Test
	void antiDistortedRemovesDistortedEveryTick() {
		Host host = Worlds.withFloor();
		EntityPlayerMP steve = host.join("Steve", 0.5, 64, 0.5);
		steve.func_70690_d(new PotionEffect(PotionDstorted.potion, 200));
		host.tick(3);
		assertNotNull(steve.func_70660_b(PotionDstorted.potion)); // on its own it stays
		steve.func_70690_d(new PotionEffect(PotionAntiDistorted.potion, 100));
		// A single tick with the anti effect active is enough to strip the distorted effect.
		host.tick(1);
		assertNull(steve.func_70660_b(PotionDstorted.potion));
		steve.func_70690_d(new PotionEffect(PotionDstorted.potion, 200));
		host.tick(1);
		// A distorted effect reapplied while the anti effect lasts is removed on the next tick,
		// and the anti effect itself stays.
		assertNull(steve.func_70660_b(PotionDstorted.potion));
		assertTrue(steve.func_70644_a(PotionAntiDistorted.potion));
	}

	@Test
	void commandProceduresHandTheirLinesToTheServerInOrder() {
		Host host = Host.start();
		EntityPlayerMP p = host.join("Steve", 0.5, 64, 0.5);
		assertEquals(Arrays.asList(": mpm animation @p hug", ": cast ebwizardry:meteor @s"),
				run(host, p, ItemAlexArm.block, false, ProcedureAlexKafaArmMeteor::executeProcedure));
		assertEquals(Arrays.asList(": mpm animation @p hug", ": cast ebwizardry:thunderstorm", ": mpm animation @p sleep",
				": effect @s ebwizardry:paralysis 300 1"), run(host, p, ItemAlexArm.block, false, ProcedureAlexKafaArmUlti::executeProcedure));
		// The Boralo procedures run with sneak true here. The condition test below shows they log
		// nothing without it.
		assertEquals(Arrays.asList(": mpm animation @p hug", ": effect @s levitation 4 2"),
				run(host, p, ItemBoraloArms.block, true, ProcedureBoralucmaa::executeProcedure));
		assertEquals(Arrays.asList(": mpm animation @p hug", ": cast ebwizardry:meteor @s"),
				run(host, p, ItemBoraloArms.block, true, ProcedureMeteorBoralo::executeProcedure));
		assertEquals(Arrays.asList(": cast ebwizardry:darkness_orb @s"),
				run(host, p, ItemCollarArm.block, false, ProcedureSiyahTopCollars::executeProcedure));
		assertEquals(Arrays.asList(": gamemode spectator @s"), run(host, p, ItemDistortedArm.block, false, ProcedureYokOlma::executeProcedure));
		// Empties the main hand so the last three procedures are shown to need no held item.
		p.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
		assertEquals(Arrays.asList(": cast ebwizardry:smoke_bomb @s"),
				run(host, p, null, false, ProcedureBloodSkyArmHavayaSagTiklandiginda::executeProcedure));
		assertEquals(Arrays.asList(": give @s sytexstudios:reinforced_arm"), run(host, p, null, false, ProcedureNormalArm::executeProcedure));
		assertEquals(Arrays.asList(": gamemode spectator @s"), run(host, p, null, false, ProcedureYokOlmaTusunaBastiginizda::executeProcedure));
	}

	@Test // wrong item, not sneaking, no entity, a client-side entity → no command
	void commandProceduresRunOnlyUnderTheirConditions() {
		Host host = Host.start();
		EntityPlayerMP p = host.join("Steve", 0.5, 64, 0.5);
		// The first six procedures line up by index with the arms array. The last three take no
		// item and are left out of the wrong-item loop.
		List<Consumer<Map<String, Object>>> all = Arrays.asList(ProcedureAlexKafaArmMeteor::executeProcedure,
				ProcedureAlexKafaArmUlti::executeProcedure, ProcedureBoralucmaa::executeProcedure, ProcedureMeteorBoralo::executeProcedure,
				ProcedureSiyahTopCollars::executeProcedure, ProcedureYokOlma::executeProcedure,
				ProcedureBloodSkyArmHavayaSagTiklandiginda::executeProcedure, ProcedureNormalArm::executeProcedure,
				ProcedureYokOlmaTusunaBastiginizda::executeProcedure);
		Item[] arms = { ItemAlexArm.block, ItemAlexArm.block, ItemBoraloArms.block, ItemBoraloArms.block, ItemCollarArm.block,
				ItemDistortedArm.block };
		for (int i = 0; i < arms.length; i++) {
			// The collar arm stands in as the wrong item for every other arm, and the distorted
			// arm stands in for the collar arm, so no procedure ever gets its own item. Sneak is
			// true, so only the item decides the outcome.
			Item wrong = arms[i] == ItemCollarArm.block ? ItemDistortedArm.block : ItemCollarArm.block;
			assertTrue(run(host, p, wrong, true, all.get(i)).isEmpty(), "wrong item " + i);
		}
		// With the right item but no sneaking, both Boralo procedures must stay silent.
		assertTrue(run(host, p, ItemBoraloArms.block, false, ProcedureBoralucmaa::executeProcedure).isEmpty());
		assertTrue(run(host, p, ItemBoraloArms.block, false, ProcedureMeteorBoralo::executeProcedure).isEmpty());
		// host.client(p) gives a client-side copy of the player, used for the last check.
		Entity local = host.client(p);
		for (Consumer<Map<String, Object>> proc : all) {
			List<String> log = host.server.func_71187_D().log;
			int from = log.size();
			// An empty map has no entity key, and each of the nine procedures must return without
			// logging anything.
			proc.accept(Collections.<String, Object>emptyMap());
			assertEquals(from, log.size());
		}
		// Indexes 6 to 8 are the item-free procedures. For this non-server entity, run leaves
		// sneaking untouched and holds nothing.
		for (Consumer<Map<String, Object>> proc : all.subList(6, 9))
			assertTrue(run(host, local, null, false, proc).isEmpty());
	}
}
