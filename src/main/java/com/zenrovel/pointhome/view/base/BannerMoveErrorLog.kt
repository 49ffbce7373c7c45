/*
 * When invoked, builds a presenter log line that names the banner-move exception.
 */
package com.zenrovel.pointhome.view.base


internal class BannerMoveErrorLog(
	private val exception: java.lang.Exception
) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] handleBannerMove Exception: $exception"
}
