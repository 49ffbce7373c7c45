/*
 * Serves mediation banner requests with an AdView configured from fixed identifiers in the code
 * rather than from the server parameter. Its results reach the mediation listener through
 * CustomBannerEventMANForwarder. Pause and resume stop and start the view's service, and onDestroy
 * stops it when a view exists.
 */
package com.prinorio.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.mapps.android.view.AdView;

public class CustomBannerEventMAN implements CustomEventBanner {

	/** Constants. */
	private final static String LOGTAG = "MAN_Banner_LOG";

	/** Ad View. */
	private AdView adView = null;

	@Override
	public void onDestroy() {
		// A failed request leaves no view to stop.
		if (adView != null) {
			adView.StopService();
		}
	}

	@Override
	public void onPause() {
		adView.StopService();
	}

	@Override
	public void onResume() {
		adView.StartService();
	}

	@Override
	public void requestBannerAd(final Context context, final CustomEventBannerListener listener, final String serverParameter, final AdSize size, final MediationAdRequest request, final Bundle customEventExtras) {
		// An exception while building or configuring the view is reported as an internal error and
		// leaves no view, so the service starts only after setup succeeds.
		try {

			adView = new AdView(context, "sylcompany/scorecenter/", 1, 0, 1);
			adView.setAD_Infomation("1069", "30426", "300951");
			adView.setLoaction(false);
			adView.setAccount("sylcompany");
			// The forwarder is attached before StartService runs, so the first result reaches the
			// listener.
			adView.setManAdListner(new CustomBannerEventMANForwarder(context, listener, adView));
			adView.isAnimateImageBanner(true);

		} catch (Exception e) {
			adView = null;
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
			return;
		}
		adView.StartService();
	}
}
