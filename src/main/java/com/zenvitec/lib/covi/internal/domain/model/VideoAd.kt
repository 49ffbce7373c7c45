/*
 * Holds a video ad's title, description, call-to-action text and icon URL as plain strings.
 */
package com.zenvitec.lib.covi.internal.domain.model

data class VideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
)
