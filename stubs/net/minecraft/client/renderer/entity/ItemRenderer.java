package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's ItemRenderer: draws the model it is given into the buffer source.
 */
public class ItemRenderer {
	private final ItemModelShaper itemModelShaper;

	public ItemRenderer(ModelManager modelManager) {
		this.itemModelShaper = new ItemModelShaper(modelManager);
	}

	public void render(ItemStack itemStack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel model) {
		poseStack.pushPose();
		// Minecraft's render also applies the model's display transforms and draws its quads; this
		// stub only hands the model on.
		bufferSource.draw(model);
	}
}
