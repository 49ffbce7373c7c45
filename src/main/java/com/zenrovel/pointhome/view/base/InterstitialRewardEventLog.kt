/*
 * When invoked, formats a presenter log line that embeds the InterstitialReward event's string
 * form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialRewardEventLog(private val reward: Event.InterstitialReward) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] handleInterstitialRewardEvent called with event: $reward"
}
