/*
 * Carries ad display settings under snake_case names that match their keys; every field is
 * nullable, so callers supply defaults.
 */
package com.prinorio.network.respone.intro

data class AdInfo(
    val show: Boolean?,
    val interval_count: Int?,
    val comment_native_sort: String?,
    val start_interval: Int?,
    val free_content_ad_interval: Int?,
    val frequency_interval: Int?
)
