package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.ModelManager;

/**
 * Stand-in for Minecraft's ItemModelShaper.
 */
public class ItemModelShaper {
	private final ModelManager modelManager;

	/**
	 * Minecraft's version also maps each item to its model; this one only keeps the manager.
	 */
	public ItemModelShaper(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	public ModelManager getModelManager() {
		return this.modelManager;
	}
}
