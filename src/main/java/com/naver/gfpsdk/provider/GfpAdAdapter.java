package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.internal.AdEvents2;
import com.naver.gfpsdk.internal.AdInfo2;
import com.naver.gfpsdk.internal.AdapterStateListener;
import com.naver.gfpsdk.internal.EventLogSender;
import com.naver.gfpsdk.internal.Slot;

/**
 * Base of the adapters that render one slot of an ad call response through a provider. Each
 * adapter class has the constructor (Context, AdParam, Slot, EventLogSender, Bundle) that the
 * mediation processor calls.
 */
public abstract class GfpAdAdapter {
    @NonNull
    protected final Context context;
    @NonNull
    protected final AdParam adParam;
    @NonNull
    protected final Slot ad;
    @NonNull
    protected final EventLogSender eventReporter;
    @NonNull
    protected final Bundle extraParameters;
    @Nullable
    private AdapterStateListener adapterLogListener;

    public GfpAdAdapter(@NonNull Context context, @NonNull AdParam adParam, @NonNull Slot ad,
                        @NonNull EventLogSender eventReporter, @NonNull Bundle extraParameters) {
        this.context = context;
        this.adParam = adParam;
        this.ad = ad;
        this.eventReporter = eventReporter;
        this.extraParameters = extraParameters;
    }

    @Nullable
    public AdInfo2 getAdInfo() {
        return ad.getAdInfo();
    }

    @NonNull
    public String getAdProviderName() {
        return ad.getRenderTypeCode();
    }

    public void setAdapterLogListener(@Nullable AdapterStateListener listener) {
        this.adapterLogListener = listener;
    }

    /**
     * Reports a state of this adapter, such as REQUESTED, to the strategy that runs it.
     */
    protected void changeState(@NonNull String eventName) {
        if (adapterLogListener != null) {
            adapterLogListener.onChangedAdapterState(AdEvents2.createAdapterEvent(eventName, getAdProviderName()));
        }
    }

    public void destroy() {
        adapterLogListener = null;
    }
}
