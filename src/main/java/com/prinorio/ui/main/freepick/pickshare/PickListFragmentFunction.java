/*
 * Routes values observed by PickListFragment to the matching static handler, so each observed
 * stream gets its own instance with a fixed selector. invoke returns whatever the handler returns.
 */
package com.prinorio.ui.main.freepick.pickshare;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickListFragmentFunction implements Function1 {
    public final int selector;
    public final PickListFragment fragment;

    public PickListFragmentFunction(PickListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selectors 0, 1, 4, 5 and the default take a Boolean. Selectors 2 and 3 take an
        // ArrayList, 6 a String for showToast, and 7 a List. Because the default catches 8 and
        // every unlisted value, a wrong selector ends in onLoadingMarginChanged or in a
        // ClassCastException.
        switch (this.selector) {
            case 0:
                result = PickListFragment.onEndGameSelected(this.fragment, (Boolean) value);
                return result;
            case 1:
                result = PickListFragment.onRefreshChanged(this.fragment, (Boolean) value);
                return result;
            case 2:
                result = PickListFragment.onItemsLoaded(this.fragment, (ArrayList) value);
                return result;
            case 3:
                result = PickListFragment.onPickItemsUpdated(this.fragment, (ArrayList) value);
                return result;
            case 4:
                result = PickListFragment.onPagingEnableChanged(this.fragment, (Boolean) value);
                return result;
            case 5:
                result = PickListFragment.onTopScrollChanged(this.fragment, (Boolean) value);
                return result;
            case 6:
                result = PickListFragment.showToast(this.fragment, (String) value);
                return result;
            case 7:
                result = PickListFragment.onWeekListChanged(this.fragment, (List) value);
                return result;
            default:
                result = PickListFragment.onLoadingMarginChanged(this.fragment, (Boolean) value);
                return result;
        }

    }
}
