package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's Item: keeps the attribute modifiers its properties were given.
 */
public class Item {
	private final ItemAttributeModifiers attributes;

	public Item(Properties properties) {
		this.attributes = properties.attributes;
	}

	public ItemAttributeModifiers getDefaultAttributeModifiers() {
		return this.attributes;
	}

	public static class Properties {
		private ItemAttributeModifiers attributes;

		public Properties attributes(ItemAttributeModifiers attributes) {
			this.attributes = attributes;
			return this;
		}
	}
}
