package net.mcreator.sytexstudios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import standin.Actions;
import standin.Host;

/** Test helpers: a stone floor to stand on, stacks put in a player's hand, a carried trap's blocked click, and a trapped player's toss. */
public class Worlds {
	/** A host whose world has a stone floor at y 63 from -8 to 8, so that players stand at y 64. */
	public static Host withFloor() {
		Host host = Host.start();
		fill(host.world, Blocks.field_150348_b, new BlockPos(-8, 63, -8), new BlockPos(8, 63, 8));
		return host;
	}

	public static void fill(World world, Block block, BlockPos from, BlockPos to) {
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/** Puts a stack of the item in the player's selected hotbar slot and returns it. */
	public static ItemStack hold(EntityPlayerMP player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, stack);
		return stack;
	}

	/** The held trap item on the floor block's west face, a spot the floor blocks: the host's click is cancelled, so no plain block is placed, and the item stays. */
	public static void assertBlockedClickKeepsItem(EntityPlayerMP player, BlockPos floor) {
		ItemStack held = player.func_184614_ca();
		int count = held.func_190916_E();
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, floor, EnumFacing.WEST)));
		assertEquals(count, held.func_190916_E());
	}

	/** A trapped player tosses 5 dirt: the toss is refused and all 5 are back in the inventory. */
	public static void assertTossKept(EntityPlayerMP player) {
		Item dirt = Item.func_150898_a(Blocks.field_150346_d);
		player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, new ItemStack(dirt, 5));
		assertNull(Actions.toss(player));
		assertEquals(5, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == dirt).mapToInt(ItemStack::func_190916_E).sum());
	}
}
