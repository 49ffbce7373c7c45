/*
 * Builds a handleBannerMove log line that embeds the held BannerMove event's string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerMoveLog(
    private val event: Event.BannerMove,
) : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] handleBannerMove called with event: $event"
}
