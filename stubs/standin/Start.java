// Stand-in for the host (Minecraft 1.12.2 with Forge): the start. It loads the mod as the host does, starts a world
// with one player who logs in, and prints what the mod registered and the chat lines that player received.
package standin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Start {
	public static void main(String[] args) {
		Host host = Host.start();
		print("Items", ForgeRegistries.ITEMS);
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Entities", ForgeRegistries.ENTITIES);
		print("Potions", ForgeRegistries.POTIONS);
		print("Potion types", ForgeRegistries.POTION_TYPES);
		System.out.println("Server commands: " + host.server.func_71187_D().getCommands().keySet());
		EntityPlayerMP player = host.join("Steve", 0.5, 64, 0.5);
		System.out.println("Chat received by " + player.func_70005_c_() + ":");
		for (ITextComponent line : player.chat)
			System.out.println("  " + line.getUnformattedText());
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + ":");
		registry.getEntries().keySet().stream().filter(k -> !k.getResourceDomain().equals("minecraft")).forEach(k -> System.out.println("  " + k));
	}
}
