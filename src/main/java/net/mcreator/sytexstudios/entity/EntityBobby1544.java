/*
 * Registers a tamable helper mob built on the wolf and draws it on clients as a player, with a
 * skin looked up by its custom name. Its behaviour comes from a mode number kept in synced entity
 * data. On each server tick the bot first sweeps nearby dropped items into its nine storage slots,
 * then the mode picks following, staying, chopping logs, mining, or emptying its storage. Chopping
 * and mining only choose a target block; both then hand off to processMiningTask, which walks to
 * the target and breaks it once enough progress has built up. The owner can right-click the bot
 * with the bot caller item to open a GUI, or type the bot's name in chat to set it back to
 * following. The mode and all 14 inventory slots are saved to NBT.
 */
package net.mcreator.sytexstudios.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.sytexstudios.ElementsSytexstudiosMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOre;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSytexstudiosMod.ModElement.Tag
public class EntityBobby1544 extends ElementsSytexstudiosMod.ModElement {
    /**
     * Network id passed to the entity registration below.
     */
    public static final int ENTITYID = 29;
    public static final int ENTITYID_RANGED = 30;

    public EntityBobby1544(ElementsSytexstudiosMod instance) {
        super(instance, 354);
    }

    @Override
    public void initElements() {
        // Queued as a supplier and registered under sytexstudios:bobby_1544. Clients within 64
        // blocks track it, with position updates every 3 ticks and velocity updates sent.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("sytexstudios", "bobby_1544"), ENTITYID).name("bobby_1544").tracker(64, 3, true)
                .build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client only: a player model with wide arms and a 0.5 shadow, so the bot looks like a
        // player rather than a wolf.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            return new RenderBiped(renderManager, new ModelPlayer(0.0F, false), 0.5f) {
                // Maps a search name to its texture location, so the texture manager is only asked
                // and a download started once per name for the life of this renderer.
                private final Map<String, ResourceLocation> skinCache = new HashMap<>();

                protected ResourceLocation func_110775_a(Entity entity) {
                    if (entity instanceof EntityCustom) {
                        String botName = entity.func_95999_t();
                        if (botName != null && !botName.isEmpty()) {
                            // Strips the " 1545" text, so a bot named "Steve 1545" shows the skin
                            // looked up for "Steve".
                            String searchName = botName.replace(" 1545", "").trim();
                            if (this.skinCache.containsKey(searchName)) {
                                return this.skinCache.get(searchName);
                            }
                            ResourceLocation resourcelocation = new ResourceLocation("skins/" + searchName);
                            net.minecraft.client.renderer.texture.TextureManager texturemanager = net.minecraft.client.Minecraft.func_71410_x().func_110434_K();
                            net.minecraft.client.renderer.texture.ITextureObject itextureobject = texturemanager.func_110581_b(resourcelocation);
                            // With no texture yet registered under skins/<name>, a downloading
                            // texture is registered there, falling back to the default skin. An
                            // existing entry is reused as is.
                            if (itextureobject == null) {
                                String skinUrl = "http://skins.minecraft.net/MinecraftSkins/" + searchName + ".png";
                                net.minecraft.client.renderer.ThreadDownloadImageData downloader = new net.minecraft.client.renderer.ThreadDownloadImageData(null, skinUrl, net.minecraft.client.resources.DefaultPlayerSkin.func_177335_a(), new net.minecraft.client.renderer.ImageBufferDownload());
                                texturemanager.func_110579_a(resourcelocation, downloader);
                            }
                            this.skinCache.put(searchName, resourcelocation);
                            return resourcelocation;
                        }
                    }
                    // Unnamed bots fall back to the default player skin.
                    return net.minecraft.client.resources.DefaultPlayerSkin.func_177335_a();
                }
            };
        });
    }

    @Mod.EventBusSubscriber
    public static class BotChatKomutlari {
        @SubscribeEvent
        public static void onChatMesaji(net.minecraftforge.event.ServerChatEvent event) {
            String mesaj = event.getMessage();
            net.minecraft.entity.player.EntityPlayerMP oyuncu = event.getPlayer();

            boolean botCagirildi = false;

            // Walks every loaded entity in the sender's world, so every bot the sender owns whose
            // name matches answers, not just the first. An unnamed bot never matches, because
            // equalsIgnoreCase(null) is false.
            for (Entity entity : oyuncu.field_70170_p.field_72996_f) {
                if (entity instanceof EntityCustom) {
                    EntityCustom bot = (EntityCustom) entity;

                    if (bot.func_70909_n() && oyuncu.func_110124_au().equals(bot.func_184753_b())) {
                        if (mesaj.equalsIgnoreCase(bot.func_95999_t())) {
                            // Mode 0 is follow; clearing the sitting flag also frees it from the
                            // wolf's own sit behaviour.
                            bot.setGorevModu(0);
                            bot.func_70904_g(false);
                            botCagirildi = true;
                        }
                    }
                }
            }

            // Cancelled only when at least one bot answered, so the bot's name is not broadcast as
            // chat; any other message passes through.
            if (botCagirildi) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * A wolf subclass, which gives it owner, taming and sitting state, plus its own inventory and
     * mining state machine.
     */
    public static class EntityCustom extends EntityWolf {
        /**
         * Slots 0–8 are storage, filled by pickup and emptied by mode 5. Slots 9–12 are head,
         * chest, legs and feet. Slot 13 is the main hand, mirrored onto the entity every tick.
         */
        public InventoryBasic inventory = new InventoryBasic("BotInventory", false, 14);
        /**
         * targetBlock, breakProgress and targetTimer are shared by the wood and mining AIs and by
         * processMiningTask. They are not written to NBT, so a reloaded bot starts with no target.
         */
        private BlockPos targetBlock = null;
        private int breakProgress = 0;
        private int targetTimer = 0;
        private int vacuumCooldown = 0;
        /**
         * Step of the downward staircase: 0 clears the upper front block, 1 the front block, 2 the
         * block below the front.
         */
        private int stairsPhase = 0;
        /**
         * Mode number synced to clients; the values are listed at the mode dispatch in
         * func_70636_d.
         */
        public static final DataParameter<Integer> GOREV_MODU = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

        public EntityCustom(World world) {
            super(world);
            // Player-sized hitbox, and persistence so the bot is kept when no player is near.
            this.func_70105_a(0.6F, 1.8F);
            this.func_110163_bv();
        }

        protected void func_70088_a() {
            super.func_70088_a();
            // Registers the mode with 0 (follow); it must exist before getGorevModu or
            // setGorevModu touch the data manager.
            this.field_70180_af.func_187214_a(GOREV_MODU, 0);
        }

        public int getGorevModu() {
            return this.field_70180_af.func_187225_a(GOREV_MODU);
        }

        public void setGorevModu(int mode) {
            this.field_70180_af.func_187227_b(GOREV_MODU, mode);
        }

        /**
         * Adds to the wolf's own tasks instead of replacing them; lower numbers are higher
         * priority.
         */
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        }

        public void onAddedToWorld() {
            super.onAddedToWorld();
            // Announced once: the saved flag, unlike the tick count, survives the bot's chunk
            // unloading and loading again.
            if (!this.field_70170_p.field_72995_K && !this.getEntityData().func_74767_n("JoinAnnounced")) {
                this.getEntityData().func_74757_a("JoinAnnounced", true);
                // The message is prefixed with the yellow colour code, and "Bobby" stands in when
                // the bot has no custom name.
                String isim = this.func_95999_t() != null ? this.func_95999_t() : "Bobby";
                if (this.field_70170_p.func_73046_m() != null) {
                    this.field_70170_p.func_73046_m().func_184103_al().func_148539_a(new TextComponentString("\u00A7e" + isim + " joined the game"));
                }
            }
        }

        public void func_70106_y() {
            // The isDead check means the leave message is sent only on the first call; clients
            // send nothing.
            if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
                String isim = this.func_95999_t() != null ? this.func_95999_t() : "Bobby";
                if (this.field_70170_p.func_73046_m() != null) {
                    this.field_70170_p.func_73046_m().func_184103_al().func_148539_a(new TextComponentString("\u00A7e" + isim + " left the game"));
                }
            }
            super.func_70106_y();
        }

        /**
         * Moves a matching tool from storage slots 0–8 into the hand slot 13, so mining speed in
         * processMiningTask can rise above bare-hand speed.
         */
        private void autoEquipTool(boolean isWood) {
            if (this.field_70170_p.field_72995_K) return;
            ItemStack currentHand = this.inventory.func_70301_a(13);
            String keyword = isWood ? "axe" : "pickaxe";

            if (!currentHand.func_190926_b() && currentHand.func_77973_b().getRegistryName() != null) {
                String path = currentHand.func_77973_b().getRegistryName().func_110623_a().toLowerCase();
                // Keeps a held tool that already fits. For wood the path must contain "axe" but
                // not "pickaxe", so "iron_pickaxe" is rejected; for mining it must contain
                // "pickaxe".
                if (path.contains(keyword) && path.contains("pickaxe") == !isWood) return;
            }

            for (int i = 0; i < 9; i++) {
                ItemStack stack = this.inventory.func_70301_a(i);
                if (!stack.func_190926_b() && stack.func_77973_b().getRegistryName() != null) {
                    String path = stack.func_77973_b().getRegistryName().func_110623_a().toLowerCase();
                    if (path.contains(keyword) && path.contains("pickaxe") == !isWood) {
                        // Swap: the old hand item, even if empty, goes into the slot the tool came
                        // from. The first match in slot order wins.
                        this.inventory.func_70299_a(i, currentHand.func_77946_l());
                        this.inventory.func_70299_a(13, stack.func_77946_l());
                        break;
                    }
                }
            }
        }

        /**
         * All bot logic runs on the server only. The order is: cooldown, pickup, mode action, then
         * equipment mirroring.
         */
        public void func_70636_d() {
            super.func_70636_d();
            if (this.field_70170_p.field_72995_K) return;

            if (this.vacuumCooldown > 0) {
                this.vacuumCooldown--;
            }

            int mode = getGorevModu();

            // Skipped in mode 5 and for 120 ticks after it, so just-dropped items are not sucked
            // straight back in. The pickup box is the hitbox grown by 2 blocks sideways and 1.5
            // vertically.
            if (mode != 5 && this.vacuumCooldown == 0) {
                List<EntityItem> items = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(2.0D, 1.5D, 2.0D));
                for (EntityItem itemEntity : items) {
                    if (!itemEntity.field_70128_L) {
                        ItemStack stack = itemEntity.func_92059_d();
                        for (int i = 0; i < 9; i++) {
                            ItemStack invStack = this.inventory.func_70301_a(i);
                            // An empty slot takes a copy of the whole ground stack, and the item
                            // entity is removed.
                            if (invStack.func_190926_b()) {
                                this.inventory.func_70299_a(i, stack.func_77946_l());
                                itemEntity.func_70106_y();
                                break;
                            } else if (invStack.func_77969_a(stack) && invStack.func_190916_E() < invStack.func_77976_d()) {
                                int room = invStack.func_77976_d() - invStack.func_190916_E();
                                int toAdd = Math.min(room, stack.func_190916_E());
                                invStack.func_190917_f(toAdd);
                                stack.func_190918_g(toAdd);
                                if (stack.func_190926_b()) {
                                    itemEntity.func_70106_y();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // 1/6: stay, 0/2: follow owner, 3: chop wood, 4: mine, 5: drop inventory
            if (mode == 1 || mode == 6) {
                // Stay: clears the path and zeroes horizontal motion every tick, so wandering
                // tasks cannot move it.
                this.func_70661_as().func_75499_g();
                this.field_70159_w = 0;
                this.field_70179_y = 0;
                this.targetBlock = null;
                // Mode 6 acts like stay for one tick and then settles to 1.
                if (mode == 6) setGorevModu(1);
            } else if (mode == 0 || mode == 2) {
                this.targetBlock = null;
                // Checked every 10th tick: a tamed bot whose loaded owner is more than 3 blocks
                // away paths to them at speed 1.4.
                if (this.field_70173_aa % 10 == 0 && this.func_70909_n() && this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) > 3.0D) {
                    this.func_70661_as().func_75497_a(this.func_70902_q(), 1.4D);
                }
            } else if (mode == 3) {
                autoEquipTool(true);
                runWoodAI();
            } else if (mode == 4) {
                autoEquipTool(false);
                runSmartMiningAI();
            } else if (mode == 5) {
                runDropItemsAI();
            }

            // Runs after the mode logic, so a tool swapped into slot 13 this tick is held this
            // tick; the inventory is the source these slots copy from.
            this.func_184201_a(EntityEquipmentSlot.HEAD, this.inventory.func_70301_a(9));
            this.func_184201_a(EntityEquipmentSlot.CHEST, this.inventory.func_70301_a(10));
            this.func_184201_a(EntityEquipmentSlot.LEGS, this.inventory.func_70301_a(11));
            this.func_184201_a(EntityEquipmentSlot.FEET, this.inventory.func_70301_a(12));
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, this.inventory.func_70301_a(13));
        }

        /**
         * Keeps at most one log targeted; the target is dropped if the block stops being a log or
         * is not broken within 140 ticks, about 7 seconds.
         */
        private void runWoodAI() {
            if (this.targetBlock != null) {
                Block b = this.field_70170_p.func_180495_p(this.targetBlock).func_177230_c();
                if (!(b instanceof BlockLog)) {
                    this.targetBlock = null;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                }
            }

            if (this.targetBlock != null) {
                this.targetTimer++;
                if (this.targetTimer > 140) {
                    this.targetBlock = null;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                }
            }

            // Scans every 10th tick from one block above down to ten below, 21 blocks across each
            // way: 12 × 21 × 21 = 5292 positions. Ties keep the first found, so higher layers win.
            if (this.targetBlock == null && this.field_70173_aa % 10 == 0) {
                BlockPos botPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                double closestDist = 9999.0D;
                BlockPos bestPos = null;

                for (int dy = 1; dy >= -10; dy--) {
                    for (int dx = -10; dx <= 10; dx++) {
                        for (int dz = -10; dz <= 10; dz++) {
                            BlockPos p = botPos.func_177982_a(dx, dy, dz);
                            Block b = this.field_70170_p.func_180495_p(p).func_177230_c();
                            if (b instanceof BlockLog) {
                                double d = p.func_177951_i(botPos);
                                if (d < closestDist) {
                                    closestDist = d;
                                    bestPos = p;
                                }
                            }
                        }
                    }
                }

                if (bestPos != null) {
                    this.targetBlock = bestPos;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                }
            }

            // Called every tick; with no target it does nothing.
            processMiningTask(true);
        }

        /**
         * Prefers the nearest ore. With none in range it digs forward: a level tunnel at y ≤ 6,
         * otherwise a downward staircase.
         */
        private void runSmartMiningAI() {
            BlockPos botPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            if (this.targetBlock != null) {
                // A target stays valid while isSolid would still dig it: an ore, stone, or what the
                // digging fallback picks, such as grass or gravel; once dug out it is cleared.
                if (!isSolid(this.targetBlock)) {
                    this.targetBlock = null;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                }
            }

            if (this.targetBlock != null) {
                this.targetTimer++;
                // 180 ticks is about 9 seconds. stairsPhase is reset as well, so the next
                // staircase starts from the upper block.
                if (this.targetTimer > 180) {
                    this.targetBlock = null;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                    this.stairsPhase = 0;
                }
            }

            // Runs every 10th tick even while a target is held, so a nearby ore replaces a stone
            // or staircase target and restarts its progress and phase; the ore already targeted
            // keeps its progress. Covers 11 × 17 × 17 = 3179 positions.
            if (this.field_70173_aa % 10 == 0) {
                double closestOreDist = 9999.0D;
                BlockPos bestOrePos = null;

                for (int dy = -5; dy <= 5; dy++) {
                    for (int dx = -8; dx <= 8; dx++) {
                        for (int dz = -8; dz <= 8; dz++) {
                            BlockPos p = botPos.func_177982_a(dx, dy, dz);
                            if (this.field_70170_p.func_180495_p(p).func_177230_c() instanceof BlockOre) {
                                double d = p.func_177951_i(botPos);
                                if (d < closestOreDist) {
                                    closestOreDist = d;
                                    bestOrePos = p;
                                }
                            }
                        }
                    }
                }

                if (bestOrePos != null && !bestOrePos.equals(this.targetBlock)) {
                    this.targetBlock = bestOrePos;
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                    this.stairsPhase = 0;
                }
            }

            if (this.targetBlock == null && this.field_70173_aa % 10 == 0) {
                EnumFacing facing = this.func_174811_aO();

                // At y ≤ 6 it only clears the upper and then the lower front block, so the bot
                // keeps a level two-high tunnel.
                if (this.field_70163_u <= 6) {
                    BlockPos forward1 = botPos.func_177972_a(facing).func_177984_a();
                    BlockPos forward2 = botPos.func_177972_a(facing);

                    if (isSolid(forward1)) this.targetBlock = forward1;
                    else if (isSolid(forward2)) this.targetBlock = forward2;
                } else {
                    // Dig a downward staircase: upper block, then front block, then the step below
                    if (this.stairsPhase == 0) {
                        BlockPos p1 = botPos.func_177972_a(facing).func_177984_a();
                        if (isSolid(p1)) this.targetBlock = p1;
                        else this.stairsPhase = 1;
                    }
                    // Phases can advance several steps in one tick when blocks are already clear;
                    // once a target is set in a phase, the phase stays until that block is gone.
                    if (this.stairsPhase == 1) {
                        BlockPos p2 = botPos.func_177972_a(facing);
                        if (isSolid(p2)) this.targetBlock = p2;
                        else this.stairsPhase = 2;
                    }
                    if (this.stairsPhase == 2) {
                        BlockPos p3 = botPos.func_177972_a(facing).func_177977_b();
                        if (isSolid(p3)) this.targetBlock = p3;
                        else {
                            this.stairsPhase = 0;
                            // All three blocks are clear, so the bot walks down onto the step and
                            // the next staircase starts from phase 0.
                            this.func_70661_as().func_75492_a(p3.func_177958_n(), p3.func_177956_o(), p3.func_177952_p(), 1.4D);
                        }
                    }
                }

                if (this.targetBlock != null) {
                    this.breakProgress = 0;
                    this.targetTimer = 0;
                }
            }

            processMiningTask(false);
        }

        /**
         * True for any block but air, water, lava and bedrock, so grass, gravel or torches count
         * as diggable too.
         */
        private boolean isSolid(BlockPos pos) {
            Block b = this.field_70170_p.func_180495_p(pos).func_177230_c();
            return b != Blocks.field_150350_a && b != Blocks.field_150355_j && b != Blocks.field_150353_l && b != Blocks.field_150357_h;
        }

        /**
         * Shared breaking step. Out of reach, the bot keeps pathing to the target; in reach, it
         * stands still and adds breakSpeed per tick until the block's requirement is met.
         */
        private void processMiningTask(boolean isWood) {
            if (this.targetBlock != null) {
                // This is a squared distance, so 4.5 means about 2.12 blocks from the bot's
                // position.
                double dist = this.func_174831_c(this.targetBlock);
                if (dist > 4.5D) {
                    // Progress is lost whenever the bot is out of reach, and a new path is
                    // requested only every 10th tick.
                    this.breakProgress = 0;
                    if (this.field_70173_aa % 10 == 0) {
                        this.func_70661_as().func_75492_a(this.targetBlock.func_177958_n(), this.targetBlock.func_177956_o(), this.targetBlock.func_177952_p(), 1.3D);
                    }
                } else {
                    this.func_70661_as().func_75499_g();
                    ItemStack tool = this.func_184582_a(EntityEquipmentSlot.MAINHAND);

                    // Bare hand or a mismatched tool gives 1 per tick. Matching diamond gives 8,
                    // iron 6, stone 4, and any other matching tool 2.
                    int breakSpeed = 1;
                    if (!tool.func_190926_b() && tool.func_77973_b().getRegistryName() != null) {
                        String path = tool.func_77973_b().getRegistryName().func_110623_a();
                        if (isWood && path.contains("axe")) {
                            if (path.contains("diamond")) breakSpeed = 8;
                            else if (path.contains("iron")) breakSpeed = 6;
                            else if (path.contains("stone")) breakSpeed = 4;
                            else breakSpeed = 2;
                        } else if (!isWood && path.contains("pickaxe")) {
                            if (path.contains("diamond")) breakSpeed = 8;
                            else if (path.contains("iron")) breakSpeed = 6;
                            else if (path.contains("stone")) breakSpeed = 4;
                            else breakSpeed = 2;
                        }
                    }

                    this.breakProgress += breakSpeed;
                    if (this.field_70173_aa % 5 == 0) this.func_184609_a(EnumHand.MAIN_HAND);

                    boolean isOre = !isWood && this.field_70170_p.func_180495_p(this.targetBlock).func_177230_c() instanceof BlockOre;
                    // Requirements are 40 for logs, 100 for ores and 70 for other blocks. For
                    // example, an iron axe on a log takes 7 ticks (42), and a diamond pickaxe on
                    // ore takes 13 ticks (104).
                    int requiredEnergy = isWood ? 40 : (isOre ? 100 : 70);

                    if (this.breakProgress >= requiredEnergy) {
                        // The block is destroyed with its drops spawned as item entities, which
                        // the pickup sweep then gathers.
                        this.field_70170_p.func_175655_b(this.targetBlock, true);
                        this.targetBlock = null;
                        this.breakProgress = 0;
                        this.targetTimer = 0;
                    }
                }
            }
        }

        /**
         * Drops only storage slots 0–8; armour and the hand tool are kept. Each stack gets the
         * default pickup delay, then its slot is emptied.
         */
        private void runDropItemsAI() {
            for (int i = 0; i < 9; i++) {
                ItemStack stack = this.inventory.func_70301_a(i);
                if (!stack.func_190926_b()) {
                    EntityItem dropped = this.func_70099_a(stack, 0.5F);
                    if (dropped != null) dropped.func_174868_q();
                    this.inventory.func_70299_a(i, ItemStack.field_190927_a);
                }
            }
            // 120 ticks is about 6 seconds without pickup. The mode then returns to follow, so
            // this runs once per request.
            this.vacuumCooldown = 120;
            setGorevModu(0);
        }

        public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
            // Only the owner holding the bot caller item opens the GUI; any other click falls
            // through to the wolf's handling.
            if (this.func_70909_n() && player.func_110124_au().equals(this.func_184753_b())) {
                ItemStack heldItem = player.func_184586_b(hand);
                if (heldItem.func_77973_b() == net.mcreator.sytexstudios.item.ItemBotCaller.block) {
                    if (!player.field_70170_p.field_72995_K) {
                        // The bot's entity id is left in the player's persistent data, and the GUI
                        // is opened at the bot's coordinates cast to int. Both sides return true,
                        // so the click counts as handled.
                        player.getEntityData().func_74768_a("SeciliBotID", this.func_145782_y());
                        player.openGui(net.mcreator.sytexstudios.SytexstudiosMod.instance, net.mcreator.sytexstudios.gui.GuiBotGui.GUIID, player.field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);
                    }
                    return true;
                }
            }
            return super.func_184645_a(player, hand);
        }

        /**
         * Writes the mode and each non-empty slot, with its index stored as a byte under "Slot".
         */
        public void func_70014_b(NBTTagCompound compound) {
            super.func_70014_b(compound);
            compound.func_74768_a("GorevModu", getGorevModu());
            NBTTagList nbttaglist = new NBTTagList();
            for (int i = 0; i < this.inventory.func_70302_i_(); ++i) {
                ItemStack itemstack = this.inventory.func_70301_a(i);
                if (!itemstack.func_190926_b()) {
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    nbttagcompound.func_74774_a("Slot", (byte) i);
                    itemstack.func_77955_b(nbttagcompound);
                    nbttaglist.func_74742_a(nbttagcompound);
                }
            }
            compound.func_74782_a("BotInventory", nbttaglist);
        }

        public void func_70037_a(NBTTagCompound compound) {
            super.func_70037_a(compound);
            if (compound.func_74764_b("GorevModu")) setGorevModu(compound.func_74762_e("GorevModu"));
            // Tag type 9 is a list and 10 a compound. & 255 turns the signed byte back into 0–255,
            // and indexes outside the 14 slots are skipped.
            if (compound.func_150297_b("BotInventory", 9)) {
                NBTTagList nbttaglist = compound.func_150295_c("BotInventory", 10);
                for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
                    NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                    int j = nbttagcompound.func_74771_c("Slot") & 255;
                    if (j >= 0 && j < this.inventory.func_70302_i_()) this.inventory.func_70299_a(j, new ItemStack(nbttagcompound));
                }
            }
        }

        /**
         * No idle sound; hurt and death use the player sounds looked up in the sound registry.
         */
        public SoundEvent func_184639_G() { return null; }

        public SoundEvent func_184601_bQ(DamageSource ds) { return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt")); }

        public SoundEvent func_184615_bR() { return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death")); }

        protected float func_70599_aP() { return 1.0F; }

        /**
         * UNDEFINED, so it is neither undead nor arthropod for damage bonuses.
         */
        public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

        /**
         * Never despawns, which matches the persistence set in the constructor.
         */
        protected boolean func_70692_ba() { return false; }

        protected void func_110147_ax() {
            super.func_110147_ax();
            // Max health 20 and movement speed 0.3, each set only when the attribute is present.
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        }
    }
}
