package net.neoforged.fml;

import java.util.Set;

/**
 * Stand-in for NeoForge's ModList: the ids of the mods the host was started with.
 */
public class ModList {
	private static ModList instance;
	private final Set<String> modIds;

	private ModList(Set<String> modIds) {
		this.modIds = modIds;
	}

	public static ModList of(Set<String> modIds) {
		instance = new ModList(modIds);
		return instance;
	}

	public static ModList get() {
		return instance;
	}

	public boolean isLoaded(String modId) {
		return this.modIds.contains(modId);
	}
}
