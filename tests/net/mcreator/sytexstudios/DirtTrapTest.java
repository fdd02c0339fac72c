/*
 * Drives the dirt-trap features end to end in a host world: players join at set coordinates, act
 * through the Actions helper, the world is ticked, and the asserts read blocks, entity data flags
 * and positions. A trap shows as BlockTorpakadamblock in the cell the target stands in, plus the
 * "TrappedByBobby" flag. The void procedure instead places BlockFallenMann and sets
 * "TrappedByVoid". Each test builds its own Host, so nothing is shared between tests, but inside a
 * test later asserts depend on traps set by earlier steps.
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
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.mcreator.sytexstudios.block.BlockTorpakadamblock;
import net.mcreator.sytexstudios.block.BlockVurusluToprak;
import net.mcreator.sytexstudios.item.ItemBobbyGun;
import net.mcreator.sytexstudios.item.ItemDirtStaffi;
import net.mcreator.sytexstudios.procedure.ProcedureFallenDonustur;
import net.mcreator.sytexstudios.procedure.ProcedureToprakDonus;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import standin.Actions;
import standin.Host;

/** The dirt-man trap: the Bobby gun, the dirt staff, vuruslu toprak and the look-ray procedures. */
class DirtTrapTest {
	/**
	 * Reads the block type at pos from the host world, so tests can compare it by identity with
	 * assertSame.
	 */
	private static Block blockAt(Host host, BlockPos pos) {
		return host.world.func_180495_p(pos).func_177230_c();
	}

	/**
	 * Whether the entity carries the "TrappedByBobby" flag in its entity data; every trap source
	 * here is checked through it except the void trap.
	 */
	private static boolean held(Entity e) {
		return e.getEntityData().func_74767_n("TrappedByBobby");
	}

	/**
	 * Compares the entity's x, y and z against expected values with a 1e-6 tolerance, so a pinned
	 * entity must sit exactly at the cell centre, not just inside the cell.
	 */
	private static void assertAt(Entity e, double x, double y, double z) {
		assertEquals(x, e.field_70165_t, 1e-6);
		assertEquals(y, e.field_70163_u, 1e-6);
		assertEquals(z, e.field_70161_v, 1e-6);
	}

	/**
	 * Collects loaded entities that are Bobby gun bullets; callers count them, so each shot must
	 * add exactly one.
	 */
	private static List<Entity> bullets(Host host) {
		return host.world.field_72996_f.stream().filter(e -> e instanceof ItemBobbyGun.EntityArrowCustom).collect(Collectors.toList());
	}

	/**
	 * Dependency map with only the acting entity and its world and no coordinates, so the look-ray
	 * procedures start from that entity.
	 */
	private static Map<String, Object> deps(Entity entity) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", entity);
		deps.put("world", entity.field_70170_p);
		return deps;
	}

	@Test
	void gunShootsADirtBulletThatTrapsAndFlintAndSteelReleases() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		// B stands four blocks east at x 4.5, in cell (4,64,0), which is where the trap is
		// expected later.
		EntityPlayerMP b = host.join("B", 4.5, 64, 0.5);
		a.field_70177_z = -90; // looks toward +x, at B
		ItemStack gun = Worlds.hold(a, ItemBobbyGun.block);
		ItemStack dirt = new ItemStack(Blocks.field_150346_d, 3);
		// Three dirt in inventory slot 5 act as ammunition: one shot must leave two, and the gun
		// takes one point of damage.
		a.field_71071_by.field_70462_a.set(5, dirt);
		Actions.useItem(a, EnumHand.MAIN_HAND);
		assertEquals(1, bullets(host).size());
		assertEquals(2, dirt.func_190916_E());
		assertEquals(1, gun.func_77960_j());
		// Three ticks let the bullet cover the four blocks to B; the trap fills B's cell and B
		// stays at its centre (4.5, 0.5).
		host.tick(3);
		BlockPos at = new BlockPos(4, 64, 0);
		assertSame(BlockTorpakadamblock.block, blockAt(host, at));
		assertTrue(held(b));
		assertTrue(b.func_82150_aj());
		assertAt(b, 4.5, 64, 0.5);

		// Flint and steel on the trap's west face, the side facing A, removes the block, wears the
		// flint by one and frees B.
		ItemStack flint = Worlds.hold(a, Items.field_151033_d);
		Actions.rightClickBlock(a, at, EnumFacing.WEST);
		assertSame(Blocks.field_150350_a, blockAt(host, at));
		assertEquals(1, flint.func_77960_j());
		assertFalse(held(b));
		assertFalse(b.func_82150_aj());
		assertNull(b.func_70660_b(MobEffects.field_76441_p));
	}

	@Test
	void gunWithoutDirtFiresOnlyInCreative() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		ItemStack gun = Worlds.hold(a, ItemBobbyGun.block);
		// With no dirt and in survival, use fires nothing and does no wear; after the creative
		// flag is set the same use fires one bullet that only a creative player can pick up.
		Actions.useItem(a, EnumHand.MAIN_HAND);
		assertTrue(bullets(host).isEmpty());
		assertEquals(0, gun.func_77960_j());
		a.field_71075_bZ.field_75098_d = true;
		Actions.useItem(a, EnumHand.MAIN_HAND);
		assertEquals(1, bullets(host).size());
		assertSame(EntityArrow.PickupStatus.CREATIVE_ONLY, ((EntityArrow) bullets(host).get(0)).field_70251_a);
	}

	@Test
	void dirtStaffHitTrapsAndPinsAtTheBlockCentre() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		// B at (2.8, 0.3) is inside cell (2,64,0) but off its centre, so the later position (2.5,
		// 0.5) shows the trap snaps B to the centre.
		EntityPlayerMP b = host.join("B", 2.8, 64, 0.3);
		Worlds.hold(a, ItemDirtStaffi.block);
		Actions.hitEntity(a, b);
		assertSame(BlockTorpakadamblock.block, blockAt(host, new BlockPos(2, 64, 0)));
		assertTrue(held(b));
		assertTrue(b.getHealth() < b.getMaxHealth()); // the trapping hit deals its damage
		b.func_70634_a(6.5, 64, 6.5); // walks off, and changes slot
		Actions.selectSlot(b, 4);
		// One tick pulls B back from (6.5, 6.5) to the centre, and the selected hotbar slot is
		// back at 0 although B chose 4.
		host.tick(1);
		assertAt(b, 2.5, 64, 0.5);
		assertEquals(0, b.field_71071_by.field_70461_c);
	}

	@Test
	void walkingOnVurusluToprakTrapsInTheCellAbove() {
		Host host = Worlds.withFloor();
		// The trigger block sits in the floor at y 63 under B; one tick of B standing on it traps
		// the cell above, (2,64,0), and records 64 as "TrapY".
		host.world.func_175656_a(new BlockPos(2, 63, 0), BlockVurusluToprak.block.func_176223_P());
		EntityPlayerMP b = host.join("B", 2.3, 64, 0.8);
		host.tick(1);
		assertSame(BlockTorpakadamblock.block, blockAt(host, new BlockPos(2, 64, 0)));
		assertTrue(held(b));
		assertEquals(64, b.getEntityData().func_74762_e("TrapY"));
		assertAt(b, 2.5, 64, 0.5);
	}

	@Test
	void lookRayProceduresTrapTheNearestWithinTheirReach() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		a.field_70177_z = -90; // looks toward +x
		// Far is 12 blocks ahead: beyond reach 10, so the void procedure leaves it alone, but
		// within reach 15, so the dirt procedure traps it in cell (12,64,0).
		EntityPlayerMP far = host.join("Far", 12.5, 64, 0.5);
		ProcedureFallenDonustur.executeProcedure(deps(a)); // reach 10
		assertFalse(far.getEntityData().func_74767_n("TrappedByVoid"));
		ProcedureToprakDonus.executeProcedure(deps(a)); // reach 15
		assertTrue(held(far));
		assertSame(BlockTorpakadamblock.block, blockAt(host, new BlockPos(12, 64, 0)));

		// Near at 3 and Mid at 6 are both within reach 10; only the nearest, Near, gets the void
		// flag and BlockFallenMann at (3,64,0).
		EntityPlayerMP near = host.join("Near", 3.5, 64, 0.5);
		EntityPlayerMP mid = host.join("Mid", 6.5, 64, 0.5);
		ProcedureFallenDonustur.executeProcedure(deps(a));
		assertTrue(near.getEntityData().func_74767_n("TrappedByVoid"));
		assertFalse(mid.getEntityData().func_74767_n("TrappedByVoid"));
		assertSame(BlockFallenMann.block, blockAt(host, new BlockPos(3, 64, 0)));
		assertTrue(near.func_82150_aj());
	}

	@Test
	void brokenTrapCarriesTheEntityAtTheTopNeverTrapsItTwiceAndPlacesItAgain() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		EntityPlayerMP b = host.join("B", 1.5, 64, 0.5);
		Worlds.hold(a, ItemDirtStaffi.block);
		Actions.hitEntity(a, b);
		// Health is taken after the trapping hit so the second hit can be shown to deal nothing.
		float health = b.getHealth();
		// Breaking the trap in B's cell leaves air; after five ticks A holds the trap in slot 1,
		// named and tagged with B's name, while B, still flagged, has been moved to y 255.
		Actions.breakBlock(a, new BlockPos(1, 64, 0));
		assertSame(Blocks.field_150350_a, blockAt(host, new BlockPos(1, 64, 0)));
		host.tick(5); // A picks the trap up
		ItemStack trap = a.field_71071_by.field_70462_a.get(1);
		assertEquals("§8Toprak Adam", trap.getDisplayName());
		assertEquals("B", trap.func_77978_p().func_74779_i("TrappedPlayerName"));
		assertEquals(255, b.field_70163_u, 0.1);
		assertTrue(held(b));

		Actions.hitEntity(a, b); // a second hit sets no trap up there, and does no damage
		// The cell at B's new, high position stays air.
		assertSame(Blocks.field_150350_a, blockAt(host, b.func_180425_c()));
		assertEquals(health, b.getHealth());
		Worlds.assertTossKept(b);

		// With the trap item selected, the click on (-3,63,0) is first checked to keep the item,
		// then a click on its top face places the trap at (-3,64,0), uses up the stack, and a tick
		// later B is pinned at that cell's centre (-2.5, 0.5).
		Actions.selectSlot(a, 1);
		BlockPos place = new BlockPos(-3, 64, 0);
		Worlds.assertBlockedClickKeepsItem(a, place.func_177977_b());
		Actions.rightClickBlock(a, place.func_177977_b(), EnumFacing.UP);
		assertSame(BlockTorpakadamblock.block, blockAt(host, place));
		assertTrue(trap.func_190926_b());
		host.tick(1);
		assertAt(b, -2.5, 64, 0.5);

		host.world.func_175698_g(place); // the trap block goes some other way
		// Removing the block without breaking it still frees B on the next tick.
		host.tick(1);
		assertFalse(held(b));
		assertFalse(b.func_82150_aj());
	}
}
