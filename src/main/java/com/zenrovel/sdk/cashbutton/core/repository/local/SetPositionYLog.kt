/*
 * Builds a log line reporting the overlay button's new Y position.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class SetPositionYLog(private val y: Float) : () -> String {
    override fun invoke(): String = "OverlayButton: setPositionY $y"
}
