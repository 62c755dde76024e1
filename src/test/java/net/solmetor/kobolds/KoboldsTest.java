/*
 * Starts the whole mod through Launcher twice, once with no compat mod and once with spears
 * loaded. Each time it reads the printed lines to see how the spear was registered and which model
 * each display context drew for it.
 */
package net.solmetor.kobolds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import launcher.Launcher;
import net.minecraft.world.item.ItemDisplayContext;

import org.junit.jupiter.api.Test;

class KoboldsTest {
	@Test
	void startRegistersTheSpearAndWithoutCompatModItKeepsItsModel() throws Exception {
		List<String> out = Launcher.launch();
		// Only the first line is checked, which is enough because Host writes every registered
		// line before any render line.
		assertEquals("registered kobolds:kobold_iron_spear: net.minecraft.world.item.SwordItem ItemAttributeModifiers[attackDamage=2.0, attackSpeed=-2.8]", out.get(0));
		for (ItemDisplayContext context : ItemDisplayContext.values()) {
			assertTrue(out.contains("render kobolds:kobold_iron_spear " + context + ": kobolds:kobold_iron_spear#inventory"), String.join("\n", out));
		}
	}

	@Test
	void withSpearsTheSpearIsFlatInGuiGroundAndFramesAndInHandElsewhere() throws Exception {
		List<String> out = Launcher.launch("spears");
		for (ItemDisplayContext context : ItemDisplayContext.values()) {
			// GUI, GROUND and FIXED draw the flat spear, and the other six contexts draw the
			// in-hand one; both are standalone models registered by Kobolds.
			String model = Set.of(ItemDisplayContext.GUI, ItemDisplayContext.GROUND, ItemDisplayContext.FIXED).contains(context) ? "kobold_iron_spear" : "kobold_iron_spear_in_hand";
			assertTrue(out.contains("render kobolds:kobold_iron_spear " + context + ": kobolds:item/" + model + "#standalone"), String.join("\n", out));
			// The stick still draws its own inventory model, so the swap touches only the spear.
			assertTrue(out.contains("render minecraft:stick " + context + ": minecraft:stick#inventory"), String.join("\n", out));
		}
	}
}
