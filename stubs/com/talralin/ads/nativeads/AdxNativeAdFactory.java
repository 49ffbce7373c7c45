// Stand-in for the AD(X) ad SDK: the native ad factory; a load reports no fill to the listeners' onFailure.
package com.talralin.ads.nativeads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talralin.ads.nativeads.position.NativeAdPosition;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdxNativeAdFactory {
    public interface NativeAdListener {
        void onSuccess(String adUnitName, NativeAd nativeAd);

        void onFailure(String errorMsg);
    }

    private static final List<NativeAdListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(NativeAdListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(NativeAdListener listener) {
        listeners.remove(listener);
    }

    /**
     * Never requests an ad: every added listener gets onFailure on the main thread, so
     * getNativeAdView stays null.
     */
    public static void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (NativeAdListener l : listeners) l.onFailure("No fill: " + adUnitId);
        });
    }

    public static void preloadAd(String adUnitId) {
        loadAd(adUnitId);
    }

    /** The view of a loaded ad of the unit; none is ever loaded here. */
    public static View getNativeAdView(Context context, String adUnitId, ViewGroup parent, NativeAdListener listener) {
        return null;
    }

    public static AdxRecyclerAdapter getAdxRecyclerAdapter(Activity activity, RecyclerView.Adapter<?> adapter, String adUnitId,
                                                           NativeAdPosition.ClientPosition position) {
        return new AdxRecyclerAdapter(adapter);
    }
}
