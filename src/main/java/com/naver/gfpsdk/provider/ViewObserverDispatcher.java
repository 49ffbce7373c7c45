/*
 * Adapts the ViewObserverCallback interface to a GfpAdAdapter. When an observer is fulfilled, this
 * class forwards both entries to one of four adapter handlers, chosen by the number fixed at
 * construction. One adapter can therefore own several observers, each created with its own number,
 * and receive a separate callback from each without any state being shared between them.
 */
package com.naver.gfpsdk.provider;

import com.naver.ads.visibility.DefaultViewObserverEntry;
import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;

public final class ViewObserverDispatcher implements ViewObserverCallback {
    /** Selects which adapter handler receives the fulfilled entries. */
    public final int callbackType;
    /**
     * The adapter that receives every fulfilled callback; it is set once in the constructor and
     * never changes afterwards.
     */
    public final GfpAdAdapter adapter;

    public ViewObserverDispatcher(GfpAdAdapter adapter, int i) {
        this.callbackType = i;
        this.adapter = adapter;
    }

    @Override // com.naver.ads.visibility.ViewObserverCallback
    public final void onFulfilled(ViewObserverEntry viewObserverEntry, ViewObserverEntry viewObserverEntry2) {
        // Both entries are passed on in the order they arrived. Each is cast to
        // DefaultViewObserverEntry, so any other ViewObserverEntry implementation throws
        // ClassCastException here rather than inside the handler.
        switch (this.callbackType) {
            case 0:
                this.adapter.handleFirstObserverFulfilled((DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
                return;
            case 1:
                this.adapter.handleSecondObserverFulfilled((DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
                return;
            case 2:
                this.adapter.handleThirdObserverFulfilled((DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
                return;
            // Any number other than 0, 1 or 2, including negative ones, goes to the fourth
            // handler, so a mistyped callbackType will not raise an error.
            default:
                this.adapter.handleFourthObserverFulfilled((DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
                return;
        }
    }
}
