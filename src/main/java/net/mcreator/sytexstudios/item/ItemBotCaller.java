/*
 * Registers a single item whose use, handled on the server, opens the bot caller GUI through the
 * mod's GUI handler, passing the player's block position as coordinates. Also gives the item its
 * inventory model on the client.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.SytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabBotCallera;
import net.mcreator.sytexstudios.gui.GuiBotCaller;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Item whose use opens the bot caller GUI.
 */
@ElementsSytexstudiosMod.ModElement.Tag
public class ItemBotCaller extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled in by the registry once the item is registered and null before that; registerModels
	 * depends on it being set by the time models load.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:bot_caller")
	public static final Item block = null;

	public ItemBotCaller(ElementsSytexstudiosMod instance) {
		super(instance, 487);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:bot_caller", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("bot_caller");
			setRegistryName("bot_caller");
			func_77637_a(TabBotCallera.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack itemstack = player.func_184586_b(hand);
			// Opens only on the server; the int casts truncate the position toward zero, e.g. -3.7
			// becomes -3.
			if (!world.field_72995_K) {
				player.openGui(SytexstudiosMod.instance, GuiBotCaller.GUIID, world,
						(int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
			// Both sides return SUCCESS with the held stack unchanged, so the client also reports
			// the use as handled even though only the server opens the GUI.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
}
