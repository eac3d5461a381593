// Stand-in for Minecraft 1.16.5's SoundEvent: a name only, nothing is heard.
package net.minecraft.util;

public class SoundEvent {
}
