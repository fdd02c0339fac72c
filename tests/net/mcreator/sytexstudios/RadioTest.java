/*
 * Exercises the radio item. Sneak-use cycles a target stored in the held stack's tag, and plain
 * use switches the radio on and off. While it is on, the holder's chat goes only to the target,
 * with a copy to the sender, instead of being broadcast. The tests compare the newest chat line
 * each player received and the server's broadcast count.
 */
package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sytexstudios.item.ItemTelsiz;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import standin.Actions;
import standin.Host;

class RadioTest {
	/**
	 * Returns the newest line. An empty list would throw, so this is only called after an action
	 * that sends chat.
	 */
	static String last(List<ITextComponent> lines) {
		return lines.get(lines.size() - 1).getUnformattedText();
	}

	/**
	 * Sneaking is reset after each use, so a later chat or use starts unsneaked.
	 */
	static void use(EntityPlayerMP player, boolean sneaking) {
		Actions.sneak(player, sneaking);
		Actions.useItem(player, EnumHand.MAIN_HAND);
		Actions.sneak(player, false);
	}

	// Pick a target, switch on, chat goes only to the target and the sender
	@Test
	void radioSendsChatToTheTargetOnly() {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0), bora = host.join("Bora", 3, 64, 0);
		Worlds.hold(ali, ItemTelsiz.block);
		use(ali, true);
		assertEquals("§eTelsiz frekansı ayarlandı: §bBora", last(ali.chat));
		use(ali, false);
		assertEquals("§aTelsiz AÇIK. (Hedef: Bora) Sadece ona mesaj gidecek.", last(ali.chat));
		// The broadcast count taken here must be unchanged after chatting, which shows the message
		// bypassed normal chat.
		int broadcasts = host.server.func_184103_al().broadcasts.size();
		Actions.chat(ali, "selam");
		assertEquals("§6[Telsiz] §eAli -> Sana: §fselam", last(bora.chat));
		assertEquals("§6[Telsiz] §eSen -> Bora: §fselam", last(ali.chat));
		assertEquals(broadcasts, host.server.func_184103_al().broadcasts.size());
	}

	// Alone, no target, cycling past oneself, offline target, switched off
	@Test
	void radioTargetRulesAndOfflineTarget() {
		Host host = Worlds.withFloor();
		EntityPlayerMP ali = host.join("Ali", 0, 64, 0);
		ItemStack radio = Worlds.hold(ali, ItemTelsiz.block);
		use(ali, true);
		assertEquals("§cSunucuda senden başka kimse yok!", last(ali.chat));
		use(ali, false);
		assertEquals("§cÖnce hedef belirlemelisin! (Eğilerek Sağ Tıkla)", last(ali.chat));
		// Without a target, the plain use leaves the on flag false in the stack's tag.
		assertFalse(radio.func_77978_p().func_74767_n("telsizAcik"));

		EntityPlayerMP bora = host.join("Bora", 3, 64, 0), cem = host.join("Cem", -3, 64, 0);
		String picked = "";
		// With Bora and Cem online, three sneak-uses pick Bora, then Cem, then wrap back to Bora,
		// never picking Ali himself.
		for (int i = 0; i < 3; i++) {
			use(ali, true);
			picked += radio.func_77978_p().func_74779_i("hedefOyuncu") + " ";
		}
		assertEquals("Bora Cem Bora ", picked);

		use(ali, false);
		// Taking Bora off the player list while the radio is still on and aimed at him makes the
		// target offline.
		host.server.func_184103_al().func_181057_v().remove(bora);
		int boraLines = bora.chat.size(), broadcasts = host.server.func_184103_al().broadcasts.size();
		Actions.chat(ali, "orada misin");
		assertEquals("§cBağlantı kurulamadı: Hedef oyuncu (Bora) çevrimdışı veya bulunamadı.", last(ali.chat));
		assertEquals(boraLines, bora.chat.size());
		assertEquals(broadcasts, host.server.func_184103_al().broadcasts.size());

		use(ali, false);
		assertEquals("§cTelsiz KAPALI. Normal sohbete dönüldü.", last(ali.chat));
		Actions.chat(ali, "herkese");
		// Once the radio is off, chat goes out in the normal format and reaches other players.
		assertEquals("<Ali> herkese", last(cem.chat));
	}
}
