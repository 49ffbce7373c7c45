/*
 * Serves mediation banner requests with an AdlibAdView built from the server parameter. Load
 * results reach the mediation listener through CustomBannerEventADLIBForwarder. Pause, resume and
 * destroy stop, restart and release that view, and each checks for null, so they do nothing before
 * a request.
 */
package com.prinorio.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.mocoplex.adlib.AdlibAdView;

public class CustomBannerEventADLIB implements CustomEventBanner {
	
	/** Constants. */
	private final static String LOGTAG = "ADLIB_Banner_LOG";
	
	/** Ad View. */
    private AdlibAdView adView;

    @Override
	public void onDestroy() {
        if (adView != null) {
            adView.destroyAd();
            // Clearing the field turns later pause and resume calls into no-ops.
            adView = null;
        }
	}

	@Override
	public void onPause() {
        if (adView != null) {
            adView.stopAd();
        }
	}

	@Override
	public void onResume() {
        if (adView != null) {
            adView.startAd();
        }
	}

	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size, MediationAdRequest request, Bundle customEventExtras) {
        adView = new AdlibAdView(context, serverParameter);
        adView.setAdlibAdListener(new CustomBannerEventADLIBForwarder(context, listener, adView));
        // The forwarder is attached before startAd so the first result reaches the listener.
        adView.startAd();
	}

}
