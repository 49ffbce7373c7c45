package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * How long the custom snack bar stays on screen, in milliseconds.
 */
enum class CustomSnackBarType(val duration: Long) {
    LENGTH_SHORT(1500L),
    LENGTH_LONG(2750L)
}
