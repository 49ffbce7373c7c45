/*
 * Supplies the fixed A-2 forced-show trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayButtonShowForce private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayButtonShowForce() }
    }

    override fun invoke(): String = "A-2 'overlayButton?.show(forceShow = true)'"
}
