/*
 * Defines a single-stack item whose server-side use handler keeps two values in the stack's own
 * NBT tag: a boolean under "telsizAcik" and a player name under "hedefOyuncu". Use while
 * func_70093_af() is true steps the stored name through the server's online player list and skips
 * the user. Any other use flips the boolean, but refuses to switch it on while no name is stored.
 * The client tooltip reads the same two keys back, so the tag written in func_77659_a is the only
 * state the two methods share.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemTelsiz extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:telsiz")
	public static final Item block = null;

	public ItemTelsiz(ElementsSytexstudiosMod instance) {
		super(instance, 478);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here, so ItemCustom is built later, when the elements holder
		// runs it; the object-holder field is then filled from the registry name set in its
		// constructor.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block is the object-holder field, so it is non-null only once an item registered as
		// "sytexstudios:telsiz" exists; the model name must stay equal to that registry name.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:telsiz", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("telsiz");
			setRegistryName("telsiz");
			func_77637_a(TabItems.tab);
		}

		@SuppressWarnings("deprecation")
		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack itemstack = player.func_184586_b(hand);

			// All tag changes and chat replies happen only when field_72995_K is false; the other
			// side still returns SUCCESS with the same stack.
			if (!world.field_72995_K) {
				// NBT Verilerini Başlat
				if (!itemstack.func_77942_o()) {
					// The tag is created before the func_77978_p() calls below, which would
					// otherwise have nothing to read or write on a fresh stack.
					itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74757_a("telsizAcik", false);
					itemstack.func_77978_p().func_74778_a("hedefOyuncu", "");
				}

				// EĞERKEN SAĞ TIK (HEDEF SEÇME)
				if (player.func_70093_af()) {
					List<EntityPlayerMP> players = world.func_73046_m().func_184103_al().func_181057_v();
					// With only the user online there is nobody else to pick, so the list must
					// hold more than one player.
					if (players.size() > 1) {
						String currentTarget = itemstack.func_77978_p().func_74779_i("hedefOyuncu");
						// -1 stands for a stored name that is not in the list, including the empty
						// default; the modulo step then starts at index 0.
						int currentIndex = -1;

						for (int i = 0; i < players.size(); i++) {
							if (players.get(i).func_70005_c_().equals(currentTarget)) {
								currentIndex = i;
								break;
							}
						}

						// Bir sonraki oyuncuyu seç
						int nextIndex = (currentIndex + 1) % players.size();
						EntityPlayerMP nextPlayer = players.get(nextIndex);

						// Eğer seçilen kendisi ise bir sonrakine geç
						if (nextPlayer.func_70005_c_().equals(player.func_70005_c_())) {
							// Example with players [A, user, C] and stored name C at index 2:
							// nextIndex = 3 % 3 = 0, which gives A; had index 0 been the user, one
							// more step gives index 1. Because the list holds at least two
							// players, one skip always lands on someone else.
							nextIndex = (nextIndex + 1) % players.size();
							nextPlayer = players.get(nextIndex);
						}

						// Only the name is stored, so the next cycle finds the position again by
						// string equality.
						itemstack.func_77978_p().func_74778_a("hedefOyuncu", nextPlayer.func_70005_c_());
						player.func_145747_a(new TextComponentString("§eTelsiz frekansı ayarlandı: §b" + nextPlayer.func_70005_c_()));
					} else {
						player.func_145747_a(new TextComponentString("§cSunucuda senden başka kimse yok!"));
					}
				}
				// NORMAL SAĞ TIK (AÇ/KAPAT)
				else {
					boolean isAcik = itemstack.func_77978_p().func_74767_n("telsizAcik");
					String hedef = itemstack.func_77978_p().func_74779_i("hedefOyuncu");

					// Switching on needs a stored name; switching off is allowed whatever the
					// name.
					if (!isAcik && hedef.isEmpty()) {
						player.func_145747_a(new TextComponentString("§cÖnce hedef belirlemelisin! (Eğilerek Sağ Tıkla)"));
					} else {
						// isAcik still holds the value before the flip, so the branches below
						// report the new state.
						itemstack.func_77978_p().func_74757_a("telsizAcik", !isAcik);
						if (!isAcik) {
							player.func_145747_a(new TextComponentString("§aTelsiz AÇIK. (Hedef: " + hedef + ") Sadece ona mesaj gidecek."));
						} else {
							player.func_145747_a(new TextComponentString("§cTelsiz KAPALI. Normal sohbete dönüldü."));
						}
					}
				}
			}

			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// A stack that was never used has no tag, so fixed default lines are shown instead of
			// reading keys.
			if (stack.func_77942_o()) {
				boolean acikMi = stack.func_77978_p().func_74767_n("telsizAcik");
				String hedef = stack.func_77978_p().func_74779_i("hedefOyuncu");
				tooltip.add(acikMi ? "§aDurum: AÇIK" : "§cDurum: KAPALI");
				tooltip.add("§eHedef: " + (hedef.isEmpty() ? "Yok" : hedef));
			} else {
				tooltip.add("§cDurum: KAPALI");
				tooltip.add("§7Hedef Seçmek için: Eğil + Sağ Tık");
			}
		}
	}
}
