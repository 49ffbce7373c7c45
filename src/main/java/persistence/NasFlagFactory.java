/*
 * Builds NasFlag values through the companion's of method. There is one entry point per value type
 * (boolean, int and String), each taking a name and two ints.
 */
package persistence;

import com.naver.ads.persistence.NasFlag;

/**
 * The static block only reads the companion; each method reads it again when called.
 */
public abstract class NasFlagFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        NasFlag.Companion companion = NasFlag.Companion_2;
    }

    public static NasFlag createBooleanFlag(String name, boolean value, int first, int second) {
        return NasFlag.Companion_2.of(name, value, first, second);
    }

    public static NasFlag createFlag(String name, int value, int first, int second) {
        return NasFlag.Companion_2.of(name, value, first, second);
    }

    public static NasFlag createStringFlag(String name, String value, int first, int second) {
        return NasFlag.Companion_2.of(name, value, first, second);
    }
}
