/*
 * Defines a harmful status effect with a near-permanent potion type. On the client only, it adds a
 * render layer that draws a translucent textured shell over any player who has the effect. init
 * registers the potion type on both sides, then adds the layer to each player renderer found in
 * the skin map. The layer reads the static potion holder on every frame, so the shell only appears
 * once the effect is registered and applied.
 */
package net.mcreator.sytexstudios.potion;

import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class PotionDstorted extends ElementsSytexstudiosMod.ModElement {
	@GameRegistry.ObjectHolder("sytexstudios:dstorted")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("sytexstudios:dstorted")
	public static final PotionType potionType = null;

	public PotionDstorted(ElementsSytexstudiosMod instance) {
		super(instance, 472);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
		if (event.getSide() == Side.CLIENT) {
			registerLayer();
		}
	}

	@SideOnly(Side.CLIENT)
	private void registerLayer() {
		// Layers go onto the default and slim player renderers separately, and a missing key is
		// skipped rather than causing an exception.
		Map<String, RenderPlayer> skinMap = Minecraft.func_71410_x().func_175598_ae().getSkinMap();
		if (skinMap.get("default") != null)
			skinMap.get("default").func_177094_a(new LayerDistorted(skinMap.get("default")));
		if (skinMap.get("slim") != null)
			skinMap.get("slim").func_177094_a(new LayerDistorted(skinMap.get("slim")));
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// At 20 ticks per second, 20000000 ticks is 1,000,000 seconds, roughly 277 hours, so
			// the effect lasts practically forever. It uses amplifier 0, is not ambient and shows
			// no particles.
			super(new PotionEffect[]{new PotionEffect(potion, 20000000, 0, false, false)});
			setRegistryName("dstorted");
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;
		public PotionCustom() {
			// true marks the effect as harmful.
			super(true, -1);
			setRegistryName("dstorted");
			func_76390_b("effect.dstorted");
			potionIcon = new ResourceLocation("sytexstudios:textures/mob_effect/dstorted.png");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returning true makes the effect tick every game tick, but this class adds no
			// per-tick action of its own.
			return true;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class LayerDistorted implements LayerRenderer<AbstractClientPlayer> {

		private final RenderPlayer renderPlayer;

		public LayerDistorted(RenderPlayer renderPlayer) {
			this.renderPlayer = renderPlayer;
		}
		private final ResourceLocation TEXTURE = new ResourceLocation("sytexstudios:textures/distorted.png");

		@Override
		public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The shell is drawn only while the effect is active and the player is visible, so
			// invisibility hides it too.
			if (player.func_70644_a(potion) && !player.func_82150_aj()) {
				this.renderPlayer.func_110776_a(TEXTURE);
				GlStateManager.func_179147_l();
				// Alpha blending with an opaque white colour lets the texture's own alpha decide
				// how see-through the shell is.
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				renderPlayer.func_177087_b().func_178686_a(renderPlayer.func_177087_b());
				// Scaling by 1.01 inside a push/pop pair draws the model slightly outside the
				// normal body and keeps the scale from carrying into later rendering.
				GlStateManager.func_179094_E();
				GlStateManager.func_179152_a(1.01F, 1.01F, 1.01F);
				renderPlayer.func_177087_b().func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				GlStateManager.func_179121_F();
				// Blending is switched off again so that rendering after this layer is not
				// affected.
				GlStateManager.func_179084_k();
			}
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}

	}
}
