/*
 * Supplies the fixed log text for an initialization request that finds the web view already
 * initialized, shared through INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewAlreadyInitializedLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] webViewInitialized: webView already initialized"

    companion object {
        @JvmField
        val INSTANCE = WebViewAlreadyInitializedLog()
    }
}
