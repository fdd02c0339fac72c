// Stand-in for the host (Minecraft 1.12.2): a sword of a tool material.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
	private final float attackDamage;

	public ItemSword(Item.ToolMaterial material) {
		this.field_77777_bU = 1;
		this.func_77656_e(material.getMaxUses());
		this.attackDamage = 3.0F + material.getAttackDamage();
	}

	public float func_150931_i() {
		return attackDamage;
	}

	/** A hit wears the sword by one. */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		// Only the attack damage modifier is added here; the vanilla sword also adds an attack
		// speed modifier of -2.4 for the main hand.
		if (slot == EntityEquipmentSlot.MAINHAND)
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
		return map;
	}
}
