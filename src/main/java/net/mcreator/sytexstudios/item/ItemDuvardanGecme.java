/*
 * Implements a toggled ghost mode that lets a player move through blocks on a limited energy
 * budget. Using the item toggles a long-lasting potion effect at amplifier 255, and that effect is
 * the only state the handlers test through isGhostModeActive. The living-update handler lets the
 * player pass through blocks, the player tick handler grants flight and drains or refills
 * GhostEnergy in the player's persistent data, and the client render handler draws the player
 * translucent. Turning the mode off, by the item or by running out of energy, removes the effect
 * and then calls disableGhostMode to undo the flags.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemDuvardanGecme extends ElementsSytexstudiosMod.ModElement {

	@GameRegistry.ObjectHolder("sytexstudios:duvardan_gecme")
	public static final Item block = null;

	public ItemDuvardanGecme(ElementsSytexstudiosMod instance) {
		super(instance, 474);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("sytexstudios:duvardan_gecme", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("duvardan_gecme");
			setRegistryName("duvardan_gecme");
			func_77637_a(TabItems.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			if (!world.field_72995_K) {
				NBTTagCompound nbt = player.getEntityData();

				// A player without the key starts at 6000, which at 20 ticks a second is five
				// minutes of ghost time.
				if (!nbt.func_74764_b("GhostEnergy"))
					nbt.func_74768_a("GhostEnergy", 6000);
				int energy = nbt.func_74762_e("GhostEnergy");

				boolean isGhost = GhostModeHandler.isGhostModeActive(player);

				if (!isGhost) {
					// Energy is only checked here, not spent; the tick handler drains it. The
					// effect alone turns the mode on, and the movement flags follow on the next
					// update.
					if (energy > 0) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 999999, 255, false, false));
						player.func_145747_a(new TextComponentString("§a[!] Hayalet Modu AKTIF!"));
					} else {
						player.func_145747_a(
								new TextComponentString("§c[!] Hayalet enerjin bitmis! Dolmasini bekle."));
					}
				} else {

					// The effect is removed before disableGhostMode so that the following ticks no
					// longer see the mode as active.
					player.func_184589_d(MobEffects.field_76427_o);
					player.func_145747_a(new TextComponentString("§e[!] Hayalet Modu KAPATILDI."));
					GhostModeHandler.disableGhostMode(player);
				}
			}
			// Success is returned on both sides, whether or not the mode changed.
			return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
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
	}

	@Mod.EventBusSubscriber
	public static class GhostModeHandler {

		// ghost mode is marked by the item's effect running at amplifier 255; synced to a client or
		// reloaded from disk it comes back as the signed byte -1, so only the low byte is compared
		public static boolean isGhostModeActive(EntityPlayer player) {
			PotionEffect effect = player.func_70660_b(MobEffects.field_76427_o);
			return effect != null && (effect.func_76458_c() & 255) == 255;
		}

		/**
		 * Creative and spectator players keep their ability flags because those modes set them
		 * too; the change is sent to the client from the server only.
		 */
		public static void disableGhostMode(EntityPlayer player) {
			player.field_70145_X = false;
			if (!player.func_184812_l_() && !player.func_175149_v()) {
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				player.field_71075_bZ.field_75102_a = false;
			}
			if (!player.field_70170_p.field_72995_K)
				player.func_71016_p();
		}

		@SubscribeEvent
		public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			// Runs on both sides with no remote check; fall distance is reset each update, so time
			// spent in ghost mode never builds up fall damage.
			if (event.getEntityLiving() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				if (isGhostModeActive(player)) {
					player.field_70145_X = true;
					player.field_70122_E = false;
					player.field_70143_R = 0;

					// keep the player from falling out of the world while passing through blocks
					if (player.field_70163_u <= 0) {
						// A player at y 0 or below is set back to y 0.5 with a small upward push.
						player.field_70181_x = 0.2;
						player.func_70634_a(player.field_70165_t, 0.5, player.field_70161_v);
					}
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the end phase runs, so each tick changes energy once rather than twice.
			if (event.phase != TickEvent.Phase.END)
				return;
			EntityPlayer player = event.player;
			boolean isGhost = isGhostModeActive(player);
			NBTTagCompound nbt = player.getEntityData();

			if (!nbt.func_74764_b("GhostEnergy"))
				nbt.func_74768_a("GhostEnergy", 6000);
			int energy = nbt.func_74762_e("GhostEnergy");

			if (isGhost) {
				// The ability flags are reapplied every tick on both sides while the mode is
				// active.
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75100_b = true;
				player.field_71075_bZ.field_75102_a = true;

				// energy drains one per tick while active and is shown as mm:ss
				if (!player.field_70170_p.field_72995_K) {
					energy--;
					nbt.func_74768_a("GhostEnergy", energy);
					// Ticks become mm:ss at 20 per second: 6000 shows 05:00 and 1199 shows 00:59.
					int mins = (energy / 20) / 60;
					int secs = (energy / 20) % 60;
					player.func_146105_b(new TextComponentString(
							"§b§lHayalet Modu: §f" + String.format("%02d:%02d", mins, secs)), true);

					// At zero the mode ends exactly as it does through the item: the effect is
					// removed, then the flags are undone.
					if (energy <= 0) {
						player.func_184589_d(MobEffects.field_76427_o);
						player.func_145747_a(new TextComponentString(
								"§c[!] Hayalet enerjisi tukendi! Cisimlesiyorsun."));
						disableGhostMode(player);
					}
				}
			} else {
				// refill one point every 6 ticks while inactive
				if (!player.field_70170_p.field_72995_K && energy < 6000 && player.field_70173_aa % 6 == 0) {
					energy++;
					nbt.func_74768_a("GhostEnergy", energy);
				}
				// Catches a player still passing through blocks after the effect ended another
				// way, such as expiring or being cleared; spectators are skipped because their
				// mode passes through blocks on its own.
				if (player.field_70145_X && !player.func_175149_v())
					disableGhostMode(player);
			}
		}
	}

	/**
	 * Registered for the client only, where rendering happens.
	 */
	@Mod.EventBusSubscriber(Side.CLIENT)
	public static class GhostRenderHandler {

		@SubscribeEvent
		public static void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
			if (GhostModeHandler.isGhostModeActive(event.getEntityPlayer())) {
				// Enables alpha blending and tints the player to 30% opacity; onPlayerRenderPost
				// restores full colour and disables blending, so the two must stay paired.
				GlStateManager.func_179147_l();
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
						GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.3F);
			}
		}

		@SubscribeEvent
		public static void onPlayerRenderPost(RenderPlayerEvent.Post event) {
			if (GhostModeHandler.isGhostModeActive(event.getEntityPlayer())) {
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				GlStateManager.func_179084_k();
			}
		}
	}
}
