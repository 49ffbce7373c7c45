/*
 * Holds the URI to open, along with the ad and unit it came from. The Builder is the only way to
 * make one, and the ad and unit id default to null.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.Ad

class LaunchInfo private constructor(private val uri: Uri, val ad: Ad?, val unitId: String?) {
    fun getUri(): Uri = uri

    class Builder(private val uri: Uri) {
        private var ad: Ad? = null
        private var unitId: String? = null

        fun ad(ad: Ad?) = apply { this.ad = ad }
        fun unitId(unitId: String?) = apply { this.unitId = unitId }
        fun build() = LaunchInfo(uri, ad, unitId)
    }
}
