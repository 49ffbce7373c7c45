/*
 * Receives AppLovin ad-load events and relays them, along with the playback and reward events the
 * wrapper calls, to the mediation listener for the adapter. Load, open and close results reach the
 * listener on the calling thread; only the reward is posted to the activity's UI thread.
 */
package com.fendabex.drariria.adapter.applovin;

import android.app.Activity;

import com.applovin.e.a;
import com.applovin.e.d;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;

public class AppLovinMediationEventForwarder implements d {
    private final MediationRewardedVideoAdListener mListener;
    private final AppLovinAdapter mAdapter;
    private Activity mActivity;

    public AppLovinMediationEventForwarder (final Activity activity,
                                            final MediationRewardedVideoAdListener listener,
                                            final AppLovinAdapter adapter) {
        mActivity = activity;
        mListener = listener;
        mAdapter = adapter;
    }

    /**
     * Implemented by the wrapper so a reward item can read the currency and amount recorded from
     * the verification response.
     */
    interface AppLovinRewardedListener {
        String getRewardUnit();
        Long getRewardAmount();
    }

    /*
     * Ad Load Listener Callbacks
     */

    @Override
    public void adReceived(a ad) {
        onAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int code) {
        // The numeric failure code is passed as its decimal string, e.g. a code of 5 becomes "5".
        mListener.onAdFailedToLoad(mAdapter, DraririaError.MEDIATION_ERROR, String.valueOf(code));
    }

    /*
     * Video Playback Listener Callbacks
     */
    void onAdOpened(final String unitId, MediationRewardedVideoAdAdapter adapter) {
        mListener.onAdOpened(unitId, adapter);
    }

    void onAdClosed(final String unitId, MediationRewardedVideoAdAdapter adapter) {
        mListener.onAdClosed(unitId, adapter);
    }

    /**
     * Used both when a preload succeeds and by the adapter when a ready ad already exists.
     */
    void onAdLoaded() {
        mListener.onAdLoaded(mAdapter);
    }

    /*
     * Video Reward Listener Callbacks
     */
    void onRewarded(final String uniId, final MediationRewardedVideoAdAdapter adapter, final AppLovinRewardedListener rewardedListener) {
        if (mListener != null) {
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    // The reward item reads type and amount from the wrapper when the listener
                    // calls its getters, not when onRewarded runs.
                    mListener.onRewarded(uniId, adapter, new RewardItem() {
                        @Override
                        public String getType() {
                            return rewardedListener.getRewardUnit();
                        }

                            @Override
                            public long getAmount() {
                                return rewardedListener.getRewardAmount().longValue();
                            }
                    });
                }
            });
        }
    }
}
