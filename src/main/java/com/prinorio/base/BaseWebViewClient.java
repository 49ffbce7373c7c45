/*
 * Page-load hooks for BaseWebActivity. Its progress bar becomes visible when a page starts and is
 * hidden when the page finishes.
 */
package com.prinorio.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web screen's progress bar while a page loads.
 */
public class BaseWebViewClient extends WebViewClient {
    private final BaseWebActivity activity;

    public BaseWebViewClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Skipped when the activity has no progress bar. The same guard is repeated on finish.
        if (activity.progressBar != null) activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.progressBar != null) activity.progressBar.setVisibility(View.GONE);
    }
}
