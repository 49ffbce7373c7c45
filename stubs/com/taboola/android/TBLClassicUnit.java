// Stand-in for the Taboola SDK: a unit view that stays empty; a fetch reports no content through onAdReceiveFail.
package com.taboola.android;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicUnit extends FrameLayout {
    private TBLClassicListener listener;

    TBLClassicUnit(Context context, TBLClassicListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchContent() {
        TBLClassicListener l = listener;
        if (l != null) Taboola.post(() -> l.onAdReceiveFail("No content"));
    }

    /** The web view of loaded content; none here. */
    public WebView getTblWebView() {
        return null;
    }

    public void onDestroy() {
        listener = null;
    }
}
