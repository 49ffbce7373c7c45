/*
 * Supplies the fixed MainMenuTabItem onFinishInflate log message through one lazily created shared
 * instance.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.menu

internal class OnFinishInflateLogger private constructor() : () -> String {
    override fun invoke(): String {
        return ("MainMenuTabItem -> onFinishInflate")
    }

    companion object {
        val instance: OnFinishInflateLogger by lazy { OnFinishInflateLogger() }
    }
}
