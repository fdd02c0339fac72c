/*
 * Checks, after a host start, that the mod's loading has registered its blocks, item blocks,
 * items, entities, potions and potion types, filled every static holder field, built its creative
 * tabs with icons and added its command. It also checks that a joining player receives the welcome
 * chat. Each test starts its own Host and reads the registries and the mod singleton directly, so
 * everything asserted must already be in place once Host.start() returns.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.block.BlockBobbyTnt;
import net.mcreator.sytexstudios.entity.EntityBobby1544;
import net.mcreator.sytexstudios.item.ItemBobbyGun;
import net.mcreator.sytexstudios.item.ItemNitroxinGun;
import net.mcreator.sytexstudios.potion.PotionDstorted;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import standin.Host;

class LoadingTest {
	/**
	 * Builds a key in the sytexstudios namespace, and every registry lookup below goes through it,
	 * so this id must match the one the mod registers under.
	 */
	private static ResourceLocation mod(String name) {
		return new ResourceLocation("sytexstudios", name);
	}

	@Test
	void loadingRegistersEverythingAndFillsTheHolders() throws Exception {
		// Host.start() must come first, because the singleton, registries, tabs and command table
		// are only read after it returns.
		Host host = Host.start();
		SytexstudiosMod mod = SytexstudiosMod.instance;
		assertNotNull(mod);
		// Elements are found through the annotation table and ordered by sortid.
		List<Integer> sortids = mod.elements.elements.stream().map(e -> e.sortid).collect(Collectors.toList());
		// This lower bound catches a scan that found few elements, without pinning the exact
		// count.
		assertTrue(sortids.size() > 60);
		// Comparing the list with a sorted copy proves the order is ascending by sortid. Equal
		// sortids pass in either relative order.
		assertEquals(sortids.stream().sorted().collect(Collectors.toList()), sortids);

		for (String label : Arrays.asList("tabitems", "tabarms", "tabtnt", "tabbot_callera", "tabblocks", "tabguns")) {
			CreativeTabs tab = CreativeTabs.TABS.stream().filter(t -> t.getTabLabel().equals(label)).findFirst().orElse(null);
			assertNotNull(tab, label);
			// The assertion message marks this as the icon check: the stack the tab returns must
			// not be empty.
			assertFalse(tab.func_78016_d().func_190926_b(), label + " icon");
		}
		// The tnt tab's icon item must map back to the very block instance held in
		// BlockBobbyTnt.block, not just to some block.
		assertSame(BlockBobbyTnt.block, Block.func_149634_a(CreativeTabs.TABS.stream().filter(t -> t.getTabLabel().equals("tabtnt")).findFirst().get().func_78016_d().func_77973_b()));

		// Each block key must also resolve in the item registry to an ItemBlock, so every listed
		// block needs a placeable item under the same name.
		for (String block : Arrays.asList("bobby_tnt", "coffin_player_closed", "player_coffin_open", "dirtanvil", "fallen_block", "fallen_mann", "stone_mannn",
				"torpakadamblock", "vuruslu_toprak", "oyuncu_dedoktoru", "bash_ore", "red_bash_ore")) {
			assertNotNull(ForgeRegistries.BLOCKS.getValue(mod(block)), block);
			assertTrue(ForgeRegistries.ITEMS.getValue(mod(block)) instanceof ItemBlock, block + " item");
		}
		for (String item : Arrays.asList("bot_caller", "bash_2313arms", "harkos_staff", "chainsaw", "stevearm", "telsiz", "taser", "shield", "bobby_gun",
				"nitroxin_gun", "nitroxin", "dirt_arm", "alex_arm", "boralo_arms", "collar_arm", "distorted_arm", "reinforced_arm", "lazer", "parlakgoz"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(mod(item)), item);
		// Identity checks on the entity class tell the two projectile classes apart, since both
		// are nested classes named EntityArrowCustom inside different item classes.
		assertSame(EntityBobby1544.EntityCustom.class, ForgeRegistries.ENTITIES.getValue(mod("bobby_1544")).getEntityClass());
		assertSame(ItemBobbyGun.EntityArrowCustom.class, ForgeRegistries.ENTITIES.getValue(mod("entitybulletbobby_gun")).getEntityClass());
		assertSame(ItemNitroxinGun.EntityArrowCustom.class, ForgeRegistries.ENTITIES.getValue(mod("entitybulletnitroxin_gun")).getEntityClass());
		// Each potion name is expected in two registries, once as a potion and once as a potion
		// type under the same key.
		for (String potion : Arrays.asList("dstorted", "anti_distorted")) {
			assertNotNull(ForgeRegistries.POTIONS.getValue(mod(potion)), potion);
			assertNotNull(ForgeRegistries.POTION_TYPES.getValue(mod(potion)), potion + " type");
		}
		// The distorted potion type's first effect must wrap the mod's own potion instance, which
		// ties the two registrations together.
		assertSame(PotionDstorted.potion, PotionDstorted.potionType.getEffects().get(0).getPotion());

		// Every holder field of the mod is filled.
		for (Class<?> c : mod.elements.elements.stream().map(Object::getClass).collect(Collectors.toList()))
			for (Field f : c.getDeclaredFields())
				if (f.isAnnotationPresent(GameRegistry.ObjectHolder.class) && Modifier.isStatic(f.getModifiers()))
					assertNotNull(f.get(null), c.getSimpleName() + "." + f.getName());

		// The command must be present under the name arm in the host server's command table.
		assertTrue(host.server.func_71187_D().getCommands().containsKey("arm"));
	}

	@Test
	void loginSendsTheFourLinesWithTheLinkOnTheThird() {
		// Joining is what produces the welcome chat. The exact count of 4 means nothing else may
		// be sent to the player on join.
		Host host = Host.start();
		EntityPlayerMP player = host.join("Steve", 0.5, 64, 0.5);
		List<ITextComponent> chat = player.chat;
		assertEquals(4, chat.size());
		assertTrue(chat.get(1).getUnformattedText().contains("Example Team"));
		// Only the third line carries a click event, and it must open a link rather than run a
		// command. Its hover text is checked as well.
		ClickEvent click = chat.get(2).getStyle().getClickEvent();
		assertEquals(ClickEvent.Action.OPEN_URL, click.getAction());
		assertEquals("https://invite.example/team", click.getValue());
		assertTrue(chat.get(2).getStyle().getHoverEvent().getValue().getUnformattedText().contains("Discord"));
		// The first and last lines must match, so the welcome text is framed by the same line on
		// both sides.
		assertEquals(chat.get(0).getUnformattedText(), chat.get(3).getUnformattedText());
	}
}
