/*
 * Lazy log message pairing the device API level with one banner property's text form.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.os.Build

internal class FillLoaderQueueLog(private val property: BannerProperty) : () -> String {
    override fun invoke(): String =
        "init::fillLoaderQueue API(${Build.VERSION.SDK_INT}) Pass -> # $property # "
}
