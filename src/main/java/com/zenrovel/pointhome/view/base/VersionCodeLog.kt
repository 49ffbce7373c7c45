/*
 * Fixed presenter log text for an HTTP error seen on VERSION_CODES.N or higher.
 */
package com.zenrovel.pointhome.view.base

internal object VersionCodeLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] httpError Detect But VERSION_CODES.N or higher"
}
