/*
 * When invoked, formats a presenter log line with the URL carried by an InWebBrowser event.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InWebBrowserLog(private val browser: Event.InWebBrowser) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] handleInWebBrowser called with url: ${browser.url}"
}
