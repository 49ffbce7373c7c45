/*
 * Fixed presenter log text recording that the JS bridge was added to the WebView.
 */
package com.zenrovel.pointhome.view.base

internal object JsBridgeAddedLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] JsBridgeInterface added to WebView"
}
