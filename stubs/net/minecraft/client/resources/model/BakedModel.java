package net.minecraft.client.resources.model;

/**
 * Stand-in for Minecraft's BakedModel: names the model it was baked from.
 */
public record BakedModel(ModelResourceLocation location) {
	@Override
	public String toString() {
		return this.location.toString();
	}
}
