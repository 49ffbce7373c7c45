// Stand-in for the Vungle SDK (7.x API): a full-screen ad; a load reports no fill through onAdFailedToLoad.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.internal.protos.Sdk;

public abstract class BaseAd {
    private BaseAdListener listener;

    protected BaseAd(Context context, String placementId, AdConfig config) {
    }

    protected void setListener(BaseAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the markup and always fails with AD_NO_FILL on the main thread; play fails at once.
     */
    public void load(String adMarkup) {
        BaseAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() ->
                l.onAdFailedToLoad(this, new VungleError(Sdk.SDKError.Reason.AD_NO_FILL.getNumber(), "No fill")));
    }

    public boolean canPlayAd() {
        return false;
    }

    public void play(Context context) {
        BaseAdListener l = listener;
        if (l != null) l.onAdFailedToPlay(this, new VungleError(Sdk.SDKError.Reason.AD_NO_FILL.getNumber(), "No ad to play"));
    }
}
