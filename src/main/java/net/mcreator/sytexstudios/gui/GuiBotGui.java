/*
 * Lets a player manage their selected bot from one screen: move items between the bot's 14-slot
 * inventory and their own, pick a task, or rename the bot. The container and the client window
 * both look up the bot by the id stored in the player's entity data under SeciliBotID. When that
 * id does not resolve to a bot, the container uses a temporary inventory instead. A button press
 * sends the button id and the text-field contents to the server. There, handleButtonAction runs on
 * the server thread, checks that the player owns the bot, applies the choice and closes the
 * player's screen.
 */
package net.mcreator.sytexstudios.gui;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.SytexstudiosMod;
import net.mcreator.sytexstudios.entity.EntityBobby1544;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Bot menusu: envanter + PREMIUM SKIN + gorev butonlari
 */
@ElementsSytexstudiosMod.ModElement.Tag
public class GuiBotGui extends ElementsSytexstudiosMod.ModElement {
	public static int GUIID = 17;
	public static HashMap guistate = new HashMap();

	public GuiBotGui(ElementsSytexstudiosMod instance) {
		super(instance, 490);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Both messages are registered for handling on the server side, because the client only
		// sends them.
		this.elements.addNetworkMessage(GUIButtonPressedMessageHandler.class, GUIButtonPressedMessage.class, Side.SERVER);
		this.elements.addNetworkMessage(GUISlotChangedMessageHandler.class, GUISlotChangedMessage.class, Side.SERVER);
	}

	/**
	 * Container slot order is fixed: indices 0-8 are the bot bag, 9-13 bot equipment, 14-40 the
	 * player's main inventory and 41-49 the hotbar. The shift-click code depends on the boundary
	 * at 14.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/** Set only when no bot is selected; its stacks go back to the player on close. */
		private InventoryBasic fallbackInv;

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			// The lookup handles null and non-bot results through the instanceof check below, so
			// an id that matches no bot falls through to the fallback.
			int seciliBotID = player.getEntityData().func_74762_e("SeciliBotID");
			Entity botEntity = world.func_73045_a(seciliBotID);

			IInventory botInv;
			if (botEntity instanceof EntityBobby1544.EntityCustom) {
				botInv = ((EntityBobby1544.EntityCustom) botEntity).inventory;
			} else {
				// The fallback has 14 slots, the same as the bot slots added below, so bot indices
				// 0-13 stay valid either way.
				botInv = fallbackInv = new InventoryBasic("Fallback", false, 14);
			}

			for (int i = 0; i < 9; i++) {
				// Bag slots sit 18 pixels apart starting at x 8, so slot 8 lands at x 152 on row y
				// 140.
				this.func_75146_a(new Slot(botInv, i, 8 + i * 18, 140));
			}

			// Bot ekipman slotlari (9-13)
			this.func_75146_a(new Slot(botInv, 9, 8, 165));
			this.func_75146_a(new Slot(botInv, 10, 26, 165));
			this.func_75146_a(new Slot(botInv, 11, 44, 165));
			this.func_75146_a(new Slot(botInv, 12, 62, 165));
			this.func_75146_a(new Slot(botInv, 13, 89, 165));

			for (int i = 0; i < 3; ++i) {
				for (int j = 0; j < 9; ++j) {
					// Inventory index j + i*9 + 9 skips the hotbar (0-8). For example, row 2
					// column 8 is inventory index 35, drawn at x 152, y 231.
					this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 195 + i * 18));
				}
			}
			for (int i = 0; i < 9; ++i) {
				// The hotbar is added last, so inventory indices 0-8 become container indices
				// 41-49.
				this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 253));
			}
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 14) {
					if (!this.func_75135_a(itemstack1, 14, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
				} else if (!this.func_75135_a(itemstack1, 0, 14, false)) {
					return ItemStack.field_190927_a;
				}
				// A fully merged stack leaves an empty slot, which is set explicitly. A partial
				// merge only marks the slot as changed.
				if (itemstack1.func_190926_b()) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
			}
			return itemstack;
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return true;
		}

		@Override
		public void func_75134_a(EntityPlayer player) {
			// The isRemote check limits the item return to the server copy of the container.
			super.func_75134_a(player);
			// No bot keeps what was put in the fallback, so the player gets it back.
			if (fallbackInv != null && !player.field_70170_p.field_72995_K)
				this.func_193327_a(player, player.field_70170_p, fallbackInv);
		}
	}

	public static class GuiWindow extends GuiContainer {
		private GuiTextField yeniIsimKutusu;

		public GuiWindow(World world, int x, int y, int z, EntityPlayer entity) {
			super(new GuiContainerMod(world, x, y, z, entity));
			// The window is 176 by 276 pixels, matching the texture size passed to the draw call
			// in the background method.
			this.field_146999_f = 176;
			this.field_147000_g = 276;
		}

		private static final ResourceLocation texture = new ResourceLocation("sytexstudios:textures/bot_gui.png");

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			// Draw order is dark background, then slots and background, then hover tooltips, then
			// the name field last so it sits on top.
			this.func_146276_q_();
			super.func_73863_a(mouseX, mouseY, partialTicks);
			this.func_191948_b(mouseX, mouseY);
			GL11.glDisable(GL11.GL_LIGHTING);

			if (yeniIsimKutusu != null) {
				yeniIsimKutusu.func_146194_f();
			}
		}

		@Override
		protected void func_146976_a(float par1, int par2, int par3) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146297_k.field_71446_o.func_110577_a(texture);
			// Centres the panel. For example, a 480-wide screen gives k = (480 - 176) / 2 = 152.
			int k = (this.field_146294_l - this.field_146999_f) / 2;
			int l = (this.field_146295_m - this.field_147000_g) / 2;
			// The texture size passed equals the drawn size, so the whole image maps one to one
			// onto the 176x276 panel.
			this.func_146110_a(k, l, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
			this.field_146289_q.func_78276_b("Bot Cantasi & Ekipmanlari", k + 8, l + 125, 4210752);
			this.field_146289_q.func_78276_b("Envanterin", k + 8, l + 185, 4210752);
			this.field_146289_q.func_78276_b("Premium Skin:", k + 10, l + 85, 4210752);
		}

		@Override
		public void func_73876_c() {
			super.func_73876_c();
			if (yeniIsimKutusu != null) {
				// Ticks the field so its cursor blinks.
				yeniIsimKutusu.func_146178_a();
			}
		}

		@Override
		protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
			super.func_73864_a(mouseX, mouseY, mouseButton);
			if (yeniIsimKutusu != null) {
				// Passes the click on so the field gains focus when clicked and loses it when the
				// click falls outside.
				yeniIsimKutusu.func_146192_a(mouseX, mouseY, mouseButton);
			}
		}

		@Override
		protected void func_73869_a(char typedChar, int keyCode) throws IOException {
			if (yeniIsimKutusu != null && yeniIsimKutusu.func_146206_l()) {
				yeniIsimKutusu.func_146201_a(typedChar, keyCode);
				// While the field has focus every key but Escape goes only to the text field, so
				// typing cannot close the screen.
				if (keyCode == Keyboard.KEY_ESCAPE) {
					super.func_73869_a(typedChar, keyCode);
				}
			} else {
				super.func_73869_a(typedChar, keyCode);
			}
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// Uses the same centring as the background, so buttons and slots line up with the
			// drawn panel.
			this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
			this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
			// Clearing first keeps buttons from piling up when the screen is re-initialised, for
			// example on a resize.
			this.field_146292_n.clear();

			// Gorev Butonlari
			this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 10, this.field_147009_r + 10, 70, 20, "Takip Et"));
			this.field_146292_n.add(new GuiButton(1, this.field_147003_i + 90, this.field_147009_r + 10, 70, 20, "Bekle"));
			this.field_146292_n.add(new GuiButton(2, this.field_147003_i + 10, this.field_147009_r + 35, 70, 20, "Koru"));
			this.field_146292_n.add(new GuiButton(3, this.field_147003_i + 90, this.field_147009_r + 35, 70, 20, "Odun Topla"));
			this.field_146292_n.add(new GuiButton(4, this.field_147003_i + 10, this.field_147009_r + 60, 70, 20, "Maden Topla"));
			this.field_146292_n.add(new GuiButton(5, this.field_147003_i + 90, this.field_147009_r + 60, 70, 20, "Esya At"));

			// Uygula Butonu
			this.field_146292_n.add(new GuiButton(6, this.field_147003_i + 100, this.field_147009_r + 98, 60, 20, "Uygula"));

			// Isim kutusu
			yeniIsimKutusu = new GuiTextField(0, this.field_146289_q, this.field_147003_i + 10, this.field_147009_r + 100, 85, 16);
			// Limits names to 16 characters.
			yeniIsimKutusu.func_146203_f(16);

			// Prefills the field with the bot's current custom name from the client world. Because
			// the field is rebuilt on every re-initialisation, unsent typing is lost on resize.
			Entity bot = this.field_146297_k.field_71441_e.func_73045_a(this.field_146297_k.field_71439_g.getEntityData().func_74762_e("SeciliBotID"));
			if (bot != null) {
				yeniIsimKutusu.func_146180_a(bot.func_95999_t());
			}
		}

		@Override
		protected void func_146284_a(GuiButton button) {
			// The name "Bobby" is used only if a button is pressed before the field exists.
			String txt = yeniIsimKutusu != null ? yeniIsimKutusu.func_146179_b() : "Bobby";
			// Only the button id and text are serialised, so the position arguments never reach
			// the server.
			SytexstudiosMod.PACKET_HANDLER.sendToServer(new GUIButtonPressedMessage(button.field_146127_k, this.field_147003_i, this.field_147009_r, 0, txt));
		}

		@Override
		public boolean func_73868_f() {
			// Returning false keeps the game running in singleplayer while this screen is open.
			return false;
		}
	}

	public static class GUIButtonPressedMessageHandler implements IMessageHandler<GUIButtonPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(GUIButtonPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// Gelen paketi sunucu thread'inde isle
			entity.func_71121_q().func_152344_a(() ->
					GuiBotGui.handleButtonAction(entity, message.buttonID, message.text)
			);
			// No reply message is sent.
			return null;
		}
	}

	public static class GUISlotChangedMessageHandler implements IMessageHandler<GUISlotChangedMessage, IMessage> {
		@Override
		public IMessage onMessage(GUISlotChangedMessage message, MessageContext context) {
			return null;
		}
	}

	public static class GUIButtonPressedMessage implements IMessage {
		int buttonID, x, y, z;
		String text;

		public GUIButtonPressedMessage() {
		}

		public GUIButtonPressedMessage(int buttonID, int x, int y, int z, String text) {
			this.buttonID = buttonID;
			this.text = text;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			// The write order (int, then UTF-8 string) must match the read order in fromBytes. A
			// null text is sent as an empty string.
			buf.writeInt(buttonID);
			ByteBufUtils.writeUTF8String(buf, text != null ? text : "");
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			buttonID = buf.readInt();
			text = ByteBufUtils.readUTF8String(buf);
		}
	}

	public static class GUISlotChangedMessage implements IMessage {
		public GUISlotChangedMessage() {
		}
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		}
		@Override
		public void toBytes(ByteBuf buf) {
		}
		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	/**
	 * The bot is resolved again from the server-side player data rather than from the packet, so
	 * the client cannot choose which entity is affected.
	 */
	private static void handleButtonAction(EntityPlayer entity, int buttonID, String girilenNick) {
		int seciliBotID = entity.getEntityData().func_74762_e("SeciliBotID");
		Entity hedefVarlik = entity.field_70170_p.func_73045_a(seciliBotID);

		if (hedefVarlik instanceof EntityBobby1544.EntityCustom) {
			EntityBobby1544.EntityCustom benimBotum = (EntityBobby1544.EntityCustom) hedefVarlik;

			// Sahiplik sartini kontrol et
			if (benimBotum.func_70909_n() && entity.func_110124_au().equals(benimBotum.func_184753_b())) {
				switch (buttonID) {
					case 0: benimBotum.setGorevModu(0); break;
					// Waiting also clears the current navigation path so the bot stops at once,
					// rather than finishing its walk.
					case 1: benimBotum.setGorevModu(1); benimBotum.func_70661_as().func_75499_g(); break;
					case 2: benimBotum.setGorevModu(2); break;
					case 3: benimBotum.setGorevModu(3); break;
					case 4: benimBotum.setGorevModu(4); break;
					case 5: benimBotum.setGorevModu(5); break;
					case 6:
						// Skin Uygula Butonu
						if (girilenNick != null && !girilenNick.trim().isEmpty()) {
							benimBotum.func_96094_a(girilenNick); // Isim degisir
							benimBotum.setGorevModu(6);
						}
						break;
				}
				// Any press that passes the ownership check closes the screen, including ids with
				// no case in the switch.
				if (entity instanceof EntityPlayerMP) {
					((EntityPlayerMP) entity).func_71053_j();
				}
			}
		}
	}
}
