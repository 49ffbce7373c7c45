/*
 * Drives one banner request. requestAd stores the param and listener, reports REQUESTED and then
 * calls the subclass's doRequestAd. The subclass later calls adLoaded, which reports LOADED and
 * hands the view and size to the listener, or calls adError. Once destroy has cleared the
 * listener, both of these do nothing, so provider callbacks that arrive late are dropped.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.BannerMutableParam;
import com.naver.gfpsdk.internal.EventLogSender;
import com.naver.gfpsdk.internal.Slot;

/**
 * Base of banner adapters: the subclass loads its view in doRequestAd and reports it with
 * adLoaded, or a failure with adError.
 */
public abstract class GfpBannerAdAdapter extends GfpAdAdapter {
    @Nullable
    protected BannerMutableParam param;
    @Nullable
    private BannerAdapterListener listener;

    public GfpBannerAdAdapter(@NonNull Context context, @NonNull AdParam adParam, @NonNull Slot ad,
                              @NonNull EventLogSender eventReporter, @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventReporter, extraParameters);
    }

    /**
     * The listener is set before doRequestAd, because a subclass that loads synchronously calls
     * adLoaded from inside it.
     */
    public final void requestAd(@NonNull BannerMutableParam param, @NonNull BannerAdapterListener listener) {
        this.param = param;
        this.listener = listener;
        changeState(AdEvents2.REQUESTED);
        doRequestAd();
    }

    protected abstract void doRequestAd();

    @Nullable
    public abstract View getAdView();

    @Nullable
    public abstract GfpBannerAdSize getAdSize();

    protected final void adLoaded() {
        View view = getAdView();
        // With no listener, before requestAd or after destroy, the load is dropped silently.
        if (listener == null) {
            return;
        }
        // A load without a view becomes a LOAD_ERROR with sub code GFP_NO_AD_VIEW instead of a
        // LOADED event, and its stat defaults to ERROR.
        if (view == null) {
            adError(GfpError.invoke(com.naver.gfpsdk.GfpErrorType.LOAD_ERROR, "GFP_NO_AD_VIEW", "Ad view is null."));
            return;
        }
        changeState(AdEvents2.LOADED);
        listener.onAdLoaded(this, view, getAdSize());
    }

    protected final void adError(@NonNull GfpError error) {
        if (listener != null) {
            listener.onLoadError(this, error);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared after super.destroy has cleared the state listener, so neither receives further
        // events.
        listener = null;
    }
}
