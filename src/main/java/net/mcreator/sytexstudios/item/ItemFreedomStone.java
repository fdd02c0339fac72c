/*
 * Defines a plain stackable item registered as freedom_stone: initElements queues a factory for
 * ItemCustom, the registry then fills the block holder, and registerModels binds that registered
 * item to its inventory model.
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
public class ItemFreedomStone extends ElementsSytexstudiosMod.ModElement {

    /**
     * Filled in by Forge after the item named sytexstudios:freedom_stone is registered; until then
     * it reads null, so registerModels depends on registration having happened first.
     */
    @GameRegistry.ObjectHolder("sytexstudios:freedom_stone")
    public static final Item block = null;

    public ItemFreedomStone(ElementsSytexstudiosMod instance) {
        super(instance, 148);
    }

    @Override
    public void initElements() {
        // Only a factory is queued, so the item is built when the element list is processed, not
        // when this element is constructed.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:freedom_stone", "inventory"));
    }

    public static class ItemCustom extends Item {

        public ItemCustom() {
            this.func_77656_e(0);
            // Stacks hold up to 64.
            this.field_77777_bU = 64;
            this.func_77655_b("freedom_stone");
            this.setRegistryName("freedom_stone");
            this.func_77637_a(TabItems.tab);
        }

        /**
         * Returns 1.0F for every stack and block state alike.
         */
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 1.0F;
        }
    }
}
