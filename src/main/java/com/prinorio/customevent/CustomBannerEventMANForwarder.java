/*
 * Forwards results from the ad view's listener to the mediation banner listener. Failure reports
 * are posted to the UI thread of the Activity passed as the context when one is given, and with a
 * null context they run on the calling thread. Only a chargeable ad is treated as a normal
 * success.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.mapps.android.listner.ManAdListner;
import com.mapps.android.view.AdView;

public class CustomBannerEventMANForwarder implements ManAdListner {
	
	private Context mContext;
    private CustomEventBannerListener mBannerListener;
    private AdView mAdView = null;
    /**
     * Error code sent to mediation when the served ad is not chargeable.
     */
    final int MAN_NO_CHARGEABLE = -800;

	public CustomBannerEventMANForwarder(Context context, CustomEventBannerListener listener, AdView adView) {
		mContext = context;
        mBannerListener = listener;
        mAdView = adView;
    }

	@Override
	public void onChargeableBannerType(View view, boolean isChargeableAd) {
		// 유료 광고 일때
		if (isChargeableAd) {
			// A chargeable ad is reported as loaded on the calling thread, unlike the failure
			// paths.
			mBannerListener.onAdLoaded(mAdView);
		} 
		// 백필 광고 처리
		else {
			// A non-null context is cast to Activity, so it must be one.
			if (mContext != null) {
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mBannerListener.onAdFailedToLoad(MAN_NO_CHARGEABLE);
					}
				});
			} else
				mBannerListener.onAdFailedToLoad(MAN_NO_CHARGEABLE);
		}
	}

	@Override
	public void onFailedToReceive(View view, final int errorCode) {
		if (mContext != null) {
			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A failure callback with error code 0 is reported as a successful load of the
					// held view.
					if(errorCode != 0)
						mBannerListener.onAdFailedToLoad(errorCode);
			        else
			        	mBannerListener.onAdLoaded(mAdView);
				}
			});

		} else {
			// Without a context, even error code 0 is reported as a failure.
			mBannerListener.onAdFailedToLoad(errorCode);
		}
	}
}
