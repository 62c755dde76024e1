package net.neoforged.neoforge.client.event;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * Stand-in for NeoForge's ModelEvent, with RegisterAdditional: collects the models to bake.
 */
public abstract class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		private final Set<ModelResourceLocation> models = new LinkedHashSet<>();

		/**
		 * NeoForge rejects non-standalone variants here; this stub accepts any variant.
		 */
		public void register(ModelResourceLocation model) {
			this.models.add(model);
		}

		public Set<ModelResourceLocation> getModels() {
			return this.models;
		}
	}
}
