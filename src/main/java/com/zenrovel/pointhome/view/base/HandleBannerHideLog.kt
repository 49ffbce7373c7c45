/*
 * Builds a handleBannerHide log line that embeds the held BannerHide event's string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerHideLog(
    private val event: Event.BannerHide,
) : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] handleBannerHide called with event: $event"
}
