package compat.window;

import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.d;

/**
 * Thin static wrappers around newer platform APIs: back-callback registration,
 * package info flags and hour-cycle ordinals.
 */
public abstract class BackDispatchCompat {

    /**
     * Flags value 0 asks for no optional PackageInfo fields. PackageInfoFlags exists only from API
     * 33, so callers must check the SDK level before calling this.
     */
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Unchecked cast. A value that is not an OnBackInvokedCallback throws ClassCastException here,
     * not at registration.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * Overlay priority makes this callback run ahead of every default-priority callback on the
     * same dispatcher, including those registered by the methods below.
     */
    public static void registerActivityBackCallback(
            OnBackInvokedDispatcher dispatcher,
            d callback) {
        // OnBackInvokedDispatcher.PRIORITY_OVERLAY == 1_000_000.
        dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    /**
     * Default priority. Among callbacks at 0, the most recently registered one is invoked first,
     * so registration order decides which one handles back.
     */
    public static void registerAdBackCallback(
            OnBackInvokedDispatcher dispatcher,
            com.talralin.ads.mediation.a_2 callback) {
        // OnBackInvokedDispatcher.PRIORITY_DEFAULT == 0.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerFallbackBackCallback(
            OnBackInvokedDispatcher dispatcher,
            com.talralin.ads.mediation.a_2 callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    /**
     * Ordinals follow the declaration order of the ICU enum. Compare against these values rather
     * than hard-coded numbers.
     */
    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

}
