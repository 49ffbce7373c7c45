// Stand-in for the Cauly ad SDK: custom (native) ads; a request reports no fill.
package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaulyCustomAd {
    private CaulyCustomAdListener listener;

    public CaulyCustomAd(Context context) {
    }

    public void setAdInfo(CaulyAdInfo info) {
    }

    public void setCustomAdListener(CaulyCustomAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores type and count and requests nothing: it posts onFailedAd with NO_FILL to
     * the main thread.
     */
    public void requestAdData(int type, int count) {
        CaulyCustomAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedAd(CaulyAdView.NO_FILL, "No fill"));
    }

    public List<HashMap<String, Object>> getAdsList() {
        return new ArrayList<>();
    }

    public String getOptoutUrl(String appCode, String id) {
        return null;
    }

    public void sendImpressInform(String id) {
    }

    public void cancel() {
        listener = null;
    }
}
