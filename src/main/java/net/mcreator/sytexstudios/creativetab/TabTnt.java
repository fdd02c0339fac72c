/*
 * Creates a creative-mode tab with the label key tabtnt and keeps it in the static field tab. Its
 * icon is a one-item stack of BlockBobbyTnt.block, and its search bar is turned off.
 */
package net.mcreator.sytexstudios.creativetab;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockBobbyTnt;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class TabTnt extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Stays null until initElements assigns it, so any block or item that reads TabTnt.tab must be
	 * built after that.
	 */
	public static CreativeTabs tab;
	public TabTnt(ElementsSytexstudiosMod instance) {
		super(instance, 477);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabtnt") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlockBobbyTnt.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
