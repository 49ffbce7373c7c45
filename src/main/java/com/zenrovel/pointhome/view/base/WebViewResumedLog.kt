/*
 * Fixed presenter log text marking a call to webViewResumed.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewResumedLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] -> webViewResumed()"
}
