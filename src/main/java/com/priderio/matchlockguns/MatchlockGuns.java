/*
 * Mod entry point: the constructor hooks the item and entity-type registers onto the mod event
 * bus, sets up enchantments, and builds and registers the server config. It also adds listeners
 * that copy config values into plain fields whenever the config loads or reloads. The two creative
 * tabs are static fields, so they exist before any item supplier that names them runs.
 */
package com.priderio.matchlockguns;

import com.priderio.matchlockguns.config.GlobalConfig;
import com.priderio.matchlockguns.init.ModEnchantments;
import com.priderio.matchlockguns.init.ModEntityTypes;
import com.priderio.matchlockguns.init.ModItemModelOverride;
import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("matchlockguns")
public class MatchlockGuns {

    public static final ItemGroup TAB_MAIN = new ItemGroup("matchlockguns_main") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.MUSKET.get());
        }
    };

    public static final ItemGroup TAB_AMMO = new ItemGroup("matchlockguns_ammo") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.ROUND_SHOT.get());
        }
    };

    public MatchlockGuns() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        ModEnchantments.init();
        ModEntityTypes.ENTITY_TYPES.register(bus);

        ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();
        GlobalConfig.init(server);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, server.build());
        // Both load and reload call readConfig, so values from an edited file reach the guns'
        // plain fields without another start.
        bus.addListener((ModConfig.Loading event) -> readConfig());
        bus.addListener((ModConfig.Reloading event) -> readConfig());
        bus.addListener((FMLClientSetupEvent event) -> ModItemModelOverride.init());
    }

    /**
     * Copies the server config into the plain fields the guns read.
     */
    private static void readConfig() {
        GlobalConfig.damage_mul_val = GlobalConfig.damage_mul.get();
        GlobalConfig.reload_time_mul_val = GlobalConfig.reload_time_mul.get();
        GlobalConfig.enable_gunpowder_recipe_val = GlobalConfig.enable_gunpowder_recipe.get();
        GlobalConfig.use_ramrod_val = GlobalConfig.use_ramrod.get();
    }
}
