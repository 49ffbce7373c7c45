package com.zenrovel.pointhome.view.base

import com.applovin.impl.sdk.x_2

/**
 * The message text is assembled only when invoke runs, not at construction.
 */
internal class BannerMoveErrorLog(
	private val exception: java.lang.Exception
) : () -> String {

	override fun invoke(): String =
		x_2.l(exception, StringBuilder("[BasePointHomePresenter] handleBannerMove Exception: "))
}
