// Stand-in for the host (Forge 1.12.2): a living entity about to take damage; cancelled, it takes none.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent extends LivingEvent {
	private final float amount;

	public LivingHurtEvent(EntityLivingBase entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}
}
