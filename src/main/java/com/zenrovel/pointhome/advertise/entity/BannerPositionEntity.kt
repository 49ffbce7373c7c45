package com.zenrovel.pointhome.advertise.entity

/**
 * Where a loaded banner shows: -1 centres it on that axis, a size of 0 wraps its content.
 */
internal data class BannerPositionEntity(
    val positionX: Int,
    val positionY: Int,
    val width: Int,
    val height: Int,
    val bgColor: String
)
