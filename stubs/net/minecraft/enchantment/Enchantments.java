// Stand-in for Minecraft 1.16.5's Enchantments: Unbreaking and Mending, for damageable items.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;

public class Enchantments {
    private static final EnchantmentType BREAKABLE = EnchantmentType.create("breakable", Item::func_77645_m);

    /**
     * Neither subclass overrides anything, so both keep a top level of 1, unlike the game, where
     * Unbreaking goes to level 3.
     */
    public static final Enchantment field_185307_s = new Enchantment(Enchantment.Rarity.UNCOMMON, BREAKABLE, EquipmentSlotType.values()) {
    };
    public static final Enchantment field_185296_A = new Enchantment(Enchantment.Rarity.RARE, BREAKABLE, EquipmentSlotType.values()) {
    };
}
