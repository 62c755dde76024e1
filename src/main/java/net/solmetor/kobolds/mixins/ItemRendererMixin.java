/*
 * Hooks ItemRenderer.render so the kobold iron spear gets a flat icon in GUI, ground and
 * item-frame views and a separate in-hand model elsewhere, but only while a spear mod is loaded.
 * The head injection stores the stack and display context in instance fields, and the later
 * variable modification reads them to replace the BakedModel argument right after the first
 * pushPose call. Both fields are overwritten on each render call, so they only hold the values of
 * the call in progress.
 */
package net.solmetor.kobolds.mixins;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.solmetor.kobolds.compat.SpearsManager;
import net.solmetor.kobolds.init.KoboldsItems;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemRenderer.class)
public abstract class ItemRendererMixin {
	@Shadow
	@Final
	private ItemModelShaper itemModelShaper;
	/**
	 * Written by captureRender and read by spearRender within the same render call.
	 */
	@Unique
	private ItemDisplayContext context;
	@Unique
	private ItemStack stack;

	@Inject(method = "render", at = @At(value = "HEAD"))
	private void captureRender(ItemStack stack, ItemDisplayContext mode, boolean left, PoseStack pose, MultiBufferSource source, int light, int texture, BakedModel model, CallbackInfo ci) {
		this.stack = stack;
		this.context = mode;
	}

	// Swaps the spear's model: flat icon in GUI, ground and item frames, the in-hand model everywhere else
	@ModifyVariable(method = "render", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;pushPose()V", shift = At.Shift.AFTER, ordinal = 0), index = 8, argsOnly = true)
	private BakedModel spearRender(BakedModel model) {
		// Index 8 counts this as slot 0, so it selects the BakedModel parameter after stack, mode,
		// left, pose, source, light and texture; any other item keeps that model.
		if (this.stack.is(KoboldsItems.KOBOLD_IRON_SPEAR.get()) && SpearsManager.shouldSpawnWithSpears()) {
			if (this.context.equals(ItemDisplayContext.GUI) || this.context.equals(ItemDisplayContext.GROUND) || this.context.equals(ItemDisplayContext.FIXED)) {
				return this.itemModelShaper.getModelManager().getModel(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("kobolds", "item/kobold_iron_spear")));
			}
			return this.itemModelShaper.getModelManager().getModel(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("kobolds", "item/kobold_iron_spear_in_hand")));
		}
		return model;
	}
}
