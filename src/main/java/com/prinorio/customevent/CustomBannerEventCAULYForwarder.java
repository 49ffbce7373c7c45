/*
 * Turns CaulyAdView callbacks into mediation banner results for the listener and view given at
 * construction, and ignores landing-screen open and close events.
 */
package com.prinorio.customevent;

import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class CustomBannerEventCAULYForwarder implements CaulyAdViewListener {
    private CustomEventBannerListener mListener;
    private CaulyAdView mAdView = null;
    
    public CustomBannerEventCAULYForwarder(CustomEventBannerListener listener, CaulyAdView AdView) {
        mListener = listener;
        mAdView = AdView;
    }

	@Override
	public void onCloseLandingScreen(CaulyAdView caulyAdView) {

	}

	@Override
	public void onShowLandingScreen(CaulyAdView caulyAdView) {

	}

	@Override
	public void onReceiveAd(CaulyAdView caulyAdView, boolean isChargeableAd) {
		// Only a chargeable ad counts as loaded, and any other received ad is reported to the
		// listener as a failure with code 0.
		if(isChargeableAd){ 
			mListener.onAdLoaded(mAdView);
		}else{
			mListener.onAdFailedToLoad(0);
		}
	}

	@Override
	public void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMsg) {
		// The ad view's own error code is passed through unchanged.
		mListener.onAdFailedToLoad(errorCode);
	}

}
