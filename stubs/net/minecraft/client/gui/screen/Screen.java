// Stand-in for Minecraft 1.16.5's Screen: whether Shift is held, set by the caller.
package net.minecraft.client.gui.screen;

public abstract class Screen {
    private static boolean shiftDown;

    public static boolean func_231173_s_() {
        return shiftDown;
    }

    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }
}
