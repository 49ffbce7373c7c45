/*
 * Parcelable pair: nullable raw string, pointhome string defaulting to empty.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenPage(
    var raw: String? = null,
    var pointhome: String = ""
) : Parcelable
