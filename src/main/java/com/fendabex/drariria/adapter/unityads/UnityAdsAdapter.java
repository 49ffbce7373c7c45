/*
 * Adapts Unity Monetization rewarded placements to the mediation interface, routing every result
 * through a forwarder that initialize creates and also registers as the SDK listener. loadAd takes
 * a semicolon list from placement_ids or a single placement_id; it reports loaded if all are ready
 * and otherwise starts a LoadEventWaiter. The forwarder's ready events reach that waiter through
 * UnityadsLoaded. The waiter reports loaded once all placements are ready, or gives a verdict
 * after a timeout. showVideo and isLoaded use only placement_id.
 */
package com.fendabex.drariria.adapter.unityads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;
import com.fendabex.drariria.util.OpenLogger;
import com.unity3d.ads.metadata.PlayerMetaData;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityAdsAdapter implements MediationRewardedVideoAdAdapter {

	private static final String PLACEMENT_ID = "placement_id";
	private static final String APP_ID = "app_id";
	private static final String PLACEMENT_IDS = "placement_ids";
	private static final String DELIMITER = ";";

	private final String[] dangerousPermissions = new String[0];

	private boolean initialized;
	private Activity activity;
	private String guidForUserId;

	private UnityAdsMediationEventForwarder forwarder;
	private LoadEventWaiter loadEventWaiter;

	@Override
	public void initialize(Activity activity, String serverParameters, MediationRewardedVideoAdListener listener, Bundle serverParametersBundle) {
		this.activity = activity;
		this.forwarder = new UnityAdsMediationEventForwarder(activity, listener, this);

		final String appId = serverParametersBundle.getString(APP_ID);
		// A missing or empty app_id fails initialization and leaves initialized false.
		if (TextUtils.isEmpty(appId)) {
			forwarder.onInitializationFailed(UnityAdsAdapter.this, DraririaError.SERVER_SETTING_ERROR);
			return;
		}

		// Success is reported as soon as this call returns, without waiting for an SDK callback;
		// the final false is the test-mode flag.
		UnityMonetization.initialize(activity, appId, forwarder, false);
		initialized = true;
		forwarder.onInitializationSucceeded(UnityAdsAdapter.this);
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public String[] getRequiredPermissions() {
		return dangerousPermissions;
	}

	@Override
	public void loadAd(Bundle serverParametersBundle) {
		String[] placementIds = null;

		final String placementIdList = serverParametersBundle.getString(PLACEMENT_IDS);
		if (!TextUtils.isEmpty(placementIdList)) {
			// Runs of separators count as one and trailing empty entries are dropped, e.g. "a;;b;"
			// yields two ids.
			placementIds = placementIdList.split(DELIMITER + "+");
		}
		else {
			final String placementId = serverParametersBundle.getString(PLACEMENT_ID);
			if (!TextUtils.isEmpty(placementId)) {
				placementIds = new String[]{placementId};
			}
		}

		// A list made only of separators, e.g. ";;", also splits to zero ids and fails here.
		if (placementIds == null || placementIds.length == 0) {
			forwarder.onAdFailedToLoad(UnityAdsAdapter.this, DraririaError.SERVER_SETTING_ERROR, "UnityAds serverParameters placementId List Empty");
			return;
		}

		if (isAllPlacementLoad(placementIds)) {
			forwarder.onAdLoaded(UnityAdsAdapter.this);
		}
		else {
			// A newer load cancels the pending waiter's timeout and replaces the waiter, so the
			// older request gets no result.
			if (loadEventWaiter != null)
				loadEventWaiter.destroy();
			loadEventWaiter = new LoadEventWaiter(activity, UnityAdsAdapter.this, placementIds);
		}
	}

	@Override
	public void showVideo(String serverParameters, Bundle serverParametersBundle) {
		// Stored before any check so that failure and playback callbacks all carry this unit id.
		forwarder.setUnitId(serverParameters);
		final String placementId = serverParametersBundle.getString(PLACEMENT_ID);

		if (TextUtils.isEmpty(placementId)) {
			forwarder.onAdFailedToShow(UnityAdsAdapter.this, DraririaError.SERVER_SETTING_ERROR, "placementId invalid");
			return;
		}
		
		if (UnityMonetization.isReady(placementId)) {
			PlacementContent placementContent = UnityMonetization.getPlacementContent(placementId);

			// Only content of type SHOW_AD, ignoring case, is shown; other types fail in the same
			// way as an unready placement.
			if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
				PlayerMetaData playerMetaData = new PlayerMetaData(activity);
				playerMetaData.setServerId(guidForUserId);
				playerMetaData.commit();

				((ShowAdPlacementContent) placementContent).show(activity, forwarder);
			}
			else {
				forwarder.onAdFailedToShow(UnityAdsAdapter.this, DraririaError.MEDIATION_ERROR, "not isReady");
			}
		}
		else {
			forwarder.onAdFailedToShow(UnityAdsAdapter.this, DraririaError.MEDIATION_ERROR, "not isReady");
		}
	}

	@Override
	public boolean isLoaded(String serverParameters, Bundle serverParametersBundle) {
		// A load given only placement_ids makes this return false.
		final String placementId = serverParametersBundle.getString(PLACEMENT_ID);

		if (!TextUtils.isEmpty(placementId)) {
			return UnityMonetization.isReady(placementId);
		}
		return false;
	}

	@Override
	public void setGuidForUserId(String guidForUserId) {
		this.guidForUserId = guidForUserId;
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {

	}

	/**
	 * Ignored when no load is waiting, e.g. after the timeout has already reported.
	 */
	public void UnityadsLoaded(String placementId) {
		if (loadEventWaiter != null) {
			loadEventWaiter.loadCompleteProcess(placementId);
		}
	}

	/**
	 * The constructor schedules the 30-second timeout on the main looper, so creating a waiter
	 * starts the wait.
	 */
	private class LoadEventWaiter {
		private final Handler mHandler;
		private final UnityAdsAdapter mAdapter;
		private final String[] mPlacementIds;

		public LoadEventWaiter(Activity activity, UnityAdsAdapter adapter, String[] placementIds) {
			mAdapter = adapter;
			mPlacementIds = placementIds;

			mHandler = new Handler(activity.getMainLooper());
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Cleared first; the verdict rechecks all placements and fails with each one's
					// state if any is still not ready.
					loadEventWaiter = null;
					OpenLogger.logw("LoadEventWaiter close");
					if (isAllPlacementLoad(mPlacementIds)) {
						forwarder.onAdLoaded(mAdapter);
					}
					else {
						forwarder.onAdFailedToLoad(mAdapter, DraririaError.MEDIATION_ERROR, getPlacementStateString(placementIds));
					}
				}
			}, 30000);
		}

		public void destroy() {
			mHandler.removeCallbacksAndMessages(null);
		}

		public void loadCompleteProcess(String placementId) {
			// Any ready event rechecks every placement, so with ids a and b, b's event completes
			// the load if a was already ready.
			if (isAllPlacementLoad(mPlacementIds)) {
				OpenLogger.logw("Unityads.isAllPlacementLoad true");
				forwarder.onAdLoaded(mAdapter);
				// Cancelling the timeout and clearing the field mean loaded is reported once and
				// later ready events are ignored.
				destroy();

				loadEventWaiter = null;
			}
			else {
				OpenLogger.logw("Unityads.isAllPlacementLoad false");
			}
		}
	}

	/**
	 * Stops at the first placement that is not ready; an empty array gives true, which loadAd
	 * rules out beforehand.
	 */
	private boolean isAllPlacementLoad(final String[] placementIds) {
		for (String placementId : placementIds) {
			if (!UnityMonetization.isReady(placementId)) {
				return false;
			}
		}

		return true;
	}

	private String getPlacementStateString(String[] placementIds) {
		final StringBuilder sb = new StringBuilder("UnityadsPlacementState:");
		try {
			for (String placementId : placementIds) {
				// For ids a and b this yields "UnityadsPlacementState:a:<state>,b:<state>,", with
				// a trailing comma.
				sb.append(placementId + ":" + UnityMonetization.getPlacementContent(placementId).getState() + ",");
			}
		}
		catch (Throwable e) {
			// Any Throwable while reading replaces the whole text with the exception message.
			return "UnityadsPlacementState exception:" + e.getLocalizedMessage();
		}
		return sb.toString();
	}

	@Override
	public String getName() {
		return "unityads";
	}

	@Override
	public String getVersionName() {
		return "3.5.0.2";
	}
}
