/*
 * Translates Google Mobile Ads initialization, rewarded-ad load, reward and full-screen callbacks
 * into calls on the Drariria adapter listeners inherited from the base class. For initialization,
 * a lazily built InitCompleteDispatcher routes the SDK status to handleInitStatus, which
 * summarizes every mediated adapter, judges success from the Google SDK's own entry and posts the
 * result to the UI thread through the activity. The two load callbacks are created once and cached
 * in base-class fields, while the reward and show callbacks are built fresh on each request. Load
 * failures are packed into a Bundle that separates no-fill from other failures.
 */
package com.fendabex.drariria.adapter.admob;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.mediation.AbsMediationEventForwarder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Bridges Google Mobile Ads rewarded-ad callbacks to the Drariria adapter listeners. The listener
 * fields come from the base class. Every callback checks its listener for null, so an event that
 * arrives while no listener is attached is dropped.
 */
public class AdMobMediationEventForwarder
        extends AbsMediationEventForwarder<OnInitializationCompleteListener, RewardedAdLoadCallback, FullScreenContentCallback, OnUserEarnedRewardListener> {

    /**
     * Key of the Google SDK's own entry in the adapter status map; getBidderInitStatus leaves it
     * out of the summary, handleInitStatus uses it alone to decide success, and AdmanagerAdapter
     * reads it for its readiness check.
     */
    static final String ADAPTER_STATUS_KEY = "com.google.android.gms.ads.MobileAds";

    public AdMobMediationEventForwarder(Activity activity) {
        super(activity);
    }

    /**
     * Builds three comma-separated strings in the map's key iteration order: adapter names, the
     * ordinals of their initialization states, and their latencies. A name is listed even when its
     * status is null, but status and latency are added only for non-null statuses, so the name
     * list can then hold more entries than the other two. An empty map, or one holding only
     * ADAPTER_STATUS_KEY, yields three empty strings.
     */
    private HashMap<String, String> getBidderInitStatus(Map<String, AdapterStatus> extras) {

        StringBuilder builder = new StringBuilder();
        StringBuilder sbStatus = new StringBuilder();
        StringBuilder sbLatency = new StringBuilder();
        for (Iterator<String> iterator = extras.keySet().iterator(); iterator.hasNext(); ) {
            String adapterName = iterator.next();
            if (adapterName.equals(ADAPTER_STATUS_KEY)) {
                continue;
            }
            // The separator is written before every entry after the first, so a skipped key
            // never leaves a trailing separator.
            AdapterStatus adapterStatus = extras.get(adapterName);
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(adapterName);
            if (adapterStatus != null) {
                if (sbStatus.length() > 0) {
                    sbStatus.append(", ");
                    sbLatency.append(", ");
                }
                // The state is written as its enum ordinal rather than its name, so a reader of
                // this value must map numbers back by the enum's declaration order.
                sbStatus.append(adapterStatus.getInitializationState().ordinal());
                sbLatency.append(adapterStatus.getLatency());
            }
        }

        HashMap<String, String> extraMap = new HashMap<>();
        extraMap.put("bid_network_name", builder.toString());
        extraMap.put("bid_network_status", sbStatus.toString());
        extraMap.put("bid_network_latency", sbLatency.toString());

        return extraMap;
    }

    /**
     * Forwards to the init listener on whatever thread calls it; handleInitStatus reaches it on
     * the UI thread, while onNetworkInitResult calls it directly.
     */
    private void dispatchInitResult(boolean success, HashMap extras) {
        if (initAdapterListener != null) {
            initAdapterListener.onResultInit(success, extras);
        }
    }

    /**
     * The summary covers the whole status map, but success depends only on the ADAPTER_STATUS_KEY
     * entry being READY. That entry must be present, because its state is read without a null
     * check.
     */
    private void handleInitStatus(@NonNull InitializationStatus initializationStatus) {
        HashMap<String, String> extras = getBidderInitStatus(initializationStatus.getAdapterStatusMap());
        AdapterStatus adapterStatus = initializationStatus.getAdapterStatusMap().get(ADAPTER_STATUS_KEY);
        boolean isSuccess = adapterStatus.getInitializationState().equals(AdapterStatus.State.READY);

        // isSuccess and extras are computed first and captured by the lambda, so the listener on
        // the UI thread receives the values from this status report.
        mActivity.runOnUiThread(
                () -> AdMobMediationEventForwarder.this.dispatchInitResult(isSuccess, extras)
        );
    }

    @Override
    public OnInitializationCompleteListener getNetworkInitListener() {
        // Created once and reused; kind 1 makes the dispatcher take its default branch, which
        // hands the status back to this forwarder through onNetworkInitStatus.
        if (networkInitListener == null) {
            networkInitListener = new InitCompleteDispatcher(this, 1);
        }
        return networkInitListener;
    }

    @Override
    public RewardedAdLoadCallback getNetworkLoadBidListener() {
        // Failures here are reported the same way as in the plain load listener; only the success
        // path differs, attaching bid metadata from the response.
        if (networkLoadBidListener == null) {
            networkLoadBidListener = new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (loadAdapterListener != null) {
                        // The Bundle carries the SDK message and code plus a Drariria result: code
                        // 3 gives RESULT_NO_FILL, and any other code, such as 0, gives
                        // RESULT_COMMON_FAIL. The error passed alongside is always
                        // MEDIATION_ERROR.
                        Bundle extras = new Bundle();
                        extras.putString("network_desc", loadAdError.getMessage());
                        extras.putInt("network_error_code", loadAdError.getCode());
                        // 3: no fill
                        if (loadAdError.getCode() == 3) {
                            extras.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                        } else {
                            extras.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                        }
                        loadAdapterListener.onFailedLoad(DraririaError.MEDIATION_ERROR, extras);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    super.onAdLoaded(ad);
                    if (loadAdapterListener != null) {
                        HashMap<String, Object> bidMap = new HashMap<>();
                        // When the SDK reports no loaded adapter info, every ad-source field and
                        // the ad unit id fall back to an empty string. The response id is read
                        // from the response info directly in both cases. Otherwise the ad unit id
                        // is the "pubid" credential, which is null if that credential is absent.
                        AdapterResponseInfo adapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
                        Object adUnitId = adapterResponseInfo != null ? adapterResponseInfo.getCredentials().get("pubid") : "";
                        bidMap.put("bid_network_response_id", ad.getResponseInfo().getResponseId());
                        bidMap.put("bid_network_name", adapterResponseInfo != null ? adapterResponseInfo.getAdSourceName() : "");
                        bidMap.put("bid_network_id", adapterResponseInfo != null ? adapterResponseInfo.getAdSourceId() : "");
                        bidMap.put("bid_network_instance_name", adapterResponseInfo != null ? adapterResponseInfo.getAdSourceInstanceName() : "");
                        bidMap.put("bid_network_instance_id", adapterResponseInfo != null ? adapterResponseInfo.getAdSourceInstanceId() : "");
                        bidMap.put("bid_network_ad_unit_id", adUnitId);
                        // The bid path hands over the ad together with this metadata map, whereas
                        // getNetworkLoadListener's success calls onSuccessLoad with the ad alone.
                        loadAdapterListener.onSuccessBidLoad(ad, bidMap);
                    }
                }
            };
        }

        return networkLoadBidListener;
    }

    @Override
    public RewardedAdLoadCallback getNetworkLoadListener() {
        if (networkLoadListener == null) {
            networkLoadListener = new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (loadAdapterListener != null) {
                        Bundle extras = new Bundle();
                        extras.putString("network_desc", loadAdError.getMessage());
                        extras.putInt("network_error_code", loadAdError.getCode());
                        // 3: no fill
                        if (loadAdError.getCode() == 3) {
                            extras.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                        } else {
                            extras.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                        }
                        loadAdapterListener.onFailedLoad(DraririaError.MEDIATION_ERROR, extras);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    super.onAdLoaded(ad);
                    if (loadAdapterListener != null) {
                        // A plain load reports only the ad, with no response metadata.
                        loadAdapterListener.onSuccessLoad(ad);
                    }
                }
            };
        }
        return networkLoadListener;
    }

    @Override
    public OnUserEarnedRewardListener getNetworkRewardListener() {
        // A new listener is built on every call rather than cached like the load callbacks.
        return new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (showAdapterListener != null) {
                    // The wrapper reads amount and type from the SDK reward item each time they
                    // are asked for, rather than copying them when the reward arrives.
                    showAdapterListener.onRewarded(new com.fendabex.drariria.reward.RewardItem() {
                        @Override
                        public long getAmount() {
                            return rewardItem.getAmount();
                        }

                        @Override
                        public String getType() {
                            return rewardItem.getType();
                        }
                    });
                }
            }
        };
    }

    @Override
    public FullScreenContentCallback getNetworkShowListener() {
        // A new callback is built on every call, so each show request gets its own instance.
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                if (showAdapterListener != null) {
                    showAdapterListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // The Bundle is built before the listener check. Unlike load failures, it has no
                // "result" entry, only the SDK message and code.
                Bundle extras = new Bundle();
                extras.putString("network_desc", adError.getMessage());
                extras.putInt("network_error_code", adError.getCode());
                if (showAdapterListener != null) {
                    showAdapterListener.onAdShowFailed(DraririaError.MEDIATION_ERROR, extras);
                }
            }

            @Override
            public void onAdImpression() {
                // Impressions are not passed on to any Drariria listener.
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                if (showAdapterListener != null) {
                    showAdapterListener.onAdOpened();
                }
            }
        };
    }

    /**
     * Static entry point used by InitCompleteDispatcher; it runs on the SDK's callback thread and
     * reaches the listener through the UI-thread post in handleInitStatus.
     */
    public static void onNetworkInitStatus(AdMobMediationEventForwarder context, InitializationStatus initializationStatus) {
        context.handleInitStatus(initializationStatus);
    }

    /**
     * Skips handleInitStatus and its UI-thread post, so the listener runs on the caller's thread
     * with the caller's own success flag and extras.
     */
    public static void onNetworkInitResult(AdMobMediationEventForwarder context, boolean isSuccess, HashMap extra) {
        context.dispatchInitResult(isSuccess, extra);
    }
}
