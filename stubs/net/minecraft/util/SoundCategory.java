// Stand-in for Minecraft 1.16.5's SoundCategory: a name only, nothing is heard.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
