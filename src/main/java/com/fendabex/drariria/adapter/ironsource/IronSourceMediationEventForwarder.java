/*
 * Translates ironSource initialization and rewarded-video callbacks into the mediation layer's
 * adapter listeners. Each network listener is built lazily and cached in an inherited field, so
 * repeated getters return the same object the SDK was given. Show events go to showAdapterListener
 * and load events to loadAdapterListener, each behind a null check, so a callback that arrives
 * before its listener is set is dropped. An isVideoOpened flag, true between open and close, turns
 * a ready event that arrives during playback into a load failure.
 */
package com.fendabex.drariria.adapter.ironsource;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;
import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.mediation.AbsMediationEventForwarder;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.util.OpenLogger;

public class IronSourceMediationEventForwarder extends AbsMediationEventForwarder<InitializationListener, Void, Void, RewardedVideoManualListener> {

    /**
     * True from the SDK's opened callback until its closed callback; read only by
     * onRewardedVideoAdReady.
     */
    private boolean isVideoOpened = false;

    public IronSourceMediationEventForwarder(Activity activity) {
        super(activity);
    }

    @Override
    public InitializationListener getNetworkInitListener() {
        if (networkInitListener == null) {
            networkInitListener = new InitializationListener() {
                @Override
                public void onInitializationComplete() {
                    // This listener reports only success; there is no failure path here.
                    initAdapterListener.onResultInit(true);
                }
            };
        }

        return networkInitListener;
    }

    @Override
    public RewardedVideoManualListener getNetworkRewardListener() {
        if (networkRewardListener == null) {
            networkRewardListener = new RewardedVideoManualListener() {
                /**
                 * Invoked when the RewardedVideo ad view has opened.
                 */
                @Override
                public void onRewardedVideoAdOpened() {
                    // The flag is set before notifying, so a ready callback during playback is
                    // reported as a load failure.
                    isVideoOpened = true;
                    if (showAdapterListener != null) {
                        showAdapterListener.onAdOpened();
                    }
                }

                /**
                 * Invoked when the RewardedVideo ad view is about to be closed.
                 */
                @Override
                public void onRewardedVideoAdClosed() {
                    // Clearing the flag lets later ready callbacks report success again.
                    isVideoOpened = false;
                    if (showAdapterListener != null) {
                        showAdapterListener.onAdClosed();
                    }
                }

                /**
                 * Invoked when there is a change in the ad availability status.
                 * @param available - whether rewarded videos are available.
                 */
                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                }

                /**
                 * Invoked when the video ad starts playing.
                 */
                @Override
                public void onRewardedVideoAdStarted() {

                }

                /**
                 * Invoked when the video ad finishes playing.
                 */
                @Override
                public void onRewardedVideoAdEnded() {

                }

                /**
                 * Invoked when the user completed the video and should be rewarded.
                 *
                 * @param placement - the Placement the user completed a video from.
                 */
                @Override
                public void onRewardedVideoAdRewarded(final Placement placement) {
                    if (showAdapterListener != null) {
                        // The reward item reads the name and amount from the completed placement
                        // each time it is asked, so the receiver sees that placement's reward
                        // values.
                        showAdapterListener.onRewarded(new RewardItem() {
                            @Override
                            public String getType() {
                                return placement.getRewardName();
                            }

                            @Override
                            public long getAmount() {
                                return placement.getRewardAmount();
                            }
                        });
                    }
                }

                /**
                 * Invoked when RewardedVideo call to show a rewarded video has failed
                 * IronSourceError contains the reason for the failure.
                 */

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError error) {
                    // The log merges the network message and code into one description; the bundle
                    // keeps them apart as network_desc and network_error_code.
                    OpenLogger.logw("Ironsource.onRewardedVideoAdShowFailed : " + DraririaDescription.getNetworkDescription(error.getErrorMessage(), String.valueOf(error.getErrorCode())));

                    Bundle bundle = new Bundle();
                    bundle.putString("network_desc", error.getErrorMessage());
                    bundle.putInt("network_error_code", error.getErrorCode());

                    if (showAdapterListener != null) {
                        // Show failures are reported as a mediation error, with the SDK's details
                        // only in the bundle.
                        showAdapterListener.onAdShowFailed(DraririaError.MEDIATION_ERROR, bundle);
                    }
                }

                /**
                 * Invoked when the video ad was clicked.
                 *
                 * @param placement - the Placement the user clicked in.
                 */
                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                    if (showAdapterListener != null) {
                        showAdapterListener.onAdClick();
                    }
                }

                /**
                 * Invoked when the video is ready to be played
                 */
                @Override
                public void onRewardedVideoAdReady() {

                    OpenLogger.logw("Ironsource.onRewardedVideoAdReady");

                    // A ready event with no load listener set is logged and otherwise dropped.
                    if (loadAdapterListener != null) {
                        // while a video is already open, report a load failure instead
                        if (!isVideoOpened) {
                            loadAdapterListener.onSuccessLoad();
                        } else {
                            Bundle bundle = new Bundle();
                            // A ready event during playback is reported as a common failure with
                            // an ironSource load-failed description, not as a success.
                            bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                            bundle.putString("desc", DraririaDescription.IRONSOURCE_LOAD_FAILED);
                            loadAdapterListener.onFailedLoad(DraririaError.MEDIATION_ERROR, bundle);
                        }
                    }
                }

                @Override
                public void onRewardedVideoAdLoadFailed(IronSourceError error) {
                    if (loadAdapterListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("network_desc", error.getErrorMessage());
                        bundle.putInt("network_error_code", error.getErrorCode());
                        // Error code 1058 is classed as no fill and every other code as a common
                        // failure, both under the mediation error; for example code 1058 puts
                        // RESULT_NO_FILL in result.
                        if (error.getErrorCode() == 1058) {
                            bundle.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                        } else {
                            bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                        }
                        loadAdapterListener.onFailedLoad(DraririaError.MEDIATION_ERROR, bundle);
                    }
                }

            };
        }

        return networkRewardListener;
    }
}
