/*
 * Registers an item that, when used, opens a screen listing every player in the client world with
 * their whole-number coordinates. func_77659_a returns SUCCESS with the held stack on both sides,
 * but only the call where field_72995_K is true reaches the client-only openConsoleGui. The screen
 * draws a dark frame, a title, then one row per player.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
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
public class ItemConsoleLog extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:console_log")
	public static final Item block = null;

	public ItemConsoleLog(ElementsSytexstudiosMod instance) {
		super(instance, 468);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:console_log", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;

			func_77655_b("console_log");

			setRegistryName("console_log");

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
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The client-only screen method is reached only through this branch, so the other side
			// never touches Minecraft classes.
			if (world.field_72995_K) {
				// Open GUI for list
				openConsoleGui();
			}

			// SUCCESS is returned on both sides, and the held stack comes back unchanged.
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@SideOnly(Side.CLIENT)
		private void openConsoleGui() {
			Minecraft.func_71410_x().func_147108_a(new GuiConsoleScreen());
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiConsoleScreen extends net.minecraft.client.gui.GuiScreen {
		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			this.func_146276_q_(); // Draw standard background

			// Draw a translucent frame
			this.func_73733_a(field_146294_l / 2 - 120, 10, field_146294_l / 2 + 120, field_146295_m - 10, 0xCC111111,
					0xCC111111);

			// Centered at half the screen width, with the title at y 20 above the first row at 45.
			this.func_73732_a(this.field_146289_q, "§l§nSİSTEM LOGLARI - OYUNCU LİSTESİ", this.field_146294_l / 2, 20,
					0xFFFFFF);

			int yOffset = 45;
			// Reads the player list from the client world on every frame, so rows follow players
			// as they move.
			java.util.List<EntityPlayer> players = this.field_146297_k.field_71441_e.field_73010_i;

			for (EntityPlayer p : players) {
				String playerName = "§b" + p.func_70005_c_();
				// The int casts drop the fraction toward zero, for example 12.9 becomes 12 and
				// -3.7 becomes -3.
				String coords = "§7 | X: §f" + (int) p.field_70165_t + " §7Y: §f" + (int) p.field_70163_u + " §7Z: §f"
						+ (int) p.field_70161_v;

				this.func_73731_b(this.field_146289_q, playerName + coords, this.field_146294_l / 2 - 100, yOffset,
						0xFFFFFF);
				yOffset += 14;

				// Example: with a height of 240 the limit is 210, so rows are drawn at 45 through
				// 199 (twelve rows). After the twelfth row yOffset is 213, which draws the
				// ellipsis and stops even if no players are left.
				if (yOffset > this.field_146295_m - 30) {
					this.func_73731_b(this.field_146289_q, "§8...", this.field_146294_l / 2 - 100, yOffset, 0xFFFFFF);
					break;
				}
			}
			// Called after the list is drawn, so anything the base class draws sits on top of it.
			super.func_73863_a(mouseX, mouseY, partialTicks);
		}

		@Override
		public boolean func_73868_f() {
			return false; // Allow game to run in background
		}
	}
}
