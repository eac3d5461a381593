// Stand-in for Minecraft 1.16.5's PlayerEntity: cooldowns, right-click over both hands, attack and crafting.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    private final CooldownTracker cooldowns = new CooldownTracker();

    protected PlayerEntity(World world) {
        super(EntityType.PLAYER, world);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    /**
     * Tries the main hand, then the off hand, skipping an empty hand or one whose item is on
     * cooldown, and stops at the first SUCCESS or CONSUME.
     */
    public ActionResultType rightClick() {
        ActionResultType type = ActionResultType.PASS;
        for (Hand hand : Hand.values()) {
            ItemStack stack = func_184586_b(hand);
            if (stack.func_190926_b() || cooldowns.func_185141_a(stack.func_77973_b())) {
                continue;
            }
            ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
            setHeldItem(hand, result.getResult());
            type = result.getType();
            if (type == ActionResultType.SUCCESS || type == ActionResultType.CONSUME) {
                break;
            }
        }
        return type;
    }

    /** The main-hand item's onLeftClickEntity goes first; unless it cancels, the player deals 1. */
    public void attack(Entity target) {
        ItemStack stack = func_184586_b(Hand.MAIN_HAND);
        if (!stack.func_77973_b().onLeftClickEntity(stack, this, target) && target instanceof LivingEntity) {
            ((LivingEntity) target).func_70097_a(DamageSource.func_188403_a(this, this), 1);
        }
    }

    /** The crafting slot's result: a new stack whose item is told it was crafted. */
    public ItemStack craft(Item item) {
        ItemStack stack = new ItemStack(item);
        item.func_77622_d(stack, field_70170_p, this);
        return stack;
    }
}
