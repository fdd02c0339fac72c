/*
 * Creates a creative-mode tab with the label key tabarms and keeps it in the static field tab. Its
 * icon is a one-item stack of ItemDirtArm.block, and its search bar is turned off.
 */
package net.mcreator.sytexstudios.creativetab;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemDirtArm;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class TabArms extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Stays null until initElements runs, so any item that reads TabArms.tab, such as ballman_arm,
	 * must be built after that.
	 */
	public static CreativeTabs tab;
	public TabArms(ElementsSytexstudiosMod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabarms") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemDirtArm.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
