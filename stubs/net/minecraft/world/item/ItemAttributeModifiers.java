package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's ItemAttributeModifiers: the two modifiers a weapon is given.
 */
public record ItemAttributeModifiers(float attackDamage, float attackSpeed) {
}
