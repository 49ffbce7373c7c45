/*
 * Static helpers that mask single bits out of an int and OR flag parts together. The combine chain
 * always adds bit 128, so every value built through buildDefaultFlags or combineFlags carries it.
 */
package ads.video.internal;

public abstract class BitFlags {
    public static int getLowBits(int value) {
        return value & 7;
    }

    public static int getFlag80(int value) {
        return value & 128;
    }

    public static int getFlag40(int value) {
        return value & 64;
    }

    public static int getFlag20(int value) {
        return value & 32;
    }

    public static int buildDefaultFlags(int low) {
        return combineFlags(low, 0, 0);
    }

    public static int combineFlags(int low, int mid, int high) {
        return combineAllFlags(low, mid, high, 0, 128);
    }

    /**
     * Mask 0x18 keeps bits 3 and 4 only, so for example 0x1F gives 0x18.
     */
    public static int getTypeBits(int value) {
        return value & 0x18;
    }

    public static int combineAllFlags(int low, int mid, int high, int extra1, int extra2) {
        return low | mid | high | extra1 | extra2;
    }
}
