/*
 * Contract for an interstitial network adapter. It covers initializing with an activity, a
 * listener and extras, then loading, checking and showing ads, each identified by an
 * InterstitialInfo.InstanceMeta.
 */
package com.fendabex.drariria.mediation.interstitial;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.drariria.core.model.InterstitialInfo;
import com.fendabex.drariria.mediation.IMediationAdapter;

public interface MediationInterstitialAdAdapter extends IMediationAdapter {

    void initializeInterstitial(Activity activity, MediationInterstitialAdListener adEventListener, Bundle extra);

    boolean isInitializedInterstitial();

    void loadInterstitial(InterstitialInfo.InstanceMeta adInstanceMeta);

    boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta adInstanceMeta);

    /**
     * Showing also takes the unit id, which loading and the loaded check do not.
     */
    void showInterstitial(String unitId, InterstitialInfo.InstanceMeta adInstanceMeta);

    String getInterstitialPlacementId();
}
