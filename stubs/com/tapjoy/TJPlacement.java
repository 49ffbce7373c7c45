// Stand-in for the Tapjoy SDK: a placement; a content request reports no fill through onRequestFailure.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    public static final int NO_FILL = 204;

    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
    }

    /**
     * Always fails with NO_FILL on the main thread; Tapjoy would request content.
     */
    public void requestContent() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFailure(this, new TJError(NO_FILL, "No fill")));
    }

    public boolean isContentReady() {
        return false;
    }

    public void showContent() {
    }
}
