// Stand-in for Minecraft 1.16.5's EnchantmentHelper: a stack's enchantments and levels.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return new LinkedHashMap<>(stack.getEnchantments());
    }
}
