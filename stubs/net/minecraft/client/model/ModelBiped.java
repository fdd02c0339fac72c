// Stand-in for the host (Minecraft 1.12.2 client): a two-legged model with its arms.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_178723_h = new ModelRenderer();
	public ModelRenderer field_178724_i = new ModelRenderer();
}
