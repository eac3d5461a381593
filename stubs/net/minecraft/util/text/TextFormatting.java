// Stand-in for Minecraft 1.16.5's TextFormatting: the formatting codes the mod names.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), BLUE('9'), WHITE('f');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
