/*
 * Builds the text for a successful offerwall tab synchronization, but only when invoked. It
 * appends the raw value of the ResVoid response.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid

internal class OfferwallTabSynchronizationSuccessText(private val success: ResVoid) : () -> String {

    override fun invoke(): String {
        return "AppDataStore#OfferwallTab -> synchronization -> onSuccess -> ${success.rawValue}"
    }

}
