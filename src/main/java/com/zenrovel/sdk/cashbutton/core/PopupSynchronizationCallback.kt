/*
 * Stores popup notice items from a successful popup response and then runs the caller's callback.
 * On failure it skips storing but still runs the callback.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResPopup
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal class PopupSynchronizationCallback(
    private val callback: () -> Unit
) : IEnvelopeCallback<ResPopup> {
    override fun onSuccess(success: ResPopup) {
        AppDataStore.AppPopups.fillPopupNoticeItems(success.popupItems)
        callback()
    }

    override fun onFailure(failure: EnvelopeFailure) {
        callback()
    }
}
