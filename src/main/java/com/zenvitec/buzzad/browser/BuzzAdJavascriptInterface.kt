package com.zenvitec.buzzad.browser

import android.webkit.WebView

/** A JavaScript bridge the ad browser adds to its web view under [name]. */
abstract class BuzzAdJavascriptInterface(val webView: WebView) {
    open val name: String
        get() = "BuzzAd"
}
