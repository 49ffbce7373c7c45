/*
 * Decides whether the first-run tutorial should be shown, and shows it as a dialog. hasTutorial
 * checks, in order, the tutorial setting, the coin balance and a saved first-run flag. If that
 * check fails, check reports false at once; otherwise it shows TutorialDialog and reports true
 * only when that dialog is dismissed.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.TutorialDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal object TutorialHelper {
    const val NAME = "TutorialHelper"

    val hasTutorial: Boolean
        get() = when {
            AppConstants.Setting.Tutorial.use.not() -> {
                LogTracer.i { "TutorialHelper -> !hasTutorial -> !AppConstants.Setting.Tutorial.use" }
                false
            }
            // Reading hasTutorial has a side effect here: a balance of 0 or less clears the saved
            // first-run flag. With a balance of 0 now and 500 later, the tutorial still never
            // shows. This only happens when the tutorial setting is on, since that branch returns
            // first.
            AppDataStore.Coin.balance <= 0 -> {
                LogTracer.i { "TutorialHelper -> !hasTutorial -> AppDataStore.Coin.balance(" + AppDataStore.Coin.balance + ")<= 0" }
                PrefRepository.Tutorial.isFirst = false
                false
            }
            PrefRepository.Tutorial.isFirst.not() -> {
                LogTracer.i { "TutorialHelper -> !hasTutorial -> !PrefRepository.Tutorial.isFirst" }
                false
            }
            else -> { true }
        }

    fun check(activity: Activity, callback: (hasTutorial: Boolean) -> Unit) {
        if (hasTutorial.not()) {
            callback(false)
        } else {
            TutorialDialog.create(activity).apply {
                this.setDismissCallBack(object : TutorialDialog.DismissCallback {
                    override fun onDismiss() {
                        callback(true)
                    }
                })
            }.show()
        }
    }
}
