// Stand-in for the Unity Ads SDK (3.x monetization API): ad content of a placement (never served by the stand-in).
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        super(placementId);
        this.placementId = placementId;
    }

    public void show(Activity activity, IShowAdListener listener) {
        if (listener != null) listener.onAdFinished(placementId, UnityAds.FinishState.ERROR);
    }
}
