// Stand-in for the host (Minecraft 1.12.2): a mob with AI task lists and a navigator.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator;

	public EntityLiving(World world) {
		super(world);
		this.navigator = new PathNavigate(this);
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	public void func_110163_bv() {
	}

	/** A player's right-click on this mob. */
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
		return func_184645_a(player, hand);
	}

	@Override
	public void func_70636_d() {
		// Calls only the navigator; Minecraft also runs both AI task lists and the move and look
		// helpers.
		navigator.onUpdateNavigation();
		super.func_70636_d();
	}
}
