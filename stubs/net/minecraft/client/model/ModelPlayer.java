// Stand-in for the host (Minecraft 1.12.2 client): the player model, with the arms' outer layers.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	public ModelRenderer field_178734_a = new ModelRenderer();
	public ModelRenderer field_178732_b = new ModelRenderer();

	public ModelPlayer(float modelSize, boolean smallArms) {
	}
}
