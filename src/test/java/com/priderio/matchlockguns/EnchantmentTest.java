/*
 * Checks how gun enchantments change a shot and what the enchanting table and repair accept, using
 * the shared player and zombie.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.init.ModEnchantments;
import com.priderio.matchlockguns.init.ModItems;
import com.priderio.matchlockguns.items.NewGunItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import org.junit.jupiter.api.Test;

class EnchantmentTest extends GunTestBase {

    @Test
    void firepowerRaisesDamageAndQuickfireShortensTheCooldown() {
        ItemStack musket = loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        // The enchantments go onto the stack already loaded in the main hand. The shot then costs
        // 30 health and leaves a 13-tick cooldown, against 20 and 20 for a plain musket in
        // FiringTest.
        musket.addEnchantment(ModEnchantments.FIREPOWER_ENCHANTMENT.get(), 2);
        musket.addEnchantment(ModEnchantments.QUICKFIRE_ENCHANTMENT.get(), 1);
        player.rightClick();
        assertEquals(70, zombie.getHealth());
        assertEquals(13, player.func_184811_cZ().getTicksLeft(ModItems.MUSKET.get()));
    }

    @Test
    void steadyDividesInaccuracyFromLevelThree() {
        NewGunItem musket = (NewGunItem) ModItems.MUSKET.get();
        ItemStack stack = player.craft(musket);
        stack.addEnchantment(ModEnchantments.STEADYSHOT_ENCHANTMENT.get(), 2);
        assertEquals(1f, musket.getEnchantmentModifiers(stack).getInAccuracyDiv());
        // Level 2 still gives a divisor of 1, so steadyshot takes effect only from level 3, and it
        // touches neither power nor cooldown.
        stack.addEnchantment(ModEnchantments.STEADYSHOT_ENCHANTMENT.get(), 3);
        assertEquals(2f, musket.getEnchantmentModifiers(stack).getInAccuracyDiv());
        assertEquals(1f, musket.getEnchantmentModifiers(stack).getPowerMul());
        assertEquals(1f, musket.getEnchantmentModifiers(stack).getCooldownDiv());
    }

    @Test
    void tableAllowsGunEnchantmentsUnbreakingAndMendingOnly() {
        Item musket = ModItems.MUSKET.get();
        ItemStack stack = player.craft(musket);
        for (Enchantment allowed : new Enchantment[]{ModEnchantments.FIREPOWER_ENCHANTMENT.get(), ModEnchantments.QUICKFIRE_ENCHANTMENT.get(),
                ModEnchantments.STEADYSHOT_ENCHANTMENT.get(), Enchantments.field_185307_s, Enchantments.field_185296_A}) {
            assertTrue(musket.canApplyAtEnchantingTable(stack, allowed));
        }
        // An enchantment whose type accepts every item is still refused, so the table check does
        // not rest on the enchantment's own item test.
        Enchantment other = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.create("any", item -> true),
                new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
        };
        assertFalse(musket.canApplyAtEnchantingTable(stack, other));
    }

    @Test
    void repairsWithIronIngotsAlone() {
        Item musket = ModItems.MUSKET.get();
        ItemStack stack = player.craft(musket);
        // Items.field_151042_j is accepted as repair material and Items.field_151016_H is not.
        assertTrue(musket.func_82789_a(stack, new ItemStack(Items.field_151042_j)));
        assertFalse(musket.func_82789_a(stack, new ItemStack(Items.field_151016_H)));
        assertTrue(musket.isRepairable(stack));
        // isRepairable is asked of the musket item about another item's stack, and the answer
        // follows that stack: false for a round shot.
        assertFalse(musket.isRepairable(new ItemStack(ModItems.ROUND_SHOT.get())));
    }
}
