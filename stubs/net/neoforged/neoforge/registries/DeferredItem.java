package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Stand-in for NeoForge's DeferredItem: holds the item once it is registered.
 */
public class DeferredItem<T extends Item> {
	final ResourceLocation id;
	private final Supplier<T> factory;
	private T value;

	DeferredItem(ResourceLocation id, Supplier<T> factory) {
		this.id = id;
		this.factory = factory;
	}

	T bind() {
		this.value = this.factory.get();
		return this.value;
	}

	public T get() {
		return this.value;
	}
}
