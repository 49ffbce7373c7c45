// Stand-in for the Unity Ads SDK (3.x monetization API): initialisation is accepted; no placement ever gets content.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return new PlacementContent(placementId);
    }
}
