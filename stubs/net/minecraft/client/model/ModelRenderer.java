// Stand-in for the host (Minecraft 1.12.2 client): one part of a model; only whether it is shown.
package net.minecraft.client.model;

public class ModelRenderer {
	public boolean field_78806_j = true;
}
