// Stand-in for the Google Mobile Ads SDK: initialisation completes (every adapter READY), no ad is ever served.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    /**
     * This is a fixed status with one adapter, keyed by this class's name and always READY with
     * zero latency, unlike the SDK's real per-adapter report.
     */
    private static final InitializationStatus STATUS = new InitializationStatus() {
        @Override
        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return Collections.singletonMap(MobileAds.class.getName(), new AdapterStatus() {
                @Override
                public State getInitializationState() {
                    return State.READY;
                }

                @Override
                public int getLatency() {
                    return 0;
                }
            });
        }
    };

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
    }

    public static InitializationStatus getInitializationStatus() {
        return STATUS;
    }

    public static void setAppVolume(float volume) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /**
     * No inspector ever opens; the listener always receives an error with code 0, posted to the
     * main thread.
     */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(new AdInspectorError(0, "No ad inspector in this build")));
    }

    static void noFill(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
