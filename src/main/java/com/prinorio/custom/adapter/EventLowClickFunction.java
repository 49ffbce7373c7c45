/*
 * A Kotlin Function1 that routes a clicked View to one of three static EventViewHolder toggle
 * callbacks, each given the captured model, binding, holder and reset listener. kind 0 selects
 * toggleDetail, 1 selects toggleDetailAndConfirm, and any other value, negatives included, selects
 * toggleDetailFromDefault.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.databinding.LayoutEventLowBinding;
import com.prinorio.network.respone.HistoryModel;

import kotlin.jvm.functions.Function1;

public final class EventLowClickFunction implements Function1 {
    // Selects which holder callback is invoked
    public final int kind;
    public final LayoutEventLowBinding binding;
    public final NotificationHistoryAdapter.EventViewHolder holder;
    /**
     * Handed to each callback as given; this class does not check it for null.
     */
    public final NotificationHistoryAdapter.OnResetListener listener;
    public final HistoryModel model;

    public EventLowClickFunction(HistoryModel model, LayoutEventLowBinding binding, NotificationHistoryAdapter.EventViewHolder holder, NotificationHistoryAdapter.OnResetListener listener, int kind) {
        this.kind = kind;
        this.model = model;
        this.binding = binding;
        this.holder = holder;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to View before dispatch, so a non-View argument fails with
        // ClassCastException before any callback runs.
        switch (this.kind) {
            case 0:
                return NotificationHistoryAdapter.EventViewHolder.toggleDetail(this.model, this.binding, this.holder, this.listener, (View) obj);
            case 1:
                return NotificationHistoryAdapter.EventViewHolder.toggleDetailAndConfirm(this.model, this.binding, this.holder, this.listener, (View) obj);
            default:
                return NotificationHistoryAdapter.EventViewHolder.toggleDetailFromDefault(this.model, this.binding, this.holder, this.listener, (View) obj);
        }
    }
}
