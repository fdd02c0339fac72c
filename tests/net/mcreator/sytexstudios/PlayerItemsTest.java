package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.item.ItemBuggedDiamondSword;
import net.mcreator.sytexstudios.item.ItemDuvardanGecme;
import net.mcreator.sytexstudios.item.ItemGoldenFrist;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import standin.Actions;
import standin.Host;

class PlayerItemsTest {
	private static String lastChat(EntityPlayerMP p) {
		return p.chat.get(p.chat.size() - 1).getUnformattedText();
	}

	private static Block at(Host host, int x, int y, int z) {
		return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	// A fist hit knocks the target 4.5 along the look and 0.8 up, sends the two commands, starts the timer; at a
	// wall the blocks level with its feet go (bedrock stays)
	@Test
	void goldenFistKnocksTheTargetIntoAWall() {
		Host host = Worlds.withFloor();
		EntityPlayerMP puncher = host.join("Puncher", -1.5, 64, 0.5);
		EntityPlayerMP target = host.join("Target", 0.5, 64, 0.5);
		puncher.field_70177_z = -90;
		Worlds.fill(host.world, Blocks.field_150348_b, new BlockPos(2, 64, -1), new BlockPos(2, 65, 1));
		host.world.func_175656_a(new BlockPos(2, 64, 1), Blocks.field_150357_h.func_176223_P());
		Worlds.hold(puncher, ItemGoldenFrist.block);
		host.tick(1); // the target stands on the floor
		Actions.hitEntity(puncher, target);
		assertEquals(4.5, target.field_70159_w, 1e-9);
		assertEquals(0.8, target.field_70181_x, 1e-9);
		assertEquals(0.0, target.field_70179_y, 1e-9);
		assertEquals(Arrays.asList("Server: effect Target ebwizardry:paralysis 60", "Server: mpm animation lie Target"), host.server.func_71187_D().log);
		assertEquals(200, puncher.func_184811_cZ().getTicksLeft(ItemGoldenFrist.block));
		host.tick(1);
		assertEquals(99, target.getEntityData().func_74762_e("FristHitTimer"));
		host.tick(1);
		assertEquals(0, target.getEntityData().func_74762_e("FristHitTimer"));
		assertSame(Blocks.field_150350_a, at(host, 2, 64, 0));
		assertSame(Blocks.field_150350_a, at(host, 2, 64, -1));
		assertSame(Blocks.field_150357_h, at(host, 2, 64, 1));
		assertSame(Blocks.field_150348_b, at(host, 2, 65, 0));
	}

	// Use gives the effect for 200 ticks and a 60-tick cooldown; use during it does nothing and a hit during it is
	// a plain hit; a hit blocks use for 200 ticks
	@Test
	void useCooldownBlocksUseAndTheSpecialHit() {
		Host host = Worlds.withFloor();
		EntityPlayerMP puncher = host.join("Puncher", 0.5, 64, 0.5);
		EntityPlayerMP target = host.join("Target", 1.5, 64, 0.5);
		Worlds.hold(puncher, ItemGoldenFrist.block);
		assertEquals(EnumActionResult.SUCCESS, Actions.useItem(puncher, EnumHand.MAIN_HAND));
		PotionEffect effect = puncher.func_70660_b(MobEffects.field_188424_y);
		assertEquals(Arrays.asList(200, 1), Arrays.asList(effect.getDuration(), effect.func_76458_c()));
		assertEquals(60, puncher.func_184811_cZ().getTicksLeft(ItemGoldenFrist.block));
		assertEquals(EnumActionResult.PASS, Actions.useItem(puncher, EnumHand.MAIN_HAND));
		Actions.hitEntity(puncher, target);
		assertEquals(0.0, target.field_70181_x);
		assertFalse(target.getEntityData().func_74764_b("FristHitTimer"));
		assertTrue(host.server.func_71187_D().log.isEmpty());
		host.tick(60);
		Actions.hitEntity(puncher, target);
		assertEquals(100, target.getEntityData().func_74762_e("FristHitTimer"));
		assertEquals(EnumActionResult.PASS, Actions.useItem(puncher, EnumHand.MAIN_HAND));
	}

	// The bugged sword lets its user fly for 300 ticks, with messages at the start, at 100 left and at the end;
	// cooldown 300
	@Test
	void swordFlightRunsOutWithItsMessages() {
		Host host = Worlds.withFloor();
		EntityPlayerMP p = host.join("Flyer", 0.5, 64, 0.5);
		Worlds.hold(p, ItemBuggedDiamondSword.block);
		Actions.useItem(p, EnumHand.MAIN_HAND);
		assertTrue(p.field_71075_bZ.field_75101_c && p.field_71075_bZ.field_75100_b);
		assertEquals(300, p.func_184811_cZ().getTicksLeft(ItemBuggedDiamondSword.block));
		assertEquals("§aUçuş yeteneği aktif! (15 Saniye)", lastChat(p));
		host.tick(200);
		assertEquals("§cDİKKAT! Uçuş süresinin bitmesine son 5 saniye!", lastChat(p));
		assertTrue(p.field_71075_bZ.field_75100_b);
		host.tick(100);
		assertFalse(p.field_71075_bZ.field_75101_c || p.field_71075_bZ.field_75100_b);
		assertEquals("§cUçuş süresi doldu!", lastChat(p));
	}

	// Using the sword during its cooldown neither restarts the flight nor says anything
	@Test
	void useDuringCooldownDoesNothing() {
		Host host = Worlds.withFloor();
		EntityPlayerMP p = host.join("Flyer", 0.5, 64, 0.5);
		Worlds.hold(p, ItemBuggedDiamondSword.block);
		Actions.useItem(p, EnumHand.MAIN_HAND);
		host.tick(10);
		int lines = p.chat.size();
		Actions.useItem(p, EnumHand.MAIN_HAND);
		assertEquals(290, p.getEntityData().func_74762_e("BuggedSwordFlightTimer"));
		assertEquals(lines, p.chat.size());
	}

	// The ghost item turns ghost mode on (marker effect, no-clip, energy drains one a tick with the mm:ss bar) and
	// off again
	@Test
	void ghostModeOnDrainsAndOff() {
		Host host = Worlds.withFloor();
		EntityPlayerMP p = host.join("Ghost", 0.5, 64, 0.5);
		Worlds.hold(p, ItemDuvardanGecme.block);
		Actions.useItem(p, EnumHand.MAIN_HAND);
		assertEquals(255, p.func_70660_b(MobEffects.field_76427_o).func_76458_c());
		assertEquals("§a[!] Hayalet Modu AKTIF!", lastChat(p));
		host.tick(1);
		assertTrue(p.field_70145_X);
		assertEquals(5999, p.getEntityData().func_74762_e("GhostEnergy"));
		assertEquals("§b§lHayalet Modu: §f04:59", p.actionBar.getUnformattedText());
		Actions.useItem(p, EnumHand.MAIN_HAND);
		assertNull(p.func_70660_b(MobEffects.field_76427_o));
		assertFalse(p.field_70145_X || p.field_71075_bZ.field_75101_c);
		assertEquals("§e[!] Hayalet Modu KAPATILDI.", lastChat(p));
		p.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 999999, -1)); // as reloaded: amplifier 255 read back as a signed byte
		host.tick(1);
		assertTrue(p.field_70145_X);
	}

	// Energy running out ends ghost mode; with none left use only warns; it refills one every 6 ticks when off
	@Test
	void energyRunsOutBlocksUseAndRefills() {
		Host host = Worlds.withFloor();
		EntityPlayerMP p = host.join("Ghost", 0.5, 64, 0.5);
		Worlds.hold(p, ItemDuvardanGecme.block);
		p.getEntityData().func_74768_a("GhostEnergy", 2);
		Actions.useItem(p, EnumHand.MAIN_HAND);
		host.tick(2);
		assertNull(p.func_70660_b(MobEffects.field_76427_o));
		assertFalse(p.field_70145_X || p.field_71075_bZ.field_75100_b);
		assertEquals("§c[!] Hayalet enerjisi tukendi! Cisimlesiyorsun.", lastChat(p));
		Actions.useItem(p, EnumHand.MAIN_HAND);
		assertNull(p.func_70660_b(MobEffects.field_76427_o));
		assertEquals("§c[!] Hayalet enerjin bitmis! Dolmasini bekle.", lastChat(p));
		host.tick(12);
		assertEquals(2, p.getEntityData().func_74762_e("GhostEnergy"));
	}
}
