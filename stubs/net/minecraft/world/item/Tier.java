package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's Tier: the tool material, with what its callers read.
 */
public interface Tier {
	float getAttackDamageBonus();
}
