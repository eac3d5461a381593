// Stand-in for Minecraft 1.16.5's IItemPropertyGetter: a model property read from a stack.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
    float call(ItemStack stack, World world, LivingEntity entity);
}
