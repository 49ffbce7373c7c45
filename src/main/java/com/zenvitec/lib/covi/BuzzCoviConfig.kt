/*
 * Ad-load settings: autoplay mode plus pcode and category, passed unchanged to LoadVideoAdParams.
 */
package com.zenvitec.lib.covi

data class BuzzCoviConfig(
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String
) {
    enum class AutoPlay {
        ENABLED,
        DISABLED,
        ON_WIFI
    }
}
