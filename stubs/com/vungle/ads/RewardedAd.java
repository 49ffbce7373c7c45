// Stand-in for the Vungle SDK (7.x API): a rewarded ad.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    public RewardedAd(Context context, String placementId, AdConfig config) {
        super(context, placementId, config);
    }

    public void setAdListener(RewardedAdListener listener) {
        setListener(listener);
    }

    public void setUserId(String userId) {
    }
}
