/*
 * Fixed presenter log text noting that the WebView was attached to binding.root.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewAddedToBindingLog : () -> String {
	override fun invoke(): String =
		"[BasePointHomePresenter] webView added to binding.root"
}
