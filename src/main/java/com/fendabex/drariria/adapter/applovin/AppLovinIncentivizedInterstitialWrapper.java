/*
 * Wraps one AppLovin incentivized interstitial and turns its reward-verification and playback
 * callbacks into forwarder calls. show clears the verified flag and registers two callbacks. The
 * verification callback records the currency and amount and sets the flag. The playback callback
 * reports opened at the start; at the end it reports rewarded only when the reward was verified
 * and the video fully watched, then reports closed. The forwarder later reads the recorded values
 * through the AppLovinRewardedListener getters.
 */
package com.fendabex.drariria.adapter.applovin;

import android.content.Context;

import com.applovin.adview.e;
import com.applovin.e.a;
import com.applovin.e.i;
import com.applovin.e.m;
import com.fendabex.drariria.util.Utils;

import java.util.Map;

public class AppLovinIncentivizedInterstitialWrapper implements AppLovinMediationEventForwarder.AppLovinRewardedListener {

    private final e mAppLovinIncentivizedInterstitial;
    private final AppLovinAdapter mAdapter;
    private String mUnitId;
    private Long mRewardedAmount;
    private String mRewardedUnit = "";
    private boolean isRewardVerified = false;

    /**
     * The adapter passes the placement id as sdkKey, and adapter.mContext must already be set by
     * initialize.
     */
    public AppLovinIncentivizedInterstitialWrapper(String sdkKey, final AppLovinAdapter adapter) {
        mAppLovinIncentivizedInterstitial = e.a(sdkKey, m.a(adapter.mContext));
        mAdapter = adapter;
    }

    public boolean isAdReadyToDisplay() {
        return mAppLovinIncentivizedInterstitial.b();
    }

    public void preload(final AppLovinMediationEventForwarder forwarder) {
        mAppLovinIncentivizedInterstitial.a(forwarder);
    }

    public void show(final Context context, final AppLovinMediationEventForwarder mForwarder) {
        // Cleared on each show so that a verification from an earlier showing cannot reward this
        // one.
        isRewardVerified = false;
        mAppLovinIncentivizedInterstitial.a(context, new com.applovin.e.e() {
            public void userRewardVerified(a ad, Map<String, String> response) {
                // The amount text is converted to int and widened to long, e.g. "10" gives 10; it
                // stays null until a reward is verified.
                mRewardedAmount = (long) Utils.convertStringToInt(response.get(AppLovinAdapter.APPLOVIN_AMOUNT));
                mRewardedUnit = response.get(AppLovinAdapter.APPLOVIN_CURRENCY);
                isRewardVerified = true;
            }

            public void userOverQuota(a ad, Map<String, String> response) {

            }

            public void userRewardRejected(a ad, Map<String, String> response) {
                // A rejection clears the flag, so the end of playback reports only the close.
                isRewardVerified = false;
            }

            public void validationRequestFailed(a ad, int responseCode) {

            }

            public void userDeclinedToViewAd(a ad) {

            }
        },
        new i() {

            public void videoPlaybackBegan(a ad) {
                mForwarder.onAdOpened(mUnitId, mAdapter);
            }

            public void videoPlaybackEnded(a ad, double percentViewed, boolean fullyWatched) {
                if (isRewardVerified && fullyWatched) {
                    mForwarder.onRewarded(mUnitId, mAdapter, AppLovinIncentivizedInterstitialWrapper.this);
                }

                mForwarder.onAdClosed(mUnitId, mAdapter);
            }
        });
    }

    public void setUserIdentifier(final String userIdentifier) {
        mAppLovinIncentivizedInterstitial.a(userIdentifier);
    }

    @Override
    public String getRewardUnit() {
        return mRewardedUnit;
    }

    @Override
    public Long getRewardAmount() {
        return mRewardedAmount;
    }

    public void setUnitId(String unitId) {
        mUnitId = unitId;
    }
}
