/*
 * Receives AdColony interstitial and reward callbacks for one adapter and forwards them to the
 * Drariria rewarded-video listener. The adapter also calls the public on-methods directly to
 * report initialization results, validation failures and show failures. A filled request is handed
 * to the adapter's map before the loaded event is posted, so isLoaded and showVideo can find the
 * interstitial by the time the listener hears of it. Each event is dropped when the listener is
 * null. The unit id set by the adapter's showVideo is attached to the open, reward, close and
 * show-failure events.
 */
package com.fendabex.drariria.adapter.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.util.OpenLogger;

/**
 * Turns AdColony interstitial and reward callbacks into Drariria listener calls. Every listener
 * call is run through activity.runOnUiThread.
 */
public class AdColonyMediationEventForwarder extends AdColonyInterstitialListener
    implements AdColonyRewardListener {
  /**
   * Set by loadAd to the number of zone requests it sends out.
   */
  private int loadingCnt;
  private Activity activity;
  private MediationRewardedVideoAdListener listener;
  private AdColonyAdapter adapter;
  /**
   * Placement id from the most recent showVideo; it is null until the first show, and it is read
   * when a posted runnable runs rather than when the event is queued.
   */
  private String unitId;
  private boolean loadCalled;

  public AdColonyMediationEventForwarder(Activity activity,
      MediationRewardedVideoAdListener listener, AdColonyAdapter adapter) {
    this.activity = activity;
    this.listener = listener;
    this.adapter = adapter;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setLoadCalled(boolean loadCalled) {
    this.loadCalled = loadCalled;
  }

  public void setLoadingCnt(int loadingCnt) {
    this.loadingCnt = loadingCnt;
  }

  /**
   * With several zones requested, each fill stores its interstitial under its own zone id and
   * triggers its own onAdLoaded.
   */
  @Override public void onRequestFilled(AdColonyInterstitial adInterstitial) {
    adapter.putAdColonyInterstitial(adInterstitial);
    this.onAdLoaded(this.adapter);
  }

  @Override public void onRequestNotFilled(AdColonyZone zone) {
    super.onRequestNotFilled(zone);
    OpenLogger.logw("Adcolony.onRequestNotFilled not loaded");
    // The zone id goes into the message so a no-fill for one of several requested zones can be
    // told apart; a null zone yields "zone null".
    this.onAdFailedToLoad(this.adapter, DraririaError.MEDIATION_ERROR,
        "onRequestNotFilled:zone:" + (zone != null ? zone.getZoneID() : "zone null"));
  }

  @Override public void onOpened(AdColonyInterstitial ad) {

    super.onOpened(ad);
    this.onAdOpened(this.adapter);
  }

  @Override public void onClosed(AdColonyInterstitial ad) {
    super.onClosed(ad);
    this.onAdClosed(this.adapter);
  }

  /**
   * Only logged; the interstitial stays in the adapter's map, and isLoaded reports false once
   * isExpired returns true.
   */
  @Override public void onExpiring(AdColonyInterstitial ad) {
    super.onExpiring(ad);
    OpenLogger.logw("Adcolony.onExpiring");
  }

  @Override public void onReward(final AdColonyReward adColonyReward) {
    // A null or unsuccessful reward produces no listener event at all.
    if (adColonyReward == null || !adColonyReward.success()) {
      return;
    }
    // The RewardItem reads the name and amount from the AdColony reward each time it is asked,
    // rather than copying them here.
    this.onRewarded(this.adapter, new RewardItem() {
      @Override public String getType() {
        return adColonyReward.getRewardName();
      }

      @Override public long getAmount() {
        return adColonyReward.getRewardAmount();
      }
    });
  }

  public void onInitializationSucceeded(final MediationRewardedVideoAdAdapter adapter) {
    if (this.listener != null) {
      // runOnUiThread runs the call at once when already on the UI thread and otherwise queues it;
      // the null check happens on the calling thread.
      this.activity.runOnUiThread(new Runnable() {
        @Override public void run() {
          AdColonyMediationEventForwarder.this.listener.onInitializationSucceeded(adapter);
        }
      });
    }
  }

  public void onInitializationFailed(final MediationRewardedVideoAdAdapter adapter,
      final DraririaError error) {
    if (this.listener != null) {
      this.activity.runOnUiThread(new Runnable() {
        @Override public void run() {
          AdColonyMediationEventForwarder.this.listener.onInitializationFailed(adapter, error);
        }
      });
    }
  }

  /**
   * For SDK callbacks the adapter passed in is the owning AdColonyAdapter; for the adapter's own
   * calls it is whatever instance the adapter supplies.
   */
  public void onAdLoaded(final MediationRewardedVideoAdAdapter adapter) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onAdLoaded(adapter);
          }
        });
    }
  }

  public void onAdFailedToLoad(final MediationRewardedVideoAdAdapter adapter,
      final DraririaError error, final String message) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onAdFailedToLoad(adapter, error, message);
          }
        });
    }
  }

  /**
   * The opened, rewarded, closed and failed-to-show events carry unitId; the load and
   * initialization events do not.
   */
  public void onAdOpened(final MediationRewardedVideoAdAdapter adapter) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onAdOpened(unitId, adapter);
          }
        });
    }
  }

  public void onRewarded(final MediationRewardedVideoAdAdapter adapter, final RewardItem rewardItem) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onRewarded(unitId, adapter, rewardItem);
          }
        });
    }
  }

  public void onAdClosed(final MediationRewardedVideoAdAdapter adapter) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onAdClosed(unitId, adapter);
          }
        });
    }
  }

  public void onAdFailedToShow(final MediationRewardedVideoAdAdapter adapter, final DraririaError error,
      final String errorMsg) {
    if (this.listener != null) {
        this.activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            AdColonyMediationEventForwarder.this.listener.onAdFailedToShow(unitId, adapter, error, errorMsg);
          }
        });
    }
  }
}
