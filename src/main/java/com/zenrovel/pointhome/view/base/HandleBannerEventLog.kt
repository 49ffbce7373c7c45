/*
 * Builds a handleBannerEvent log line that embeds the held BannerOpen event's string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerEventLog(
    private val event: Event.BannerOpen,
) : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] handleBannerEvent called with event: $event"
}
