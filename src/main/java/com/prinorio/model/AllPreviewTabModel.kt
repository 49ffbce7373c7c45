/*
 * Pairs a tab's display title with the payload identifier it belongs to.
 */
package com.prinorio.model

data class AllPreviewTabModel(
    val title: String, val payloadId: String
)
