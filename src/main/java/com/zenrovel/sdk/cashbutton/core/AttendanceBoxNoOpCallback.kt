/*
 * A callback that does nothing, for callers that need a () -> Unit.
 */
package com.zenrovel.sdk.cashbutton.core

internal object AttendanceBoxNoOpCallback : () -> Unit {

    override fun invoke() = Unit

}
