package com.zenrovel.pointhome.advertise.entity

/**
 * Where a loaded native ad shows as a popup, and how its close button behaves.
 */
internal data class NativePositionEntity(
    val closeDelay: Long,
    val positionX: Int,
    val positionY: Int,
    val width: Int,
    val closeButtonSize: Int,
    val closeMargin: Int,
    val backdrop: Boolean,
    val closeButton: Boolean
)
