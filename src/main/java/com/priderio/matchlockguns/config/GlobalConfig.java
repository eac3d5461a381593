/*
 * Defines four server config entries for gun damage, reload time, a gunpowder recipe toggle and
 * ramrod use, with a plain static default kept beside each one. init must run on the builder
 * before any spec field is read, because those fields stay null until then.
 */
package com.priderio.matchlockguns.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class GlobalConfig {

    public static ForgeConfigSpec.DoubleValue damage_mul;
    public static ForgeConfigSpec.BooleanValue enable_gunpowder_recipe;
    public static ForgeConfigSpec.BooleanValue use_ramrod;
    public static ForgeConfigSpec.DoubleValue reload_time_mul;

    public static double damage_mul_val = 1;
    public static double reload_time_mul_val = 1;
    public static boolean enable_gunpowder_recipe_val = true;
    public static boolean use_ramrod_val = true;

    /**
     * Both multipliers default to 1.0 and accept only values from 0.0 to 100.0.
     */
    public static void init(ForgeConfigSpec.Builder server) {
        damage_mul = server.comment("Global damage dealt by guns multiplier")
                .defineInRange("global.damage_mul", 1.0, 0.0, 100.0);

        reload_time_mul = server.comment("Gun reload time multiplier")
                .defineInRange("global.reload_time_mul", 1.0, 0.0, 100.0);

        enable_gunpowder_recipe = server.comment("Enables a recipe for gunpowder -NOT WORKING-")
                .define("global.enable_gunpowder_recipe", true);

        use_ramrod = server.comment("If true, most guns are required to use the ramrod")
                .define("global.use_ramrod", true);
    }
}
