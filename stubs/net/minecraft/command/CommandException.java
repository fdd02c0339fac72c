// Stand-in for the host (Minecraft 1.12.2): a command's failure, shown to its sender.
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message) {
		super(message);
	}
}
