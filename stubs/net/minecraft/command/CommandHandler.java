// Stand-in for the host (Minecraft 1.12.2): runs the registered commands and logs every line it is handed with its sender's name.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.text.TextComponentString;

public class CommandHandler implements ICommandManager {
	private final Map<String, ICommand> commands = new LinkedHashMap<>();
	/** Each line handed in, as "sender: line". */
	public final List<String> log = new ArrayList<>();

	public void registerCommand(ICommand command) {
		commands.put(command.func_71517_b(), command);
	}

	public Map<String, ICommand> getCommands() {
		return commands;
	}

	/** Answers 1 when the command ran, 0 when it is unknown, not allowed or failed. */
	@Override
	public int func_71556_a(ICommandSender sender, String line) {
		log.add(sender.func_70005_c_() + ": " + line);
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" ");
		ICommand command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString("\u00a7cUnknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_184882_a(sender.func_184102_h(), sender)) {
			sender.func_145747_a(new TextComponentString("\u00a7cYou do not have permission to use this command"));
			return 0;
		}
		try {
			command.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString("\u00a7c" + e.getMessage()));
			return 0;
		}
	}
}
