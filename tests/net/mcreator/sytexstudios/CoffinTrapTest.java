/*
 * Covers the Harkos staff and its coffin trap in a world with a floor: firing, absorbing stones
 * that lie on the ground, trapping a player in a coffin, opening, closing and freeing it, and
 * carrying a broken coffin. Tests spend and refill the staff's TrapAmmo and FreeAmmo tag counts,
 * act through Actions and then tick the Host so that per-tick effects, such as pinning the
 * prisoner, take place. The TrappedByHarkos entity flag, read by held, ties a player to its coffin
 * across these steps.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed;
import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.mcreator.sytexstudios.block.BlockPlayerCoffinOpen;
import net.mcreator.sytexstudios.item.ItemDesmondStone;
import net.mcreator.sytexstudios.item.ItemDirtStaffi;
import net.mcreator.sytexstudios.item.ItemFreedomStone;
import net.mcreator.sytexstudios.item.ItemHarkosStaff;
import net.mcreator.sytexstudios.procedure.ProcedureFallenDonustur;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import standin.Actions;
import standin.Host;

/** The Harkos staff, its coffins and its stones. */
class CoffinTrapTest {
	/**
	 * B joins at x 2.5 or 2.8 and z 0.3 or 0.5, so its block, and the coffin placed on it, is
	 * here.
	 */
	private static final BlockPos AT_B = new BlockPos(2, 64, 0);

	private static Block blockAt(Host host, BlockPos pos) {
		return host.world.func_180495_p(pos).func_177230_c();
	}

	private static boolean held(Entity e) {
		return e.getEntityData().func_74767_n("TrappedByHarkos");
	}

	/**
	 * Reads a charge count from the staff's tag, which must already exist.
	 */
	private static int charges(ItemStack staff, String key) {
		return staff.func_77978_p().func_74762_e(key);
	}

	/**
	 * Puts a staff in A's main hand with exact charge counts, replacing any earlier tag.
	 */
	private static ItemStack staff(EntityPlayerMP player, int trap, int free) {
		ItemStack staff = Worlds.hold(player, ItemHarkosStaff.block);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("TrapAmmo", trap);
		tag.func_74768_a("FreeAmmo", free);
		staff.func_77982_d(tag);
		return staff;
	}

	@Test
	void staffFiresAbsorbsStonesOnTheGroundAndHitTrapsInACoffin() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		EntityPlayerMP b = host.join("B", 2.8, 64, 0.3);
		a.field_70177_z = -90; // looks toward +x
		Worlds.hold(a, ItemHarkosStaff.block);
		Actions.useItem(a, EnumHand.MAIN_HAND);
		Actions.useItem(a, EnumHand.MAIN_HAND); // on cooldown: no second fireball
		List<Entity> fireballs = host.world.field_72996_f.stream().filter(e -> e instanceof EntityLargeFireball).collect(Collectors.toList());
		assertEquals(1, fireballs.size());
		// Facing +x from x 0.5, the fireball starts at x 2.0, 1.5 blocks ahead, at eye height 64 +
		// 1.62. The 40-tick cooldown is why the second use added nothing.
		assertEquals(2.0, fireballs.get(0).field_70165_t, 1e-6);
		assertEquals(64 + 1.62, fireballs.get(0).field_70163_u, 1e-6);
		assertEquals(40, a.func_184811_cZ().getTicksLeft(ItemHarkosStaff.block));

		// The staff and the stones are thrown down; lying there, the staff takes the stones in, then is picked up again.
		Actions.toss(a);
		Worlds.hold(a, ItemDesmondStone.block).func_190920_e(2);
		Actions.toss(a);
		Worlds.hold(a, ItemFreedomStone.block).func_190920_e(3);
		Actions.toss(a);
		// Within 45 ticks the staff on the ground takes in both stone stacks, leaving no item
		// entities, and A picks it back up with 22 trap and 3 free charges.
		host.tick(45);
		ItemStack staff = a.func_184614_ca();
		assertSame(ItemHarkosStaff.block, staff.func_77973_b());
		assertEquals(22, charges(staff, "TrapAmmo"));
		assertEquals(3, charges(staff, "FreeAmmo"));
		assertTrue(host.world.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));

		Actions.hitEntity(a, b);
		assertSame(BlockCoffinPlayerClosed.block, blockAt(host, AT_B));
		// Trapping costs one charge, 22 to 21.
		assertEquals(21, charges(staff, "TrapAmmo"));
		assertTrue(held(b));
		assertTrue(b.func_82150_aj());
		assertNotNull(b.func_70660_b(MobEffects.field_76441_p));
		assertTrue(b.getHealth() < b.getMaxHealth()); // the trapping hit deals its damage
		b.func_70634_a(6.5, 64, 6.5); // walks off
		host.tick(1);
		// After one tick B is put back at the centre of the coffin block, (2.5, 64, 0.5), not at
		// its join spot of 2.8, 0.3.
		assertEquals(2.5, b.field_70165_t, 1e-6);
		assertEquals(64, b.field_70163_u, 1e-6);
		assertEquals(0.5, b.field_70161_v, 1e-6);
	}

	@Test
	void hitWithoutChargesOnlyWarnsAndTargetsHeldByAnyTrapAreSkipped() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		EntityPlayerMP b = host.join("B", 2.5, 64, 0.5);
		EntityPlayerMP c = host.join("C", -2.5, 64, 0.5);
		EntityPlayerMP d = host.join("D", 0.5, 64, 3.5);
		ItemStack staff = staff(a, 0, 0);
		Actions.hitEntity(a, b);
		// With no trap charge the hit only sends this warning: no coffin is placed and B is not
		// held.
		assertEquals("§cAsanın Hapsetme Şarjı Bitti!", a.chat.get(a.chat.size() - 1).getUnformattedText());
		assertFalse(held(b));
		assertSame(Blocks.field_150350_a, blockAt(host, AT_B));

		staff.func_77978_p().func_74768_a("TrapAmmo", 5);
		Actions.hitEntity(a, b);
		Actions.hitEntity(a, b); // already in a coffin
		Worlds.hold(a, ItemDirtStaffi.block);
		Actions.hitEntity(a, c); // dirt-man trap
		a.field_70177_z = 0; // looks toward +z, at D
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", a);
		deps.put("world", host.world);
		// The procedure reads its inputs from a map keyed entity and world; with A facing +z it
		// traps D at (0,64,3).
		ProcedureFallenDonustur.executeProcedure(deps); // fallen-man trap
		assertSame(BlockFallenMann.block, blockAt(host, new BlockPos(0, 64, 3)));
		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, staff);
		Actions.hitEntity(a, c);
		Actions.hitEntity(a, d);
		// Of the 5 charges only the first trap used one. The hits on B in its coffin, C under the
		// dirt-man trap and D under the fallen-man trap are skipped, and C and D never get the
		// Harkos flag.
		assertEquals(4, charges(staff, "TrapAmmo"));
		assertFalse(held(c));
		assertFalse(held(d));
	}

	@Test
	void coffinOpensAndClosesAndFreesWithAStoneOrAFreeCharge() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		EntityPlayerMP b = host.join("B", 2.5, 64, 0.5);
		ItemStack staff = staff(a, 2, 0);
		Actions.hitEntity(a, b);
		// A staff click on a closed coffin opens it, and the open coffin still holds B; a sneaking
		// click closes it.
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP); // closed + staff
		assertSame(BlockPlayerCoffinOpen.block, blockAt(host, AT_B));
		host.tick(1);
		assertTrue(held(b)); // an open coffin still holds
		Actions.sneak(a, true);
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP);
		assertSame(BlockCoffinPlayerClosed.block, blockAt(host, AT_B));
		Actions.sneak(a, false);
		Worlds.hold(a, ItemDesmondStone.block);
		// Each click with the Desmond stone toggles the coffin: open, then closed, then open
		// again.
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP);
		assertSame(BlockPlayerCoffinOpen.block, blockAt(host, AT_B));
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP);
		assertSame(BlockCoffinPlayerClosed.block, blockAt(host, AT_B));
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP);

		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, staff);
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP); // open + staff without a free charge: nothing
		assertSame(BlockPlayerCoffinOpen.block, blockAt(host, AT_B));
		assertTrue(held(b));
		ItemStack stones = Worlds.hold(a, ItemFreedomStone.block);
		stones.func_190920_e(2);
		// A Freedom stone on an open coffin frees B: the block turns to air, one of the two stones
		// is used, and the flag, invisibility and effect are removed.
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP);
		assertSame(Blocks.field_150350_a, blockAt(host, AT_B));
		assertEquals(1, stones.func_190916_E());
		assertFalse(held(b));
		assertFalse(b.func_82150_aj());
		assertNull(b.func_70660_b(MobEffects.field_76441_p));

		a.field_71071_by.field_70462_a.set(a.field_71071_by.field_70461_c, staff);
		staff.func_77978_p().func_74768_a("FreeAmmo", 1);
		// The second trap spends the last trap charge. The first click opens the coffin and the
		// second frees B with the one free charge.
		Actions.hitEntity(a, b);
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP); // opens
		Actions.rightClickBlock(a, AT_B, EnumFacing.UP); // frees with the charge
		assertSame(Blocks.field_150350_a, blockAt(host, AT_B));
		assertEquals(0, charges(staff, "FreeAmmo"));
		assertFalse(held(b));
	}

	@Test
	void brokenCoffinCarriesThePrisonerAtTheTopUntilPlacedAgain() {
		Host host = Worlds.withFloor();
		EntityPlayerMP a = host.join("A", 0.5, 64, 0.5);
		EntityPlayerMP b = host.join("B", 1.5, 64, 0.5);
		staff(a, 1, 0);
		Actions.hitEntity(a, b);
		// B at x 1.5 stands in block x 1, so that is where the coffin is broken; the 5 ticks let A
		// pick it up into slot 1.
		Actions.breakBlock(a, new BlockPos(1, 64, 0));
		host.tick(5); // A picks the coffin up
		ItemStack coffin = a.field_71071_by.field_70462_a.get(1);
		assertSame(Item.func_150898_a(BlockCoffinPlayerClosed.block), coffin.func_77973_b());
		assertEquals("§8Tabutlanmış §fB", coffin.getDisplayName());
		// While the coffin is carried, the prisoner is held near y 255 at its old x of 1.5, and
		// damage leaves its health unchanged.
		assertEquals(255, b.field_70163_u, 0.1);
		assertEquals(1.5, b.field_70165_t, 1e-6);
		assertTrue(held(b));
		float health = b.getHealth();
		b.func_70097_a(DamageSource.func_76365_a(a), 5);
		assertEquals(health, b.getHealth());
		Worlds.assertTossKept(b);

		Actions.selectSlot(a, 1);
		BlockPos place = new BlockPos(-3, 64, 0);
		Worlds.assertBlockedClickKeepsItem(a, place.func_177977_b());
		// A click on the block below (-3,64,0) places the coffin there and uses up the stack; one
		// tick later B sits at the block's centre, x -2.5, y 64.
		Actions.rightClickBlock(a, place.func_177977_b(), EnumFacing.UP);
		assertSame(BlockCoffinPlayerClosed.block, blockAt(host, place));
		assertTrue(coffin.func_190926_b());
		host.tick(1);
		assertEquals(-2.5, b.field_70165_t, 1e-6);
		assertEquals(64, b.field_70163_u, 1e-6);

		host.world.func_175698_g(place); // the coffin goes some other way
		// Once the coffin block is gone, the next tick releases B and makes it visible again.
		host.tick(1);
		assertFalse(held(b));
		assertFalse(b.func_82150_aj());
	}
}
