/*
 * Immutable value pairing a nullable title with a nullable type string.
 */
package com.prinorio.ui.wchannel.item

data class WChannelTitleItem(
    val title: String?,
    val type: String?
)
