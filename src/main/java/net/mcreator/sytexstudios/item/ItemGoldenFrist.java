/*
 * Defines the golden_frist item, a single-stack weapon whose use and hit share one cooldown
 * tracked per player. Right-click applies a 200-tick potion effect and a 60-tick cooldown; a hit
 * while off cooldown knocks the target along the attacker's look direction, runs two commands
 * against player targets, and writes a FristHitTimer value of 100 into the target's entity data.
 * CollisionHandler then reads that value on each living update and, when the knocked entity
 * collides within the window, breaks the 3x3 ring of blocks at its feet and clears the timer.
 */
package net.mcreator.sytexstudios.item;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.mcreator.sytexstudios.creativetab.TabItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class ItemGoldenFrist extends ElementsSytexstudiosMod.ModElement {

    @GameRegistry.ObjectHolder("sytexstudios:golden_frist")
    public static final Item block = null;

    public ItemGoldenFrist(ElementsSytexstudiosMod instance) {
        super(instance, 151);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("sytexstudios:golden_frist", "inventory"));
    }

    public static class ItemCustom extends Item {

        public ItemCustom() {
            this.func_77656_e(0);
            // Stacks are limited to one item.
            this.field_77777_bU = 1;
            this.func_77655_b("golden_frist");
            this.setRegistryName("golden_frist");
            this.func_77637_a(TabItems.tab);
        }

        @Override
    	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    		// Use and hit check the same cooldown entry for this item, so either action blocks the
    		// other until it expires.
    		if (!player.func_184811_cZ().func_185141_a(this)) {
        		// The effect lasts 200 ticks with amplifier 1, which is effect level II.
        		player.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 200, 1));
        		player.func_184811_cZ().func_185145_a(this, 60);
        
        		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    		}
    		// While cooling down, use returns FAIL and nothing is applied.
    		return new ActionResult<ItemStack>(EnumActionResult.FAIL, player.func_184586_b(hand));
    	}
        
        @Override
        public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            // The custom hit only runs for a player attacker whose cooldown for this item has
            // expired; every other case goes to the default handling at the end.
            if (attacker instanceof EntityPlayer && !((EntityPlayer)attacker).func_184811_cZ().func_185141_a(this)) {
                EntityPlayer player = (EntityPlayer)attacker;
                
                // Knock-back, commands, timer and cooldown all run only where field_72995_K is
                // false, yet true is still returned on the other side.
                if (!attacker.field_70170_p.field_72995_K) {
                    // Raw KB with upward lift
                    Vec3d lookVec = attacker.func_70040_Z();
                    double kbHoriz = 4.5;
                    double kbUp = 0.8;
                    // Only the look vector's x and z parts are scaled, so the vertical lift is a
                    // fixed 0.8. Looking straight along +x (1,0,0) adds (4.5, 0.8, 0); looking
                    // partly upward shrinks the horizontal push.
                    target.func_70024_g(lookVec.field_72450_a * kbHoriz, kbUp, lookVec.field_72449_c * kbHoriz);
                    target.field_70133_I = true;

                    if (target instanceof EntityPlayer) {
                        // Commands are built from the target's name and run through the server's
                        // command manager, with the server as sender.
                        String name = target.func_70005_c_();
                        // Paralyze the target and play the lie-down animation via other mods' commands
                        attacker.func_184102_h().func_71187_D().func_71556_a(attacker.func_184102_h(), "effect " + name + " ebwizardry:paralysis 60");
                        attacker.func_184102_h().func_71187_D().func_71556_a(attacker.func_184102_h(), "mpm animation lie " + name);
                    }

                    // Start the collision timer
                    target.getEntityData().func_74768_a("FristHitTimer", 100);
                    
                    // A hit sets a 200-tick cooldown, longer than the 60 ticks that a right-click
                    // sets.
                    player.func_184811_cZ().func_185145_a(this, 200);
                }
                // Returning true here skips the superclass hit handling entirely.
                return true;
            }
            return super.func_77644_a(stack, target, attacker);
        }
    }

    /**
     * Registered on the event bus through the annotation, so it runs for every living entity's
     * update, not only for struck ones.
     */
    @Mod.EventBusSubscriber
    public static class CollisionHandler {
        @SubscribeEvent
        public static void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
            EntityLivingBase entity = event.getEntityLiving();
            // Timers are read and counted down only where field_72995_K is false, matching where
            // the hit writes them.
            if (entity.field_70170_p.field_72995_K)
                return;

            // A missing key reads as 0, so entities that were never hit stop at the next check.
            int timer = entity.getEntityData().func_74762_e("FristHitTimer");
            // Worked timeline: the hit writes 100; the first update sees 100 and only decrements
            // to 99; updates at 99 down to 1 may trigger an impact. If no collision happens in
            // those 99 updates, the timer reaches 0 and the entity is no longer tracked.
            if (timer > 0) {
                // If they collide either horizontally or vertically, impact! The first update
                // after the hit still carries the flags from before the knock-back, so it is skipped.
                if (timer < 100 && (entity.field_70123_F || entity.field_70124_G)) {
                    // Clearing the timer to 0 after breaking means each hit causes at most one
                    // demolition.
                    World world = entity.field_70170_p;
                    // The position is floored from the entity's coordinates, so the grid sits at
                    // the block level of its feet, not where the collision face was.
                    BlockPos hitPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

                    // 3x3 grid demolition
                    for (int x = -1; x <= 1; x++) {
                        for (int z = -1; z <= 1; z++) {
                            // Only the y offset 0 layer is scanned; for hitPos (10,64,5) this
                            // covers x 9 to 11 and z 4 to 6 at y 64.
                            BlockPos bp = hitPos.func_177982_a(x, 0, z);
                            IBlockState state = world.func_180495_p(bp);
                            // Blocks whose func_185887_b value is negative are left in place.
                            if (state.func_185887_b(world, bp) >= 0) {
                                world.func_175655_b(bp, true);
                            }
                        }
                    }

                    // Reset timer on impact
                    entity.getEntityData().func_74768_a("FristHitTimer", 0);
                } else {
                    // Continue ticking down while no collision
                    entity.getEntityData().func_74768_a("FristHitTimer", timer - 1);
                }
            }
        }
    }
}
