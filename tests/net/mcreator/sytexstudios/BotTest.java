/*
 * Drives the bot entity through a test Host world tick by tick: join and leave broadcasts,
 * owner-only control by the caller item and by chat, item pickup and worn slots, the numbered task
 * modes, and save and load. Each test builds its own world, places bots with the bot helper, sets
 * a mode with setGorevModu and then advances time with host.tick, so every assertion depends on
 * how many ticks have passed since the mode was set. The at and put helpers stage single blocks
 * and read back what the bot removed.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.entity.EntityBobby1544.EntityCustom;
import net.mcreator.sytexstudios.gui.GuiBotGui;
import net.mcreator.sytexstudios.item.ItemBotCaller;
import net.mcreator.sytexstudios.item.ItemTelsiz;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOre;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import standin.Actions;
import standin.Host;

class BotTest {
	/** A bot at that place, owned by the owner when one is given (tamed), else untamed. */
	static EntityCustom bot(Host host, EntityPlayerMP owner, String name, double x, double y, double z) {
		EntityCustom bot = new EntityCustom(host.world);
		bot.func_70012_b(x, y, z, 0, 0);
		bot.func_96094_a(name);
		// With a null owner the bot stays untamed; the first test needs the owned case to tell
		// Ali's caller use and chat apart from Bora's.
		if (owner != null) {
			bot.func_70903_f(true);
			bot.func_184754_b(owner.func_110124_au());
		}
		// The bot enters the world only after its place, name and owner are set, and the first
		// test expects a join broadcast naming it as soon as this returns.
		host.world.func_72838_d(bot);
		return bot;
	}

	/**
	 * The wood and mining tests give two items that differ only in this path, iron_axe or
	 * iron_pickaxe, so the bot must pick its tool by registry name alone.
	 */
	static Item tool(String path) {
		return new Item().setRegistryName(new ResourceLocation("minecraft", path));
	}

	static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	static void put(World world, Block block, int x, int y, int z) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	// Joins, owner's caller opens GUI 17, owner's chat recalls it, killed leaves
	@Test
	void botAnswersItsOwnerAndLeaves() {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0), bora = host.join("Bora", 4, 64, 4);
		host.client(ali);
		List<?> broadcasts = host.server.func_184103_al().broadcasts;
		EntityCustom rex = bot(host, ali, "Rex", 2, 64, 0);
		assertEquals("§eRex joined the game", RadioTest.last(host.server.func_184103_al().broadcasts));

		// Bora is not the owner, so the caller opens nothing; Ali's use stores the bot's id under
		// SeciliBotID and opens both the container and the client window, which shows here because
		// host.client(ali) made Ali the client player.
		Worlds.hold(bora, ItemBotCaller.block);
		Actions.interactEntity(bora, rex, EnumHand.MAIN_HAND);
		assertNull(bora.openContainer);
		Worlds.hold(ali, ItemBotCaller.block);
		Actions.interactEntity(ali, rex, EnumHand.MAIN_HAND);
		assertEquals(rex.func_145782_y(), ali.getEntityData().func_74762_e("SeciliBotID"));
		assertTrue(ali.openContainer instanceof GuiBotGui.GuiContainerMod);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiBotGui.GuiWindow);

		// Mode 1 is set first so that a recall shows as a change to 0. Bora's "rex" leaves the
		// mode alone and adds one broadcast. Ali's "REX" matches despite the case, drops the mode
		// to 0 and adds no broadcast, so the owner's recall is not echoed.
		rex.setGorevModu(1);
		int n = broadcasts.size();
		Actions.chat(bora, "rex");
		assertEquals(1, rex.getGorevModu());
		assertEquals(n + 1, broadcasts.size());
		Actions.chat(ali, "REX");
		assertEquals(0, rex.getGorevModu());
		assertEquals(n + 1, broadcasts.size());

		rex.func_70097_a(DamageSource.func_76365_a(bora), 50);
		assertEquals("§eRex left the game", RadioTest.last(host.server.func_184103_al().broadcasts));
	}

	// Pickup into slots 0-8 with merging, and slots 9-13 worn each tick
	@Test
	void pickupMergesIntoStorageSlotsAndSlots9To13AreWorn() {
		Host host = Worlds.withFloor();
		EntityCustom bot = bot(host, null, "Bot", 0.5, 64, 0.5);
		bot.setGorevModu(1);
		Item a = new Item(), b = new Item().setMaxStackSize(1);
		bot.inventory.func_70299_a(0, new ItemStack(a, 60));
		bot.inventory.func_70299_a(1, new ItemStack(b));
		EntityItem first = new EntityItem(host.world, 1, 64, 1, new ItemStack(a, 10));
		host.world.func_72838_d(first);
		Item[] worn = new Item[5];
		for (int i = 0; i < 5; i++)
			bot.inventory.func_70299_a(9 + i, new ItemStack(worn[i] = new Item()));
		// Worked numbers: the 10 items of a first fill slot 0 from 60 to 64, using 4; slot 1 holds
		// the one-per-stack b and is skipped; the other 6 go to the first empty slot, 2, and the
		// emptied item entity dies.
		host.tick(1);
		assertEquals(64, bot.inventory.func_70301_a(0).func_190916_E());
		assertEquals(6, bot.inventory.func_70301_a(2).func_190916_E());
		assertTrue(first.field_70128_L);
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET,
				EntityEquipmentSlot.MAINHAND};
		for (int i = 0; i < 5; i++)
			assertSame(worn[i], bot.func_184582_a(slots[i]).func_77973_b());

		for (int i = 3; i < 9; i++)
			bot.inventory.func_70299_a(i, new ItemStack(b));
		EntityItem second = new EntityItem(host.world, 0, 64, 0, new ItemStack(a, 70));
		host.world.func_72838_d(second);
		// With slot 0 full and slots 1 and 3-8 holding b, only slot 2 takes more: 6 to 64 uses 58
		// of the 70, so 12 stay on the ground in a still-living item entity.
		host.tick(1);
		assertEquals(64, bot.inventory.func_70301_a(2).func_190916_E());
		assertEquals(12, second.func_92059_d().func_190916_E());
		assertTrue(second.func_70089_S());
	}

	// 6 stops and becomes 1, 1 holds, 2 follows the owner; 5 drops 0-8 and waits before picking up again
	@Test
	void stopFollowAndDropModes() {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 7.5, 64, 0.5);
		EntityCustom rex = bot(host, ali, "Rex", 0.5, 64, 0.5);
		// A path toward x -6 is started so that mode 6 has movement to cancel; one tick later the
		// mode reads 1 and the navigator has no path.
		rex.func_70661_as().func_75492_a(-6, 64, 0, 1.0);
		rex.setGorevModu(6);
		host.tick(1);
		assertEquals(1, rex.getGorevModu());
		assertTrue(rex.func_70661_as().noPath());
		double x = rex.field_70165_t;
		// Twenty ticks in mode 1 leave x unchanged; in mode 2 the next 20 ticks move Rex more than
		// two blocks toward Ali at x 7.5.
		host.tick(20);
		assertEquals(x, rex.field_70165_t, 1e-9);
		rex.setGorevModu(2);
		host.tick(20);
		assertTrue(rex.field_70165_t > x + 2, "follows its owner");

		EntityCustom bot = bot(host, null, "Bot", -5.5, 64, 0.5);
		Item a = new Item(), helmet = new Item();
		bot.inventory.func_70299_a(0, new ItemStack(a, 3));
		bot.inventory.func_70299_a(4, new ItemStack(new Item()));
		bot.inventory.func_70299_a(9, new ItemStack(helmet));
		bot.setGorevModu(5);
		// One tick of mode 5 turns storage slots 0 and 4 into two item entities, leaves worn slot
		// 9 alone and returns the mode to 0.
		host.tick(1);
		assertEquals(0, bot.getGorevModu());
		assertTrue(bot.inventory.func_70301_a(0).func_190926_b() && bot.inventory.func_70301_a(4).func_190926_b());
		assertSame(helmet, bot.inventory.func_70301_a(9).func_77973_b());
		List<EntityItem> dropped = host.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e)
				.collect(Collectors.toList());
		assertEquals(2, dropped.size());
		assertSame(a, dropped.get(0).func_92059_d().func_77973_b());
		// The dropped a is still on the ground 101 ticks after the drop tick, yet back in slot 0
		// by 131, so the bot waits that long before it picks up again, even in mode 0.
		host.tick(100);
		assertTrue(dropped.get(0).func_70089_S() && bot.inventory.func_70301_a(0).func_190926_b());
		host.tick(30);
		assertSame(a, bot.inventory.func_70301_a(0).func_77973_b());
	}

	// Mode 3 swaps the axe (not the pickaxe) into the hand and fells the nearest log first
	@Test
	void woodModeTakesTheAxeAndFellsTheNearestLog() {
		Host host = Worlds.withFloor();
		EntityCustom bot = bot(host, null, "Bot", 0.5, 64, 0.5);
		Item pick = tool("iron_pickaxe"), axe = tool("iron_axe");
		bot.inventory.func_70299_a(0, new ItemStack(pick));
		bot.inventory.func_70299_a(1, new ItemStack(axe));
		Block log = new BlockLog() {};
		put(host.world, log, 2, 64, 0);
		put(host.world, log, -5, 64, 0);
		bot.setGorevModu(3);
		// Worked numbers from the note: the scan is at tick 10 and an iron axe adds 6 a tick, so
		// after 15 ticks six ticks give 36 of the 40 needed; the 16th tick makes 42 and the log
		// breaks.
		host.tick(15);
		assertSame(log, at(host.world, 2, 64, 0));
		host.tick(1); // iron axe: 6 a tick from the scan at tick 10, 40 needed
		assertSame(Blocks.field_150350_a, at(host.world, 2, 64, 0));
		assertSame(log, at(host.world, -5, 64, 0));
		// The axe moves from storage slot 1 into the main hand and leaves slot 1 empty; the
		// pickaxe in slot 0 is not touched for wood.
		assertSame(axe, bot.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
		assertSame(pick, bot.inventory.func_70301_a(0).func_77973_b());
		assertTrue(bot.inventory.func_70301_a(1).func_190926_b());
		host.tick(60);
		assertSame(Blocks.field_150350_a, at(host.world, -5, 64, 0));
	}

	// Mode 4 takes the pickaxe, mines the nearest ore before any digging
	@Test
	void miningModeMinesTheNearestOre() {
		Host host = Worlds.withFloor();
		EntityCustom bot = bot(host, null, "Bot", 0.5, 64, 0.5);
		Item pick = tool("iron_pickaxe"), axe = tool("iron_axe");
		bot.inventory.func_70299_a(0, new ItemStack(axe));
		bot.inventory.func_70299_a(2, new ItemStack(pick));
		Block ore = new BlockOre();
		put(host.world, ore, 2, 64, 0);
		put(host.world, ore, -5, 64, 0);
		bot.setGorevModu(4);
		// Seventeen ticks at 6 give 102, just past the 100 needed; 26 ticks would leave 96.
		host.tick(27); // 17 ticks at 6 from tick 10, 100 needed
		assertSame(Blocks.field_150350_a, at(host.world, 2, 64, 0));
		assertSame(ore, at(host.world, -5, 64, 0));
		// The floor stone toward the ore is intact, so no digging came first. The pickaxe ends in
		// slot 13, the slot the pickup test shows is worn in the main hand.
		assertSame(Blocks.field_150348_b, at(host.world, 0, 63, 1));
		assertSame(pick, bot.inventory.func_70301_a(13).func_77973_b());
		assertSame(axe, bot.inventory.func_70301_a(0).func_77973_b());
	}

	// With no ore, upper front, front, then the step below; at y 6 or lower only straight ahead
	@Test
	void miningModeDigsAStaircaseElseATunnelDeepDown() {
		Host host = Worlds.withFloor();
		EntityCustom bot = bot(host, null, "Bot", 0.5, 64, 0.5);
		// Both bots dig at z + 1, so +z is their front: here (0,65,1) is the upper front block and
		// (0,64,1) the front.
		put(host.world, new Block(Material.GROUND), 0, 65, 1); // like grass or gravel: dug too
		put(host.world, Blocks.field_150348_b, 0, 64, 1);
		Worlds.fill(host.world, Blocks.field_150348_b, new BlockPos(19, 4, -1), new BlockPos(21, 4, 2));
		put(host.world, Blocks.field_150348_b, 20, 5, 1);
		EntityCustom deep = bot(host, null, "Deep", 20.5, 5, 0.5);
		for (EntityCustom b : new EntityCustom[] {bot, deep}) {
			b.inventory.func_70299_a(0, new ItemStack(tool("iron_pickaxe")));
			b.setGorevModu(4);
		}
		// After 21 ticks the upper front is gone but the front stone stays, which shows the order;
		// the deep bot at y 5 has already cleared its front.
		host.tick(21);
		assertSame(Blocks.field_150350_a, at(host.world, 0, 65, 1));
		assertSame(Blocks.field_150348_b, at(host.world, 0, 64, 1));
		assertSame(Blocks.field_150350_a, at(host.world, 20, 5, 1));
		// Forty ticks later the front and the step below are dug, while the deep bot leaves
		// (20,4,1) below its front alone.
		host.tick(40);
		assertSame(Blocks.field_150350_a, at(host.world, 0, 64, 1));
		assertSame(Blocks.field_150350_a, at(host.world, 0, 63, 1));
		assertSame(Blocks.field_150348_b, at(host.world, 20, 4, 1));
		put(host.world, Blocks.field_150348_b, 0, 62, 1);
		host.tick(20); // walks down onto the step
		assertEquals(63.0, bot.field_70163_u, 1e-3);
	}

	// Save and load keep the mode and the inventory
	@Test
	void saveAndLoadKeepModeAndInventory() {
		Host host = Host.start();
		EntityCustom bot = bot(host, null, "Rex", 0, 64, 0);
		bot.setGorevModu(3);
		bot.inventory.func_70299_a(0, new ItemStack(ItemTelsiz.block));
		bot.inventory.func_70299_a(13, new ItemStack(ItemBotCaller.block));
		// The round trip goes through a fresh entity in the same world; an unset slot must come
		// back empty.
		NBTTagCompound saved = bot.writeToNBT(new NBTTagCompound());
		EntityCustom loaded = new EntityCustom(host.world);
		loaded.readFromNBT(saved);
		assertEquals(3, loaded.getGorevModu());
		assertSame(ItemTelsiz.block, loaded.inventory.func_70301_a(0).func_77973_b());
		assertSame(ItemBotCaller.block, loaded.inventory.func_70301_a(13).func_77973_b());
		assertTrue(loaded.inventory.func_70301_a(1).func_190926_b());
	}
}
