/*
 * Each loadAd tears down the previous mediator and its views, clears the state logs, then starts a
 * new BannerAdMediator over a set built from the providers' banner adapters. The package-private
 * notify methods forward to the AdEventListener when one is set and do nothing otherwise.
 * addStateLog stores events that getResponseInfo replays into a fresh GfpResponseInfo. Because the
 * logs and the mediator are reset on every load, the response info describes only the latest
 * request.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.BannerMutableParam;
import com.naver.gfpsdk.internal.ResolvedAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A view that loads a banner of an ad unit through the banner adapters of the registered
 * providers and shows it. What happens is reported to the AdEventListener.
 */
public class GfpBannerAdViewBase extends LinearLayout implements GfpAd {
    private static final String LOG_TAG = "GfpBannerAdView";

    @NonNull
    protected final AdParam adParam;
    @Nullable
    protected AdEventListener adListener;
    @Nullable
    private BannerAdMediator adMediator;
    @Nullable
    private GfpBannerAdSize adSize;
    /**
     * Zero until it is set; this class only stores and returns it.
     */
    private long timeoutMillis;
    /**
     * Events of the current request only: loadAd clears them, and destroy leaves them in place.
     */
    private final List<AdEvents2.BaseEvent> stateLogs = new ArrayList<>();

    public GfpBannerAdViewBase(@NonNull Context context, @NonNull AdParam adParam) {
        super(context);
        this.adParam = adParam;
    }

    public void setAdListener(@Nullable AdEventListener adListener) {
        this.adListener = adListener;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Starts a new request; a request still running is cancelled first.
     */
    public void loadAd() {
        // The old mediator and views are reset first, then the logs are cleared, so
        // getResponseInfo starts empty for this request.
        destroy();
        stateLogs.clear();
        adMediator = new BannerAdMediator(getContext(), adParam, this);
        // The HashSet drops duplicate adapters, and its iteration order does not follow the order
        // of the provider list.
        adMediator.startMediation(
                new HashSet<>(ResolvedAd.INSTANCE.getProviders().bannerAdapters()),
                new BannerMutableParam(GfpSdk.getSdkProperties().getClickHandler())
        );
    }

    public void destroy() {
        // A second call only removes views, because the mediator is already null.
        if (adMediator != null) {
            adMediator.reset();
            adMediator = null;
        }
        removeAllViews();
    }

    @Nullable
    public GfpBannerAdSize getAdSize() {
        return adSize;
    }

    void setAdSize(@Nullable GfpBannerAdSize adSize) {
        this.adSize = adSize;
    }

    @NonNull
    public GfpResponseInfo getResponseInfo() {
        // Builds a new object on every call, filled with the logged events in the order they were
        // added.
        GfpResponseInfo responseInfo = new GfpResponseInfo();
        for (AdEvents2.BaseEvent event : stateLogs) {
            responseInfo.addEvent(event);
        }
        return responseInfo;
    }

    void addStateLog(@NonNull AdEvents2.BaseEvent event) {
        stateLogs.add(event);
    }

    void notifyAdFailed(@NonNull GfpError error) {
        // Without a listener the event is dropped; notifyAdFailed and notifyAdError both end in
        // onError.
        if (adListener != null) {
            adListener.onError(this, error);
        }
    }

    void notifyAdError(@NonNull GfpError error) {
        if (adListener != null) {
            adListener.onError(this, error);
        }
    }

    void notifyAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
    }

    void notifyAdImpression() {
        if (adListener != null) {
            adListener.onAdImpression(this);
        }
    }

    void notifyAdMetaChanged(@NonNull Map<String, String> meta) {
        if (adListener != null) {
            adListener.onAdMetaChanged(this, meta);
        }
    }

    void notifyAdMuted() {
        if (adListener != null) {
            adListener.onAdMuted(this);
        }
    }

    void notifyAdSizeChanged(@Nullable GfpBannerAdSize adSize) {
        // The size is stored before the listener runs, so getAdSize called inside onAdSizeChanged
        // returns the new size.
        this.adSize = adSize;
        if (adListener != null) {
            adListener.onAdSizeChanged(this);
        }
    }

    void notifySuccessToLogEvent(String uri) {
        // Only logs the result; the listener is not told.
        NasLogger.d(LOG_TAG, "Sent event log: %s", uri);
    }

    void notifyFailedToLogEvent(String uri, String message) {
        NasLogger.w(LOG_TAG, "Failed to send event log: %s, %s", uri, message);
    }
}
