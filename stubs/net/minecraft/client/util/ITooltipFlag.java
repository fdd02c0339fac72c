// Stand-in for the host (Minecraft 1.12.2): whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
	ITooltipFlag NORMAL = new ITooltipFlag() {
	};
}
