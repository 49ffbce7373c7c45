/*
 * Supplies debug text for a banner load event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class BannerLoadEventLog(private val event: Event.BannerLoad) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleLoadBannerEvent called with event: $event"
}
