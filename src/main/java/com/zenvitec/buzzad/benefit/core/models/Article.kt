/*
 * Gson model of an article. Title, description and icon URL are read through its creative, so all
 * three are null when the creative is missing.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Article(
    @SerializedName("id") val id: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("click_url") val clickUrl: String? = null,
    @SerializedName("impression_beacons") val impressionBeacons: List<String>? = null,
    @SerializedName("click_beacons") val clickBeacons: List<String>? = null,
) : Serializable {
    val title: String? get() = creative?.title
    val description: String? get() = creative?.description
    val iconUrl: String? get() = creative?.iconUrl
}
