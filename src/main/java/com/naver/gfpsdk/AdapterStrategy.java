/*
 * Base for wrapping one GfpAdAdapter: it owns the adapter for its lifetime, and requestAd records
 * the listener that subclasses forward adapter events to.
 */
package com.naver.gfpsdk;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.AdapterStateListener;
import com.naver.gfpsdk.provider.GfpAdAdapter;

abstract class AdapterStrategy<T extends GfpAdAdapter> implements AdapterStateListener {

    @NonNull
    protected final T adapter;
    /**
     * Null until requestAd runs, which is why subclasses check it before each forward.
     */
    protected AdapterProcessorListener adapterProcessorListener;

    public AdapterStrategy(@NonNull T adapter) {
        this.adapter = adapter;
    }

    @CallSuper
    public void destroyAdapter() {
        adapter.destroy();
    }

    public final String getAdProviderName() {
        return adapter.getAdProviderName();
    }

    public final GfpAdAdapter getAdapter() {
        return adapter;
    }

    @CallSuper
    public void requestAd(@NonNull AdapterProcessorListener listener) {
        // Subclasses call super first, so the listener and the adapter's log listener are set
        // before the adapter starts and reports events.
        this.adapterProcessorListener = listener;
        adapter.setAdapterLogListener(this);
    }
}
