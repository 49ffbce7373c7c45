/*
 * Adapts the two-argument profile callback into a no-argument one that reports success with no
 * failure.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class ProfileSuccessCallback(
    private val callback: (Boolean, EnvelopeFailure?) -> Unit,
) : () -> Unit {
    private fun notifySuccess() = callback(true, null)

    override operator fun invoke() = notifySuccess()
}
