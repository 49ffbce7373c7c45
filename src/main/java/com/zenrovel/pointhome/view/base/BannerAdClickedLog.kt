/*
 * Supplies debug text naming the clicked banner ad by its id.
 */
package com.zenrovel.pointhome.view.base

internal class BannerAdClickedLog(private val id: String) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdClicked: ${id}"
}
