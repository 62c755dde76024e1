/*
 * Calls SpearsManager directly after setting which mods ModList reports. It checks the item class
 * the spear is built as, that the spear keeps the kobold iron tier, and what shouldSpawnWithSpears
 * answers.
 */
package net.solmetor.kobolds.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemAttributeModifiers;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.neoforged.fml.ModList;
import net.solmetor.kobolds.init.KoboldsItems;

import org.junit.jupiter.api.Test;

class SpearsManagerTest {
	@Test
	void withoutCompatModTheSpearIsAKoboldIronSword() {
		// ModList.of replaces the static list, so each check sees only the mods set just before
		// it.
		ModList.of(Set.of());
		SwordItem sword = assertInstanceOf(SwordItem.class, SpearsManager.getSpear(new Item.Properties()));
		assertSame(KoboldsItems.KOBOLD_IRON, sword.getTier());
		// The damage of 2.0 equals the tier's attack damage bonus.
		assertEquals(new ItemAttributeModifiers(2.0F, -2.8F), sword.getDefaultAttributeModifiers());
		assertFalse(SpearsManager.shouldSpawnWithSpears());
	}

	@Test
	void compatSpearComesFromTheLoadedModAndSpearsWins() {
		assertCompatSpear(Set.of("spears"), spears.SpearItem.class);
		assertCompatSpear(Set.of("vanillabackport"), vanillabackport.SpearItem.class);
		// With both mods loaded, the spears mod's item wins.
		assertCompatSpear(Set.of("spears", "vanillabackport"), spears.SpearItem.class);
	}

	private static void assertCompatSpear(Set<String> mods, Class<? extends TieredItem> spearClass) {
		ModList.of(mods);
		assertSame(KoboldsItems.KOBOLD_IRON, assertInstanceOf(spearClass, SpearsManager.getSpear(new Item.Properties())).getTier());
		assertTrue(SpearsManager.shouldSpawnWithSpears());
	}
}
