// Stand-in for the Google Mobile Ads SDK: a banner custom event (the SDK, never started by the stand-in, would load it).
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter;

public interface CustomEventBanner extends MediationAdapter {
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size,
                         MediationAdRequest mediationAdRequest, Bundle customEventExtras);
}
