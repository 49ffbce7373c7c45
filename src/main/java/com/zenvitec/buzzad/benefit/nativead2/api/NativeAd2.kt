/*
 * Wraps a NativeAd and exposes its description, revenue type, title and reward, turning null text
 * fields into empty strings.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

data class NativeAd2(internal val nativeAd: NativeAd) {

    val description: String
        get() = nativeAd.description ?: ""

    val revenueType: String
        get() = nativeAd.revenueType ?: ""

    val reward: Int
        get() = nativeAd.reward

    val title: String
        get() = nativeAd.title ?: ""
}
