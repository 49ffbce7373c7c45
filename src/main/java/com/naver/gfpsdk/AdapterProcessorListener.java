/*
 * Callbacks through which an AdapterStrategy reports its adapter's events and load outcome to its
 * owner. AdMediator implements them, turning onFailedToLoad into a move to the next ad and
 * onSuccessToLoad into the end of mediation.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.AdEvents2;

import java.util.Map;

interface AdapterProcessorListener {

    void onExpandableAdEvent(@NonNull ExpandableAdEvent expandableAdEvent);

    void onAdMuted();

    void onAdClicked();

    void onAdImpression();

    void onAdError(@NonNull GfpError error);

    void onAdMetaChanged(@NonNull Map<String, String> meta);

    void onAdSizeChanged(@NonNull GfpBannerAdSize adSize);

    void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event);

    void onFailedToLoad(@NonNull GfpError error);

    void onSuccessToLoad(@NonNull GfpAd gfpAd);
}
