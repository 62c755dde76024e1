package net.solmetor.kobolds.compat;

import net.minecraft.world.item.Item;
import net.solmetor.kobolds.init.KoboldsItems;

import spears.SpearItem;

/**
 * The only class that touches the "spears" mod: load it only when that mod is loaded.
 */
public class SpearsBackport {
	public static Item getSpearItem() {
		return new SpearItem(KoboldsItems.KOBOLD_IRON, new Item.Properties());
	}
}
