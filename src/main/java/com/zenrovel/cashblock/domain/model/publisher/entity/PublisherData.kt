package com.zenrovel.cashblock.domain.model.publisher.entity

/**
 * The cash block keys a publisher's app gets at its start, and when to ask again.
 */
data class PublisherData(
    val code: Int = -1,
    val appId: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0,
)
