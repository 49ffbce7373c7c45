/*
 * Supplies debug text for any event received by nativeEventObserve, including its string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeEventReceivedLog(private val event: Event) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] -> nativeEventObserve() received event: $event"
}
