/*
 * Registers a single-stack item with the id "sytexstudios:bash_2313arms", an "arm" server command,
 * client key and fog handlers, and a menu screen. Client input reaches the server only as chat
 * commands: the menu buttons and the Y, K, G, Z and U keys send "/arm ..." strings, and
 * ArmCommands acts only when the sender holds the item in either hand. Two entity-data entries per
 * player are shared. "SkyMode" is written by the sky subcommand and read on each tick of the held
 * item. "SytexTeam" is a name list edited by the item's entity interaction and read by the
 * lightning subcommand to exclude teammates.
 */
package net.mcreator.sytexstudios.item;

import java.io.IOException;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.block.BlockBashOre;
import net.mcreator.sytexstudios.block.BlockRedBashOre;
import net.mcreator.sytexstudios.creativetab.TabArms;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemBash2313arms extends ElementsSytexstudiosMod.ModElement {
	/**
	 * The null is replaced by the registry with the registered item, and every check that the item
	 * is held (command, key handler, fog handler) compares against this reference.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:bash_2313arms")
	public static final Item block = null;

	public ItemBash2313arms(ElementsSytexstudiosMod instance) {
		super(instance, 471);
	}

	@Override
	public void initElements() {
		// The item is added as a supplier, so ItemCustom is built only when that supplier is
		// called.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// The key handler and menu only send command text, so they depend on this command being
		// registered by the server.
		event.registerServerCommand(new ArmCommands());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reads the static holder, so it needs the registry to have filled that field first.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:bash_2313arms", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("bash_2313arms");
			setRegistryName("bash_2313arms");
			func_77637_a(TabArms.tab);
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			if (!world.field_72995_K && entity instanceof EntityPlayer && selected) {
				EntityPlayer admin = (EntityPlayer) entity;
				int mode = admin.getEntityData().func_74762_e("SkyMode");
				if (mode != 0) {
					for (EntityPlayer target : world.field_73010_i) {
						if (target != admin && admin.func_70032_d(target) <= 60) {
							if (mode == 1)
								target.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 40, 0, false, false));
							else if (mode == 2)
								target.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 40, 0, false, false));
						}
					}
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// func_70093_af is true in the state that edits the team in func_111207_a and false in
			// the state that opens the menu. SUCCESS is returned in both cases.
			if (world.field_72995_K && !player.func_70093_af())
				openArmGui();
			return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}

		@SideOnly(Side.CLIENT)
		private void openArmGui() {
			// Starts with no selected player, so the inventory button 6 is absent until a row is
			// clicked.
			Minecraft.func_71410_x().func_147108_a(new GuiArmMenu(null));
		}

		@Override
		public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
			// The team is kept as a comma-terminated name list, e.g. "A,B,". Adding appends
			// "Name,", and removing deletes that whole entry, not the tail of a longer name.
			if (!player.field_70170_p.field_72995_K && target instanceof EntityPlayer && player.func_70093_af()) {
				String team = player.getEntityData().func_74779_i("SytexTeam");
				String targetName = target.func_70005_c_() + ",";
				// Example: with team "A,Bob," and target "Bo", ",A,Bob," has no ",Bo,", so the
				// list becomes "A,Bob,Bo,". With target "Bob", ",Bob," becomes "," in ",A,Bob,",
				// giving ",A,", and substring(1) leaves "A,". An empty team plus "Bo" gives "Bo,".
				if (("," + team).contains("," + targetName)) {
					team = ("," + team).replace("," + targetName, ",").substring(1);
					player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c[-] " + target.func_70005_c_() + " takımdan çıkarıldı!"));
				} else {
					team = team + targetName;
					player.func_145747_a(new net.minecraft.util.text.TextComponentString("§a[+] " + target.func_70005_c_() + " takıma eklendi!"));
				}
				player.getEntityData().func_74778_a("SytexTeam", team);
				return true;
			}
			return super.func_111207_a(itemstack, player, target, hand);
		}
	}

	public static class ArmCommands extends CommandBase {
		@Override
		public String func_71517_b() {
			return "arm";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/arm <args>";
		}

		@Override
		public int func_82362_a() {
			// At level 0, the held-item check in func_184881_a is the only restriction this code
			// adds.
			return 0;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
			// Senders that are not players get no reply and no effect.
			if (!(sender instanceof EntityPlayerMP))
				return;
			EntityPlayerMP p = (EntityPlayerMP) sender;
			// Either hand may hold the item; otherwise the command returns silently. A missing or
			// unknown first argument also does nothing.
			if (p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() != block && p.func_184586_b(EnumHand.OFF_HAND).func_77973_b() != block)
				return;
			if (args.length > 0) {
				if (args[0].equals("yildirim")) {
					EntityPlayer target = null;
					// Keeps the nearest non-team player strictly under 20 blocks, shrinking the
					// limit as closer ones turn up. The team test matches whole entries of the
					// stored list.
					double closest = 20.0d;
					String team = p.getEntityData().func_74779_i("SytexTeam");
					for (EntityPlayer other : p.field_70170_p.field_73010_i) {
						// Example: players at 15 and then 10 move closest from 20 to 15 to 10, so
						// the second one is kept. A player at exactly 20 is never picked, and on a
						// tie the one found first stays.
						if (other != p && !("," + team).contains("," + other.func_70005_c_() + ",") && p.func_70032_d(other) < closest) {
							closest = p.func_70032_d(other);
							target = other;
						}
					}
					if (target != null) {
						// Besides the bolt, it deals 8.0 directly to the target through
						// DamageSource.field_180137_b.
						p.field_70170_p.func_72942_c(new EntityLightningBolt(p.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, false));
						target.func_70097_a(DamageSource.field_180137_b, 8.0f);
					} else {
						// With no target, strikes the block under the crosshair within 100 blocks;
						// nothing happens if the ray hits no block. The ray is traced here on the
						// server, from the eyes along the look.
						Vec3d eyes = new Vec3d(p.field_70165_t, p.field_70163_u + p.func_70047_e(), p.field_70161_v);
						Vec3d look = p.func_70040_Z();
						RayTraceResult rt = p.field_70170_p.func_147447_a(eyes,
								eyes.func_72441_c(look.field_72450_a * 100.0d, look.field_72448_b * 100.0d, look.field_72449_c * 100.0d), false, false, true);
						if (rt != null && rt.field_72313_a == RayTraceResult.Type.BLOCK)
							p.field_70170_p.func_72942_c(new EntityLightningBolt(p.field_70170_p, rt.func_178782_a().func_177958_n(), rt.func_178782_a().func_177956_o(),
									rt.func_178782_a().func_177952_p(), false));
					}
				} else if (args[0].equals("sky") && args.length > 1) {
					// Every switch clears both effects; any other word, e.g. "normal", gives mode 0
					// and adds none. The holder's own 999999-tick effect is what onFogColor reads.
					int mode = args[1].equals("kirmizi") ? 1 : args[1].equals("yesil") ? 2 : 0;
					// SkyMode is stored first, so the item's tick loop applies the new mode to
					// nearby players on its next run.
					p.getEntityData().func_74768_a("SkyMode", mode);
					p.func_184589_d(MobEffects.field_188425_z);
					p.func_184589_d(MobEffects.field_189112_A);
					// Modes 1 and 2 each add the effect that matches the one given to nearby
					// players in func_77663_a.
					if (mode == 1)
						p.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 999999, 0, false, false));
					else if (mode == 2)
						p.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 999999, 0, false, false));
				} else if (args[0].equals("envanter") && args.length > 1) {
					// The menu's inventory button: the holder sees the named player's inventory.
					EntityPlayerMP target = server.func_184103_al().func_152612_a(args[1]);
					if (target != null)
						p.func_71007_a(target.field_71071_by);
				} else if (args[0].equals("bashore")) {
					java.util.Random rand = new java.util.Random();
					for (int i = 0; i < 5; i++) {
						// nextInt(5) - 2 gives offsets from -2 to 2, so each placement lands in
						// the 5x5 square one level below the player's position. Repeated offsets
						// overwrite the same spot, so fewer than five blocks may change.
						BlockPos pos = p.func_180425_c().func_177982_a(rand.nextInt(5) - 2, -1, rand.nextInt(5) - 2);
						p.field_70170_p.func_175656_a(pos,
								rand.nextBoolean() ? BlockBashOre.block.func_176223_P() : BlockRedBashOre.block.func_176223_P());
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber(Side.CLIENT)
	public static class ClientHandler {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			Minecraft mc = Minecraft.func_71410_x();
			// Only the stack from func_184614_ca is checked here, and only while field_71462_r is
			// null. Each key test is a separate if, so pressing K and G together sends red and
			// then green, and the later command sets the final mode.
			if (mc.field_71439_g != null && mc.field_71462_r == null && mc.field_71439_g.func_184614_ca().func_77973_b() == block) {
				if (Keyboard.isKeyDown(Keyboard.KEY_Y))
					mc.field_71439_g.func_71165_d("/arm yildirim");
				if (Keyboard.isKeyDown(Keyboard.KEY_K))
					mc.field_71439_g.func_71165_d("/arm sky kirmizi");
				if (Keyboard.isKeyDown(Keyboard.KEY_G))
					mc.field_71439_g.func_71165_d("/arm sky yesil");
				if (Keyboard.isKeyDown(Keyboard.KEY_Z))
					mc.field_71439_g.func_71165_d("/arm bashore");
				if (Keyboard.isKeyDown(Keyboard.KEY_U))
					mc.field_71439_g.func_71165_d("/arm sky normal");
			}
		}

		@SubscribeEvent
		public static void onFogColor(EntityViewRenderEvent.FogColors event) {
			EntityPlayer lp = Minecraft.func_71410_x().field_71439_g;
			if (lp == null)
				return;
			// The loop also includes lp, so the holder's own effect tints their own fog. The break
			// means that, with several holders, the first match in list order picks the colour.
			for (EntityPlayer other : lp.field_70170_p.field_73010_i) {
				if (other.func_184614_ca().func_77973_b() == block && lp.func_70032_d(other) <= 60) {
					if (other.func_70644_a(MobEffects.field_188425_z)) {
						event.setRed(1.0f);
						event.setGreen(0.0f);
						event.setBlue(0.0f);
						break;
					} else if (other.func_70644_a(MobEffects.field_189112_A)) {
						event.setRed(0.0f);
						event.setGreen(1.0f);
						event.setBlue(0.0f);
						break;
					}
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiArmMenu extends net.minecraft.client.gui.GuiScreen {
		/**
		 * Set by a row click. It decides which row is drawn green and whether button 6 exists.
		 */
		private EntityPlayer selectedPlayer;
		private net.minecraft.client.gui.GuiTextField searchField;
		/**
		 * Rebuilt from the world's player list by a case-insensitive substring match, so empty
		 * search text matches every player.
		 */
		private java.util.List<EntityPlayer> filteredPlayers;

		public GuiArmMenu(EntityPlayer target) {
			this.selectedPlayer = target;
		}

		@Override
		public void func_73866_w_() {
			// Turned off again in func_146281_b, which pairs with this call.
			Keyboard.enableRepeatEvents(true);
			// Init runs again after each row click, so the old buttons are cleared to avoid
			// duplicates.
			this.field_146292_n.clear();
			int centerX = this.field_146294_l / 2;
			this.searchField = new net.minecraft.client.gui.GuiTextField(0, this.field_146289_q, 20, 40, 100, 20);
			this.searchField.func_146195_b(true);
			this.updateFilteredPlayers();

			// Buttons 1 to 5 send the same commands as the K, G, Y, Z and U keys, and
			// func_146284_a dispatches on these ids.
			this.field_146292_n.add(new GuiButton(1, centerX + 10, 60, 150, 20, "§4Sky Kirmizi (K)"));
			this.field_146292_n.add(new GuiButton(2, centerX + 10, 85, 150, 20, "§aSky Yesil (G)"));
			this.field_146292_n.add(new GuiButton(3, centerX + 10, 110, 150, 20, "§bAkilli Yildirim (Y)"));
			this.field_146292_n.add(new GuiButton(4, centerX + 10, 135, 150, 20, "§6Bash Ore Yap (Z)"));
			this.field_146292_n.add(new GuiButton(5, centerX + 10, 160, 150, 20, "§fSifirla (U)"));
			if (this.selectedPlayer != null)
				this.field_146292_n.add(new GuiButton(6, centerX + 10, 185, 150, 20, "§dEnvanter (E)"));
		}

		private void updateFilteredPlayers() {
			String text = this.searchField.func_146179_b().toLowerCase();
			this.filteredPlayers = Minecraft.func_71410_x().field_71441_e.field_73010_i.stream().filter(p -> p.func_70005_c_().toLowerCase().contains(text))
					.collect(java.util.stream.Collectors.toList());
		}

		@Override
		protected void func_73869_a(char typedChar, int keyCode) throws IOException {
			// When the field accepts the key, the list is refiltered and super's handling of that
			// key is skipped.
			if (this.searchField.func_146201_a(typedChar, keyCode)) {
				this.updateFilteredPlayers();
				return;
			}
			super.func_73869_a(typedChar, keyCode);
		}

		@Override
		protected void func_146284_a(GuiButton button) throws IOException {
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null)
				return;
			switch (button.field_146127_k) {
			case 1:
				mc.field_71439_g.func_71165_d("/arm sky kirmizi");
				break;
			case 2:
				mc.field_71439_g.func_71165_d("/arm sky yesil");
				break;
			case 3:
				mc.field_71439_g.func_71165_d("/arm yildirim");
				break;
			case 4:
				mc.field_71439_g.func_71165_d("/arm bashore");
				break;
			case 5:
				mc.field_71439_g.func_71165_d("/arm sky normal");
				break;
			case 6:
				// The server holds the real inventory, so it opens the view.
				mc.field_71439_g.func_71165_d("/arm envanter " + this.selectedPlayer.func_70005_c_());
				break;
			}
			// Every button except 6 closes the screen; button 6 leaves the menu open.
			if (button.field_146127_k != 6)
				this.field_146297_k.func_147108_a(null);
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			this.func_146276_q_();
			// Using the same colour for both ends draws a flat panel from x 10 to 140.
			func_73733_a(10, 10, 140, this.field_146295_m - 10, 0xDD111111, 0xDD111111);
			this.searchField.func_146194_f();
			// Rows start at y 70 and step by 15, so the tenth row sits at y 205.
			for (int i = 0; i < Math.min(this.filteredPlayers.size(), 10); i++) {
				EntityPlayer listed = this.filteredPlayers.get(i);
				int color = (listed == this.selectedPlayer) ? 0x00FF00 : 0xAAAAAA;
				func_73731_b(this.field_146289_q, listed.func_70005_c_(), 25, 70 + (i * 15), color);
			}
			super.func_73863_a(mouseX, mouseY, partialTicks);
		}

		@Override
		protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
			this.searchField.func_146192_a(mouseX, mouseY, mouseButton);
			// Only the ten drawn rows can be clicked.
			for (int i = 0; i < Math.min(this.filteredPlayers.size(), 10); i++) {
				// Row i accepts clicks with x from 21 to 119 and y from 71 + 15i to 84 + 15i. For
				// example, row 2 covers y 101 to 114, matching its text drawn at y 100.
				if (mouseX > 20 && mouseX < 120 && mouseY > 70 + (i * 15) && mouseY < 85 + (i * 15)) {
					this.selectedPlayer = this.filteredPlayers.get(i);
					// Rebuilding the screen adds button 6 now that a player is selected.
					this.func_73866_w_();
				}
			}
			super.func_73864_a(mouseX, mouseY, mouseButton);
		}

		@Override
		public void func_146281_b() {
			Keyboard.enableRepeatEvents(false);
		}
	}
}
