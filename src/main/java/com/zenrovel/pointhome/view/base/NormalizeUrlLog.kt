/*
 * Supplies debug text recording the raw url passed to normalizeUrl.
 */
package com.zenrovel.pointhome.view.base

internal class NormalizeUrlLog(private val url: String) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl called with url: $url"
}
