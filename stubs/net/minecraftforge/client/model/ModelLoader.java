// Stand-in for the host (Forge 1.12.2 client): binds item models; nothing is drawn here, so nothing is kept.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
	}
}
