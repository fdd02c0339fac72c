/*
 * Covers the trap items and blocks. A hit with the void tool or the stone converter, or standing
 * on a fallen block, places a trap block in the victim's cell. It also records the trap and its
 * coordinates in the victim's entity data, makes the victim invisible and pulls them back to the
 * trap cell on each tick. Breaking a trap yields a tagged item, and until that item is placed
 * again the victim is held at y 255, with damage, tossing and slot changes blocked. Removing the
 * block frees the victim, as do flint, a left-click or a converter right-click on the trap.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockFallenBlock;
import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.mcreator.sytexstudios.block.BlockStoneMannn;
import net.mcreator.sytexstudios.item.ItemDirtStaffi;
import net.mcreator.sytexstudios.item.ItemHarkosStaff;
import net.mcreator.sytexstudios.item.ItemStoneConverter;
import net.mcreator.sytexstudios.item.ItemVoidMultiTool;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Actions;
import standin.Host;

class VoidStoneTrapTest {
	private static final Block AIR = Blocks.field_150350_a;

	private static Block at(Host host, int x, int y, int z) {
		return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Only y gets 0.1 of slack. x and z must sit exactly on the half-block centre the trap pins
	 * to.
	 */
	private static void assertAt(EntityPlayerMP p, double x, double y, double z) {
		assertEquals(x, p.field_70165_t, 1e-6);
		assertEquals(y, p.field_70163_u, 0.1);
		assertEquals(z, p.field_70161_v, 1e-6);
	}

	/**
	 * Collects every item entity in the world, so a count of one means the break produced exactly
	 * one drop.
	 */
	private static List<EntityItem> drops(Host host) {
		return host.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
	}

	/** The attacker puts the dropped trap item in hand and right-clicks the top of the floor block at (x, 63, 0). */
	private static void placeDrop(EntityPlayerMP a, ItemStack drop, int x) {
		// Writes the stack straight into the selected hotbar slot, so the same ItemStack object is
		// placed and its count can be checked afterwards.
		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, drop);
		// Clicking the top of the floor block at y 63 places the trap at y 64 in column x, z 0.
		Actions.rightClickBlock(a, new BlockPos(x, 63, 0), EnumFacing.UP);
	}

	@Test
	void voidToolHitTrapsAndFlintReleases() {
		Host host = Worlds.withFloor();
		// B stands at 3.3, 0.7, inside cell 3, 64, 0, which is where the trap appears.
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5), b = host.join("B", 3.3, 64, 0.7);
		Worlds.hold(a, ItemVoidMultiTool.block);
		assertTrue(Actions.hitEntity(a, b));
		assertTrue(b.getHealth() < 20F); // the trapping hit deals its damage
		assertSame(BlockFallenMann.block, at(host, 3, 64, 0));
		NBTTagCompound data = b.getEntityData();
		assertTrue(data.func_74767_n("TrappedByVoid") && data.func_74767_n("IsPlacedTrapVoid"));
		// TrapXVoid holds the block column, 3, not B's fractional x.
		assertEquals(3, data.func_74762_e("TrapXVoid"));
		assertTrue(b.func_82150_aj());
		assertNotNull(b.func_70660_b(MobEffects.field_76441_p));
		// After B is moved away, one tick snaps B back to the centre of the trap cell, 3.5, 64,
		// 0.5.
		b.setPosition(5.2, 64, 2.4); // pushed off
		host.tick(1);
		assertAt(b, 3.5, 64, 0.5);

		ItemStack flint = Worlds.hold(a, Items.field_151033_d);
		Actions.rightClickBlock(a, new BlockPos(3, 64, 0), EnumFacing.UP);
		assertSame(AIR, at(host, 3, 64, 0));
		// Releasing the trap with flint costs the flint one point of damage.
		assertEquals(1, flint.func_77960_j());
		assertFalse(b.getEntityData().func_74764_b("TrappedByVoid"));
		assertFalse(b.func_82150_aj());
		assertNull(b.func_70660_b(MobEffects.field_76441_p));
	}

	@Test // never set twice; carried at y 255 (no damage, no toss, slot locked); placed again; block gone -> released
	void voidTrapCarriedPlacedAndReleasedWhenGone() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5), b = host.join("B", 3.3, 64, 0.7);
		Worlds.hold(a, ItemVoidMultiTool.block);
		Actions.hitEntity(a, b);
		float health = b.getHealth();
		b.setPosition(5.5, 64, 5.5);
		// A second hit at 5.5, 5.5 places nothing and leaves TrapXVoid at 3, so an entity that is
		// already trapped is not trapped again.
		Actions.hitEntity(a, b);
		assertSame(AIR, at(host, 5, 64, 5));
		assertEquals(3, b.getEntityData().func_74762_e("TrapXVoid"));

		assertFalse(Actions.breakBlock(a, new BlockPos(3, 64, 0))); // the mod cancels it and drops its own item
		assertSame(AIR, at(host, 3, 64, 0));
		List<EntityItem> items = drops(host);
		// Exactly one item entity must exist: the mod's own drop.
		assertEquals(1, items.size());
		ItemStack drop = items.get(0).func_92059_d();
		assertEquals("§8Fallen Mann", drop.getDisplayName());
		// The drop is tied to B by B's UUID string in its tag.
		assertEquals(b.func_110124_au().toString(), drop.func_77978_p().func_74779_i("TrappedUUIDVoid"));
		// B tries to switch to slot 4, but five ticks later the selected slot is still 0 and B is
		// held at y 255 above its current x and z.
		Actions.selectSlot(b, 4);
		host.tick(5);
		assertAt(b, 5.5, 255, 5.5);
		assertEquals(0, b.field_71071_by.field_70461_c);
		Actions.hitEntity(a, b);
		// While B is carried, hits deal no damage.
		assertEquals(health, b.getHealth());
		Worlds.assertTossKept(b);

		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, drop);
		Worlds.assertBlockedClickKeepsItem(a, new BlockPos(6, 63, 0));
		placeDrop(a, drop, 6);
		assertSame(BlockFallenMann.block, at(host, 6, 64, 0));
		// Placing consumes the single drop, leaving the stack empty.
		assertEquals(0, drop.func_190916_E());
		host.tick(2);
		assertAt(b, 6.5, 64, 0.5);
		// Removing the block directly, not through a tool, releases B on the next tick, and hits
		// then deal damage again.
		host.world.func_175698_g(new BlockPos(6, 64, 0));
		host.tick(1);
		assertFalse(b.getEntityData().func_74764_b("TrappedByVoid"));
		assertFalse(b.func_82150_aj());
		Actions.hitEntity(a, b);
		assertTrue(b.getHealth() < health);
	}

	@Test
	void walkingOnFallenBlockTrapsInTheCellAbove() {
		Host host = Worlds.withFloor();
		// A fallen block set into the floor at y 63 traps whoever stands on it in the cell above,
		// at y 64.
		host.world.func_175656_a(new BlockPos(4, 63, 0), BlockFallenBlock.block.func_176223_P());
		EntityPlayerMP b = host.join("B", 4.5, 64, 0.5);
		host.tick(1);
		assertSame(BlockFallenMann.block, at(host, 4, 64, 0));
		assertTrue(b.getEntityData().func_74767_n("TrappedByVoid"));
		assertEquals(64, b.getEntityData().func_74762_e("TrapYVoid"));
		assertTrue(b.func_82150_aj());
	}

	@Test
	void stoneConverterHitTrapsAndLeftClickFrees() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5), b = host.join("B", 3.3, 64, 0.7);
		Worlds.hold(a, ItemStoneConverter.block);
		Actions.hitEntity(a, b);
		assertSame(BlockStoneMannn.block, at(host, 3, 64, 0));
		assertTrue(b.getEntityData().func_74767_n("TrappedByStone"));
		assertTrue(b.func_82150_aj());
		b.setPosition(5.2, 64, 2.4); // pushed off
		host.tick(1);
		assertAt(b, 3.5, 64, 0.5);
		// Left-clicking the stone trap with the converter still in hand reports the click as
		// handled and frees B.
		assertTrue(Actions.leftClickBlock(a, new BlockPos(3, 64, 0), EnumFacing.UP));
		assertSame(AIR, at(host, 3, 64, 0));
		assertFalse(b.getEntityData().func_74764_b("TrappedByStone"));
		assertFalse(b.func_82150_aj());
	}

	@Test // harvest drops cleared, carried at y 255, placed again, right-click frees, block gone -> released
	void stoneTrapCarriedPlacedAndReleased() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5), b = host.join("B", 3.3, 64, 0.7), c = host.join("C", -3.5, 64, 0.5);
		Worlds.hold(a, ItemStoneConverter.block);
		Actions.hitEntity(a, b);
		// C is trapped as well, so that release by block removal can be checked later on a second
		// victim in cell -4, 64, 0.
		Actions.hitEntity(a, c);
		// Unlike the void trap, breaking the stone trap succeeds, but only the tagged stone drops.
		assertTrue(Actions.breakBlock(a, new BlockPos(3, 64, 0)));
		List<EntityItem> items = drops(host);
		assertEquals(1, items.size()); // only the tagged stone, no plain block drop
		ItemStack drop = items.get(0).func_92059_d();
		// The drop's name carries the victim's name, B.
		assertEquals("§8Taşlanmış §fB", drop.getDisplayName());
		float health = b.getHealth();
		host.tick(3);
		assertAt(b, 3.5, 255, 0.5);
		Actions.hitEntity(a, b);
		assertEquals(health, b.getHealth());
		Worlds.assertTossKept(b);

		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, drop);
		Worlds.assertBlockedClickKeepsItem(a, new BlockPos(6, 63, 0));
		placeDrop(a, drop, 6);
		assertSame(BlockStoneMannn.block, at(host, 6, 64, 0));
		host.tick(2);
		assertAt(b, 6.5, 64, 0.5);
		// Right-clicking the placed trap with the converter clears the cell and frees B.
		Worlds.hold(a, ItemStoneConverter.block);
		Actions.rightClickBlock(a, new BlockPos(6, 64, 0), EnumFacing.UP);
		assertSame(AIR, at(host, 6, 64, 0));
		assertFalse(b.getEntityData().func_74764_b("TrappedByStone"));

		// C's trap is removed directly, and C is released on the next tick.
		host.world.func_175698_g(new BlockPos(-4, 64, 0));
		host.tick(1);
		assertFalse(c.getEntityData().func_74764_b("TrappedByStone"));
		assertFalse(c.func_82150_aj());
	}

	@Test // no other trap kind stacks on a trapped entity
	void stoneTrapDoesNotStackOnOtherTraps() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		// The four first-trap items end with the converter itself. Only that last case should
		// leave TrappedByStone true, and it comes from the first hit.
		Item[] others = {ItemVoidMultiTool.block, ItemDirtStaffi.block, ItemHarkosStaff.block, ItemStoneConverter.block};
		for (int i = 0; i < others.length; i++) {
			// Victim i starts at x 2i - 3.5, so its first trap lands in column 2i - 4 at z 3. For
			// example, i 0 gives x -3.5 and column -4.
			EntityPlayerMP v = host.join("V" + i, 2 * i - 3.5, 64, 3.5);
			ItemStack first = Worlds.hold(a, others[i]);
			NBTTagCompound ammo = new NBTTagCompound();
			ammo.func_74768_a("TrapAmmo", 1);
			first.func_77982_d(ammo);
			Actions.hitEntity(a, v);
			Block trap = at(host, 2 * i - 4, 64, 3);
			assertNotSame(AIR, trap, "first trap " + i);
			// Moving to z 5.5 puts the victim in a free cell, so a stacked stone trap would show
			// up at z 5.
			v.setPosition(2 * i - 3.5, 64, 5.5); // moved off its trap cell
			Worlds.hold(a, ItemStoneConverter.block);
			Actions.hitEntity(a, v);
			assertSame(AIR, at(host, 2 * i - 4, 64, 5), "stacked on trap " + i);
			// TrappedByStone is true only for i 3, where the first trap was itself stone. The
			// other trap kinds leave it false.
			assertEquals(i == 3, v.getEntityData().func_74767_n("TrappedByStone"), "stone flag " + i);
		}
	}
}
