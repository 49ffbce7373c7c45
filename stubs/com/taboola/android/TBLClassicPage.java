// Stand-in for the Taboola SDK: a page of classic units.
package com.taboola.android;

import android.content.Context;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {
    public TBLClassicPage setPublisher(String publisher) {
        return this;
    }

    public TBLClassicPage setTargetType(String targetType) {
        return this;
    }

    /**
     * Taboola uses placement, mode and type; here they're ignored.
     */
    public TBLClassicUnit build(Context context, String placement, String mode, int placementType, TBLClassicListener listener) {
        return new TBLClassicUnit(context, listener);
    }
}
