/*
 * Supplies debug text naming the clicked native ad by its id.
 */
package com.zenrovel.pointhome.view.base

internal class NativeAdClickedLog(private val id: String) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdClicked: ${id}"
}
