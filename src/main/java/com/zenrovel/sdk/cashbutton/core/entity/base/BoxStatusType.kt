package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Steps a reward box screen goes through.
 */
enum class BoxStatusType {
    BOX_NON_INITIALIZED,
    BOX_WELCOME,
    BOX_READY,
    BOX,
    BOX_OPEN_COMPLETE
}
