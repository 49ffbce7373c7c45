package com.zenrovel.pointhome.view.base

/**
 * This is a fixed message and holds no network state of its own.
 */
internal object NetworkConnectedLog : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] httpError Detect But Network is connected"
}
