/*
 * Bundles a preview link with optional paid content and read key.
 */
package com.prinorio.model

data class PreviewDetailModel(
    val previewUrl: String,
    val paidContent: PaidContent?,
    val readKey: String?,
    val isFirstCharge: Boolean
)
