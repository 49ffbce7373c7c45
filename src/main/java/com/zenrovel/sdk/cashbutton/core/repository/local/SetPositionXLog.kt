/*
 * Builds a log line reporting the overlay button's new X position.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class SetPositionXLog(private val x: Float) : () -> String {
    override fun invoke(): String = "OverlayButton: setPositionX $x"
}
