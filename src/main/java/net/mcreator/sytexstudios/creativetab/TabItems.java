/*
 * Creates a creative-mode tab with the label key tabitems and keeps it in the static field tab.
 * Its icon is a one-item stack of ItemBuggedDiamondSword.block, and its search bar is turned off.
 */
package net.mcreator.sytexstudios.creativetab;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemBuggedDiamondSword;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class TabItems extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Stays null until initElements assigns it, so any item that reads TabItems.tab must be built
	 * after that call.
	 */
	public static CreativeTabs tab;
	public TabItems(ElementsSytexstudiosMod instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabitems") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemBuggedDiamondSword.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
