/*
 * Translates InMobi interstitial callbacks into mediation listener calls. Dismiss maps to closed,
 * display to opened, and a load failure to failed-to-load. A reward action sends an AppsFlyer
 * click event and then reports that the user left the application. The interaction and user-left
 * callbacks do nothing.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;
import java.util.Map;

public class CustomMainPopupEventINMOBIForwarder implements InMobiInterstitial.InterstitialAdListener {
	
    private CustomEventInterstitialListener mInterstitialListener;
    private Context mContext;

    public CustomMainPopupEventINMOBIForwarder(Context context, CustomEventInterstitialListener listener) {
        mContext = context;
        mInterstitialListener = listener;
    }

	@Override
	public void onAdDismissed(InMobiInterstitial paramInterstitial) {
		mInterstitialListener.onAdClosed();
	}

	@Override
	public void onAdDisplayed(InMobiInterstitial paramInterstitial) {
		mInterstitialListener.onAdOpened();
	}
	
	@Override
	public void onAdInteraction(InMobiInterstitial paramInterstitial, Map<Object, Object> paramMap) {
		
	}

	@Override
	public void onAdLoadFailed(InMobiInterstitial paramInterstitial, InMobiAdRequestStatus paramInMobiAdRequestStatus) {
		// Every load failure reports the same code, -1000. The InMobi request status is not passed
		// on.
		mInterstitialListener.onAdFailedToLoad(-1000);
	}

	@Override
	public void onAdLoadSucceeded(InMobiInterstitial paramInterstitial) {
		// A successful load still counts as a failure with code -1000 if the interstitial is not
		// ready to show.
		if(paramInterstitial.isReady()){
			mInterstitialListener.onAdLoaded();
		}else{
			mInterstitialListener.onAdFailedToLoad(-1000);
		}
	}

	@Override
	public void onAdRewardActionCompleted(InMobiInterstitial paramInterstitial, Map<Object, Object> paramMap) {
		//AppsFlyer 이벤트
		Map<String, Object> events = new HashMap<String, Object>();
		// The attributes tag the event as a main-popup interstitial from inmobi with CPC. It is
		// sent under the name af_ad_click.
		events.put("af_content_type","MAIN_POPUP");
		events.put("af_param_1","INTERSTITIAL");
		events.put("af_param_2","inmobi");
		events.put("af_param_3","CPC");
		AppsFlyerLib.trackEvent(mContext, "af_ad_click",events);
		
		mInterstitialListener.onAdLeftApplication();
	}

	@Override
	public void onUserLeftApplication(InMobiInterstitial paramInterstitial) {
		
	}

}
