/*
 * Fixed presenter log text marking the WebView state as done.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewStateDoneLog : () -> String {
	override fun invoke(): String =
		"[BasePointHomePresenter] WebViewState Done"
}
