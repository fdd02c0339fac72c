/*
 * Adds a bow-like gun item and its own projectile entity to the mod's element lists. On the client
 * it sets up the item model and draws the projectile as a flat sprite of the ItemNitroxin item.
 * Holding use starts a bow-style draw. When the player lets go, the server looks for nitroxin ammo
 * and fires if the player is in creative, the gun has Infinity, or ammo was found. Each shot costs
 * one point of gun durability and, when needed, one ammo. The projectile runs a procedure when a
 * player touches it, applies a potion effect to anything it hits, and is removed once it sticks in
 * the ground.
 */
package net.mcreator.sytexstudios.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabGuns;
import net.mcreator.sytexstudios.procedure.ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemNitroxinGun extends ElementsSytexstudiosMod.ModElement {
	/**
	 * Forge fills this with the item registered as "sytexstudios:nitroxin_gun", so it stays null
	 * until registration has run; registerModels depends on that order.
	 */
	@GameRegistry.ObjectHolder("sytexstudios:nitroxin_gun")
	public static final Item block = null;
	/**
	 * Numeric network id that initElements gives to the projectile entity entry.
	 */
	public static final int ENTITYID = 17;

	public ItemNitroxinGun(ElementsSytexstudiosMod instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) makes clients within 64 blocks track the projectile, update it
		// every tick and receive its velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("sytexstudios", "entitybulletnitroxin_gun"), ENTITYID).name("entitybulletnitroxin_gun").tracker(64, 1, true)

				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:nitroxin_gun", "inventory"));
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureNitroxinGunMermiBirOyuncuyaCarpdiginda.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Lowers the target's stuck-arrow count by one, after the base hit handling has run.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// Applied only on the server: 100 ticks (5 seconds) at amplifier 15.
			if (!field_70170_p.field_72995_K) {
				entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 15));
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Removes the projectile on the first tick it is stuck in the ground, so it never
			// stays lodged in blocks.
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override

	public void preInit(FMLPreInitializationEvent event) {

		// The projectile is drawn as the ammo item's icon, using the client's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager,
				new ItemStack(ItemNitroxin.block, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

	}

	public static class RangedItem extends Item {
		public RangedItem() {
			// Durability 100, drawn full 3D in hand, and it never stacks.
			func_77656_e(100);
			func_77664_n();
			func_77655_b("nitroxin_gun");
			setRegistryName("nitroxin_gun");
			field_77777_bU = 1;
			func_77637_a(TabGuns.tab);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Fires only on the server and only for a server player; the remaining use time is not
			// used, so the shot is the same however long the draw lasted.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Holds the first main-inventory slot whose item and metadata match the ammo, or
				// -1 if there is none.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemNitroxin.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemNitroxin.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				if ((entity.field_71075_bZ.field_75098_d)
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
					float power = 1;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// With power 1 the speed is 2, and the spread is 0, along the player's look
					// vector.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(5);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// The pitch is 1/(r*0.5+1) + 0.5 for a random r in [0,1), so it falls between
					// about 1.17 (r near 1) and 1.5 (r = 0).
					world.func_184148_a(null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL,
							1, 1 / (field_77697_d.nextFloat() * 0.5f + 1f) + (power / 2f));
					// Ammo is used only in the last two branches, so creative and Infinity shots
					// cost none. In the first branch the arrow can be picked up only under
					// CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemNitroxin.block, 1).func_77984_f()) {
						// slotID is a valid slot here, because the outer check, with neither
						// creative nor Infinity, passes only when slotID is not -1.
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// If the added damage reaches the ammo's limit, one item is removed and
						// the damage is reset to 0 for the rest of the stack.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// Removes one ammo item from anywhere in the inventory; meta -1 matches
						// any metadata.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemNitroxin.block, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Setting the active hand starts the draw that ends in the release handler above.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is far longer than any real draw, so releasing is what ends the use.
			return 72000;
		}
	}
}
