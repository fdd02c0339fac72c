/*
 * Adds an item that stands for a player's lost arm, with its owner's name stored in the stack NBT
 * under "ArmOwner". The tooltip shows that name, or a fallback text when the tag is missing. When
 * the item hits a server player whose name exactly matches the owner, it clears one lost-arm flag
 * in that player's persistent entity data, checking the right arm before the left. It then uses up
 * the item and runs a fixed command with the player as sender; restoring the right arm also sets
 * that player to survival mode.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabArms;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemStevearm extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Filled by Forge with the item registered as "sytexstudios:stevearm", so it is null until
	 * registration has run.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:stevearm")
	public static final Item block = null;

	public ItemStevearm(ElementsSytexstudiosMod instance) {
		super(instance, 324);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:stevearm", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Max damage 0 and a stack size of 1: each arm item is a single, undamageable stack.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("stevearm");
			setRegistryName("stevearm");
			func_77637_a(TabArms.tab);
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
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Both the tag compound and the ArmOwner key must be present, otherwise the fallback
			// line is shown.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ArmOwner")) {
				// The section-sign codes set the colours, gray for the label and red for the name.
				tooltip.add("§7Sahibi: §c" + stack.func_77978_p().func_74779_i("ArmOwner"));
			} else {
				tooltip.add("§7Sahibi: §cBilinmiyor");
			}
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// Kolun sahibine bu kolla vurulunca kaybettigi kol geri verilir
			if (!target.field_70170_p.field_72995_K && target instanceof EntityPlayerMP) {
				EntityPlayerMP pTarget = (EntityPlayerMP) target;
				if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ArmOwner")) {
					String ownerName = stack.func_77978_p().func_74779_i("ArmOwner");

					// Exact, case-sensitive match against the target's name; hitting anyone else
					// does nothing.
					if (pTarget.func_70005_c_().equals(ownerName)) {
						boolean leftLost = pTarget.getEntityData().func_74767_n("SytexLeftArmLost");
						boolean rightLost = pTarget.getEntityData().func_74767_n("SytexRightArmLost");

						// Only one arm is restored per hit; if both flags are set, the right arm
						// is cleared first, and because the stack is shrunk, another arm item is
						// needed for the left.
						if (rightLost) {
							pTarget.getEntityData().func_74757_a("SytexRightArmLost", false);
                                                        // Only the right-arm branch changes the game mode.
                                                        pTarget.func_71033_a(GameType.SURVIVAL);
							stack.func_190918_g(1);
							// Sağ kol normale döndü (işlem uygulandı)
							if (pTarget.func_184102_h() != null) {
								pTarget.func_184102_h().func_71187_D().func_71556_a(pTarget,
										"/mpm komutu buraya (sadece sol kol gizli)");
							}
						} else if (leftLost) {
							pTarget.getEntityData().func_74757_a("SytexLeftArmLost", false);
							stack.func_190918_g(1);
							// Sol kol normale döndü
							if (pTarget.func_184102_h() != null) {
								pTarget.func_184102_h().func_71187_D().func_71556_a(pTarget,
										"/mpm komutu buraya (kollari normale dondur)");
							}
						}
					}
				}
			}
			// The super result is returned whether or not an arm was restored.
			return super.func_77644_a(stack, target, attacker);
		}
	}
}
