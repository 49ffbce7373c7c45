package com.prinorio.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the web screen's progress bar with the page's load progress.
 */
public class BaseWebChromeClient extends WebChromeClient {
    private final BaseWebActivity activity;

    public BaseWebChromeClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) activity.progressBar.setProgress(newProgress);
    }
}
