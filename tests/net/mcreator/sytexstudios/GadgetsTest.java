/*
 * Checks four hand-held gadgets in a host world: the taser's area effects and cooldown, the
 * inventory log that shows another player's inventory as a chest, the ballman arm that makes a
 * target ride the carrier, and the shield's blocking use. Players and a wolf are placed at fixed
 * coordinates, and results are read from potion effects, the cooldown tracker, item damage, the
 * open container and riding links.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.item.ItemBallmanArm;
import net.mcreator.sytexstudios.item.ItemEnvanterLog;
import net.mcreator.sytexstudios.item.ItemShield;
import net.mcreator.sytexstudios.item.ItemTaser;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import standin.Actions;
import standin.Host;

class GadgetsTest {
	/**
	 * Spawns a wolf at (x, 64, 0.5), on the same z line as the joined players, to serve as a
	 * non-player target.
	 */
	private static EntityWolf wolf(Host host, double x) {
		EntityWolf wolf = new EntityWolf(host.world);
		wolf.setPosition(x, 64, 0.5);
		host.world.func_72838_d(wolf);
		return wolf;
	}

	@Test
	void taserStunsOtherPlayersNearby() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		EntityPlayerMP bob = host.join("Bob", 3.5, 64, 2.5);
		ItemStack taser = Worlds.hold(alice, ItemTaser.block);
		// After one use Bob, 3 blocks off along x and 2 along z, has three effects: 2400 ticks at
		// amplifier 10, one lasting 100 ticks, one at amplifier 2; Alice has none, the taser is on
		// a 200-tick cooldown and worn by one.
		Actions.useItem(alice, EnumHand.MAIN_HAND);

		PotionEffect slow = bob.func_70660_b(MobEffects.field_76421_d);
		assertEquals(2400, slow.getDuration());
		assertEquals(10, slow.func_76458_c());
		assertEquals(100, bob.func_70660_b(MobEffects.field_76440_q).getDuration());
		assertEquals(2, bob.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertTrue(alice.getActivePotionEffects().isEmpty());
		assertEquals(200, alice.func_184811_cZ().getTicksLeft(ItemTaser.block));
		assertEquals(1, taser.func_77960_j());
	}

	@Test // nobody inside the box -> no effect, no cooldown, no wear
	void taserWithNobodyNearCostsNothing() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		// Bob 6 blocks off along z is outside the area, so the use costs nothing.
		EntityPlayerMP bob = host.join("Bob", 0.5, 64, 6.5);
		ItemStack taser = Worlds.hold(alice, ItemTaser.block);
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertEquals(0, alice.func_184811_cZ().getTicksLeft(ItemTaser.block));
		assertEquals(0, taser.func_77960_j());
	}

	@Test
	void inventoryLogOpensTheTargetsInventory() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		EntityPlayerMP bob = host.join("Bob", 1.5, 64, 0.5);
		ItemStack bobs = Worlds.hold(bob, ItemShield.block);
		Worlds.hold(alice, ItemEnvanterLog.block);
		// Using the log on a wolf is refused and opens nothing; only a player target opens a view.
		assertFalse(Actions.interactEntity(alice, wolf(host, 2.5), EnumHand.MAIN_HAND));
		assertNull(alice.openContainer);

		assertTrue(Actions.interactEntity(alice, bob, EnumHand.MAIN_HAND));
		// The chest view wraps Bob's own inventory object, so slot 0 returns the very stack Bob
		// holds.
		ContainerChest chest = (ContainerChest) alice.openContainer;
		assertSame(bob.field_71071_by, chest.getLowerChestInventory());
		assertSame(bobs, chest.field_75151_b.get(0).func_75211_c());
	}

	@Test // carried entity rides, cannot leave, carrier gets speed; sneaking drops it and clears the flag
	void ballmanArmCarriesUntilTheCarrierSneaks() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		EntityWolf wolf = wolf(host, 1.5);
		Worlds.hold(alice, ItemBallmanArm.block);
		// Interacting with the wolf mounts it on Alice and sets Alice's carrying flag.
		assertTrue(Actions.interactEntity(alice, wolf, EnumHand.MAIN_HAND));
		assertSame(alice, wolf.getRidingEntity());
		assertTrue(alice.getEntityData().func_74767_n("IsBallmanCarrying"));

		// The wolf's dismount is refused; one tick later it still rides and Alice has an effect at
		// amplifier 1.
		assertFalse(Actions.dismount(wolf));
		host.tick(1);
		assertSame(alice, wolf.getRidingEntity());
		assertEquals(1, alice.func_70660_b(MobEffects.field_76424_c).func_76458_c());

		// Sneaking plus one tick drops the wolf and clears the flag.
		Actions.sneak(alice, true);
		host.tick(1);
		assertNull(wolf.getRidingEntity());
		assertFalse(alice.getEntityData().func_74767_n("IsBallmanCarrying"));
	}

	@Test
	void shieldUseRaisesTheBlockingHand() {
		Host host = Worlds.withFloor();
		EntityPlayerMP alice = host.join("Alice", 0.5, 64, 0.5);
		ItemStack shield = Worlds.hold(alice, ItemShield.block);
		// One use puts the shield in use in the main hand.
		Actions.useItem(alice, EnumHand.MAIN_HAND);
		assertTrue(alice.isHandActive());
		assertSame(shield, alice.getActiveItemStack());
	}
}
