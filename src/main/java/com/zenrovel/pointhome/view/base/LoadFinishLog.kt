/*
 * When invoked, formats a presenter log line with the URL that finished loading.
 */
package com.zenrovel.pointhome.view.base

internal class LoadFinishLog(private val url: String) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] loadFinish: $url"

}
