/*
 * Wraps a Cauly interstitial ad for the mediation layer. loadAd stores the listener, checks the
 * API level and that the context is an Activity, reads the unit id, eCPM and test flag, then
 * requestAd creates a new SDK interstitial with a listener and requests it for that activity. The
 * listener turns the SDK's receive, fail, close and click callbacks into mediation events. It
 * rejects non-chargeable ads unless test mode is on. show() displays the ad only when the SDK
 * reports it can be shown, and destroy detaches the SDK listener.
 */
package com.talralin.ads.adapter;

import format.EventLogger;
import app.ads.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.util.ADXLogUtil;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.fsn.cauly.CaulyNativeAdInfoBuilder;

import java.util.Map;

public class CaulyInterstitialAd extends IntersCustomEvent {
    private static final String TAG = CaulyInterstitialAd.class.getSimpleName();

    /**
     * Kept because the SDK request takes an Activity, not a plain Context.
     */
    private Activity mActivity;
    private String mAdUnitId;
    /**
     * Parsed from the "ecpm" extra and reported as the paid event in show(). It keeps its old
     * value if the extra is missing or not a number.
     */
    private double mEcpm;

    /**
     * Fully qualified because this adapter class has the same simple name.
     */
    private com.fsn.cauly.CaulyInterstitialAd mInterstitial;
    private ICustomEventListener mCustomEventListener;

    private boolean mTestMode;

    /**
     * Each call builds a new SDK interstitial and replaces mInterstitial, so show() always uses
     * the latest request.
     */
    private void requestAd() {
        ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Load");
        CaulyAdInfo adInfo = new CaulyNativeAdInfoBuilder(mAdUnitId).build();

        mInterstitial = new com.fsn.cauly.CaulyInterstitialAd();
        mInterstitial.setAdInfo(adInfo);

        mInterstitial.setInterstialAdListener(new CaulyInterstitialAdListener() {
            @Override
            public void onReceiveInterstitialAd(com.fsn.cauly.CaulyInterstitialAd caulyInterstitialAd, boolean isChargableAd) {
                // A non-chargeable ad is rejected unless test mode is on. With both flags false,
                // onAdError is sent instead of onAdLoaded.
                if (!(isChargableAd || mTestMode)) {
                    ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Failure, (This Ad is not charged.)");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }

                    return;
                }

                ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Success");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }

            @Override
            public void onFailedToReceiveInterstitialAd(com.fsn.cauly.CaulyInterstitialAd caulyInterstitialAd, int i, String s) {
                // Codes 200 and -200 are logged as "(NO FILL)". For other codes the SDK message is
                // wrapped in parentheses.
                ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd",
                        "Failure, " + i + ((i == 200 || i == -200) ?
                        " (NO FILL)" : EventLogger.wrapWithParentheses("(", s, ")")));

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onClosedInterstitialAd(com.fsn.cauly.CaulyInterstitialAd caulyInterstitialAd) {
                ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Closed");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClosed();
                }
            }

            // Leaving the app is not forwarded to the mediation listener.
            @Override
            public void onLeaveInterstitialAd(com.fsn.cauly.CaulyInterstitialAd caulyInterstitialAd) {
            }

            @Override
            public void onClickInterstitialAd(com.fsn.cauly.CaulyInterstitialAd caulyInterstitialAd) {
                ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Click");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
            }
        });

        mInterstitial.requestInterstitialAd(mActivity);
    }

    /**
     * The SDK listener is detached so later SDK callbacks no longer reach this adapter. mActivity
     * and the other fields are left as they are.
     */
    @Override
    public void destroy() {
        super.destroy();
        ADXLogUtil.d(TAG, ":::destroy:::");

        mCustomEventListener = null;

        if (mInterstitial != null) {
            mInterstitial.setInterstialAdListener(null);
            mInterstitial = null;
        }
    }

    /**
     * The listener is stored before any check, so every early return can report onAdError.
     */
    @Override
    public void loadAd(Context context, Map<String, String> localExtras, ICustomEventListener listener) {
        AdUtils.logMapMessage(":::loadAd:::", localExtras, TAG);

        mCustomEventListener = listener;

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            String msg = "Minimum supported API level is " + android.os.Build.VERSION_CODES.N + ".";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        if (context == null) {
            String msg = "Activity cannot be null.";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        // An Application or Service context fails here, because requestInterstitialAd needs an
        // Activity.
        if (!(context instanceof Activity)) {
            String msg = "An Activity Context is required.";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        mActivity = (Activity) context;
        mAdUnitId = localExtras.get("app_code");
        try {
            mEcpm = Double.parseDouble(localExtras.get("ecpm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTestMode = false;
        if (localExtras.containsKey("test_mode")) {
            // Only the text "true", in any letter case, turns test mode on.
            mTestMode = Boolean.parseBoolean(localExtras.get("test_mode"));
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            String msg = "The AdUnitId cannot be null.";
            Log.d(TAG, msg);

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }

            return;
        }

        requestAd();
    }

    /**
     * The impression and paid event are reported right after show() is called, not from an SDK
     * callback.
     */
    @Override
    public void show() {
        ADXLogUtil.d(TAG, ":::show:::");

        // This branch is taken when no request was made, destroy has cleared the object, or the
        // SDK reports the ad is not ready. All three cases report onAdFailedToShow.
        if (mInterstitial != null && mInterstitial.canShow()) {
            mInterstitial.show();
            ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "Impression");

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdImpression();
                mCustomEventListener.onPaidEvent(mEcpm);
            }
        } else {
            ADXLogUtil.d(TAG, "Interstitial ad wasn't loaded yet.");
            ADXLogUtil.logAdapterEvent("Cauly", "InterstitialAd", "FailedToShow");

            if (mCustomEventListener != null) {
                mCustomEventListener.onAdFailedToShow();
            }
        }
    }
}
