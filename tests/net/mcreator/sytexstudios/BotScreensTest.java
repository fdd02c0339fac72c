/*
 * Covers the bot caller screen that names and summons a tamed bot, and the GUI 17 bot menu with
 * its mode buttons, rename field and shared inventory. summon and openMenu reach those screens as
 * a player does, by using the caller or right-clicking a bot with it, once host.client has made
 * that player the local one. Keys and clicks then go through ClientInput, and results are read
 * from the bot's name, owner, position, mode, navigator and inventory, the open screen and the
 * server container.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import net.mcreator.sytexstudios.entity.EntityBobby1544.EntityCustom;
import net.mcreator.sytexstudios.gui.GuiBotCaller;
import net.mcreator.sytexstudios.item.ItemBotCaller;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import standin.Actions;
import standin.ClientInput;
import standin.Host;

class BotScreensTest {
	/**
	 * The client's open screen, null once it has closed.
	 */
	static Object screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	static EntityCustom summon(Host host, EntityPlayerMP player, String typed) throws IOException {
		host.client(player);
		Worlds.hold(player, ItemBotCaller.block);
		Actions.useItem(player, EnumHand.MAIN_HAND);
		assertTrue(screen() instanceof GuiBotCaller.GuiWindow);
		ClientInput.type(typed);
		ClientInput.clickButton(0);
		// The first bot in the world's loaded entity list, or null if the button summoned none.
		return (EntityCustom) host.world.field_72996_f.stream().filter(e -> e instanceof EntityCustom).findFirst().orElse(null);
	}

	/** Opens GUI 17 by the owner's right-click with the caller. */
	static void openMenu(EntityPlayerMP owner, EntityCustom bot) {
		Worlds.hold(owner, ItemBotCaller.block);
		Actions.interactEntity(owner, bot, EnumHand.MAIN_HAND);
		assertNotNull(screen());
	}

	static void tap(int key, char typed) throws IOException {
		ClientInput.pressKey(key, typed);
		ClientInput.releaseKey(key);
	}

	/** Focuses the name field, empties it, and types. */
	static void typeName(String text) throws IOException {
		ClientInput.clickMouse(170, 105);
		// Sixteen backspaces clear any name, since a name is at most 16 characters, as
		// stopButtonAndRename shows.
		for (int i = 0; i < 16; i++)
			tap(Keyboard.KEY_BACK, '\b');
		ClientInput.type(text);
	}

	// Use the caller, type a name, press the button -> a tamed bot of the player's there
	@Test
	void botCallerSummonsANamedTamedBot() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 2.5, 64, -3.5);
		// The bot takes this yaw of 90.
		ali.field_70177_z = 90;
		EntityCustom bot = summon(host, ali, "Rex");
		assertEquals("Rex", bot.func_95999_t());
		assertTrue(bot.func_70909_n());
		assertEquals(ali.func_110124_au(), bot.func_184753_b());
		// The bot stands at the player's coordinates truncated toward zero: 2.5 gives 2 and -3.5
		// gives -3, not -4; y stays 64.
		assertEquals(2, bot.field_70165_t);
		assertEquals(64, bot.field_70163_u);
		assertEquals(-3, bot.field_70161_v);
		assertEquals(90, bot.field_70177_z);
		assertNull(screen());
		// After the button the screen is closed and the server side has no container open either.
		assertNull(ali.openContainer);
	}

	// An empty box gives "Bobby", a name ending in 1545 adds " 1545"
	@Test
	void emptyBoxAndThe1545Suffix() throws IOException {
		Host host = Worlds.withFloor();
		// Kaan1545 ends in 1545, so the empty box gives "Bobby 1545".
		assertEquals("Bobby 1545", summon(host, host.join("Kaan1545", 0, 64, 0), "").func_95999_t());
	}

	// A mode button sets the mode and closes the menu
	@Test
	void botMenuButtonSetsTheMode() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0);
		host.client(ali);
		EntityCustom rex = BotTest.bot(host, ali, "Rex", 2.5, 64, 0.5);
		openMenu(ali, rex);
		// Button 4 gives mode 4, and the screen and container close with it.
		ClientInput.clickButton(4);
		assertEquals(4, rex.getGorevModu());
		assertNull(screen());
		assertNull(ali.openContainer);
	}

	// Button 1 stops the path, 6 renames (16 characters) unless blank
	@Test
	void stopButtonAndRename() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0);
		host.client(ali);
		EntityCustom rex = BotTest.bot(host, ali, "Rex", 2.5, 64, 0.5);
		// Starts a path to (6, 64, 6) so button 1 has one to stop.
		rex.func_70661_as().func_75492_a(6, 64, 6, 1.0);
		openMenu(ali, rex);
		ClientInput.clickButton(1);
		assertTrue(rex.func_70661_as().noPath());
		openMenu(ali, rex);
		// A blank name is refused: the name stays Rex and the mode stays 1 from the stop button,
		// yet the menu closes.
		typeName("   ");
		ClientInput.clickButton(6);
		assertEquals("Rex", rex.func_95999_t());
		assertEquals(1, rex.getGorevModu());
		assertNull(screen());
		openMenu(ali, rex);
		// Twenty letters are cut to the first sixteen, and this rename sets mode 6.
		typeName("Abcdefghijklmnopqrst");
		ClientInput.clickButton(6);
		assertEquals("Abcdefghijklmnop", rex.func_95999_t());
		assertEquals(6, rex.getGorevModu());
	}

	// Keys typed into the field close nothing but Escape; shift-click moves stacks both ways
	@Test
	void nameFieldKeysAndShiftClick() throws IOException {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0);
		host.client(ali);
		EntityCustom rex = BotTest.bot(host, ali, "Rex", 2.5, 64, 0.5);
		openMenu(ali, rex);
		// With the field not focused, E closes the menu.
		tap(Keyboard.KEY_E, 'e');
		assertNull(screen(), "E closes the menu when the field is not focused");
		openMenu(ali, rex);
		typeName("Ka");
		// Once typeName has focused the field, E goes into the text and the menu stays open.
		tap(Keyboard.KEY_E, 'e');
		assertNotNull(screen());
		tap(Keyboard.KEY_ESCAPE, '\u001b');
		assertNull(screen());
		// Escape closes the screen and the server container with it.
		assertNull(ali.openContainer);

		openMenu(ali, rex);
		Item a = new Item(), b = new Item();
		// Two fresh Items, told apart by identity in the checks below.
		rex.inventory.func_70299_a(0, new ItemStack(a, 5));
		ali.field_71071_by.field_70462_a.set(9, new ItemStack(b, 3));
		// Shift-clicking bot slot 0 moves its 5 of a to the player's main inventory index 8.
		ClientInput.shiftClickSlot(0);
		assertTrue(rex.inventory.func_70301_a(0).func_190926_b());
		assertSame(a, ali.field_71071_by.field_70462_a.get(8).func_77973_b());
		assertEquals(5, ali.field_71071_by.field_70462_a.get(8).func_190916_E());
		// Container slot 14 holds the player's index 9 stack, and shift-click sends it to bot slot
		// 0.
		ClientInput.shiftClickSlot(14);
		assertSame(b, rex.inventory.func_70301_a(0).func_77973_b());
		assertTrue(ali.field_71071_by.field_70462_a.get(9).func_190926_b());

		tap(Keyboard.KEY_ESCAPE, '\u001b'); // with no bot selected, what goes into its slots comes back on close
		// SeciliBotID -1, then GUI 17 opened directly, gives the menu with no bot behind it.
		ali.getEntityData().func_74768_a("SeciliBotID", -1);
		ali.openGui(SytexstudiosMod.instance, 17, host.world, 0, 64, 0);
		ali.field_71071_by.field_70462_a.set(9, new ItemStack(b, 3));
		ClientInput.shiftClickSlot(14);
		assertTrue(ali.field_71071_by.field_70462_a.get(9).func_190926_b());
		tap(Keyboard.KEY_ESCAPE, '\u001b');
		// All three of b are back in the player's main inventory, summed over every slot wherever
		// they landed.
		assertEquals(3, ali.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == b).mapToInt(ItemStack::func_190916_E).sum());
	}
}
