// Stand-in for Minecraft 1.16.5's LivingEntity: health with hurt-resistant time, effects, two hands and item use by ticks.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public int field_70172_ad;
    private float health = 20;
    private float lastDamage;
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private Hand useHand;
    private int useTicksLeft;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0;
    }

    /**
     * While hurt-resistant time is above 10 only the part above the last hit counts; otherwise the
     * whole amount counts and the resistant time restarts at 20.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_190530_aW() || !func_70089_S()) {
            return false;
        }
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            health -= amount - lastDamage;
        } else {
            health -= amount;
            field_70172_ad = 20;
        }
        lastDamage = amount;
        health = Math.max(0, health);
        return true;
    }

    public boolean func_70662_br() {
        return false;
    }

    /**
     * Every effect is stored and true returned, unlike the game, which refuses effects an entity
     * cannot take, such as poison on the undead, and merges a repeat into the one it has.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getPotion(), effect);
        return true;
    }

    public EffectInstance getActivePotionEffect(Effect effect) {
        return effects.get(effect);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hands[hand.ordinal()];
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack func_184592_cb() {
        return func_184586_b(Hand.OFF_HAND);
    }

    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        useHand = hand;
        useTicksLeft = stack.func_77973_b().func_77626_a(stack);
    }

    /**
     * Gives null when no hand is in use, unlike the game, which then gives MAIN_HAND.
     */
    public Hand func_184600_cs() {
        return useHand;
    }

    /** Lets go of the item in use before its use ends. */
    public void releaseUsingItem() {
        if (useHand != null) {
            ItemStack stack = func_184586_b(useHand);
            stack.func_77973_b().func_77615_a(stack, field_70170_p, this, useTicksLeft);
            useHand = null;
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (field_70172_ad > 0) {
            field_70172_ad--;
        }
        // onUsingTick is never called here, unlike the game.
        if (useHand != null && --useTicksLeft == 0) {
            ItemStack stack = func_184586_b(useHand);
            setHeldItem(useHand, stack.func_77973_b().func_77654_b(stack, field_70170_p, this));
            useHand = null;
        }
    }
}
