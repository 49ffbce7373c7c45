/*
 * Boolean callback that ignores its argument, usable where a (Boolean) -> Unit is required.
 */
package com.zenrovel.sdk.cashbutton

internal object PreLoadCallbackNoop : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // nothing
    }
}
