/*
 * Registers a non-stacking item that, when used on another player, opens that player's inventory
 * for the user in a chest-style screen.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemEnvanterLog extends ElementsSytexstudiosMod.ModElement {

    /**
     * Filled in by the registry with the item registered under envanter_log, which registerModels
     * binds to its inventory model.
     */
    @GameRegistry.ObjectHolder("sytexstudios:envanter_log")
    public static final Item block = null;

    public ItemEnvanterLog(ElementsSytexstudiosMod instance) {
        super(instance, 469);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:envanter_log", "inventory"));
    }

    public static class ItemCustom extends Item {

        /**
         * Sets up a non-stacking item with no durability, using envanter_log as both translation
         * key and registry name, listed in the mod's item tab.
         */
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("envanter_log");
            setRegistryName("envanter_log");
            func_77637_a(TabItems.tab);
        }

        @Override
        public int func_77619_b() {
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 0;
        }

        @Override
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 1F;
        }

        @Override
        public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
            // Hedef bir oyuncuysa onun envanterini sandık arayüzüyle aç
            if (target instanceof EntityPlayer) {
                EntityPlayer targetPlayer = (EntityPlayer) target;
                World world = player.field_70170_p;

                if (!world.field_72995_K) {
                    // The screen is opened on the server with the target's own inventory object,
                    // so items moved there change the target's inventory directly.
                    player.func_71007_a(targetPlayer.field_71071_by);
                }
                // Returns true on both sides for a player target, so the interaction counts as
                // handled; any other target falls back to the default behaviour.
                return true;
            }
            return super.func_111207_a(itemstack, player, target, hand);
        }
    }
}
