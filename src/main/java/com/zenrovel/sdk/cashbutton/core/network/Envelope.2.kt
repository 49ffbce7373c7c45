package com.zenrovel.sdk.cashbutton.core.network

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointServerText
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.support.ContextExtension

/**
 * An empty server message falls back to a fixed built-in text. Otherwise the server text goes
 * through getInAppPointServerText.
 */
internal val EnvelopeFailure.toMessage: String
    get() = if (serverMessage.isEmpty()) {
        "\ub124\ud06c\uc6cc\ud06c\uac00 \uc5f0\uacb0\ub418\uc5b4 \uc788\uc9c0 \uc54a\uac70\ub098 \uc77c\uc2dc\uc801\uc778 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
    } else {
        getInAppPointServerText(serverMessage)
    }

internal fun EnvelopeFailure.showDialog(activity: Activity, callback: () -> Unit = {}) {
    // INSPECTION failures show nothing, and the callback is not called.
    if (failureType == Envelope.FailureType.INSPECTION) return
    if (activity.isAlive) {
        MessageDialog.create(activity).apply {
            // Not cancelable, so only the confirm button closes the dialog and runs the callback.
            cancelable(false)
            message(toMessage)
            positive(true, R.string.zenrovel_string_button_confirm, object : MessageDialog.IDialogEvent {
                override fun onCallback(dialog: DialogInterface) {
                    // Checked again because the activity may have finished while the dialog was
                    // open. In that case the callback is skipped.
                    if (activity.isAlive) {
                        dialog.dismiss()
                        callback()
                    }
                }
            })
        }.show()
    }
}

internal fun EnvelopeFailure.showToast(activity: Activity, callback: () -> Unit = {}) {
    if (failureType == Envelope.FailureType.INSPECTION) return
    if (activity.isAlive) {
        activity.showSnackBar(toMessage, callback = callback)
    }
}

/**
 * Unlike the Activity variants, this one has no liveness check.
 */
internal fun EnvelopeFailure.showToast(context: Context, callback: () -> Unit = {}) {
    if (failureType == Envelope.FailureType.INSPECTION) return
    with(ContextExtension) {
        context.showToast(toMessage, callback = callback)
    }
}
