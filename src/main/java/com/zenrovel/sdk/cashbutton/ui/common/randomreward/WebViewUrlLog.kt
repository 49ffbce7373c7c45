/*
 * When invoked, builds a log message holding the given WebView's current URL, or "null" without a
 * view.
 */
package com.zenrovel.sdk.cashbutton.ui.common.randomreward

import android.webkit.WebView

internal class WebViewUrlLog(private val view: WebView?) : () -> String {
    override fun invoke(): String {
        return "RandomReward#ViewActivity -> RandomRewardWebClient -> shouldOverrideUrlLoading : ${this.view?.url}"
    }
}
