/*
 * Parcelable, mutable gallery or camera item: a Uri, a file name defaulting to empty, and a
 * checked flag starting false.
 */
package com.prinorio.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryCameraModel(
    var uri: Uri,
    var fileName: String = "",
    var isCheck: Boolean = false
) : Parcelable
