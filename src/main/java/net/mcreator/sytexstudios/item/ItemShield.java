/*
 * Adds a single non-stacking item that Forge's shield handling treats as a shield. Right-clicking
 * raises it in the blocking pose for as long as use is held. Its durability is 336 and it has an
 * enchantability of 0. On the client, registerModels ties the item to its inventory model.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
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

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemShield extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled by Forge with the item registered as "sytexstudios:shield" and null before
	 * registration, so registerModels must run after it.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:shield")
	public static final Item block = null;

	public ItemShield(ElementsSytexstudiosMod instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:shield", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Durability 336 and a stack size of 1, so every shield keeps its own damage.
			func_77656_e(336);
			field_77777_bU = 1;
			func_77655_b("shield");
			setRegistryName("shield");
			func_77637_a(TabItems.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}
                /**
                 * Forge hook that makes the game's shield logic apply to this item; it returns
                 * true for every stack and holder.
                 */
                public boolean isShield(ItemStack stack, EntityLivingBase entity){
                return true;
                }

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
		/**
		 * The block pose is what puts the player in the shield-raising animation while the hand is
		 * active.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BLOCK; 
    }
                @Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn){
        ItemStack itemstack = playerIn.func_184586_b(handIn); //<-- This is the ItemStack of the shield player is holding.
        // Marking the hand active is what keeps the shield raised until the player lets go.
        playerIn.func_184598_c(handIn);           
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }
		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
	}
}
