// Stand-in for the AdPie SDK: a banner view that stays empty; a load reports no fill through onAdFailedToLoad.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public static final int NO_FILL = 100;

    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();
    }

    private String slotId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        AdListener l = adListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(NO_FILL));
    }

    public void destroy() {
        adListener = null;
    }
}
