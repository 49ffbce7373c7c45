/*
 * Pairs a displayed tab title with its payloadId string as one value.
 */
package com.prinorio.model

data class FriendTabModel(
    val title: String,
    val payloadId: String,
)
