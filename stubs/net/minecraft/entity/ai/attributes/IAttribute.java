// Stand-in for the host (Minecraft 1.12.2): an attribute kind.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double getDefaultValue();
}
