/*
 * Abstract base for rewarded ad adapters. It declares nothing beyond a constructor, which forwards
 * the context, ad parameters, slot, event log sender and extra bundle to GfpAdAdapter.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.internal.EventLogSender;
import com.naver.gfpsdk.internal.Slot;

/**
 * Base of the adapters of rewarded ads.
 */
public abstract class GfpRewardedAdAdapter extends GfpAdAdapter {
    public GfpRewardedAdAdapter(@NonNull Context context, @NonNull AdParam adParam, @NonNull Slot ad,
            @NonNull EventLogSender eventReporter, @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventReporter, extraParameters);
    }
}
