// Stand-in for Minecraft 1.16.5's ItemStack: item, count, tag, enchantments and wear.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a);

    private final Item item;
    private int count;
    private CompoundNBT tag;
    /**
     * Enchantments live in this map, not in the tag as in Minecraft, so the tag and func_77942_o
     * never show them.
     */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        if (item.func_77645_m()) {
            tag = new CompoundNBT();
            tag.func_74768_a("Damage", 0);
        }
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) {
        this.tag = tag;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public boolean func_190926_b() {
        return item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public boolean func_77948_v() {
        return !enchantments.isEmpty();
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /**
     * Each Unbreaking level lets each point be skipped with chance level/(level+1); the rest goes
     * through the item's damage hooks. True when the damage has reached the maximum.
     */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
        // The player argument is ignored here, where Minecraft passes the change to the player's
        // durability trigger; armor also gets no extra chance to skip damage.
        if (!item.isDamageable(this)) {
            return false;
        }
        int unbreaking = enchantments.getOrDefault(Enchantments.field_185307_s, 0);
        int added = 0;
        for (int i = 0; i < amount; i++) {
            if (random.nextInt(unbreaking + 1) == 0) {
                added++;
            }
        }
        if (added <= 0) {
            return false;
        }
        item.setDamage(this, item.getDamage(this) + added);
        return item.getDamage(this) >= item.getMaxDamage(this);
    }
}
