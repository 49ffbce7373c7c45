// Stand-in for the old Mezzo Media (mapps) SDK: banner events.
package com.mapps.android.listner;

import android.view.View;

public interface ManAdListner {
    void onChargeableBannerType(View view, boolean isChargeableAd);

    void onFailedToReceive(View view, int errorCode);
}
