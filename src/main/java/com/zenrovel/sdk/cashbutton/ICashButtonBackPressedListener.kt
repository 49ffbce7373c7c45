package com.zenrovel.sdk.cashbutton

/**
 * isFinish is true when the cash button had nothing open, so the screen itself may close.
 */
interface ICashButtonBackPressedListener {
    fun onBackPressed(isFinish: Boolean)
}
