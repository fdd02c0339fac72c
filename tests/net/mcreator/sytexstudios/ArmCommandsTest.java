/*
 * Drives the arms item's /arm commands, its sneak-click team list, its menu and key bindings, and
 * the fog it causes, each on a fresh Host from Worlds.withFloor. Players join at set positions,
 * Worlds.hold puts the item in a hand, and Actions or ClientInput then play the chat line, click,
 * key or tick the host would deliver. Results are read back from the world's weather effects and
 * blocks, player health, effects and entity data, the server's command log and the client's open
 * screen. Tests that use client input first call host.client, so the local player is the twin of
 * the acting server player.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import net.mcreator.sytexstudios.block.BlockBashOre;
import net.mcreator.sytexstudios.block.BlockRedBashOre;
import net.mcreator.sytexstudios.item.ItemBash2313arms;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import standin.Actions;
import standin.ClientInput;
import standin.Host;

class ArmCommandsTest {
	/**
	 * The newest chat line the player received; with no chat at all the index is -1 and get throws
	 * IndexOutOfBoundsException.
	 */
	private static String lastChat(EntityPlayerMP p) {
		return p.chat.get(p.chat.size() - 1).getUnformattedText();
	}

	private static void assertFog(float r, float g, float b) {
		// Posts FogColors starting from the default grey of 0.5 each, so any other colour comes
		// from the mod's handler.
		EntityViewRenderEvent.FogColors fog = ClientInput.fogColors();
		// Boxed Float lists compare with equals, so the colours must match exactly, with no
		// tolerance.
		assertEquals(Arrays.asList(r, g, b), Arrays.asList(fog.getRed(), fog.getGreen(), fog.getBlue()));
	}

	// /arm yildirim strikes the nearest other player under 20 with lightning and 8 damage
	@Test
	void yildirimStrikesTheNearestPlayer() {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		EntityPlayerMP near = host.join("Near", 5.5, 64, 0.5);
		EntityPlayerMP far = host.join("Far", 0.5, 64, 7.5);
		// Near stands 5 blocks from Admin and Far 7, so the nearest other player under 20 is Near.
		Worlds.hold(admin, ItemBash2313arms.block);
		Actions.chat(admin, "/arm yildirim");
		// One bolt, at Near's x of 5.5; Near drops from 20 to 12, the 8 damage, while Far keeps
		// 20.
		assertEquals(1, host.world.weatherEffects.size());
		assertEquals(5.5, host.world.weatherEffects.get(0).field_70165_t);
		assertEquals(12.0F, near.getHealth());
		assertEquals(20.0F, far.getHealth());
	}

	// Sneak + right-click adds, then removes a teammate (not sneaking edits nothing); yildirim skips teammates
	@Test
	void teamToggleAndYildirimSkipsTeammates() {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		EntityPlayerMP mate = host.join("Mate", 3.5, 64, 0.5);
		EntityPlayerMP foe = host.join("Foe", 6.5, 64, 0.5);
		Worlds.hold(admin, ItemBash2313arms.block);
		// Without sneaking the interaction returns false and the SytexTeam string stays empty.
		assertFalse(Actions.interactEntity(admin, mate, EnumHand.MAIN_HAND));
		assertEquals("", admin.getEntityData().func_74779_i("SytexTeam"));
		Actions.sneak(admin, true);
		assertTrue(Actions.interactEntity(admin, mate, EnumHand.MAIN_HAND));
		// Each added name is followed by a comma, so a team of one reads "Mate,".
		assertEquals("Mate,", admin.getEntityData().func_74779_i("SytexTeam"));
		assertEquals("§a[+] Mate takıma eklendi!", lastChat(admin));
		Actions.chat(admin, "/arm yildirim");
		// Mate at 3 is closer than Foe at 6, yet the bolt lands at Foe's 6.5 because teammates are
		// passed over.
		assertEquals(6.5, host.world.weatherEffects.get(0).field_70165_t);
		assertEquals(20.0F, mate.getHealth());
		assertEquals(12.0F, foe.getHealth());
		// The same sneaking click on a member takes the name out again, back to the empty string.
		Actions.interactEntity(admin, mate, EnumHand.MAIN_HAND);
		assertEquals("", admin.getEntityData().func_74779_i("SytexTeam"));
		assertEquals("§c[-] Mate takımdan çıkarıldı!", lastChat(admin));
	}

	// /arm needs the item (off hand too); no one under 20 → bolt at the looked-at block; bashore: 1-5 ores in
	// the 5x5 layer below
	@Test
	void armNeedsTheItemThenFallsBackToTheBlockAndPlacesOres() {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		// Other stands exactly 20 away, which is not under 20, so once the item is held there is
		// no target.
		EntityPlayerMP other = host.join("Other", 20.5, 64, 0.5);
		// Pitch 90 looks straight down, so the looked-at block is the floor under Admin at (0, 63,
		// 0).
		admin.field_70125_A = 90;
		Actions.chat(admin, "/arm yildirim");
		Actions.chat(admin, "/arm bashore");
		// Without the arms both commands do nothing: no bolt, and the floor block below is still
		// stone.
		assertTrue(host.world.weatherEffects.isEmpty());
		assertSame(Blocks.field_150348_b, host.world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
		// The item in off-hand slot 0 is enough for /arm.
		admin.field_71071_by.offHandInventory.set(0, new ItemStack(ItemBash2313arms.block));
		Actions.chat(admin, "/arm yildirim");
		Entity bolt = host.world.weatherEffects.get(0);
		// The fallback bolt stands at the block's corner coordinates (0, 63, 0), not at its
		// centre.
		assertEquals(Arrays.asList(0.0, 63.0, 0.0), Arrays.asList(bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v));
		assertEquals(20.0F, other.getHealth());
		Actions.chat(admin, "/arm bashore");
		int ores = 0;
		// Scans 7x7 over three layers, one block wider on each side and one layer above and below
		// the allowed 5x5 at y 63, so an ore placed outside fails the inner assertion with its
		// coordinates.
		for (int x = -3; x <= 3; x++)
			for (int y = 62; y <= 64; y++)
				for (int z = -3; z <= 3; z++) {
					Block b = host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					if (b == BlockBashOre.block || b == BlockRedBashOre.block) {
						assertTrue(y == 63 && Math.abs(x) <= 2 && Math.abs(z) <= 2, x + "," + y + "," + z);
						ores++;
					}
				}
		assertTrue(ores >= 1 && ores <= 5, "ores " + ores);
	}

	// Sky modes set SkyMode and the holder's effect; while selected, players within 60 get the 40-tick effect
	// (it lapses once deselected); normal clears both
	@Test
	void skyModeAuraReachesNearPlayersWhileSelected() {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		EntityPlayerMP near = host.join("Near", 5.5, 64, 0.5);
		EntityPlayerMP far = host.join("Far", 70.5, 64, 0.5);
		Worlds.hold(admin, ItemBash2313arms.block);
		// kirmizi stores SkyMode 1 and gives the holder the effect for 999999 ticks.
		Actions.chat(admin, "/arm sky kirmizi");
		assertEquals(1, admin.getEntityData().func_74762_e("SkyMode"));
		assertEquals(999999, admin.func_70660_b(MobEffects.field_188425_z).getDuration());
		// One tick spreads the effect to Near at 5 with at most 40 ticks left; Far at 70 is beyond
		// 60 and gets none.
		host.tick(1);
		assertTrue(near.func_70660_b(MobEffects.field_188425_z).getDuration() <= 40);
		assertNull(far.func_70660_b(MobEffects.field_188425_z));
		Actions.selectSlot(admin, 1);
		// With another slot selected the aura is no longer renewed, and after 41 ticks Near's
		// 40-tick effect has run out.
		host.tick(41);
		assertNull(near.func_70660_b(MobEffects.field_188425_z));
		// Back to slot 0 so the command finds the item in hand.
		Actions.selectSlot(admin, 0);
		Actions.chat(admin, "/arm sky normal");
		assertEquals(0, admin.getEntityData().func_74762_e("SkyMode"));
		// normal resets SkyMode to 0 and leaves the holder with no effects at all.
		assertTrue(admin.getActivePotionEffects().isEmpty());
		Actions.chat(admin, "/arm sky yesil");
		// yesil gives mode 2 and its own effect, and one tick passes it to Near.
		host.tick(1);
		assertEquals(2, admin.getEntityData().func_74762_e("SkyMode"));
		assertNotNull(admin.func_70660_b(MobEffects.field_189112_A));
		assertNotNull(near.func_70660_b(MobEffects.field_189112_A));
	}

	// Using the arms on the client (not sneaking) opens the menu; a button sends its /arm command and closes it
	@Test
	void menuButtonSendsArmCommand() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		// Admin becomes the local client, so useItem runs the item on the client first, where the
		// menu opens.
		host.client(admin);
		Worlds.hold(admin, ItemBash2313arms.block);
		Actions.useItem(admin, EnumHand.MAIN_HAND);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ItemBash2313arms.GuiArmMenu);
		ClientInput.clickButton(1);
		// The command log holds "name: command" for each command the server ran; button 1 sent
		// /arm sky kirmizi.
		assertEquals(Arrays.asList("Admin: /arm sky kirmizi"), host.server.func_71187_D().log);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	// Sneaking opens no menu; search filters; a row click selects, and button 6 opens that inventory, menu open
	@Test
	void searchSelectsAPlayerWhoseInventoryButtonSixOpens() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		EntityPlayerMP bob = host.join("Bob", 3.5, 64, 0.5);
		host.join("Alice", 0.5, 64, 3.5);
		Minecraft mc = Minecraft.func_71410_x();
		host.client(admin);
		Worlds.hold(admin, ItemBash2313arms.block);
		Actions.sneak(admin, true);
		Actions.useItem(admin, EnumHand.MAIN_HAND);
		assertNull(mc.field_71462_r);
		Actions.sneak(admin, false);
		Actions.useItem(admin, EnumHand.MAIN_HAND);
		// The non-sneaking use opens the menu with five buttons.
		assertEquals(5, mc.field_71462_r.getButtonList().size());
		// "bO" filters names without regard to case, so Bob is drawn and neither Alice nor Admin.
		ClientInput.type("bO");
		List<String> drawn = ClientInput.drawScreen();
		assertTrue(drawn.contains("Bob"));
		assertFalse(drawn.contains("Alice") || drawn.contains("Admin"));
		// The click at (50, 77) picks the filtered row, Bob, before button 6 acts on the
		// selection.
		ClientInput.clickMouse(50, 77);
		ClientInput.clickButton(6);
		assertEquals(Arrays.asList("Admin: /arm envanter Bob"), host.server.func_71187_D().log);
		// The server opened a chest container whose lower inventory is Bob's own inventory object,
		// while the client keeps the menu on screen.
		assertSame(bob.field_71071_by, ((ContainerChest) admin.openContainer).getLowerChestInventory()); // opened by the server
		assertTrue(mc.field_71462_r instanceof ItemBash2313arms.GuiArmMenu);
	}

	// With the arms in hand and no screen, keys Y, K, G, Z, U send their /arm commands; without it nothing
	@Test
	void keysSendArmCommandsOnlyWithTheItem() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		host.client(admin);
		// Read once and checked after the keys, so this must be the list the server keeps
		// appending to.
		List<String> log = host.server.func_71187_D().log;
		// With no item in hand, the Y tap reaches the key handler but sends nothing.
		ClientInput.pressKey(Keyboard.KEY_Y, 'y');
		ClientInput.releaseKey(Keyboard.KEY_Y);
		assertTrue(log.isEmpty());
		Worlds.hold(admin, ItemBash2313arms.block);
		int[] keys = { Keyboard.KEY_Y, Keyboard.KEY_K, Keyboard.KEY_G, Keyboard.KEY_Z, Keyboard.KEY_U };
		// Each tap posts KeyInputEvent on press and again on release, yet each key logs one
		// command, so only one of the two sends; the expected order follows this array.
		for (int key : keys) {
			ClientInput.pressKey(key, ' ');
			ClientInput.releaseKey(key);
		}
		assertEquals(Arrays.asList("Admin: /arm yildirim", "Admin: /arm sky kirmizi", "Admin: /arm sky yesil", "Admin: /arm bashore",
				"Admin: /arm sky normal"), log);
	}

	// A holder within 60 with the mode-1 effect turns the fog red, with the mode-2 effect green
	@Test
	void fogFollowsTheHoldersSkyMode() {
		Host host = Worlds.withFloor();
		EntityPlayerMP admin = host.join("Admin", 0.5, 64, 0.5);
		// Viewer, 5 blocks from Admin, is the local client whose fog is measured.
		host.client(host.join("Viewer", 5.5, 64, 0.5));
		Worlds.hold(admin, ItemBash2313arms.block);
		Actions.chat(admin, "/arm sky kirmizi");
		// Mode 1 gives pure red, (1, 0, 0).
		assertFog(1, 0, 0);
		Actions.chat(admin, "/arm sky yesil"); // straight from red
		assertFog(0, 1, 0);
		Actions.chat(admin, "/arm sky normal");
		// normal leaves the default grey.
		assertFog(0.5F, 0.5F, 0.5F);
	}

	// No fog from a holder beyond 60 or one who no longer holds the item
	@Test
	void noFogFromAFarOrEmptyHandedHolder() {
		Host host = Worlds.withFloor();
		// Admin at 61.5 and Viewer at 0.5 are 61 apart, past the 60 limit, so the fog stays grey.
		EntityPlayerMP admin = host.join("Admin", 61.5, 64, 0.5);
		host.client(host.join("Viewer", 0.5, 64, 0.5));
		Worlds.hold(admin, ItemBash2313arms.block);
		Actions.chat(admin, "/arm sky kirmizi");
		assertFog(0.5F, 0.5F, 0.5F);
		// At 60.5 the gap is exactly 60, which still counts, and the fog turns red with no new
		// command.
		admin.setPosition(60.5, 64, 0.5);
		assertFog(1, 0, 0);
		// Selecting slot 1 takes the item out of hand and the fog reverts at once, with no command
		// sent.
		Actions.selectSlot(admin, 1);
		assertFog(0.5F, 0.5F, 0.5F);
	}
}
