package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * Stand-in for NeoForge's RegisterEvent: collects what the mods register, by name.
 */
public class RegisterEvent extends Event {
	private final Map<ResourceLocation, Object> registered = new LinkedHashMap<>();

	/**
	 * A repeated name just overwrites here; Minecraft's registry throws on duplicates.
	 */
	public <T> void register(ResourceLocation name, Supplier<T> valueSupplier) {
		this.registered.put(name, valueSupplier.get());
	}

	public Map<ResourceLocation, Object> getRegistered() {
		return this.registered;
	}
}
