// Stand-in for the host (Minecraft 1.12.2 with Forge): a player's actions, each doing what the host does around the mod's hooks.
package standin;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class Actions {
	private static EntityPlayerSP localTwinOf(EntityPlayerMP player) {
		EntityPlayerSP local = Minecraft.func_71410_x().field_71439_g;
		if (local == null || local.getServerTwin() != player)
			return null;
		local.syncFromServer();
		return local;
	}

	/** Uses the held item, unless it is on the player's cooldown: on the client first when the player is the local one, then on the server, whose result stack is kept. */
	public static EnumActionResult useItem(EntityPlayerMP player, EnumHand hand) {
		if (player.func_184811_cZ().func_185141_a(player.func_184586_b(hand).func_77973_b()))
			return EnumActionResult.PASS;
		EntityPlayerSP local = localTwinOf(player);
		if (local != null && !local.func_184586_b(hand).func_190926_b())
			local.func_184586_b(hand).func_77973_b().func_77659_a(local.field_70170_p, local, hand);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
		player.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND,
				result.getResult().func_190926_b() ? ItemStack.field_190927_a : result.getResult());
		return result.getType();
	}

	/** Lets go of a long use: the item hears onPlayerStoppedUsing on both sides. */
	public static void releaseUse(EntityPlayerMP player) {
		EntityPlayerSP local = localTwinOf(player);
		if (local != null)
			local.stopActiveHand();
		player.stopActiveHand();
	}

	/** RightClickBlock, then the block's onBlockActivated unless the event was cancelled. */
	public static EnumActionResult rightClickBlock(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos, face);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		IBlockState state = player.field_70170_p.func_180495_p(pos);
		boolean used = state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
		return used ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
	}

	/** LeftClickBlock; answers whether it was cancelled. */
	public static boolean leftClickBlock(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face));
	}

	/** BreakEvent; unless cancelled, HarvestDropsEvent with the drops spawned, then the block is removed. */
	public static boolean breakBlock(EntityPlayerMP player, BlockPos pos) {
		IBlockState state = player.field_70170_p.func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, pos, state, player)))
			return false;
		state.func_177230_c().dropBlockAsItem(player.field_70170_p, pos, state);
		player.field_70170_p.func_175698_g(pos);
		return true;
	}

	/** Damage first, 1 plus the item's main-hand attack damage; when the hit landed, the held item's hitEntity for a living target. */
	public static boolean hitEntity(EntityPlayerMP player, Entity target) {
		ItemStack stack = player.func_184614_ca();
		float damage = 1.0F;
		if (!stack.func_190926_b())
			for (AttributeModifier m : stack.func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
				damage += (float) m.getAmount();
		if (!target.func_70097_a(DamageSource.func_76365_a(player), damage))
			return false;
		if (!stack.func_190926_b() && target instanceof EntityLivingBase)
			stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, player);
		return true;
	}

	/** The held item's itemInteractionForEntity on a living target, else the mob's own interaction. */
	public static boolean interactEntity(EntityPlayerMP player, Entity target, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!stack.func_190926_b() && target instanceof EntityLivingBase
				&& stack.func_77973_b().func_111207_a(stack, player, (EntityLivingBase) target, hand))
			return true;
		return target instanceof EntityLiving && ((EntityLiving) target).processInitialInteract(player, hand);
	}

	public static void swing(EntityPlayerMP player) {
		player.func_184609_a(EnumHand.MAIN_HAND);
	}

	/** Tosses the held stack: out of the inventory, then ItemTossEvent; cancelled, the item stays out of the world too. */
	public static EntityItem toss(EntityPlayerMP player) {
		ItemStack stack = player.func_184614_ca();
		if (stack.func_190926_b())
			return null;
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
		EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + player.func_70047_e() - 0.3, player.field_70161_v, stack);
		item.setPickupDelay(40);
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, player)))
			return null;
		player.field_70170_p.func_72838_d(item);
		return item;
	}

	/** A chat line or, starting with "/", a command, as the server receives it. */
	public static void chat(EntityPlayerMP player, String message) {
		new NetHandlerPlayServer(player).processChatMessage(message);
	}

	public static void sneak(EntityPlayerMP player, boolean sneaking) {
		player.setSneaking(sneaking);
	}

	public static void selectSlot(EntityPlayerMP player, int slot) {
		player.field_71071_by.field_70461_c = slot;
	}

	/** Tries to leave the mount; EntityMountEvent may refuse. */
	public static boolean dismount(Entity rider) {
		return rider.dismountRidingEntity();
	}
}
