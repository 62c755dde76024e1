package net.solmetor.kobolds.compat;

import net.minecraft.world.item.Item;
import net.solmetor.kobolds.init.KoboldsItems;

import vanillabackport.SpearItem;

/**
 * The only class that touches the "vanillabackport" mod: load it only when that mod is loaded.
 */
public class VanillaBackport {
	public static Item getSpearItem() {
		return new SpearItem(KoboldsItems.KOBOLD_IRON, new Item.Properties());
	}
}
