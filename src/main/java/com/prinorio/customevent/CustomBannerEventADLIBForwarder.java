/*
 * Relays an AdlibAdView's load results to the mediation banner listener. A success hands over the
 * view held since construction, and a failure reports error code 0.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.mocoplex.adlib.AdlibAdListener;
import com.mocoplex.adlib.AdlibAdView;

public class CustomBannerEventADLIBForwarder implements AdlibAdListener {
    private CustomEventBannerListener mBannerListener;
    private AdlibAdView mAdView;

    public CustomBannerEventADLIBForwarder(Context context, CustomEventBannerListener listener, AdlibAdView adView) {
    	mBannerListener = listener;
    	mAdView = adView;
    }

	@Override
	public void onFailedToReceiveAd() {
		mBannerListener.onAdFailedToLoad(0);
	}

	@Override
	public void onReceiveAd() {
		// The view passed here is the one mediation places in the banner slot.
		mBannerListener.onAdLoaded(mAdView);
	}
}
