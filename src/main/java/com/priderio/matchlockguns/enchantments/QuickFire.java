/*
 * Defines an uncommon enchantment for either hand, limited to the items that
 * ModEnchantments.GUN_ENCHANTMENT_TYPE accepts.
 */
package com.priderio.matchlockguns.enchantments;

import com.priderio.matchlockguns.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;

public class QuickFire extends Enchantment {
    public QuickFire() {
        super(Rarity.UNCOMMON, ModEnchantments.GUN_ENCHANTMENT_TYPE,
                new EquipmentSlotType[]{EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND});
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Four per level, so level 2 gives 8.
        return enchantmentLevel * 4;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Built on func_77321_a, so level 2 gives 8 + 10 = 18.
        return func_77321_a(enchantmentLevel) + 10;
    }

    @Override
    public int func_77325_b() {
        return 2;
    }

    @Override
    protected boolean func_77326_a(Enchantment ench) {
        // Defers to the parent rule with no extra exclusions of its own.
        return super.func_77326_a(ench);
    }
}
