/*
 * Builds a new CaulyAdView on each mediation banner request, configured from the server parameter,
 * and routes its results to the mediation listener through CustomBannerEventCAULYForwarder.
 */
package com.prinorio.customevent;

import android.content.Context;
import android.os.Bundle;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Mediation banner backed by a CaulyAdView. onDestroy destroys the ad view; the other lifecycle callbacks do nothing.
 */
public class CustomBannerEventCAULY implements CustomEventBanner {

    /** Constants. */
    private final static String LOGTAG = "CAULY_Banner_LOG";

    /** Ad View. */
    private CaulyAdView AdView;

	 @Override
	 public void onDestroy() {
		 if (AdView != null) {
			 AdView.destroy();
			 // Clearing the field lets a second onDestroy skip the destroyed view.
			 AdView = null;
		 }
		 
	 }

	 @Override
	 public void onPause() {
		 
	 }

	 @Override
	 public void onResume() {
		 
	 }

	 @Override
	 public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size, MediationAdRequest request, Bundle customEventExtras) {
		 // The server parameter keys the ad info, banners use the TopSlide effect, and the default
		 // banner option is disabled.
		 CaulyAdInfo AdInfo = new CaulyAdInfoBuilder(serverParameter)
		 .effect("TopSlide").enableDefaultBannerAd(false)
		 .build();

		 AdView = new CaulyAdView(context);

		 AdView.setAdInfo(AdInfo);
		 // The forwarder receives this same view so it can hand it to mediation on success.
		 AdView.setAdViewListener(new CustomBannerEventCAULYForwarder(listener, AdView));
        // reload starts the request, and it runs after the listener is attached so that no result
        // is missed.
        AdView.reload();
	 }
}
