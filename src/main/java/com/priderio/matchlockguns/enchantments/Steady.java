/*
 * Defines a common enchantment for either hand, limited to the items that
 * ModEnchantments.GUN_ENCHANTMENT_TYPE accepts.
 */
package com.priderio.matchlockguns.enchantments;

import com.priderio.matchlockguns.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;

public class Steady extends Enchantment {
    public Steady() {
        super(Rarity.COMMON, ModEnchantments.GUN_ENCHANTMENT_TYPE,
                new EquipmentSlotType[]{EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND});
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Three per level, so level 5 gives 15.
        return enchantmentLevel * 3;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Built on func_77321_a, so level 5 gives 15 + 10 = 25.
        return func_77321_a(enchantmentLevel) + 10;
    }

    @Override
    public int func_77325_b() {
        return 5;
    }

    @Override
    protected boolean func_77326_a(Enchantment ench) {
        // Defers to the parent rule with no extra exclusions of its own.
        return super.func_77326_a(ench);
    }
}
