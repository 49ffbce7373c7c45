/*
 * Kinds of reward box that a box screen can show.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class BoxViewType {
    CASH_BOX,
    POP_POP_BOX,
    ATTENDANCE_BOX
}
