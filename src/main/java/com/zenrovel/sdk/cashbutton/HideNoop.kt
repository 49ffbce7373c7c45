/*
 * Do-nothing action usable wherever a () -> Unit callback is required.
 */
package com.zenrovel.sdk.cashbutton

internal object HideNoop : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
