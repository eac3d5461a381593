/*
 * Attaches an is_loading model property to every registered NewGunItem so its item model can
 * change while loading. The getter returns 1.0f when func_77942_o() holds and the stack's compound
 * reads "is_loading" as true, and 0.0f otherwise.
 */
package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.items.NewGunItem;

import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;

public class ModItemModelOverride {

    public static IItemPropertyGetter standardGunProperties = (itemStack, world, livingEntity) -> {
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74767_n("is_loading")) {
            return 1.0f;
        }
        return 0.0f;
    };
    public static ResourceLocation standardPropertyLocation = new ResourceLocation("matchlockguns", "is_loading");

    public static void init() {
        // get() is called on every entry here, so init must run after item registration has filled
        // ModItems.ITEMS.
        ModItems.ITEMS.getEntries().forEach(itemRegister -> {
            if (itemRegister.get() instanceof NewGunItem) {
                ItemModelsProperties.func_239418_a_(itemRegister.get(), new ResourceLocation("matchlockguns", "is_loading"),
                        (itemStack, world, livingEntity) -> {
                            if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74767_n("is_loading")) {
                                return 1.0f;
                            }
                            return 0.0f;
                        });
            }
        });
    }
}
