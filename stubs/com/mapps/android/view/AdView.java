// Stand-in for the old Mezzo Media (mapps) SDK: a banner view that stays empty; starting it reports no fill.
package com.mapps.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.mapps.android.listner.ManAdListner;

public class AdView extends RelativeLayout {
    public static final int NO_FILL = -100;
    private ManAdListner listener;

    public AdView(Context context, String appName, int type, int chargeableType, int isLocation) {
        super(context);
    }

    public void setAD_Infomation(String publisher, String media, String section) {
    }

    public void setLoaction(boolean location) {
    }

    public void setAccount(String account) {
    }

    public void setManAdListner(ManAdListner listener) {
        this.listener = listener;
    }

    public void isAnimateImageBanner(boolean animate) {
    }

    /**
     * The Mezzo SDK starts requesting banners here; this stub only posts NO_FILL to the listener.
     */
    public void StartService() {
        ManAdListner l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceive(this, NO_FILL));
    }

    public void StopService() {
    }
}
