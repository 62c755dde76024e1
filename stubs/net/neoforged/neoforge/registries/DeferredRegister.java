package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/**
 * Stand-in for NeoForge's DeferredRegister: makes and registers its entries when the mod event
 * bus fires the RegisterEvent.
 */
public class DeferredRegister {
	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public static class Items {
		private final String namespace;
		private final List<DeferredItem<?>> entries = new ArrayList<>();

		private Items(String namespace) {
			this.namespace = namespace;
		}

		/**
		 * Duplicate names are kept here; NeoForge's throws.
		 */
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func) {
			DeferredItem<I> item = new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(this.namespace, name), () -> func.apply(new Item.Properties()));
			this.entries.add(item);
			return item;
		}

		/**
		 * A second bus is accepted here; NeoForge's throws.
		 */
		public void register(IEventBus bus) {
			bus.addListener(RegisterEvent.class, event -> this.entries.forEach(item -> event.register(item.id, item::bind)));
		}
	}
}
