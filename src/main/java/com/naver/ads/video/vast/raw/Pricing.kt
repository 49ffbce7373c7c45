/*
 * Price of an ad, with its pricing model and currency.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Pricing : Parcelable {
    val model: String
    val currency: String
    val price: String?
}
