package net.solmetor.kobolds;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.solmetor.kobolds.init.KoboldsItems;

@Mod("kobolds")
public class Kobolds {
	public Kobolds(IEventBus modEventBus, Dist dist) {
		KoboldsItems.ITEMS.register(modEventBus);
		if (dist.isClient()) {
			// The spear's two models are no item's own model, so ItemRendererMixin can only look them up once registered here
			modEventBus.addListener(ModelEvent.RegisterAdditional.class, event -> {
				event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("kobolds", "item/kobold_iron_spear")));
				event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("kobolds", "item/kobold_iron_spear_in_hand")));
			});
		}
	}
}
