/*
 * Callback that does nothing, for callers of the SDK type check that need no follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CheckSdkTypeNoop : () -> Unit {
    override fun invoke() {
    }
}
