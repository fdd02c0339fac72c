// Stand-in for the host (Minecraft 1.12.2): blocks by position (air elsewhere), entities, scheduled block ticks; lightning and explosions are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f;
	public final List<EntityPlayer> field_73010_i;
	/** Lightning bolts that struck, in order. */
	public final List<Entity> weatherEffects;
	/** Explosions made, in order. */
	public final List<Explosion> explosions;
	protected final Map<BlockPos, IBlockState> blocks;
	private final List<Object[]> scheduledTicks;
	public final Random rand = new Random();
	private long totalWorldTime;

	/** A world; a client world is given the server world's lists so that it sees the same blocks and entities. */
	protected World(boolean remote, World shared) {
		this.field_72995_K = remote;
		this.field_72996_f = shared == null ? new ArrayList<>() : shared.field_72996_f;
		this.field_73010_i = shared == null ? new ArrayList<>() : shared.field_73010_i;
		this.weatherEffects = shared == null ? new ArrayList<>() : shared.weatherEffects;
		this.explosions = shared == null ? new ArrayList<>() : shared.explosions;
		this.blocks = shared == null ? new HashMap<>() : shared.blocks;
		this.scheduledTicks = shared == null ? new ArrayList<>() : shared.scheduledTicks;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** Whether the player may change the block at pos here; the stand-in has no spawn protection. */
	public boolean func_175660_a(EntityPlayer player, BlockPos pos) {
		return true;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** Sets the block; the new block hears onBlockAdded, and with flag 1 its neighbours hear of the change. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Unlike the game, the old block gets no breakBlock, and the new block's onBlockAdded runs
		// even when only its state changed or the world is a client world.
		state.func_177230_c().onBlockAdded(this, pos, state);
		if ((flags & 1) != 0)
			for (EnumFacing f : EnumFacing.values()) {
				BlockPos n = pos.func_177972_a(f);
				IBlockState ns = func_180495_p(n);
				ns.func_177230_c().neighborChanged(ns, this, n, state.func_177230_c(), pos);
			}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Removes the block, dropping its item when asked. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock)
			state.func_177230_c().dropBlockAsItem(this, pos, state);
		return func_175698_g(pos);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new Object[] {pos, block, totalWorldTime + delay});
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (!field_72996_f.contains(entity))
			field_72996_f.add(entity);
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity))
			field_73010_i.add((EntityPlayer) entity);
		entity.onAddedToWorld();
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		if (entity instanceof EntityPlayer)
			field_73010_i.remove(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	/**
	 * Spectating players are included here; the game's two-argument form leaves them out.
	 */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (type.isInstance(e) && e.func_174813_aQ().intersects(box))
				found.add(type.cast(e));
		return found;
	}

	/**
	 * Spectating players are included here as well; the game's form leaves them out.
	 */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && e.func_174813_aQ().intersects(box))
				found.add(e);
		return found;
	}

	/**
	 * The first block on the segment whose box the segment enters; air is passed, and so are passable blocks when asked.
	 * With no hit: null, or a MISS at the last block passed when asked for it.
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		// Positions are sampled every 0.05 along the segment, so a block the segment only clips
		// for less than that distance can be passed over, while the game visits every block the
		// segment crosses.
		double length = start.func_72438_d(end);
		BlockPos last = null;
		for (double t = 0; t <= length + 0.05; t += 0.05) {
			double f = length == 0 ? 0 : Math.min(t / length, 1.0);
			BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * f, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * f,
					start.field_72449_c + (end.field_72449_c - start.field_72449_c) * f);
			if (pos.equals(last))
				continue;
			last = pos;
			IBlockState state = func_180495_p(pos);
			Block block = state.func_177230_c();
			if (block == Blocks.field_150350_a || !stopOnLiquid && !block.getMaterial().blocksMovement() && block.func_176200_f(this, pos))
				continue;
			if (ignoreBlockWithoutBoundingBox && block.func_180646_a(state, this, pos) == null)
				continue;
			RayTraceResult hit = block.func_185496_a(state, this, pos).offset(pos).func_72327_a(start, end);
			if (hit != null)
				return new RayTraceResult(RayTraceResult.Type.BLOCK, hit.field_72307_f, hit.field_178784_b, pos);
		}
		return returnLastUncollidableBlock ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, last) : null;
	}

	public boolean func_72942_c(Entity bolt) {
		weatherEffects.add(bolt);
		return true;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(x, y, z, strength);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * Sounds are dropped here; the game passes them to its listeners nearby.
	 */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** One tick: due block ticks, then each entity's update; dead entities other than players leave the world. */
	public void tick() {
		totalWorldTime++;
		List<Object[]> due = new ArrayList<>();
		for (Iterator<Object[]> it = scheduledTicks.iterator(); it.hasNext();) {
			Object[] t = it.next();
			if ((long) t[2] <= totalWorldTime) {
				due.add(t);
				it.remove();
			}
		}
		for (Object[] t : due) {
			BlockPos pos = (BlockPos) t[0];
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == t[1])
				state.func_177230_c().func_180650_b(this, pos, state, rand);
		}
		for (Entity e : new ArrayList<>(field_72996_f))
			if (!e.field_70128_L)
				e.func_70071_h_();
		field_72996_f.removeIf(e -> e.field_70128_L && !(e instanceof EntityPlayer));
	}
}
