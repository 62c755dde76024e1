/*
 * Picks the item used as the kobold spear from whichever spear-providing mod is loaded, checking
 * "spears" before "vanillabackport" so the first wins when both are present, and reports whether
 * either is loaded.
 */
package net.solmetor.kobolds.compat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.neoforged.fml.ModList;
import net.solmetor.kobolds.init.KoboldsItems;

public class SpearsManager {
	public static final TagKey<Item> SPEARS = ItemTags.create(ResourceLocation.withDefaultNamespace("spears"));

	public static Item getSpear(Item.Properties props) {
		if (ModList.get().isLoaded("spears")) {
			return SpearsBackport.getSpearItem();
		} else if (ModList.get().isLoaded("vanillabackport")) {
			return VanillaBackport.getSpearItem();
		}
		// With neither mod loaded, the fallback is a sword of KOBOLD_IRON with a 0 damage bonus
		// and a -2.8 attack speed modifier.
		return new SwordItem(KoboldsItems.KOBOLD_IRON, props.attributes(SwordItem.createAttributes(KoboldsItems.KOBOLD_IRON, 0, -2.8F)));
	}

	public static boolean shouldSpawnWithSpears() {
		return ModList.get().isLoaded("spears") || ModList.get().isLoaded("vanillabackport");
	}
}
