package com.zenrovel.pointhome.builder

/**
 * Events the widget's page sends to the host, and the widget's close.
 */
interface WidgetEventListener {
    fun onWidgetEvent(payload: String)
    fun onClosed()
}
