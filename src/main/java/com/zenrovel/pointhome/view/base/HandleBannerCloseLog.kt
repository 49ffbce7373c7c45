/*
 * Builds a handleBannerClose log line that embeds the held BannerClose event's string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerCloseLog(
    private val event: Event.BannerClose,
) : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] handleBannerClose called with event: $event"
}
