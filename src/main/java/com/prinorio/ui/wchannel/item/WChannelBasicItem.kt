/*
 * Immutable channel entry value; only localCategory is non-null, all other fields are nullable.
 */
package com.prinorio.ui.wchannel.item

data class WChannelBasicItem(
    val localCategory: String,
    val seq: String?,
    val title: String?,
    val category: String?,
    val content: String?,
    val imgUrl: String?,
    val redirectUrl: String?,
    val youtubeRDate: String?
) {

}
