/*
 * Routes a profile response to the caller's callback. A failure reports false together with the
 * failure, while a success first goes to the account store.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserMe
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal class ProfileEnvelopeCallback(
    private val callback: (Boolean, EnvelopeFailure?) -> Unit,
) : IEnvelopeCallback<ResUserMe> {
    override fun onSuccess(success: ResUserMe) {
        // The caller hears true only when the store invokes this wrapper.
        AppDataStore.Account.updateProfilePrefRepository(success, ProfileSuccessCallback(callback))
    }

    override fun onFailure(failure: EnvelopeFailure) {
        callback(false, failure)
    }
}
