/*
 * Builds a creative inventory tab with no search bar whose icon is one bot caller item. The static
 * tab field stays null until initElements has run.
 */
package net.mcreator.sytexstudios.creativetab;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.item.ItemBotCaller;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class TabBotCallera extends ElementsSytexstudiosMod.ModElement {
	public static CreativeTabs tab;
	public TabBotCallera(ElementsSytexstudiosMod instance) {
		super(instance, 488);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabbot_callera") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new one-item stack is made on each call, read from ItemBotCaller.block at that
				// moment.
				return new ItemStack(ItemBotCaller.block, 1);
			}

			@SideOnly(Side.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
