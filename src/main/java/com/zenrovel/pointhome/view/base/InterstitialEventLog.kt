/*
 * When invoked, formats a presenter log line that embeds the Interstitial event's string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialEventLog(private val interstitial: Event.Interstitial) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] handleInterstitialEvent called with event: $interstitial"
}
