package net.neoforged.api.distmarker;

/**
 * Stand-in for NeoForge's Dist: the side the game runs on.
 */
public enum Dist {
	CLIENT,
	DEDICATED_SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
