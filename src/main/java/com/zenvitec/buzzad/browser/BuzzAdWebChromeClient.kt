/*
 * Sends web page console messages to BuzzLog at debug level; returning true marks each one as
 * handled.
 */
package com.zenvitec.buzzad.browser

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.zenvitec.lib.BuzzLog

open class BuzzAdWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        BuzzLog.d("BuzzAdWebChromeClient", consoleMessage.message())
        return true
    }
}
