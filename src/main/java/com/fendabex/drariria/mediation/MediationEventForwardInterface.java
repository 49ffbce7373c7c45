/*
 * Callback interfaces that a mediation event forwarder uses to pass a network SDK's init, load and
 * show results back to the adapter. AbsMediationRewardedVideoAdAdapter installs one listener of
 * each kind on its forwarder before the matching SDK call and turns the callbacks into
 * rewarded-video listener events.
 */
package com.fendabex.drariria.mediation;

import android.os.Bundle;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.reward.RewardItem;

import java.util.HashMap;

/**
 * Interfaces and APIs provided by mediation events
 */
public interface MediationEventForwardInterface {
    interface onInitListener {
        void onResultInit(boolean bSuccess);

        /**
         * tokens may be null; the adapter drops null-valued entries before storing them on the
         * meta.
         */
        void onResultInit(boolean bSuccess, HashMap<String, String> tokens);
    }

    interface onLoadListener<T> {
        void onFailedLoad(DraririaError result,
                          Bundle adResult);

        void onSuccessLoad();

        void onSuccessLoad(T adObject);

        void onSuccessBidLoad(T adObject, HashMap<String, Object> tokens);
    }

    interface onShowListener {
        void onAdOpened();

        void onAdClick();

        void onAdClosed();

        void onRewarded(RewardItem reward);

        void onAdShowFailed(DraririaError result,
                            Bundle code
        );
    }
}
