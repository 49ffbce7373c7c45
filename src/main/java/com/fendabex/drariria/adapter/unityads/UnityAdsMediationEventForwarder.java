/*
 * Acts as both the Unity Monetization listener and the show-ad listener, and relays adapter and
 * SDK events to the mediation listener. Every relay method does nothing when the listener is null;
 * otherwise it runs the listener call on the activity's UI thread. Open, reward, close and
 * show-failure events carry the unit id that the adapter's showVideo stores with setUnitId before
 * showing. Placement-ready events go back to the adapter so a pending load can finish.
 */
package com.fendabex.drariria.adapter.unityads;

import android.app.Activity;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.util.OpenLogger;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityAdsMediationEventForwarder implements IUnityMonetizationListener, IShowAdListener {

	private Activity activity;
	private MediationRewardedVideoAdListener listener;
	private UnityAdsAdapter adapter;

	/**
	 * Set on each show and reused by all later playback callbacks until the next show replaces it;
	 * null before the first show.
	 */
	private String unitId;

	public UnityAdsMediationEventForwarder(Activity activity, MediationRewardedVideoAdListener listener, UnityAdsAdapter adapter) {
		this.activity = activity;
		this.listener = listener;
		this.adapter = adapter;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	@Override
	public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
		// SDK errors are only logged and never reach the mediation listener.
		OpenLogger.logw("Unityads.onUnityServicesError : " + error + ", var2 : " + message);
	}

	/**
	 * State changes are ignored; readiness is handled in onPlacementContentReady.
	 */
	@Override
	public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {
	}

	@Override
	public void onPlacementContentReady(final String placementId, final PlacementContent placementContent) {
		OpenLogger.logw("Unityads.onPlacementContentReady : " + placementId);
		adapter.UnityadsLoaded(placementId);
	}

	@Override
	public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
		// Only a COMPLETED finish grants the reward, a fixed item with empty type and amount 1;
		// any other finish state just closes.
		if (finishState == UnityAds.FinishState.COMPLETED) {
			onRewarded(adapter, new RewardItem() {
				@Override
				public String getType() {
					return "";
				}

				@Override
				public long getAmount() {
					return 1;
				}
			});
		}
		// The close is requested after the reward, and runOnUiThread keeps that order on the UI
		// thread, so listeners see the reward before the close.
		onAdClosed(adapter);
	}

	@Override
	public void onAdStarted(String s) {
		// A start is reported to the listener as opened, using the stored unit id.
		onAdOpened(adapter);
	}

	public void onInitializationSucceeded(final MediationRewardedVideoAdAdapter adapter) {
		if (listener != null) {
			// Whichever thread calls this, the listener runs on the activity's UI thread;
			// runOnUiThread runs it at once when the caller is already on that thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onInitializationSucceeded(adapter);
				}
			});
		}
	}

	public void onInitializationFailed(final MediationRewardedVideoAdAdapter adapter, final DraririaError error) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onInitializationFailed(adapter, error);
				}
			});
		}
	}

	public void onAdLoaded(final MediationRewardedVideoAdAdapter adapter) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdLoaded(adapter);
				}
			});
		}
	}

	public void onAdFailedToLoad(final MediationRewardedVideoAdAdapter adapter, final DraririaError error, final String desc) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdFailedToLoad(adapter, error, desc);
				}
			});
		}
	}

	public void onAdOpened(final MediationRewardedVideoAdAdapter adapter) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdOpened(unitId, adapter);
				}
			});
		}
	}

	public void onRewarded(final MediationRewardedVideoAdAdapter adapter, final RewardItem rewardItem) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onRewarded(unitId, adapter, rewardItem);
				}
			});
		}
	}

	public void onAdClosed(final MediationRewardedVideoAdAdapter adapter) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdClosed(unitId, adapter);
				}
			});
		}
	}

	public void onAdFailedToShow(final MediationRewardedVideoAdAdapter adapter, final DraririaError error, final String desc) {
		if (listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdFailedToShow(unitId, adapter, error, desc);
				}
			});
		}
	}
}
