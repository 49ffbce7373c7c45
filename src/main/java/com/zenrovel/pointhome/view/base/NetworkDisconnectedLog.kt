/*
 * Fixed presenter log text for an HTTP error put down to a lost network.
 */
package com.zenrovel.pointhome.view.base

internal object NetworkDisconnectedLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] httpError Detect - Network disconnected"
}
