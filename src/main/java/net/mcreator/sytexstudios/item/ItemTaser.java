/*
 * Gives an item with 100 points of durability that, on use, affects every other player in a box
 * around the user. Each player hit gets the ebwizardry paralysis effect for 2400 ticks if that mod
 * provides it, or else a vanilla effect at amplifier 10, plus two further vanilla effects and a
 * sound. A 200-tick cooldown and one point of damage apply only when at least one player was hit.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemTaser extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:taser")
	public static final Item block = null;

	public ItemTaser(ElementsSytexstudiosMod instance) {
		super(instance, 467); 
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:taser", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(100); // Dayanıklılık (Kullandıkça kırılır)
			field_77777_bU = 1; 
			func_77655_b("taser");
			setRegistryName("taser");
			func_77637_a(TabItems.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			
			if (!world.field_72995_K) {
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				
				// The box reaches 5 blocks along each axis, a 10×10×10 cube, so players at its
				// corners, about 8.7 blocks away, are included.
				List<EntityPlayer> list = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5));
				
				boolean hitAny = false;
				for (EntityPlayer target : list) {
					// The user is skipped by reference, so only other players are affected.
					if (target != entity) { 
						
						Potion ebwPotion = Potion.func_180142_b("ebwizardry:paralysis");
						if (ebwPotion != null) {
							// 2400 ticks is two minutes at 20 ticks per second.
							target.func_70690_d(new PotionEffect(ebwPotion, 2400, 0, false, false));
						} else {
							// Amplifier 10 is effect level 11.
							target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 2400, 10, false, false));
						}
						
						target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0)); // Körlük
						target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 2400, 2)); // Zayıflık
						
						world.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_187754_de, SoundCategory.PLAYERS, 0.5F, 2.0F);
						hitAny = true;
					}
				}
				
				if (hitAny) {
					// A miss costs neither cooldown nor durability.
					entity.func_184811_cZ().func_185145_a(this, 200); 
					itemstack.func_77972_a(1, entity); 
				}
			}
			// SUCCESS is returned on both sides even when no player was hit.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		/**
		 * This override and the two after it return constants (0, 0 and 1F) whatever their
		 * arguments.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
	}
}
