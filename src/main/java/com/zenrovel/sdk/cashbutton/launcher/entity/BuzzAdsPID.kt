/*
 * Groups three optional PID strings, each null unless set by the caller.
 */
package com.zenrovel.sdk.cashbutton.launcher.entity

data class BuzzAdsPID(
    val mainPID: String? = null,
    val feedContentPID: String? = null,
    val feedShoppingPID: String? = null
)
