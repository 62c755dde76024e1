/*
 * Holds the kobold iron tier and the mod's item register. Through that register,
 * SpearsManager.getSpear builds the spear from fresh item properties, and only once the register's
 * event fires.
 */
package net.solmetor.kobolds.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.solmetor.kobolds.compat.SpearsManager;

public class KoboldsItems {
	// Kobold iron hits like iron
	public static final Tier KOBOLD_IRON = new Tier() {
		@Override
		public float getAttackDamageBonus() {
			return 2.0F;
		}
	};

	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("kobolds");

	public static final DeferredItem<Item> KOBOLD_IRON_SPEAR = ITEMS.registerItem("kobold_iron_spear", SpearsManager::getSpear);
}
