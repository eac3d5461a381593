// Stand-in for Minecraft 1.16.5's EnchantmentType with Forge's create: which items a type fits.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.Item;

public class EnchantmentType {
    private final Predicate<Item> fits;

    private EnchantmentType(Predicate<Item> fits) {
        this.fits = fits;
    }

    public static EnchantmentType create(String name, Predicate<Item> delegate) {
        return new EnchantmentType(delegate);
    }

    public boolean func_77557_a(Item item) {
        return fits.test(item);
    }
}
