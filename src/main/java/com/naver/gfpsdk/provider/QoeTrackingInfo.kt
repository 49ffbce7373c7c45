/*
 * Holds the endpoint and identity fields for QoE tracking, with the host turned into a full URL.
 */
package com.naver.gfpsdk.provider

data class QoeTrackingInfo(
    val host: String,
    val path: String,
    val timeTable: List<Int>,
    val serviceId: String,
    val ownerServiceId: String,
    val appId: String,
    val viewerInfo: String,
) {
    @Transient
    var creativeId: String? = null

    val hostString = if (host.startsWith("http")) host else "https://$host"
}
