package com.zenvitec.buzzad.browser

import android.webkit.WebView

/** A JavaScript bridge the ad browser adds to its web view under getInterfaceName(). */
abstract class BuzzAdJavascriptInterface(val webView: WebView) {
    abstract fun getInterfaceName(): String
}
