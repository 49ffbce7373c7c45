/*
 * Guesses whether the app runs on an emulator by looking for known marker words in the device's
 * build properties. with gives an instance for any non-null context, and each detect call runs the
 * check on its own new thread.
 */
package com.prinorio.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Tells whether the app runs on an emulator, from the device's build properties. The answer comes
 * to the listener on a background thread.
 */
public class Detector {

    public interface OnDetectorListener {
        void onResult(boolean isEmulator);
    }

    /**
     * Matched as substrings of the lowercased joined properties; for example, the model "Android
     * SDK built for x86" matches "android sdk built for".
     */
    private static final String[] EMULATOR_MARKS = {
            "generic", "emulator", "sdk_gphone", "google_sdk", "android sdk built for", "genymotion",
            "goldfish", "ranchu", "vbox86", "nox", "bluestacks"
    };

    private Detector() {
    }

    /**
     * A null context gives null, so callers must check before calling detect.
     */
    public static Detector with(Context context) {
        return context == null ? null : new Detector();
    }

    public void detect(final OnDetectorListener listener) {
        new Thread(() -> {
            boolean emulator = isEmulator();
            if (listener != null) {
                // Called on the detector thread, so UI updates must be posted to the main thread.
                listener.onResult(emulator);
            }
        }, "Detector").start();
    }

    static boolean isEmulator() {
        String props = (Build.FINGERPRINT + " " + Build.MODEL + " " + Build.MANUFACTURER + " "
                + Build.BRAND + " " + Build.DEVICE + " " + Build.PRODUCT + " " + Build.HARDWARE)
                .toLowerCase(Locale.ROOT);
        for (String mark : EMULATOR_MARKS) {
            if (props.contains(mark)) {
                return true;
            }
        }
        return false;
    }
}
