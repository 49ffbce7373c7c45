// Stand-in for the Taboola SDK: a web page integration (nothing is injected).
package com.taboola.android;

import android.webkit.WebView;

import com.taboola.android.listeners.TBLWebListener;

public class TBLWebPage {
    public TBLWebPage build(WebView webView, TBLWebListener listener) {
        return this;
    }
}
