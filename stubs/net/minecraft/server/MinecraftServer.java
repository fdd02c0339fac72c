// Stand-in for the host (Minecraft 1.12.2): the integrated server with its one world, player list and command manager.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
	private final PlayerList playerList = new PlayerList();
	private final CommandHandler commandManager = new CommandHandler();
	public final WorldServer world;

	public MinecraftServer() {
		this.world = new WorldServer(this);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public CommandHandler func_71187_D() {
		return commandManager;
	}

	/** Tasks handed to the server run at once: this is its thread. */
	public void func_152344_a(Runnable task) {
		task.run();
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command) {
		return true;
	}

	@Override
	public World func_130014_f_() {
		return world;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}
}
