package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.BakedModel;

/**
 * Stand-in for Minecraft's MultiBufferSource: takes each model the item renderer draws.
 */
public interface MultiBufferSource {
	void draw(BakedModel model);
}
