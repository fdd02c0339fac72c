/*
 * Tests the custom TNT, the falling dirt anvil and the reinforced arm's anvil drop in a host world
 * that is ticked by hand. Results are read from block identity at integer cells, entity data
 * flags, potion effects, the world's explosion list, and the server command manager's log, whose
 * lines are counted by exact match. Every test builds a fresh Host, and anvils and TNT are seeded
 * by placing blocks directly.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockBobbyTnt;
import net.mcreator.sytexstudios.block.BlockDirtanvil;
import net.mcreator.sytexstudios.item.ItemReinforcedArm;
import net.mcreator.sytexstudios.procedure.ProcedureOrsNormalPlayer;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import standin.Actions;
import standin.Host;

class FallingBlocksTest {
	/**
	 * Block type at the integer cell (x, y, z).
	 */
	private static Block at(Host host, int x, int y, int z) {
		return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Places the block's default state at the cell; used to seed TNT and anvils above the floor.
	 */
	private static void set(Host host, Block block, int x, int y, int z) {
		host.world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/**
	 * Counts log entries equal to line exactly, so a different player name or spacing counts zero;
	 * tests use it to pin how often a command ran.
	 */
	private static long lines(Host host, String line) {
		return host.server.func_71187_D().log.stream().filter(line::equals).count();
	}

	/**
	 * Runs ProcedureOrsNormalPlayer with the player, its world and its y cut to an int (64.0 gives
	 * 64); no x or z keys are passed.
	 */
	private static void runOrs(EntityPlayerMP p) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", p);
		deps.put("y", (int) p.field_70163_u);
		deps.put("world", p.field_70170_p);
		ProcedureOrsNormalPlayer.executeProcedure(deps);
	}

	@Test
	void flintOnBobbyTntExplodesAfter80Ticks() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		set(host, BlockBobbyTnt.block, 0, 64, 2);
		ItemStack flint = Worlds.hold(a, Items.field_151033_d);
		// A right click on the TNT's north face with flint and steel must report SUCCESS and wear
		// the flint by one.
		assertEquals(EnumActionResult.SUCCESS, Actions.rightClickBlock(a, new BlockPos(0, 64, 2), EnumFacing.NORTH));
		assertEquals(1, flint.func_77960_j());
		// After 79 ticks the block is still there and no explosion exists; the 80th tick removes
		// it and records one explosion of size 80 at (0, 64, 2), the cell's corner rather than its
		// centre.
		host.tick(79);
		assertSame(BlockBobbyTnt.block, at(host, 0, 64, 2));
		assertTrue(host.world.explosions.isEmpty());
		host.tick(1);
		assertSame(Blocks.field_150350_a, at(host, 0, 64, 2));
		List<Explosion> explosions = host.world.explosions;
		assertEquals(1, explosions.size());
		Explosion e = explosions.get(0);
		assertEquals(80F, e.size);
		assertEquals(0.0, e.x);
		assertEquals(64.0, e.y);
		assertEquals(2.0, e.z);
	}

	@Test
	void dirtAnvilPinsWhatItLandsOnUntilItIsGone() {
		Host host = Worlds.withFloor();
		// B at (2.3, 0.6) is in cell (2,64,0) under the anvil set at y 68; 40 ticks let it fall
		// four cells and land in B's cell.
		EntityPlayerMP b = host.join("B", 2.3, 64, 0.6);
		set(host, BlockDirtanvil.block, 2, 68, 0);
		host.tick(40);
		assertSame(BlockDirtanvil.block, at(host, 2, 64, 0));
		assertTrue(b.getEntityData().func_74767_n("TrappedByDirtAnvil"));
		// B is centred on the cell, two effects get amplifiers 255 and 250, and the sleeping
		// animation line is logged exactly once.
		assertEquals(2.5, b.field_70165_t, 1e-6);
		assertEquals(0.5, b.field_70161_v, 1e-6);
		assertEquals(255, b.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(250, b.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		assertEquals(1, lines(host, "B: /mpm animation sleeping_south"));

		// Removing the anvil frees B on the next tick: the flag and both effects are gone and the
		// reset line is logged once.
		host.world.func_175698_g(new BlockPos(2, 64, 0));
		host.tick(1);
		assertFalse(b.getEntityData().func_74764_b("TrappedByDirtAnvil"));
		assertNull(b.func_70660_b(MobEffects.field_76421_d));
		assertNull(b.func_70660_b(MobEffects.field_76430_j));
		assertEquals(1, lines(host, "B: /mpm animation none"));
	}

	@Test // a second anvil does not trap again; a push does not move the pinned one; the other anvil going frees nothing
	void dirtAnvilTrapsOnceAndHoldsAgainstPushes() {
		Host host = Worlds.withFloor();
		EntityPlayerMP b = host.join("B", 2.5, 64, 0.5);
		set(host, BlockDirtanvil.block, 2, 66, 0);
		set(host, BlockDirtanvil.block, 2, 69, 0);
		// B fills y 64, so the lower anvil comes to rest at y 65; the trap records 64 as
		// "DirtAnvilY", and the sleeping line appears once although two anvils fell.
		host.tick(40);
		assertSame(BlockDirtanvil.block, at(host, 2, 65, 0));
		assertEquals(64, b.getEntityData().func_74762_e("DirtAnvilY"));
		assertEquals(1, lines(host, "B: /mpm animation sleeping_south"));
		b.setPosition(4.5, 64, 2.5); // pushed off
		// One tick later B is back at the centre (2.5, 0.5).
		host.tick(1);
		assertEquals(2.5, b.field_70165_t, 1e-6);
		assertEquals(0.5, b.field_70161_v, 1e-6);
		// After the anvil at (2,65,0) is removed and a tick passes, the trap flag is still set.
		host.world.func_175698_g(new BlockPos(2, 65, 0));
		host.tick(1);
		assertTrue(b.getEntityData().func_74767_n("TrappedByDirtAnvil"));
	}

	@Test
	void sneakingWithReinforcedArmDropsFourAnvilsAhead() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		a.func_70012_b(0.5, 64, 0.5, 0F, 30F); // looking south and down: the ray meets the floor block (0, 63, 3)
		Worlds.hold(a, ItemReinforcedArm.block);
		Actions.sneak(a, true);
		// Sneaking with the arm logs the hug line once and stacks four anvils at y 69 to 72 over
		// (0,63,3), 6 to 9 cells above the struck block, with air at 68 and 73 bounding the
		// column.
		runOrs(a);
		assertEquals(1, lines(host, ": mpm animation @p hug"));
		for (int y = 69; y <= 72; y++)
			assertSame(BlockDirtanvil.block, at(host, 0, y, 3), "y " + y);
		assertSame(Blocks.field_150350_a, at(host, 0, 68, 3));
		assertSame(Blocks.field_150350_a, at(host, 0, 73, 3));
	}

	@Test // TNT with another item, the arm procedure without sneaking or without the arm -> nothing
	void wrongItemOrStanceDoesNothing() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		set(host, BlockBobbyTnt.block, 0, 64, 2);
		Worlds.hold(a, ItemReinforcedArm.block);
		// The arm on the TNT returns PASS, and 100 ticks, longer than the 80-tick fuse, leave it
		// unlit.
		assertEquals(EnumActionResult.PASS, Actions.rightClickBlock(a, new BlockPos(0, 64, 2), EnumFacing.NORTH));
		host.tick(100);
		assertSame(BlockBobbyTnt.block, at(host, 0, 64, 2));
		assertTrue(host.world.explosions.isEmpty());

		// The same downward look as the drop test, so only the stance or the item differs; after
		// both runs the log is empty and (0,69,3) is air.
		a.func_70012_b(0.5, 64, 0.5, 0F, 30F);
		runOrs(a); // holding the arm, standing
		Actions.sneak(a, true);
		Worlds.hold(a, Items.field_151033_d);
		runOrs(a); // sneaking with flint and steel
		assertTrue(host.server.func_71187_D().log.isEmpty());
		assertSame(Blocks.field_150350_a, at(host, 0, 69, 3));
	}
}
