/*
 * Fixed presenter log text recording that the expire event was handled.
 */
package com.zenrovel.pointhome.view.base

internal object ExpireEventLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] handleExpireEvent called"
}
