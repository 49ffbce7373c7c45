/*
 * A Kotlin Function1 that passes the clicked View, together with the HistoryModel and
 * LayoutEventLowBinding captured at construction, to one of two static EventViewHolder callbacks.
 * kind 0 selects onPublicUrlClick and every other value selects onPrivateMsgClick, and the
 * callback's return value is handed back unchanged.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.databinding.LayoutEventLowBinding;
import com.prinorio.network.respone.HistoryModel;

import kotlin.jvm.functions.Function1;

public final class EventLowBindFunction implements Function1 {
    // Selects which holder callback is invoked
    public final int kind;
    public final LayoutEventLowBinding binding;
    public final HistoryModel model;

    public EventLowBindFunction(HistoryModel model, LayoutEventLowBinding binding, int kind) {
        this.kind = kind;
        this.model = model;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to View, so invoking this with a non-View argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return NotificationHistoryAdapter.EventViewHolder.onPublicUrlClick(this.model, this.binding, (View) obj);
            default:
                return NotificationHistoryAdapter.EventViewHolder.onPrivateMsgClick(this.model, this.binding, (View) obj);
        }
    }
}
