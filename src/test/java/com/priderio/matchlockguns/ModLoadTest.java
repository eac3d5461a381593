/*
 * Checks what mod loading leaves behind: every item in its tab, the item each tab's func_78016_d
 * stack holds, the three enchantments, a bullet entity type whose factory builds a BulletEntity,
 * and one server config. It also checks that each gun has a model property at
 * standardPropertyLocation. That property is then followed through a musket powder step, reading
 * 0, 1 and 0 again.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.entities.BulletEntity;
import com.priderio.matchlockguns.init.ModEntityTypes;
import com.priderio.matchlockguns.init.ModItemModelOverride;
import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest extends GunTestBase {
    /**
     * Item paths of all guns, each expected in TAB_MAIN; with the nine AMMO paths and gun_ramrod
     * they make the 20 items the loader test counts (10 + 9 + 1).
     */
    static final String[] GUNS = {"musket", "melee_musket", "double_musket", "rifle", "pistol", "pepperbox", "repeater",
            "revolver_pistol", "revolver_musket", "caplock_rifle"};
    /**
     * Ammo paths, each expected in TAB_AMMO.
     */
    static final String[] AMMO = {"round_shot", "bullet_tracer", "bullet_spread", "bullet_fire", "bullet_poison",
            "bullet_gold", "medium_cartridge", "small_cartridge", "caplock_cartridge"};

    /**
     * Builds a registry key in the matchlockguns namespace from a path.
     */
    static ResourceLocation id(String path) {
        return new ResourceLocation("matchlockguns", path);
    }

    @Test
    void loaderBringsUpItemsEnchantmentsEntityTabsAndConfig() {
        // 20 keys means no item beyond the guns, ammo and ramrod checked below.
        assertEquals(20, ForgeRegistries.ITEMS.getKeys().size());
        for (String name : GUNS) {
            // The name passed as message shows which item failed.
            assertSame(MatchlockGuns.TAB_MAIN, ForgeRegistries.ITEMS.getValue(id(name)).getGroup(), name);
        }
        for (String name : AMMO) {
            assertSame(MatchlockGuns.TAB_AMMO, ForgeRegistries.ITEMS.getValue(id(name)).getGroup(), name);
        }
        assertSame(MatchlockGuns.TAB_MAIN, ForgeRegistries.ITEMS.getValue(id("gun_ramrod")).getGroup());
        // The stack TAB_MAIN gives from func_78016_d must hold the musket, and TAB_AMMO's must
        // hold the round shot.
        assertSame(ModItems.MUSKET.get(), MatchlockGuns.TAB_MAIN.func_78016_d().func_77973_b());
        assertSame(ModItems.ROUND_SHOT.get(), MatchlockGuns.TAB_AMMO.func_78016_d().func_77973_b());

        // Exactly these three enchantments, no others.
        assertEquals(3, ForgeRegistries.ENCHANTMENTS.getKeys().size());
        for (String name : new String[]{"firepower_enchantment", "steadyshot_enchantment", "quickfire_enchantment"}) {
            assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(id(name)), name);
        }
        assertSame(ModEntityTypes.BULLET_ENTITY, ForgeRegistries.ENTITIES.getValue(id("bullet_entity")));
        // The registered type's factory must build a BulletEntity in the test world.
        assertTrue(ModEntityTypes.BULLET_ENTITY.create(world) instanceof BulletEntity);

        // Exactly one config of SERVER type is registered.
        assertEquals(1, ModLoadingContext.get().getConfigs().stream().filter(config -> config.getType() == ModConfig.Type.SERVER).count());
    }

    @Test
    void everyGunReportsIsLoadingToItsModel() {
        for (String name : GUNS) {
            assertNotNull(ItemModelsProperties.func_239417_a_(ForgeRegistries.ITEMS.getValue(id(name)), ModItemModelOverride.standardPropertyLocation), name);
        }
        ItemStack musket = gun(ModItems.MUSKET);
        IItemPropertyGetter isLoading = ItemModelsProperties.func_239417_a_(ModItems.MUSKET.get(), ModItemModelOverride.standardPropertyLocation);
        // The property reads 0 on an idle gun, 1 while the powder use runs, and 0 again once 40
        // ticks end it.
        assertEquals(0f, isLoading.call(musket, world, player));
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.field_151016_H, 2));
        player.rightClick();
        assertEquals(1f, isLoading.call(musket, world, player));
        ticks(40);
        assertEquals(0f, isLoading.call(musket, world, player));
    }
}
