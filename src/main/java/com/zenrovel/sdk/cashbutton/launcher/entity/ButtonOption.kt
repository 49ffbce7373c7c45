/*
 * Holds launch options for the button: whether to use an overlay, and its starting X and Y
 * coordinates.
 */
package com.zenrovel.sdk.cashbutton.launcher.entity

class ButtonOption(
    val useOverlay: Boolean = true,
    val startPositionX: Float = -999F,
    val startPositionY: Float = -999F
)
