/*
 * Feeds results and events into PickListViewModel as Kotlin callbacks, with each instance bound to
 * one input by its selector. The inputs are a delete event carrying a String, a list response, a
 * request error, three Map-based count updates and a refresh request.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.network.respone.picksharing.PickSharingListResponse;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PickListViewModelFunction implements Function1 {
    public final int selector;
    public final PickListViewModel model;

    public PickListViewModelFunction(PickListViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selectors 3, 4 and 5 all take a Map, so swapping them still passes the cast and only
        // changes which count handler runs. Selector 6 and any other value reach
        // onRefreshRequested with a Boolean.
        switch (this.selector) {
            case 0:
                result = PickListViewModel.onDeleteEvent(this.model, (String) value);
                return result;
            case 1:
                result = PickListViewModel.onListResponse(this.model, (PickSharingListResponse) value);
                return result;
            case 2:
                result = PickListViewModel.onRequestError(this.model, (Throwable) value);
                return result;
            case 3:
                result = PickListViewModel.onViewCountUpdate(this.model, (Map) value);
                return result;
            case 4:
                result = PickListViewModel.onCommentCountUpdate(this.model, (Map) value);
                return result;
            case 5:
                result = PickListViewModel.onLikeCountUpdate(this.model, (Map) value);
                return result;
            default:
                result = PickListViewModel.onRefreshRequested(this.model, (Boolean) value);
                return result;
        }

    }
}
