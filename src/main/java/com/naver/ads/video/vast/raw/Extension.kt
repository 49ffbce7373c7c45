/*
 * Extension element held as a tree of name, text, attributes and child extensions.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Extension : Parcelable {
    val name: String
    val value: String?
    val attributes: Map<String, String>
    val child: List<Extension>
}
