// Stand-in for the host (Minecraft 1.12.2): a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation {
	protected final String domain;
	protected final String path;

	/**
	 * The path keeps its case here, while the game lowercases the path as well.
	 */
	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		this.domain = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
		this.path = i < 0 ? name : name.substring(i + 1);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path;
	}

	public String func_110623_a() {
		return path;
	}

	public String getResourceDomain() {
		return domain;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && ((ResourceLocation) o).domain.equals(domain) && ((ResourceLocation) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return domain.hashCode() * 31 + path.hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
