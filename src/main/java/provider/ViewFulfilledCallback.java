/*
 * Reacts when a view observer reports fulfilment. It passes the stored entry list, the m manager
 * and both observer entries to a static handler on m. Kind 0 selects m.b and any other kind
 * selects m.a.
 */
package provider;

import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;
import com.naver.gfpsdk.internal.provider.m;
import com.naver.gfpsdk.internal.provider.r2;

import java.util.List;

public final class ViewFulfilledCallback implements ViewObserverCallback {
    public final int kind;
    public final List entries;
    public final m manager;

    public ViewFulfilledCallback(List entries, m manager, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.manager = manager;
    }

    @Override
    public final void onFulfilled(ViewObserverEntry entry, ViewObserverEntry otherEntry) {
        int kind = this.kind;
        // Both entries are cast to r2, so this callback accepts only observers that report r2
        // entries; any other type throws ClassCastException.
        r2 observed = (r2) entry;
        r2 otherObserved = (r2) otherEntry;
        switch (kind) {
            case 0:
                m.b(this.entries, this.manager, observed, otherObserved);
                return;
            default:
                m.a(this.entries, this.manager, observed, otherObserved);
                return;
        }
    }
}
