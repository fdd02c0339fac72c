// Stand-in for the host (Minecraft 1.12.2 with Forge): an entity with position, plain motion, riding and its Forge data.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity implements ICommandSender {
	private static int nextEntityID = 1;

	private final int entityId = nextEntityID++;
	private UUID entityUniqueID = UUID.randomUUID();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E, field_70123_F, field_70124_G;
	public boolean field_70133_I;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70143_R;
	public boolean field_70145_X;
	public int field_70173_aa;
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox;
	private NBTTagCompound customEntityData;
	private boolean noGravity, invisible, sneaking;
	private String customName = "";
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new EntityDataManager();
		setPosition(0, 0, 0);
		func_70088_a();
	}

	/** Registers the entity's data manager entries. */
	protected void func_70088_a() {
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		setPosition(field_70165_t, field_70163_u, field_70161_v);
	}

	public void setPosition(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = field_70130_N / 2.0;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		setPosition(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		setPosition(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public void setUniqueId(UUID id) {
		this.entityUniqueID = id;
	}

	@Override
	public String func_70005_c_() {
		// Without a custom name this gives the class's simple name; Minecraft gives the translated
		// name of the entity type.
		return customName.isEmpty() ? getClass().getSimpleName() : customName;
	}

	/** The custom name, "" when none is set. */
	public String func_95999_t() {
		return customName;
	}

	public void func_96094_a(String name) {
		this.customName = name;
	}

	public void func_174805_g(boolean always) {
	}

	/** Forge's data kept for mods on each entity. */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_174810_b(boolean silent) {
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_70067_L() {
		return false;
	}

	public float func_70111_Y() {
		return 0.0F;
	}

	public float func_70032_d(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** Squared distance to the block's centre. */
	public double func_174831_c(BlockPos pos) {
		double dx = pos.func_177958_n() + 0.5 - field_70165_t, dy = pos.func_177956_o() + 0.5 - field_70163_u, dz = pos.func_177952_p() + 0.5 - field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	@Override
	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.fromYaw(field_70177_z);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * Here and in func_70676_i partialTicks is ignored; Minecraft blends from last tick's position
	 * or rotation unless it is 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/** Yaw 0 looks toward +z, yaw -90 toward +x; pitch 90 looks down. */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public RayTraceResult func_174822_a(double distance, float partialTicks) {
		Vec3d eyes = func_174824_e(partialTicks);
		Vec3d look = func_70676_i(partialTicks);
		return field_70170_p.func_147447_a(eyes, eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), false,
				false, true);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Drops the stack as an item entity at the given height above the feet. */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174868_q();
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	/** Mounts the other entity; EntityMountEvent may cancel it. */
	public boolean func_184205_a(Entity mount, boolean force) {
		// force is ignored and there is no fit or riding-loop check; Minecraft always refuses a
		// loop, and refuses an unfit mount unless forced.
		if (mount == this || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(mount, true)))
			return false;
		if (ridingEntity != null)
			dismountRidingEntity();
		this.ridingEntity = mount;
		mount.passengers.add(this);
		return true;
	}

	/** Leaves the mount unless EntityMountEvent is cancelled. */
	public boolean dismountRidingEntity() {
		if (ridingEntity == null || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(ridingEntity, false)))
			return false;
		ridingEntity.passengers.remove(this);
		ridingEntity = null;
		return true;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity getRidingEntity() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<>(passengers);
	}

	public void func_184226_ay() {
		for (Entity passenger : func_184188_bt())
			passenger.dismountRidingEntity();
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	@Override
	public World func_130014_f_() {
		return field_70170_p;
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command) {
		return permissionLevel <= 0;
	}

	public void onAddedToWorld() {
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	/** One tick: age, then follow the mount or move. */
	public void func_70071_h_() {
		field_70173_aa++;
		moveOrRide();
	}

	protected void moveOrRide() {
		if (ridingEntity != null) {
			// Sits the passenger at the mount's full height, 1.8 on a 1.8-tall mount; Minecraft
			// uses three quarters of it, 1.35, plus the passenger's offset.
			setPosition(ridingEntity.field_70165_t, ridingEntity.field_70163_u + ridingEntity.field_70131_O, ridingEntity.field_70161_v);
			return;
		}
		// Every entity falls and slides here; Minecraft's plain Entity tick moves nothing, and
		// each kind moves itself.
		if (!noGravity && !isFlying())
			field_70181_x -= getGravity();
		move(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= field_70122_E ? 0.6 : 0.91;
		field_70179_y *= field_70122_E ? 0.6 : 0.91;
		field_70181_x *= 0.98;
	}

	protected double getGravity() {
		return 0.08;
	}

	protected boolean isFlying() {
		return false;
	}

	/** Moves axis by axis; a block in the way stops that axis where it touches and sets the collision flags. */
	public void move(double dx, double dy, double dz) {
		if (field_70145_X) {
			setPosition(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
			return;
		}
		double my = clip(0, dy, 0), mx = clip(dx, 0, 0), mz = clip(0, 0, dz);
		this.field_70124_G = my != dy;
		this.field_70123_F = mx != dx || mz != dz;
		this.field_70122_E = field_70124_G && dy < 0;
		if (mx != dx)
			field_70159_w = 0;
		if (my != dy)
			field_70181_x = 0;
		if (mz != dz)
			field_70179_y = 0;
		// Landing only clears field_70143_R; Minecraft first hands the fall distance to the
		// block's onFallenUpon, which deals fall damage.
		if (field_70122_E) {
			field_70143_R = 0;
			BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2, field_70161_v);
			field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
		} else if (my < 0) {
			field_70143_R -= my;
		}
	}

	/** Moves along one axis as far as blocks allow and answers how far that was. */
	private double clip(double dx, double dy, double dz) {
		double lo = 0, hi = 1;
		if (dx == 0 && dy == 0 && dz == 0)
			return 0;
		// Swept in steps of at most half a block, so that a fast entity stops at a thin block instead of passing it.
		int steps = Math.max(1, (int) Math.ceil(Math.abs(dx + dy + dz) / 0.5));
		for (int s = 1; s < steps && hi == 1; s++)
			if (collides(boundingBox.offset(dx * s / steps, dy * s / steps, dz * s / steps)))
				hi = (double) s / steps;
		// Ten halvings leave a small gap before the block; Minecraft computes the exact offset
		// from collision boxes, so the entity ends flush.
		if (collides(boundingBox.offset(dx * hi, dy * hi, dz * hi))) {
			for (int i = 0; i < 10; i++) {
				double mid = (lo + hi) / 2;
				if (collides(boundingBox.offset(dx * mid, dy * mid, dz * mid)))
					hi = mid;
				else
					lo = mid;
			}
			if (collides(boundingBox.offset(dx * lo, dy * lo, dz * lo)))
				lo = 0;
		} else {
			lo = 1;
		}
		setPosition(field_70165_t + dx * lo, field_70163_u + dy * lo, field_70161_v + dz * lo);
		return (dx + dy + dz) * lo;
	}

	/** Whether any block's collision box meets the box. */
	protected boolean collides(AxisAlignedBB box) {
		// Only cells the box overlaps are read; Minecraft also reads the layer below, for boxes
		// taller than a block such as fences, and adds entity boxes.
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = field_70170_p.func_180495_p(pos);
					Block block = state.func_177230_c();
					AxisAlignedBB bb = block.func_180646_a(state, field_70170_p, pos);
					if (bb != null && bb.offset(pos).intersects(box))
						return true;
				}
		return false;
	}

	/** Writes position, id, name and Forge data, then the entity's own data. */
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		// Keys differ from Minecraft's, which saves UUIDMost, UUIDLeast and a Pos list, so saved
		// data is not shared.
		nbt.func_74778_a("UUID", entityUniqueID.toString());
		nbt.func_74778_a("CustomName", customName);
		nbt.setDouble("PosX", field_70165_t);
		nbt.setDouble("PosY", field_70163_u);
		nbt.setDouble("PosZ", field_70161_v);
		if (customEntityData != null)
			nbt.func_74782_a("ForgeData", customEntityData.copy());
		func_70014_b(nbt);
		return nbt;
	}

	public void readFromNBT(NBTTagCompound nbt) {
		this.entityUniqueID = UUID.fromString(nbt.func_74779_i("UUID"));
		this.customName = nbt.func_74779_i("CustomName");
		setPosition(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"));
		if (nbt.func_74764_b("ForgeData"))
			this.customEntityData = nbt.getCompoundTag("ForgeData").copy();
		func_70037_a(nbt);
	}

	protected void func_70014_b(NBTTagCompound nbt) {
	}

	protected void func_70037_a(NBTTagCompound nbt) {
	}
}
