/*
 * Supplies fixed text for when the web view state UI is brought to the front, through one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewFrontLog : () -> String {
    companion object {
        val instance = WebViewFrontLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI brought to front"
}
