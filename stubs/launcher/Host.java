package launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.solmetor.kobolds.Kobolds;

/**
 * Stand-in for the game's client start: starts the mod, then draws each item in every context.
 */
public class Host {
	public static List<String> run(Set<String> modIds) {
		List<String> out = new ArrayList<>();
		ModList.of(modIds);
		IEventBus modEventBus = BusBuilder.builder().build();
		// Unlike the game's start, the side is fixed to client here, so the mod's model
		// registration always runs.
		new Kobolds(modEventBus, Dist.CLIENT);
		Map<ResourceLocation, Object> items = new LinkedHashMap<>(modEventBus.post(new RegisterEvent()).getRegistered());
		ModelEvent.RegisterAdditional models = modEventBus.post(new ModelEvent.RegisterAdditional());
		items.forEach((id, item) -> out.add("registered " + id + ": " + item.getClass().getName() + (item instanceof SwordItem sword ? " " + sword.getDefaultAttributeModifiers() : "")));
		// The stick is put in the map without any registration and after the registered lines are
		// written, so it gets render lines only.
		items.put(ResourceLocation.withDefaultNamespace("stick"), new Item(new Item.Properties()));
		items.keySet().forEach(id -> models.register(ModelResourceLocation.inventory(id)));
		ModelManager modelManager = new ModelManager(models.getModels());
		ItemRenderer renderer = new ItemRenderer(modelManager);
		items.forEach((id, item) -> {
			for (ItemDisplayContext context : ItemDisplayContext.values()) {
				renderer.render(new ItemStack((Item) item), context, false, new PoseStack(), model -> out.add("render " + id + " " + context + ": " + model), 15728880, 0, modelManager.getModel(ModelResourceLocation.inventory(id)));
			}
		});
		return out;
	}
}
