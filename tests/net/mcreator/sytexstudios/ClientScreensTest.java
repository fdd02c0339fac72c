/*
 * Checks what a client player sees: the console log screen, the brush colour picker, item and
 * block tooltips, the bot's skin texture and the distorted layer on player renderers. Most tests
 * start a Host, join a player and make it the client, then drive screens and tooltips through
 * ClientInput. They read the results back from the Minecraft instance, from the stack's NBT or
 * from the returned text lines. The tagged helper builds stacks with one string key so that tagged
 * and untagged cases can be compared.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed;
import net.mcreator.sytexstudios.block.BlockFallenMann;
import net.mcreator.sytexstudios.block.BlockStoneMannn;
import net.mcreator.sytexstudios.block.BlockTorpakadamblock;
import net.mcreator.sytexstudios.entity.EntityBobby1544;
import net.mcreator.sytexstudios.gui.GuiFirca;
import net.mcreator.sytexstudios.item.ItemConsoleLog;
import net.mcreator.sytexstudios.item.ItemHarkosStaff;
import net.mcreator.sytexstudios.item.ItemStevearm;
import net.mcreator.sytexstudios.item.ItemStoneConverter;
import net.mcreator.sytexstudios.item.ItemTelsiz;
import net.mcreator.sytexstudios.potion.PotionDstorted;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import standin.Actions;
import standin.ClientInput;
import standin.Host;

class ClientScreensTest {
	private static Minecraft mc() {
		return Minecraft.func_71410_x();
	}

	/**
	 * Replaces any tag on the stack with a new compound holding only this key;
	 * brushWritesOnlyOnSave uses it to start from one unrelated key.
	 */
	private static ItemStack tagged(ItemStack stack, String key, String value) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a(key, value);
		stack.func_77982_d(tag);
		return stack;
	}

	@Test
	void consoleLogListsEveryPlayerWithCoordinates() {
		Host host = Host.start();
		EntityPlayerMP steve = host.join("Steve", 0.5, 64, 0.5);
		host.join("Bob", 10.7, 70, -3.2);
		host.client(steve);
		Worlds.hold(steve, ItemConsoleLog.block);
		Actions.useItem(steve, EnumHand.MAIN_HAND);
		assertTrue(mc().field_71462_r instanceof ItemConsoleLog.GuiConsoleScreen);
		List<String> drawn = ClientInput.drawScreen();
		// Bob at x 10.7 and z -3.2 is listed as 10 and -3, so coordinates are cut toward zero;
		// flooring would show -4.
		assertTrue(drawn.contains("§bSteve§7 | X: §f0 §7Y: §f64 §7Z: §f0"), drawn.toString());
		assertTrue(drawn.contains("§bBob§7 | X: §f10 §7Y: §f70 §7Z: §f-3"), drawn.toString());
	}

	@Test
	void brushSavesThePickedColourAndCloses() throws Exception {
		Host host = Host.start();
		host.client(host.join("Steve", 0.5, 64, 0.5));
		ItemStack stack = new ItemStack(ItemStoneConverter.block);
		mc().func_147108_a(new GuiFirca(stack));
		// Button 1 picks a value and button 5 saves it under boyaRengi and closes the screen.
		ClientInput.clickButton(1);
		ClientInput.clickButton(5);
		assertEquals(0xFF0000, stack.func_77978_p().func_74762_e("boyaRengi"));
		assertNull(mc().field_71462_r);
	}

	@Test // a pick alone writes nothing; the last pick wins; an existing tag keeps its other keys
	void brushWritesOnlyOnSave() throws Exception {
		Host host = Host.start();
		host.client(host.join("Steve", 0.5, 64, 0.5));
		ItemStack stack = tagged(new ItemStack(ItemStoneConverter.block), "other", "x");
		GuiFirca gui = new GuiFirca(stack);
		mc().func_147108_a(gui);
		// A pick without a save writes no key and keeps this same screen open.
		ClientInput.clickButton(2);
		assertFalse(stack.func_77978_p().func_74764_b("boyaRengi"));
		assertSame(gui, mc().field_71462_r);
		ClientInput.clickButton(4);
		ClientInput.clickButton(5);
		// Button 4 overrides the earlier pick from button 2, and saving keeps the other key beside
		// boyaRengi.
		assertEquals(-1, stack.func_77978_p().func_74762_e("boyaRengi"));
		assertEquals("x", stack.func_77978_p().func_74779_i("other"));
		ItemStack plain = new ItemStack(ItemStoneConverter.block);
		mc().func_147108_a(new GuiFirca(plain));
		// Saving with no pick, on a stack with no tag, creates the tag and stores 0xFFFFFF.
		ClientInput.clickButton(5);
		assertEquals(0xFFFFFF, plain.func_77978_p().func_74762_e("boyaRengi"));
	}

	@Test
	void tooltipsShowChargesOwnerRadioStateHelpAndTrappedNames() {
		Host host = Host.start();
		host.client(host.join("Steve", 0.5, 64, 0.5));
		ItemStack staff = new ItemStack(ItemHarkosStaff.block);
		NBTTagCompound ammo = new NBTTagCompound();
		ammo.func_74768_a("TrapAmmo", 2);
		ammo.func_74768_a("FreeAmmo", 3);
		staff.func_77982_d(ammo);
		List<String> lines = ClientInput.tooltip(staff);
		assertEquals(Arrays.asList("§5Hapsetme Hakkı: §d2", "§bKurtarma Hakkı: §33", "§6Yetenek: §eSağ Tık ile Ateş Topu"), lines.subList(1, 4));
		assertTrue(ClientInput.tooltip(tagged(new ItemStack(ItemStevearm.block), "ArmOwner", "Alex")).contains("§7Sahibi: §cAlex"));
		ItemStack radio = tagged(new ItemStack(ItemTelsiz.block), "hedefOyuncu", "Bob");
		radio.func_77978_p().func_74757_a("telsizAcik", true);
		assertEquals(Arrays.asList("§aDurum: AÇIK", "§eHedef: Bob"), ClientInput.tooltip(radio).subList(1, 3));
		assertEquals(Arrays.asList("§7Adama Sol Tıkla: §cTaşa Çevir", "§7Taşa Sağ Tıkla: §aİnsana Döndür (Kurtar)"),
				ClientInput.tooltip(new ItemStack(ItemStoneConverter.block)).subList(1, 3));
		// Each trap block reads the name from its own key; a frequency of 1 means the name line is
		// there exactly once, never doubled.
		Object[][] traps = { { BlockCoffinPlayerClosed.block, "TrappedPlayerNameHarkos", "§eoyuncu:§f Alex" },
				{ BlockTorpakadamblock.block, "TrappedPlayerName", "§8Oyuncu: §7Alex" },
				{ BlockFallenMann.block, "TrappedPlayerNameVoid", "§8Fallen: §7Alex" },
				{ BlockStoneMannn.block, "TrappedPlayerNameStone", "§eOyuncu:§f Alex" } };
		for (Object[] t : traps)
			assertEquals(1, Collections.frequency(ClientInput.tooltip(tagged(new ItemStack((Block) t[0]), (String) t[1], "Alex")), t[2]), (String) t[2]);
	}

	@Test // stacks without tags show zero charges, an unknown owner, the radio off with the hint, and no name line
	void tooltipsWithoutTags() {
		Host host = Host.start();
		host.client(host.join("Steve", 0.5, 64, 0.5));
		assertEquals(Arrays.asList("§5Hapsetme Hakkı: §d0", "§bKurtarma Hakkı: §30"),
				ClientInput.tooltip(new ItemStack(ItemHarkosStaff.block)).subList(1, 3));
		assertEquals(2, ClientInput.tooltip(new ItemStack(ItemStevearm.block)).size());
		assertTrue(ClientInput.tooltip(new ItemStack(ItemStevearm.block)).contains("§7Sahibi: §cBilinmiyor"));
		// The select hint appears only when the radio has no tag at all; a tag without hedefOyuncu
		// shows the no-target line instead.
		assertEquals(Arrays.asList("§cDurum: KAPALI", "§7Hedef Seçmek için: Eğil + Sağ Tık"),
				ClientInput.tooltip(new ItemStack(ItemTelsiz.block)).subList(1, 3));
		assertEquals(Arrays.asList("§cDurum: KAPALI", "§eHedef: Yok"),
				ClientInput.tooltip(tagged(new ItemStack(ItemTelsiz.block), "x", "y")).subList(1, 3));
		// A trap tagged only with TrappedUUID shows a single line, so the name line needs the name
		// key.
		for (Block trap : Arrays.asList(BlockCoffinPlayerClosed.block, BlockTorpakadamblock.block, BlockFallenMann.block, BlockStoneMannn.block))
			assertEquals(1, ClientInput.tooltip(tagged(new ItemStack(trap), "TrappedUUID", "u")).size());
	}

	@Test
	void botTextureIsTheSkinOfItsNameWithout1545AndCached() {
		Host host = Host.start();
		Render<EntityBobby1544.EntityCustom> render = RenderingRegistry.getRenderer(EntityBobby1544.EntityCustom.class);
		EntityBobby1544.EntityCustom bot = new EntityBobby1544.EntityCustom(host.world);
		// The trailing 1545 is stripped from the name to give skins/Kaan, and the texture is
		// loaded as well as bound.
		bot.func_96094_a("Kaan 1545");
		render.doRender(bot);
		ResourceLocation bound = mc().func_110434_K().getBoundTexture();
		assertEquals(new ResourceLocation("skins/Kaan"), bound);
		assertNotNull(mc().func_110434_K().func_110581_b(bound));
		EntityBobby1544.EntityCustom twin = new EntityBobby1544.EntityCustom(host.world);
		twin.func_96094_a("Kaan");
		render.doRender(twin);
		// A bot named plain Kaan binds the very same location object, which shows the location is
		// cached; an unnamed bot falls back to the default skin.
		assertSame(bound, mc().func_110434_K().getBoundTexture());
		render.doRender(new EntityBobby1544.EntityCustom(host.world));
		assertEquals(DefaultPlayerSkin.func_177335_a(), mc().func_110434_K().getBoundTexture());
	}

	@Test
	void distortedLayerIsAddedToDefaultAndSlimRenderers() {
		Host.start();
		for (String kind : Arrays.asList("default", "slim")) {
			RenderPlayer renderer = mc().func_175598_ae().getSkinMap().get(kind);
			// Exactly one layer per renderer, for both default and slim: adding it twice would
			// fail.
			assertEquals(1, renderer.getLayers().stream().filter(l -> l instanceof PotionDstorted.LayerDistorted).count(), kind);
		}
	}
}
