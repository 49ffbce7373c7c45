/*
 * When invoked, formats a presenter log line with the received HTTP error code.
 */
package com.zenrovel.pointhome.view.base

internal class HttpErrorLog(private val errorCode: Int) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] httpError received: $errorCode"
}
