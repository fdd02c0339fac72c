// Stand-in for the host (Minecraft 1.12.2): the players online; broadcasts are kept too.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();
	/** Every line broadcast, in order. */
	public final List<ITextComponent> broadcasts = new ArrayList<>();

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP p : players)
			if (p.func_70005_c_().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public void func_148539_a(ITextComponent message) {
		broadcasts.add(message);
		for (EntityPlayerMP p : players)
			p.func_145747_a(message);
	}
}
