/*
 * Registers three enchantments under the matchlockguns namespace and defines the category they
 * share. Each entry is created lazily from a constructor reference. init must be called so the
 * register joins the mod event bus before the registry events fire.
 */
package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.enchantments.FirePower;
import com.priderio.matchlockguns.enchantments.QuickFire;
import com.priderio.matchlockguns.enchantments.Steady;
import com.priderio.matchlockguns.items.GunItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEnchantments {

    /**
     * Accepts only GunItem instances and their subclasses. Each of the three enchantment
     * constructors passes this category.
     */
    public static final EnchantmentType GUN_ENCHANTMENT_TYPE = EnchantmentType.create("gun_enchantments", item -> item instanceof GunItem);

    public static final DeferredRegister<Enchantment> ENCHANTMENTS
            = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "matchlockguns");

    public static final RegistryObject<Enchantment> FIREPOWER_ENCHANTMENT
            = ENCHANTMENTS.register("firepower_enchantment", FirePower::new);

    public static final RegistryObject<Enchantment> STEADYSHOT_ENCHANTMENT
            = ENCHANTMENTS.register("steadyshot_enchantment", Steady::new);

    public static final RegistryObject<Enchantment> QUICKFIRE_ENCHANTMENT
            = ENCHANTMENTS.register("quickfire_enchantment", QuickFire::new);



    public static void init() {
        // Without this call, none of the three entries is ever registered.
        ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

}
