/*
 * Passes SDK initialization completion to one of two static handlers chosen by kind. Kind 0 calls
 * AdMobAdapter.postInitializationStatus; any other value calls
 * AdMobMediationEventForwarder.onNetworkInitStatus.
 */
package com.fendabex.drariria.adapter.admob;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteDispatcher implements OnInitializationCompleteListener {

    public final int kind;
    public final Object target;

    public InitCompleteDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // target is cast to match kind, so a mismatched pairing throws ClassCastException.
        switch (kind) {
            case 0:
                AdMobAdapter.postInitializationStatus((Activity) target, initializationStatus);
                break;
            default:
                AdMobMediationEventForwarder.onNetworkInitStatus((AdMobMediationEventForwarder) target, initializationStatus);
                break;
        }
    }
}
