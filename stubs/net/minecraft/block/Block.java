// Stand-in for the host (Minecraft 1.12.2 with Forge): a block type and the hooks the host calls on it.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	/** No box: nothing collides with the block. */
	protected static final AxisAlignedBB field_185506_k = null;
	public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

	protected final Material material;
	private final IBlockState defaultState = new BlockStateBase(this);
	private float hardness;
	private String unlocalizedName = "";

	public Block(Material material) {
		this.material = material;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	/**
	 * Ignores the sound and returns this, unlike Minecraft, which stores it on the block.
	 */
	public Block func_149672_a(SoundType sound) {
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public float getBlockHardness(IBlockState state, World world, BlockPos pos) {
		return hardness;
	}

	/**
	 * This setter and the three below return this without keeping their argument. In Minecraft,
	 * resistance, light level, light opacity and the creative tab are each stored.
	 */
	public Block func_149752_b(float resistance) {
		return this;
	}

	public Block func_149715_a(float light) {
		return this;
	}

	public Block func_149713_g(int opacity) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Material getMaterial() {
		return material;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).getBlock() : Blocks.field_150350_a;
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		return false;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity) {
	}

	/** Called when the block is set in the world. */
	public void onBlockAdded(World world, BlockPos pos, IBlockState state) {
	}

	/** Called when a block beside this one changes. */
	public void neighborChanged(IBlockState state, World world, BlockPos pos, Block other, BlockPos fromPos) {
	}

	public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
		return material.isReplaceable();
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return !material.blocksMovement();
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	public boolean func_149662_c(IBlockState state) {
		return material.blocksMovement();
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return FULL_BLOCK_AABB;
	}

	/** The box entities collide with, relative to the block's corner; null when they pass. */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return material.blocksMovement() ? func_185496_a(state, world, pos) : field_185506_k;
	}

	/** The block's item, one of it. */
	public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state) {
		List<ItemStack> drops = new ArrayList<>();
		Item item = Item.func_150898_a(this);
		if (item != Items.AIR)
			drops.add(new ItemStack(item));
		return drops;
	}

	/** Posts HarvestDropsEvent for the drops, then spawns what is left at the block's centre. */
	public void dropBlockAsItem(World world, BlockPos pos, IBlockState state) {
		if (world.field_72995_K)
			return;
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, getDrops(world, pos, state));
		MinecraftForge.EVENT_BUS.post(event);
		for (ItemStack drop : event.getDrops())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
	}
}
