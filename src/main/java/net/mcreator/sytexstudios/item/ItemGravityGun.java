/*
 * Implements a gravity gun item that grabs an entity or block in the player's line of sight,
 * carries it in front of the player and launches it. The only state is the target's UUID string
 * under the stack's HeldUUID tag: right-click grabs or drops, a swing fires, and func_77663_a
 * steers the held target on each call while the stack stays selected. Targets are looked up again
 * by UUID every time, so a held entity that is gone or dead simply ends the hold. Gravity is
 * switched off while held and back on whenever a found target is released.
 */
package net.mcreator.sytexstudios.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemGravityGun extends ElementsSytexstudiosMod.ModElement {

    @GameRegistry.ObjectHolder("sytexstudios:gravity_gun")
    public static final Item block = null;

    public ItemGravityGun(ElementsSytexstudiosMod instance) {
        super(instance, 297);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, 
            new ModelResourceLocation("sytexstudios:gravity_gun", "inventory"));
    }

    /**
     * The Item instance is shared by all stacks, so hold state lives only in each stack's tag,
     * never in fields.
     */
    public static class ItemCustom extends Item {
        public ItemCustom() {
            this.func_77656_e(0);
            this.field_77777_bU = 1;
            this.func_77655_b("gravity_gun");
            this.setRegistryName("gravity_gun");
            this.func_77637_a(TabItems.tab);
        }

        @Override
        public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
            // Firing happens only for a player and only where field_72995_K is false; swinging
            // with nothing held does nothing.
            if (entityLiving instanceof EntityPlayer && !entityLiving.field_70170_p.field_72995_K) {
                EntityPlayer player = (EntityPlayer) entityLiving;
                if (isHoldingSomething(stack)) fireEntity(player, stack);
            }
            return false;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);
            // Right-click toggles: with a hold it drops the target, otherwise it tries to grab.
            if (!world.field_72995_K) {
                if (isHoldingSomething(stack)) {
                    // The target may be null if it is no longer in the loaded entity list, yet the
                    // key is still removed so the stack never stays stuck holding.
                    Entity target = getHeldEntity(world, stack);
                    if (target != null) {
                        target.func_189654_d(false); // Restore gravity
                        target.field_70133_I = true;
                    }
                    stack.func_77978_p().func_82580_o("HeldUUID");
                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, 
                        SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 1.0F, 0.5F);
                } else {
                    grabTarget(player, world, stack);
                }
            }
            // SUCCESS is returned even when nothing was grabbed or on the other side.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        private void grabTarget(EntityPlayer player, World world, ItemStack stack) {
            double range = 8.0;
            // The ray starts at eye height.
            Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
            Vec3d look = player.func_70040_Z();
            // For eye (0, 65.62, 0) looking along +z, the end point is (0, 65.62, 8).
            Vec3d end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);

            Entity target = null;
            // Candidates come from the player's box grown by 8 in every direction, excluding the
            // player; the first match in list order wins, not the nearest one.
            List<Entity> list = world.func_72839_b(player, player.func_174813_aQ().func_186662_g(range));
            for (Entity e : list) {
                if (e.func_70067_L() || e instanceof EntityLivingBase) {
                    // Boxes are grown by 0.5 so slightly off-centre aim still hits.
                    AxisAlignedBB aabb = e.func_174813_aQ().func_186662_g(0.5);
                    if (aabb.func_72327_a(start, end) != null) {
                        target = e;
                        break;
                    }
                }
            }

            if (target != null) {
                setHeldEntity(stack, target);
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, 
                    SoundEvents.field_187686_e, SoundCategory.PLAYERS, 1.0F, 2.0F);
                return;
            }

            // No entity in sight: lift the targeted block as a falling block
            RayTraceResult ray = world.func_147447_a(start, end, false, true, false);
            if (ray != null && ray.field_72313_a == RayTraceResult.Type.BLOCK) {
                BlockPos pos = ray.func_178782_a();
                IBlockState state = world.func_180495_p(pos);
                // Skipped when func_175623_d is true, func_185887_b gives -1, or the player may not
                // edit that block (adventure mode, spawn protection).
                if (!world.func_175623_d(pos) && state.func_185887_b(world, pos) != -1.0F
                        && player.func_175151_a(pos, ray.field_178784_b, stack) && world.func_175660_a(player, pos)) {
                    // The falling block is centred in the block it replaces.
                    EntityFallingBlock falling = new EntityFallingBlock(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, state);
                    falling.field_145813_c = true;
                    // This counter is pinned to 1 here, on every held update and when fired.
                    falling.field_145812_b = 1;
                    // The state was read before the block is set to air, so the falling entity
                    // carries the original block.
                    world.func_72838_d(falling);
                    world.func_175698_g(pos);
                    setHeldEntity(stack, falling);
                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, 
                        SoundEvents.field_187888_ft, SoundCategory.PLAYERS, 1.0F, 1.0F);
                }
            }
        }

        /**
         * Creates the tag if missing, then overwrites any earlier UUID.
         */
        private void setHeldEntity(ItemStack stack, Entity target) {
            if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("HeldUUID", target.func_110124_au().toString());
            target.func_189654_d(true); // Disable gravity while held
        }

        private boolean isHoldingSomething(ItemStack stack) {
            return stack.func_77942_o() && stack.func_77978_p().func_74764_b("HeldUUID");
        }

        /**
         * Scans the whole loaded entity list on every call, so cost grows with entity count; a
         * malformed UUID string throws and is caught, giving null.
         */
        private Entity getHeldEntity(World world, ItemStack stack) {
            if (!isHoldingSomething(stack)) return null;
            try {
                UUID uuid = UUID.fromString(stack.func_77978_p().func_74779_i("HeldUUID"));
                for (Entity e : world.field_72996_f) {
                    if (e.func_110124_au().equals(uuid)) return e;
                }
            } catch (Exception ignored) {}
            return null;
        }

        /**
         * Precondition: callers check isHoldingSomething first, so the tag read at the end is
         * non-null.
         */
        private void fireEntity(EntityPlayer player, ItemStack stack) {
            Entity target = getHeldEntity(player.field_70170_p, stack);
            if (target != null) {
                Vec3d look = player.func_70040_Z();
                target.func_189654_d(false); // Re-enable gravity
                target.field_70159_w = look.field_72450_a * 3.5;
                // Looking along +z gives motion (0, 0.3, 3.5); looking straight up gives vertical
                // 2.3. The extra 0.3 lifts level shots slightly.
                target.field_70181_x = look.field_72448_b * 2.0 + 0.3;
                target.field_70179_y = look.field_72449_c * 3.5;
                target.field_70143_R = 0;
                target.field_70133_I = true;
                if (target instanceof EntityFallingBlock) ((EntityFallingBlock) target).field_145812_b = 1;
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, 
                    SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 1.0F, 2.0F);
            }
            // The key is removed even when the target could not be found.
            stack.func_77978_p().func_82580_o("HeldUUID");
        }

        @Override
        public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
            if (!world.field_72995_K && entity instanceof EntityPlayer && isHoldingSomething(stack)) {
                EntityPlayer player = (EntityPlayer) entity;
                Entity target = getHeldEntity(world, stack);
                
                // Switching away from the stack releases the hold at once.
                if (!isSelected) {
                    if (target != null) {
                        target.func_189654_d(false);
                        target.field_70133_I = true;
                    }
                    stack.func_77978_p().func_82580_o("HeldUUID");
                    return;
                }

                // The hold continues only while the target is alive and closer than 15 blocks.
                if (target != null && target.func_70089_S() && target.func_70032_d(player) < 15.0f) {
                    Vec3d look = player.func_70040_Z();
                    double tx = player.field_70165_t + look.field_72450_a * 3.5;
                    // Half the target's height is subtracted so its middle, not its feet, sits on
                    // the aim point 3.5 blocks ahead of the eyes.
                    double ty = player.field_70163_u + player.func_70047_e() + look.field_72448_b * 3.5 - (target.field_70131_O / 2.0);
                    double tz = player.field_70161_v + look.field_72449_c * 3.5;

                    // Each update sets motion to half the remaining gap, so a target 2 blocks
                    // short on x gets motion 1.0 and the gap shrinks at each call.
                    target.field_70159_w = (tx - target.field_70165_t) * 0.5;
                    target.field_70181_x = (ty - target.field_70163_u) * 0.5;
                    target.field_70179_y = (tz - target.field_70161_v) * 0.5;
                    target.field_70143_R = 0.0f;
                    target.func_189654_d(true); // Keep gravity disabled while held
                    target.field_70133_I = true;
                    if (target instanceof EntityFallingBlock) ((EntityFallingBlock) target).field_145812_b = 1;
                } else {
                    // Any other outcome ends the hold.
                    if (target != null) target.func_189654_d(false); // a lost hold gives gravity back
                    stack.func_77978_p().func_82580_o("HeldUUID");
                }
            }
        }
    }
}
