package net.minecraft.client.resources.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's ModelManager: bakes each model whose JSON is on the class path; any
 * other lookup gets the missing model.
 */
public class ModelManager {
	private final Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>();
	private final BakedModel missingModel = new BakedModel(new ModelResourceLocation(ResourceLocation.withDefaultNamespace("builtin/missing"), "missing"));

	public ModelManager(Collection<ModelResourceLocation> models) {
		for (ModelResourceLocation model : models) {
			// An item's inventory model lives under models/item/
			String path = (model.variant().equals("inventory") ? "item/" : "") + model.id().path();
			if (ModelManager.class.getClassLoader().getResource("assets/" + model.id().namespace() + "/models/" + path + ".json") != null) {
				this.bakedRegistry.put(model, new BakedModel(model));
			}
		}
	}

	public BakedModel getModel(ModelResourceLocation location) {
		return this.bakedRegistry.getOrDefault(location, this.missingModel);
	}
}
