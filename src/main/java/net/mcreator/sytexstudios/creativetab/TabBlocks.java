package net.mcreator.sytexstudios.creativetab;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockCoffinPlayerClosed;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class TabBlocks extends ElementsSytexstudiosMod.ModElement {
	public static CreativeTabs tab;
	public TabBlocks(ElementsSytexstudiosMod instance) {
		super(instance, 491);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabblocks") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The tab icon is one stack of the closed coffin block.
				return new ItemStack(BlockCoffinPlayerClosed.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
