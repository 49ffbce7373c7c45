package com.zenrovel.pointhome.builder

/**
 * What a tap on the floating button leads to: open the dashboard, ask for the coins again, or show
 * the button's error message.
 */
internal enum class FloatingAlertDialogType {
    REQUEST,
    RETRY,
    NOTICE
}
