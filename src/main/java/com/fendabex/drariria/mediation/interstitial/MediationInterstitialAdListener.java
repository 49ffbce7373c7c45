/*
 * Callbacks an interstitial adapter reports through: the initialization outcome, which passes the
 * adapter itself, then per-instance load, open, show failure and close events keyed by
 * InterstitialInfo.InstanceMeta.
 */
package com.fendabex.drariria.mediation.interstitial;

import android.os.Bundle;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.InterstitialInfo;

public interface MediationInterstitialAdListener {

    void onInitializationSucceeded(MediationInterstitialAdAdapter adapter);

    void onInitializationFailed(MediationInterstitialAdAdapter adapter, DraririaError adError);

    void onAdLoaded(InterstitialInfo.InstanceMeta adInstanceMeta);

    /**
     * Both failure callbacks carry a DraririaError plus a Bundle for extra detail.
     */
    void onAdFailedToLoad(InterstitialInfo.InstanceMeta adInstanceMeta, DraririaError adError, Bundle extra);

    void onAdOpened(InterstitialInfo.InstanceMeta adInstanceMeta);

    void onAdFailedToShow(InterstitialInfo.InstanceMeta adInstanceMeta, DraririaError adError, Bundle extra);

    void onAdClosed(InterstitialInfo.InstanceMeta adInstanceMeta);
}
