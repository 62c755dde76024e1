package spears;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

/**
 * Stand-in for the "spears" mod's spear item.
 */
public class SpearItem extends TieredItem {
	public SpearItem(Tier tier, Item.Properties properties) {
		super(tier, properties);
	}
}
