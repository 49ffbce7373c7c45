/*
 * Supplies fixed text for when normalization yields a null URI, through one shared companion
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NullNormalizedUriLog : () -> String {
    companion object {
        val instance = NullNormalizedUriLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] normalizedUri == null"
}
