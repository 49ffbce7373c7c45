/*
 * Shows the app popups waiting in the shared AppDataStore queue, one after another. requestPopups
 * removes the head of the queue and builds a dialog for it. A landing action passes that popup's
 * landing values to LandingHelper, and dismissing the dialog calls requestPopups again so the next
 * entry appears. When the queue is empty, the caller's callback runs at once.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.PopupItemEntity
import com.zenrovel.sdk.cashbutton.core.widget.dialog.PopupDialog

internal object PopupDialogHelper {
    private fun makeShowPopup(activity: Activity, entity: PopupItemEntity, callback: () -> Unit) {
        val item = PopupItemEntity(entity.popupID, entity.title, entity.imageUrl, entity.landing, entity.landingDetail, entity.displayType)
        PopupDialog.create(activity = activity, popupItemEntity = item,
            popupAction = object : PopupDialog.IPopupAction {
                override fun onAction(actionType: PopupDialog.PopupActionType) {
                    when (actionType) {
                        PopupDialog.PopupActionType.LANDING -> LandingHelper.requestLanding(item.landing, item.landingDetail)
                        // Chained popups get the default empty callback, so the caller's callback
                        // only follows actions on the first popup of a run.
                        PopupDialog.PopupActionType.DISMISS -> requestPopups(activity)
                        else -> {}
                    }
                    callback()
                }
            },
            callback = { dialog -> dialog?.show() }
        )
    }

    fun requestPopups(activity: Activity, callback: () -> Unit = {}) {
        if (hasAppPopups) {
            AppDataStore.AppPopups.popupQueues.poll()?.apply { makeShowPopup(activity = activity, entity = this, callback = callback) }
        } else { callback() }
    }

    val hasAppPopups: Boolean get() = AppDataStore.AppPopups.popupQueues.size > 0
}
