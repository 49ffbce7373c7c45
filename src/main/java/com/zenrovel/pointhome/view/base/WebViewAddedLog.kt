/*
 * Supplies fixed text for when the web view state UI is added to the root, through one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewAddedLog : () -> String {
    companion object {
        val instance = WebViewAddedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI added to root"
}
