/*
 * Describes a TV live entry; Parcelize generates the Parcelable code so instances can travel
 * between Android components.
 */
package com.prinorio.model.gamedetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TvLive(
    val channel: String? = "",
    val banner: String? = "",
    val button: String? = "",
    val url: String? = ""
) : Parcelable {
    /**
     * True only when url is non-null and non-empty.
     */
    fun hasUrl(): Boolean = !url.isNullOrEmpty()
}
