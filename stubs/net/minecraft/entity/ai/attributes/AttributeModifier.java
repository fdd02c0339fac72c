// Stand-in for the host (Minecraft 1.12.2): a change to an attribute, as an item lists it.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final double amount;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}
}
