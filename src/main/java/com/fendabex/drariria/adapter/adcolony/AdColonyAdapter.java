/*
 * Connects the Drariria rewarded-video mediation interface to the AdColony SDK. initialize must
 * run first. It builds the event forwarder that every other method uses, configures AdColony with
 * the app id and zone ids from the server bundle, and installs the forwarder as the reward
 * listener. loadAd sends one interstitial request per zone. The forwarder hands each filled
 * interstitial back through putAdColonyInterstitial into a map keyed by zone id. isLoaded and
 * showVideo look up that map by the zone_id server parameter, and showVideo removes the entry, so
 * each loaded interstitial is shown at most once.
 */
package com.fendabex.drariria.adapter.adcolony;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;
import com.fendabex.drariria.util.OpenLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drariria rewarded-video adapter for AdColony. Loaded interstitials are kept per zone id until
 * they are shown.
 */
public class AdColonyAdapter implements MediationRewardedVideoAdAdapter {

  /**
   * Holds at most one interstitial per zone id; a newer fill for the same zone replaces the older
   * one, and showVideo removes the entry it shows.
   */
  private final Map<String, AdColonyInterstitial> adColonyInterstitialMap = new HashMap<>();
  private static final String APP_ID = "app_id";
  private static final String ZONE_IDS = "zone_ids";
  private static final String ZONE_ID = "zone_id";
  private static final String DELIMITER = ";";
  /**
   * Stays false whenever initialize returns early because app_id or zone_ids is missing.
   */
  private boolean initialized;
  /**
   * Supplied by setGuidForUserId and applied as the AdColony user id just before each show,
   * replacing the media value set in initialize.
   */
  private String guidForUserId;
  private Activity activity;
  private AdColonyMediationEventForwarder forwarder;
  private final String[] dangerousPermissions = { "android.permission.WRITE_EXTERNAL_STORAGE"};

  public AdColonyAdapter() {

  }

  @Override public void initialize(Activity activity, String media,
      MediationRewardedVideoAdListener listener, Bundle serverParameters) {
    this.activity = activity;
    // The forwarder is created before validation so that configuration failures are also reported
    // through it on the UI thread.
    this.forwarder = new AdColonyMediationEventForwarder(activity, listener, this);
    String appId = serverParameters.getString(APP_ID);
    if (TextUtils.isEmpty(appId)) {
      forwarder.onInitializationFailed(this, DraririaError.SERVER_SETTING_ERROR);
      return;
    }
    String zoneIds = serverParameters.getString(ZONE_IDS);
    if (TextUtils.isEmpty(zoneIds)) {
      forwarder.onInitializationFailed(this, DraririaError.SERVER_SETTING_ERROR);
      return;
    }
    // A limit of -1 keeps empty pieces, so "a;b;" gives three entries, the last one empty; unlike
    // in loadAd, these entries are passed to configure unfiltered.
    String[] zoneIdList = zoneIds.split(DELIMITER, -1);

    AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
    if (!TextUtils.isEmpty(media)) {
      adColonyAppOptions.setUserID(media);
    }

    AdColony.configure(activity, adColonyAppOptions, appId, zoneIdList);
    // Rewards arrive through this global SDK listener rather than per request, so the same
    // forwarder that handles load callbacks also receives rewards.
    AdColony.setRewardListener(forwarder);
    initialized = true;
    forwarder.onInitializationSucceeded(this);
  }

  @Override public void loadAd(Bundle serverParameters) {
    String zoneIds = serverParameters.getString(ZONE_IDS);
    String[] zoneIdList;
    // zone_ids takes precedence; zone_id is read only when zone_ids is absent or empty.
    if(!TextUtils.isEmpty(zoneIds)) {
      List<String> ids = new ArrayList<>();
      for (String id : zoneIds.split(DELIMITER, -1)) {
        if (!TextUtils.isEmpty(id)) ids.add(id);
      }
      zoneIdList = ids.toArray(new String[0]);
    }else {
      String zoneId = serverParameters.getString(ZONE_ID);
      if(!TextUtils.isEmpty(zoneId)) zoneIdList = new String[]{zoneId};
      else zoneIdList = null;
    }
    // A zone_ids value made only of separators, such as ";;", filters down to an empty array and
    // is reported as a load failure, just like a missing id.
    if (zoneIdList != null && zoneIdList.length != 0) {
      // The loading count equals the number of requests sent, so "a;;b" counts 2; empty ids are
      // skipped.
      forwarder.setLoadingCnt(zoneIdList.length);
      forwarder.setLoadCalled(true);
      for (String id : zoneIdList) {
        // Each request answers asynchronously on the forwarder, which stores fills in the map and
        // reports each fill or no-fill separately.
        AdColony.requestInterstitial(id, forwarder);
      }
    } else {
      forwarder.onAdFailedToLoad(this, DraririaError.SERVER_SETTING_ERROR,
          "Adcolony serverParameters zone Id List Empty");
    }
  }

  @Override public void showVideo(String placementId, Bundle serverParameters) {
    // Stored on the forwarder so the open, reward, close and show-failure events report this
    // placement.
    forwarder.setUnitId(placementId);
    // Uses whatever guid was last set, which is null if setGuidForUserId was never called.
    AdColony.setAppOptions(AdColony.getAppOptions()
        .setUserID(guidForUserId));
    String zoneId = serverParameters.getString(ZONE_ID);
    if (adColonyInterstitialMap.containsKey(zoneId)) {
      // The entry is removed before show is called, so even a failed show discards the
      // interstitial and a new load is needed.
      AdColonyInterstitial adColonyInterstitial = adColonyInterstitialMap.remove(zoneId);
      if (!adColonyInterstitial.show()) {
        OpenLogger.logw("Adcolony.showVideo show fail");
        forwarder.onAdFailedToShow(this, DraririaError.MEDIATION_ERROR, "show fail");
      }
    } else {
      OpenLogger.logw("Adcolony.showVideo no containsKey");
      forwarder.onAdFailedToShow(this, DraririaError.MEDIATION_ERROR,"zoneId invalid");
    }
  }

  @Override public String getName() {
    return "adcolony";
  }

  @Override
  public String getVersionName() {
    return "4.3.0.1";
  }

  @Override public void onPause() {

  }

  @Override public void onResume() {

  }

  @Override public void onDestroy() {

  }

  @Override public boolean isInitialized() {
    return initialized;
  }

  @Override public String[] getRequiredPermissions() {
    return dangerousPermissions;
  }

  @Override public boolean isLoaded(String placementId, Bundle serverParameters) {
    // Requires both a stored interstitial for the zone_id parameter and that it has not expired;
    // an expired one stays in the map until it is replaced or shown.
    return adColonyInterstitialMap.containsKey(serverParameters.getString(ZONE_ID)) && !adColonyInterstitialMap.get(serverParameters.getString(ZONE_ID)).isExpired();
  }

  @Override public void setGuidForUserId(String guid) {
    this.guidForUserId = guid;
  }

  public void putAdColonyInterstitial(AdColonyInterstitial interstitial) {
    adColonyInterstitialMap.put(interstitial.getZoneID(), interstitial);
  }
}
