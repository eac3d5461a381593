// Stand-in for Minecraft 1.16.5's RayTraceResult: what a projectile met.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
