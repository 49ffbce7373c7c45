/*
 * Supplies the fixed A-1 trace message through a lazily created shared instance.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogOverlayButtonInitCheck private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogOverlayButtonInitCheck() }
    }

    override fun invoke(): String = "A-1 'overlayButton?.isInitialized'"
}
