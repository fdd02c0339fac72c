// Stand-in for the host (Minecraft 1.12.2): a server player; the chat lines and the action bar it is sent are kept.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
	private final MinecraftServer server;
	public final List<ITextComponent> chat = new ArrayList<>();
	public ITextComponent actionBar;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
		super(world, name);
		this.server = server;
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		chat.add(message);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		if (actionBar)
			this.actionBar = message;
		else
			chat.add(message);
	}

	public void func_71033_a(GameType type) {
		field_71134_c.setGameType(type);
		type.configurePlayerCapabilities(field_71075_bZ);
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return server;
	}

	@Override
	public boolean func_175149_v() {
		return field_71134_c.func_73081_b() == GameType.SPECTATOR;
	}

	/** The integrated server's owner may run every command. */
	@Override
	public boolean func_70003_b(int permissionLevel, String command) {
		return true;
	}

	/** Closes the container and, for the local player's twin, the client's screen. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null && mc.field_71439_g.getServerTwin() == this)
			mc.func_147108_a(null);
	}
}
