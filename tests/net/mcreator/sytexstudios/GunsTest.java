/*
 * Exercises the Nitroxin gun with its helmet swap and countdown, the laser procedures and the
 * gravity gun. The Nitroxin path ties procedures together through entity data: the bullet
 * procedure saves the helmet under "saved_helmet", puts ItemParlakgoz on the head and starts
 * "nitroxin_timer"; the laser press and release swap the head between ItemLazer and ItemParlakgoz;
 * the tick procedure counts the timer down and restores the helmet when it reaches 0. The gravity
 * gun keeps the UUID of what it holds in its stack tag under "HeldUUID". Procedures are called
 * directly with dependency maps, and items are used through Actions.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.item.ItemGravityGun;
import net.mcreator.sytexstudios.item.ItemLazer;
import net.mcreator.sytexstudios.item.ItemNitroxin;
import net.mcreator.sytexstudios.item.ItemNitroxinGun;
import net.mcreator.sytexstudios.item.ItemParlakgoz;
import net.mcreator.sytexstudios.item.ItemShield;
import net.mcreator.sytexstudios.procedure.ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda;
import net.mcreator.sytexstudios.procedure.ProcedureProcedureLazerBasildiTusunaBastiginizda;
import net.mcreator.sytexstudios.procedure.ProcedureProcedureLazerBirakildi;
import net.mcreator.sytexstudios.procedure.ProcedureProcedureNitroxinTick;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import standin.Actions;
import standin.Host;

class GunsTest {
	/**
	 * Joins a player at (0.5, 64, 0.5) facing east with yaw -90 and the given pitch; a positive
	 * pitch tilts the look down, so 60 aims into the floor one block ahead.
	 */
	private static EntityPlayerMP facingEast(Host host, String name, float pitch) {
		EntityPlayerMP p = host.join(name, 0.5, 64, 0.5);
		p.field_70177_z = -90;
		p.field_70125_A = pitch;
		return p;
	}

	/**
	 * Counts the Nitroxin gun's bullets among loaded entities.
	 */
	private static long bullets(Host host) {
		return host.world.field_72996_f.stream().filter(e -> e instanceof ItemNitroxinGun.EntityArrowCustom).count();
	}

	/**
	 * Builds a map from alternating key, value arguments; keys must be Strings and the count even,
	 * as an odd count reads past the end.
	 */
	private static Map<String, Object> deps(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * Armour slot 3, which these tests treat as the head.
	 */
	private static ItemStack head(EntityPlayerMP p) {
		return p.field_71071_by.field_70460_b.get(3);
	}

	@Test // also runs the bullet procedure, through the shooter touching the fresh bullet
	void nitroxinGunShotWithersTheTargetAndUsesAmmo() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 15);
		EntityPlayerMP bob = host.join("Bob", 4.5, 64, 0.5);
		ItemStack gun = Worlds.hold(alice, ItemNitroxinGun.block);
		// Two Nitroxin in slot 5 are the ammunition; the head holds a shield with damage 7 so the
		// restore can be checked for keeping it.
		alice.field_71071_by.field_70462_a.set(5, new ItemStack(ItemNitroxin.block, 2));
		alice.field_71071_by.field_70460_b.set(3, new ItemStack(ItemShield.block, 1, 7));

		// Use then release fires one bullet, takes one ammo and wears the gun by one.
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		Actions.releaseUse(alice);
		assertEquals(1, bullets(host));
		assertEquals(1, alice.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, gun.func_77960_j());
		host.tick(3);

		// After three ticks Bob has an effect at amplifier 15 lasting 96 to 100, allowing for
		// ticks already counted; the bullet is gone and Bob's head is empty.
		PotionEffect wither = bob.func_70660_b(MobEffects.field_82731_v);
		assertEquals(15, wither.func_76458_c());
		assertTrue(wither.getDuration() > 95 && wither.getDuration() <= 100, wither.toString());
		assertEquals(0, bullets(host));
		assertTrue(head(bob).func_190926_b());
		// The shooter touched the bullet as it left: helmet saved, bright eyes on, timer set and counted down each tick.
		assertSame(ItemParlakgoz.block, head(alice).func_77973_b());
		// 97 after three ticks; 97 more ticks bring it to 0 and put back the shield with its
		// damage 7.
		assertEquals(97, alice.getEntityData().func_74762_e("nitroxin_timer"));
		host.tick(97);
		assertSame(ItemShield.block, head(alice).func_77973_b());
		assertEquals(7, head(alice).func_77960_j());
	}

	@Test // no ammo in survival fires nothing; creative fires without ammo
	void nitroxinGunNeedsAmmoUnlessCreative() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 0);
		ItemStack gun = Worlds.hold(alice, ItemNitroxinGun.block);
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		Actions.releaseUse(alice);
		assertEquals(0, bullets(host));
		assertEquals(0, gun.func_77960_j());

		// In creative the gun fires with no ammo, and that bullet can be picked up only in
		// creative.
		alice.func_71033_a(GameType.CREATIVE);
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		Actions.releaseUse(alice);
		assertEquals(1, bullets(host));
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, ((EntityArrow) host.world.field_72996_f.stream()
				.filter(e -> e instanceof ItemNitroxinGun.EntityArrowCustom).findFirst().get()).field_70251_a);
	}

	@Test // a running timer is left alone, and the saved helmet with it
	void bulletProcedureLeavesARunningTimerAlone() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		alice.field_71071_by.field_70460_b.set(3, new ItemStack(ItemShield.block));
		// The hit point (0, 64, 0) is beside Alice at (0.5, 64, 0.5), so the procedure finds her.
		// The second run, with the timer at 40, changes neither value, so the saved helmet is
		// still the shield and not the head item from the first run.
		Map<String, Object> hit = deps("x", 0, "y", 64, "z", 0, "world", host.world);
		ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda.executeProcedure(hit);
		alice.getEntityData().func_74768_a("nitroxin_timer", 40);
		ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda.executeProcedure(hit);
		assertEquals(40, alice.getEntityData().func_74762_e("nitroxin_timer"));
		assertSame(ItemShield.block, new ItemStack(alice.getEntityData().getCompoundTag("saved_helmet")).func_77973_b());
	}

	@Test // laser while sneaking with the timer on, release, then the countdown restores the helmet
	void laserHitsTheRayAndTheTimerRestoresTheHelmet() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 0);
		alice.field_71071_by.field_70460_b.set(3, new ItemStack(ItemShield.block));
		// Starting the timer through the bullet procedure is the precondition for the laser.
		ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda.executeProcedure(deps("x", 0, "y", 64, "z", 0, "world", host.world));
		EntityPlayerMP bob = host.join("Bob", 4.5, 64, 0.5);
		EntityPlayerMP dan = host.join("Dan", 8.5, 64, 0.5);
		EntityPlayerMP carol = host.join("Carol", 4.5, 64, 4.5);

		Actions.sneak(alice, true);
		// While sneaking, the laser puts ItemLazer on the head and hits along the ray: Bob at 4
		// and Dan at 8 blocks east each go from 20 to 14, while Carol, 4 blocks off the line,
		// keeps 20.
		ProcedureProcedureLazerBasildiTusunaBastiginizda.executeProcedure(deps("entity", alice));
		assertSame(ItemLazer.block, head(alice).func_77973_b());
		assertEquals(14F, bob.getHealth());
		assertEquals(14F, dan.getHealth());
		assertEquals(20F, carol.getHealth());
		ProcedureProcedureLazerBirakildi.executeProcedure(deps("entity", alice));
		assertSame(ItemParlakgoz.block, head(alice).func_77973_b());

		// 100 countdown steps take the timer to 0, put the shield back and remove the saved copy.
		for (int i = 0; i < 100; i++)
			ProcedureProcedureNitroxinTick.executeProcedure(deps("entity", alice));
		assertEquals(0, alice.getEntityData().func_74762_e("nitroxin_timer"));
		assertSame(ItemShield.block, head(alice).func_77973_b());
		assertFalse(alice.getEntityData().func_74764_b("saved_helmet"));
	}

	@Test // no laser without sneaking or with the timer at 0; the restore runs once; no saved helmet empties the head
	void laserAndTickRulesHold() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 0);
		EntityPlayerMP bob = host.join("Bob", 4.5, 64, 0.5);
		// Timer 2 but standing gives no laser; sneaking with timer 0 gives none either, so the
		// head stays empty and Bob keeps 20.
		alice.getEntityData().func_74768_a("nitroxin_timer", 2);
		ProcedureProcedureLazerBasildiTusunaBastiginizda.executeProcedure(deps("entity", alice));
		Actions.sneak(alice, true);
		alice.getEntityData().func_74768_a("nitroxin_timer", 0);
		ProcedureProcedureLazerBasildiTusunaBastiginizda.executeProcedure(deps("entity", alice));
		assertTrue(head(alice).func_190926_b());
		assertEquals(20F, bob.getHealth());

		// From timer 1, one step reaches 0 with no saved helmet, so the head is emptied.
		alice.getEntityData().func_74768_a("nitroxin_timer", 1);
		alice.field_71071_by.field_70460_b.set(3, new ItemStack(ItemParlakgoz.block));
		ProcedureProcedureNitroxinTick.executeProcedure(deps("entity", alice));
		assertTrue(head(alice).func_190926_b());
		// A further step with the timer at 0 leaves a newly set shield alone: the restore runs
		// only on the step to 0.
		alice.field_71071_by.field_70460_b.set(3, new ItemStack(ItemShield.block));
		ProcedureProcedureNitroxinTick.executeProcedure(deps("entity", alice));
		assertSame(ItemShield.block, head(alice).func_77973_b());
		assertEquals(0, alice.getEntityData().func_74762_e("nitroxin_timer"));
	}

	@Test // use grabs the entity on the ray, it is pulled 3.5 ahead, a swing throws it
	void gravityGunGrabsPullsAndThrows() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 0);
		EntityPlayerMP bob = host.join("Bob", 6.5, 64, 0.5);
		ItemStack gun = Worlds.hold(alice, ItemGravityGun.block);
		// Use stores Bob's UUID; after 30 ticks Bob is 3.5 ahead, x 0.5 + 3.5 = 4.0, at y 64 +
		// 1.62 - 0.9 = 64.72, with gravity off.
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertEquals(bob.func_110124_au().toString(), gun.func_77978_p().func_74779_i("HeldUUID"));
		host.tick(30);
		assertEquals(4.0, bob.field_70165_t, 0.05);
		assertEquals(64 + 1.62 - 0.9, bob.field_70163_u, 0.05);
		assertTrue(bob.hasNoGravity());

		// A swing throws Bob with motion 3.5 east and 0.3 up, turns gravity back on and clears the
		// tag.
		Actions.swing(alice);
		assertEquals(3.5, bob.field_70159_w, 1e-6);
		assertEquals(0.3, bob.field_70181_x, 1e-6);
		assertFalse(bob.hasNoGravity());
		assertFalse(gun.func_77978_p().func_74764_b("HeldUUID"));
	}

	@Test // no entity on the ray lifts the block; a slot change or a second use drops what is held
	void gravityGunLiftsBlocksAndDrops() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = facingEast(host, "Alice", 60);
		ItemStack gun = Worlds.hold(alice, ItemGravityGun.block);
		alice.func_71033_a(GameType.ADVENTURE); // may not edit blocks, so lifts none
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150348_b, host.world.func_180495_p(new BlockPos(1, 63, 0)).func_177230_c());
		alice.func_71033_a(GameType.SURVIVAL);
		// In survival the ray meets (1,63,0): the cell turns to air and a falling-block entity of
		// the same block appears, held by its UUID.
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(new BlockPos(1, 63, 0)).func_177230_c());
		EntityFallingBlock lifted = (EntityFallingBlock) host.world.field_72996_f.stream().filter(e -> e instanceof EntityFallingBlock).findFirst().get();
		assertSame(Blocks.field_150348_b, lifted.getBlock().func_177230_c());
		assertEquals(lifted.func_110124_au().toString(), gun.func_77978_p().func_74779_i("HeldUUID"));
		// A change to slot 1 drops it on the next tick: tag cleared and gravity back.
		Actions.selectSlot(alice, 1);
		host.tick(1);
		assertFalse(gun.func_77978_p().func_74764_b("HeldUUID"));
		assertFalse(lifted.hasNoGravity());

		Actions.selectSlot(alice, 0);
		// A level look again; the wolf at (3.5, 65, 0.5) is on the ray, so one use grabs it, a
		// second drops it and a third grabs it again.
		alice.field_70125_A = 0;
		EntityWolf wolf = new EntityWolf(host.world);
		wolf.setPosition(3.5, 65, 0.5);
		host.world.func_72838_d(wolf);
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertTrue(wolf.hasNoGravity());
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertFalse(wolf.hasNoGravity());
		assertFalse(gun.func_77978_p().func_74764_b("HeldUUID"));
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertTrue(wolf.hasNoGravity());
		wolf.setPosition(20.5, 65, 0.5); // ends up 15 or more away: the hold breaks and gravity comes back
		host.tick(1);
		assertFalse(wolf.hasNoGravity());
		assertFalse(gun.func_77978_p().func_74764_b("HeldUUID"));
	}
}
