/*
 * Supplies the fixed log text for clearing and removing the web view state UI, shared through one
 * INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewStateClearedLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] webViewStateUI cleared and removed"

    companion object {
        @JvmField
        val INSTANCE = WebViewStateClearedLog()
    }
}
