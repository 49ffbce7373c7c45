/*
 * Holds at most one AdapterStrategy at a time for AdMediator and forwards requests to it; each
 * method is a no-op or returns null while no strategy is set. Replacing or clearing the strategy
 * destroys the previous adapter first, so a strategy must be set before requestAd has any effect.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.gfpsdk.provider.GfpAdAdapter;

final class AdapterProcessor {

    @VisibleForTesting
    public AdapterStrategy<? extends GfpAdAdapter> strategy;
    public final AdapterProcessorListener listener;

    public AdapterProcessor(@NonNull AdapterProcessorListener listener) {
        this.listener = listener;
    }

    public void setStrategy(@NonNull AdapterStrategy<? extends GfpAdAdapter> strategy) {
        if (this.strategy != null) {
            this.strategy.destroyAdapter();
        }
        this.strategy = strategy;
    }

    @Nullable
    public String getAdProviderName() {
        if (strategy != null) {
            return strategy.getAdProviderName();
        }
        return null;
    }

    @Nullable
    public GfpAdAdapter getAdapter() {
        if (strategy != null) {
            return strategy.getAdapter();
        }
        return null;
    }

    public void requestAd() {
        if (strategy != null) {
            strategy.requestAd(listener);
        }
    }

    public void clearStrategy() {
        if (strategy != null) {
            strategy.destroyAdapter();
        }
        // Nulled after destroying, so a repeated clearStrategy call does not destroy the same
        // adapter twice.
        strategy = null;
    }
}
