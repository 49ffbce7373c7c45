// Stand-in for the AdMixer SDK (newer API): a banner view that stays empty; setting it up reports no fill.
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private AdViewListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdInfo(AdInfo info, Activity activity) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(com.admixer.AdView.NO_FILL, "No fill", this));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
