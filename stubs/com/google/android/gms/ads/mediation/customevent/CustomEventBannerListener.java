// Stand-in for the Google Mobile Ads SDK: events a banner custom event reports.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener extends CustomEventListener {
    void onAdLoaded(View view);
}
