/*
 * Fixed presenter log text marking the start of WebView creation.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewCreatingLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] webViewInitialized: creating webView"
}
