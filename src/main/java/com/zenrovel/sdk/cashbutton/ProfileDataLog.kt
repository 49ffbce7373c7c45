/*
 * Fixed log message for a profile change that clears user data.
 */
package com.zenrovel.sdk.cashbutton

internal object ProfileDataLog : () -> String {

    override fun invoke() = "Change Profile clear userData"

}
