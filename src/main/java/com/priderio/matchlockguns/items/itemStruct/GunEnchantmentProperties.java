/*
 * Plain holder for the three values a gun's enchantments give it, read through getters and changed
 * only through the setters.
 */
package com.priderio.matchlockguns.items.itemStruct;

/**
 * Modifiers a gun's enchantments give: damage multiplier, cooldown divisor and inaccuracy divisor.
 */
public class GunEnchantmentProperties {
    /**
     * A value of 1 leaves a stat unchanged. In EnchantmentTest, level 3 steadyshot gives an
     * inaccuracy divisor of 2, while level 2 still gives 1.
     */
    float powerMul, cooldownDiv, inAccuracyDiv;

    public GunEnchantmentProperties(float powerMul, float cooldownDiv, float inAccuracyDiv) {
        this.powerMul = powerMul;
        this.cooldownDiv = cooldownDiv;
        this.inAccuracyDiv = inAccuracyDiv;
    }

    public float getPowerMul() {
        return powerMul;
    }

    public void setPowerMul(float powerMul) {
        this.powerMul = powerMul;
    }

    public float getCooldownDiv() {
        return cooldownDiv;
    }

    public void setCooldownDiv(float cooldownDiv) {
        this.cooldownDiv = cooldownDiv;
    }

    public float getInAccuracyDiv() {
        return inAccuracyDiv;
    }

    public void setInAccuracyDiv(float inAccuracyDiv) {
        this.inAccuracyDiv = inAccuracyDiv;
    }
}
