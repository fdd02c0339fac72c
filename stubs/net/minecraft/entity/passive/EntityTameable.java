// Stand-in for the host (Minecraft 1.12.2): a mob that can be tamed and owned by a player.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityCreature {
	private boolean tamed, sitting;
	private UUID ownerId;

	public EntityTameable(World world) {
		super(world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	public UUID func_184753_b() {
		return ownerId;
	}

	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** The owner when that player is in this world. */
	public EntityLivingBase func_70902_q() {
		for (EntityPlayer player : field_70170_p.field_73010_i)
			if (player.func_110124_au().equals(ownerId))
				return player;
		return null;
	}

	public void func_70904_g(boolean sitting) {
		this.sitting = sitting;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		if (ownerId != null)
			nbt.func_74778_a("OwnerUUID", ownerId.toString());
		nbt.func_74757_a("Tame", tamed);
		nbt.func_74757_a("Sitting", sitting);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A malformed OwnerUUID throws here, whereas the game catches it and leaves the mob
		// untamed.
		this.ownerId = nbt.func_74779_i("OwnerUUID").isEmpty() ? null : UUID.fromString(nbt.func_74779_i("OwnerUUID"));
		this.tamed = nbt.func_74767_n("Tame");
		this.sitting = nbt.func_74767_n("Sitting");
	}
}
