/*
 * When invoked, formats a presenter log line with the given UI-init state string.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewStateUiInitLog(private val state: String) : () -> String {
	override fun invoke(): String =
		"[BasePointHomePresenter] webViewStateUIInit called with state=$state"
}
