/*
 * Registers an item with no behaviour beyond setup: its ItemCustom sets field_77777_bU to 64,
 * takes desmond_stone as both its translation key and registry name, joins TabItems.tab and
 * returns 1 from func_150893_a for every block state.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemDesmondStone extends ElementsSytexstudiosMod.ModElement {

	/**
	 * Filled in by injection after registration; registerModels depends on it being set by then.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:desmond_stone")
	public static final Item block = null;

	public ItemDesmondStone(ElementsSytexstudiosMod instance) {
		super(instance, 369);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 to the inventory variant of the same name used in setRegistryName.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:desmond_stone", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;

			func_77655_b("desmond_stone");

			setRegistryName("desmond_stone");

			func_77637_a(TabItems.tab);
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
	}
}
