package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * The kind of ad a placement of an ad unit serves.
 */
enum class AdsPlacementUnit {
    Native
}
