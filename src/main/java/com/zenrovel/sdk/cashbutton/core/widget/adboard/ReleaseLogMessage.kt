/*
 * Supplies a fixed text for the release-failure log.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object ReleaseLogMessage : () -> String {
    override fun invoke(): String = "release::recursiveRecycle"
}
