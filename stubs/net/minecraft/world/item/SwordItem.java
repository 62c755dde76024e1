package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's SwordItem.
 */
public class SwordItem extends TieredItem {
	/**
	 * Minecraft also sets a tool component.
	 */
	public SwordItem(Tier tier, Item.Properties properties) {
		super(tier, properties);
	}

	public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
		return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
	}
}
