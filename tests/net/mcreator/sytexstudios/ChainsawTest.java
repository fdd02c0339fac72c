package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.item.ItemChainsaw;
import net.mcreator.sytexstudios.item.ItemDuvardanGecme;
import net.mcreator.sytexstudios.item.ItemStevearm;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import standin.Actions;
import standin.ClientInput;
import standin.Host;

class ChainsawTest {
	private static boolean lost(EntityPlayerMP p, String side) {
		return p.getEntityData().func_74767_n("Sytex" + side + "ArmLost");
	}

	private static String owner(ItemStack stack) {
		assertEquals(ItemStevearm.block, stack.func_77973_b());
		return stack.func_77978_p().func_74779_i("ArmOwner");
	}

	private static GameType mode(EntityPlayerMP p) {
		return p.field_71134_c.func_73081_b();
	}

	// Chainsaw hits take the left arm, then the right; the attacker gets Steve arms tagged with the owner; with
	// both lost the victim is put in ADVENTURE
	@Test
	void chainsawCutsLeftThenRightAndForcesAdventure() {
		Host host = Worlds.withFloor();
		EntityPlayerMP cutter = host.join("Cutter", 0.5, 64, 0.5);
		EntityPlayerMP victim = host.join("Victim", 1.5, 64, 0.5);
		Worlds.hold(cutter, ItemChainsaw.block);
		Actions.hitEntity(cutter, victim);
		assertTrue(lost(victim, "Left"));
		assertFalse(lost(victim, "Right"));
		assertEquals("Victim", owner(cutter.field_71071_by.field_70462_a.get(1)));
		Actions.hitEntity(cutter, victim);
		assertTrue(lost(victim, "Right"));
		assertEquals("Victim", owner(cutter.field_71071_by.field_70462_a.get(2)));
		host.tick(40);
		assertEquals(GameType.ADVENTURE, mode(victim));
	}

	// A full inventory gets the arm dropped; one lost arm never forces ADVENTURE; a third hit gives nothing;
	// with both lost the mode is forced back on every 40th tick
	@Test
	void fullInventoryDropsArmsAndAdventureIsEnforcedEvery40Ticks() {
		Host host = Worlds.withFloor();
		EntityPlayerMP cutter = host.join("Cutter", 0.5, 64, 0.5);
		EntityPlayerMP victim = host.join("Victim", 4.5, 64, 0.5);
		for (int i = 1; i < 36; i++)
			cutter.field_71071_by.field_70462_a.set(i, new ItemStack(Blocks.field_150348_b, 64));
		Worlds.hold(cutter, ItemChainsaw.block);
		Actions.hitEntity(cutter, victim);
		host.tick(40);
		assertEquals(GameType.SURVIVAL, mode(victim));
		Actions.hitEntity(cutter, victim);
		Actions.hitEntity(cutter, victim);
		List<String> dropped = host.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> owner(((EntityItem) e).func_92059_d()))
				.collect(Collectors.toList());
		assertEquals(Arrays.asList("Victim", "Victim"), dropped);
		host.tick(39);
		assertEquals(GameType.SURVIVAL, mode(victim));
		host.tick(1);
		assertEquals(GameType.ADVENTURE, mode(victim));
		victim.func_71033_a(GameType.CREATIVE);
		host.tick(39);
		assertEquals(GameType.CREATIVE, mode(victim));
		host.tick(1);
		assertEquals(GameType.ADVENTURE, mode(victim));
	}

	// Hitting the owner with the Steve arms the chainsaw gave: the right arm comes back first (SURVIVAL), then the
	// left; each hit uses one arm
	@Test
	void steveArmRestoresRightThenLeft() {
		Host host = Worlds.withFloor();
		EntityPlayerMP cutter = host.join("Cutter", 0.5, 64, 0.5);
		EntityPlayerMP victim = host.join("Victim", 1.5, 64, 0.5);
		Worlds.hold(cutter, ItemChainsaw.block);
		Actions.hitEntity(cutter, victim);
		Actions.hitEntity(cutter, victim);
		host.tick(40);
		Actions.selectSlot(cutter, 1);
		Actions.hitEntity(cutter, victim);
		assertFalse(lost(victim, "Right"));
		assertTrue(lost(victim, "Left"));
		assertEquals(GameType.SURVIVAL, mode(victim));
		assertTrue(cutter.func_184614_ca().func_190926_b());
		Actions.selectSlot(cutter, 2);
		Actions.hitEntity(cutter, victim);
		assertFalse(lost(victim, "Left"));
		assertTrue(cutter.func_184614_ca().func_190926_b());
		assertEquals(Arrays.asList("Victim: /mpm komutu buraya (sadece sol kol gizli)", "Victim: /mpm komutu buraya (kollari normale dondur)"),
				host.server.func_71187_D().log);
	}

	// An arm used on someone other than its owner, or one without an owner, restores nothing and is kept
	@Test
	void steveArmOnANonOwnerOrWithoutOwnerDoesNothing() {
		Host host = Worlds.withFloor();
		EntityPlayerMP healer = host.join("Healer", 0.5, 64, 0.5);
		EntityPlayerMP owner = host.join("Owner", 1.5, 64, 0.5);
		EntityPlayerMP stranger = host.join("Stranger", 0.5, 64, 1.5);
		for (EntityPlayerMP p : Arrays.asList(owner, stranger)) {
			p.getEntityData().func_74757_a("SytexLeftArmLost", true);
			p.getEntityData().func_74757_a("SytexRightArmLost", true);
		}
		ItemStack tagged = Worlds.hold(healer, ItemStevearm.block);
		tagged.func_77982_d(new NBTTagCompound());
		tagged.func_77978_p().func_74778_a("ArmOwner", "Owner");
		Actions.hitEntity(healer, stranger);
		assertTrue(lost(stranger, "Right"));
		assertEquals(1, tagged.func_190916_E());
		ItemStack plain = Worlds.hold(healer, ItemStevearm.block);
		Actions.hitEntity(healer, owner);
		assertTrue(lost(owner, "Right") && lost(owner, "Left"));
		assertEquals(1, plain.func_190916_E());
	}

	// The chainsaw hook hides a lost arm and its sleeve in Pre and restores the shared model in Post; a ghost (the
	// ghost item's amplifier-255 effect) is drawn translucent and the blend is undone after
	@Test
	void lostArmsHiddenAndGhostsDrawnTranslucent() {
		Host host = Worlds.withFloor();
		EntityPlayerMP armless = host.join("Armless", 0.5, 64, 0.5);
		EntityPlayerMP ghost = host.join("Ghost", 1.5, 64, 0.5);
		EntityPlayerMP plain = host.join("Plain", 2.5, 64, 0.5);
		armless.getEntityData().func_74757_a("SytexLeftArmLost", true);
		assertEquals(new HashSet<>(Arrays.asList("rightArm", "rightArmwear")), ClientInput.renderPlayer(armless).parts);
		plain.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 100, 0));
		ClientInput.Drawn whole = ClientInput.renderPlayer(plain);
		assertEquals(new HashSet<>(Arrays.asList("leftArm", "rightArm", "leftArmwear", "rightArmwear")), whole.parts);
		assertFalse(whole.blend);
		Worlds.hold(ghost, ItemDuvardanGecme.block);
		Actions.useItem(ghost, EnumHand.MAIN_HAND);
		ClientInput.Drawn drawn = ClientInput.renderPlayer(ghost);
		assertTrue(drawn.blend);
		assertEquals(0.3F, drawn.alpha);
		assertFalse(GlStateManager.blend);
		assertEquals(1.0F, GlStateManager.alpha);
	}
}
