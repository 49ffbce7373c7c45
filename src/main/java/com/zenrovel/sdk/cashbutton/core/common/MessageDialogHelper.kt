/*
 * Builds the SDK's two standard message dialogs and opens a support email. A one-button "confirm"
 * dialog and a two-button "determine" dialog are made through MessageDialog.create, each set
 * non-cancelable, given its message and given button callbacks that dismiss the dialog and then
 * run the caller's lambda. Short overloads fill in no-op lambdas and forward to the full builders.
 * Fragment overloads accept null and return null. No builder here calls show, so callers get a
 * configured dialog back and must display it themselves. requestSuggestion is separate: it
 * composes a mailto URI with a diagnostic footer and hands it to an email app.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Stateless singleton. Every method reads only its arguments and, for the email, a few global
 * settings, so it can be called from any screen without setup.
 */
object MessageDialogHelper {
    fun confirm(activity: Activity, @StringRes message: Int): MessageDialog =
        confirm(activity, activity.getString(message), onConfirm = {})

    /**
     * Same as the confirm shortcut above: the text is resolved here and both buttons get empty
     * lambdas, so either button only dismisses.
     */
    fun determine(activity: Activity, @StringRes message: Int): MessageDialog =
        determine(activity, activity.getString(message), onPositive = {}, onNegative = {})

    /**
     * The safe call returns null for a null fragment. A non-null fragment must be attached,
     * because Fragment.getString resolves resources through its context and throws otherwise.
     */
    fun confirm(fragment: Fragment?, @StringRes message: Int): MessageDialog? =
        fragment?.let { confirm(fragment, fragment.getString(message), onConfirm = {}) }

    fun determine(fragment: Fragment?, @StringRes message: Int): MessageDialog? =
        fragment?.let { determine(fragment, fragment.getString(message), onPositive = {}, onNegative = {}) }

    fun confirm(activity: Activity, message: String): MessageDialog =
        confirm(activity, message, onConfirm = {})

    fun determine(activity: Activity, message: String): MessageDialog =
        determine(activity, message, onPositive = {}, onNegative = {})

    /**
     * Like the other fragment shortcuts, the whole result is null when the fragment is null, so
     * callers must handle a null dialog.
     */
    fun confirm(fragment: Fragment?, message: String): MessageDialog? =
        fragment?.let { confirm(fragment, message, onConfirm = {}) }

    fun determine(fragment: Fragment?, message: String): MessageDialog? =
        fragment?.let { determine(fragment, message, onPositive = {}, onNegative = {}) }

    /**
     * The CharSequence overloads let styled text, such as spans, reach MessageDialog without being
     * flattened to a String.
     */
    fun confirm(activity: Activity, messageSequence: CharSequence): MessageDialog =
        confirm(activity, messageSequence, onConfirm = {})

    fun determine(activity: Activity, messageSequence: CharSequence): MessageDialog =
        determine(activity, messageSequence, onPositive = {}, onNegative = {})

    fun confirm(fragment: Fragment?, messageSequence: CharSequence): MessageDialog? =
        fragment?.let { confirm(fragment, messageSequence, onConfirm = {}) }

    fun determine(fragment: Fragment?, messageSequence: CharSequence): MessageDialog? =
        fragment?.let { determine(fragment, messageSequence, onPositive = {}, onNegative = {}) }

    //region [Confirm]
    fun confirm(activity: Activity, @StringRes message: Int, onConfirm: () -> Unit): MessageDialog {
        return MessageDialog.create(activity).apply {
            // Requested on every builder, so the user is expected to leave only through a button.
            // This is why each button callback dismisses the dialog itself.
            cancelable(false)
            message(message)
            // The dialog is dismissed before the caller's lambda runs. A lambda that opens another
            // dialog or finishes the activity therefore acts after this dialog is already closed.
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }

    fun confirm(activity: Activity, message: String, onConfirm: () -> Unit): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }

    fun confirm(activity: Activity, messageSequence: CharSequence, onConfirm: () -> Unit): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(messageSequence)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }

    /**
     * Same shape as the activity builders, except the result is nullable.
     */
    fun confirm(fragment: Fragment?, @StringRes message: Int, onConfirm: () -> Unit): MessageDialog? {
        // If create returns null for this fragment, apply is skipped, nothing is configured and
        // null is returned. onConfirm then can never fire.
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }

    fun confirm(fragment: Fragment?, message: String, onConfirm: () -> Unit): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }

    fun confirm(fragment: Fragment?, messageSequence: CharSequence, onConfirm: () -> Unit): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(messageSequence)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onConfirm.invoke()
            })
        }
    }
    //endregion

    //region [Determine]
    fun determine(activity: Activity, @StringRes message: Int, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog {
        // The two-button form wires positive and negative in the same way. Each button dismisses
        // first and then runs its own lambda, and both default to no-ops.
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    /**
     * Extra button-label resources. A null label is passed to MessageDialog unchanged, so any
     * default text for that button comes from MessageDialog, not from this helper.
     */
    fun determine(activity: Activity, @StringRes message: Int, @StringRes positiveText: Int? = null, @StringRes negativeText: Int? = null, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(message)
            // Named arguments select the positive overload that takes a label resource along with
            // the callback.
            positive(textRes = positiveText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(textRes = negativeText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    fun determine(activity: Activity, message: String, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    fun determine(activity: Activity, message: String, @StringRes positiveText: Int? = null, @StringRes negativeText: Int? = null, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(message)
            positive(textRes = positiveText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(textRes = negativeText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    fun determine(activity: Activity, messageSequence: CharSequence, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog {
        return MessageDialog.create(activity).apply {
            cancelable(false)
            message(messageSequence)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    /**
     * Fragment counterpart of the activity determine builders. It returns null when no dialog
     * could be created for the fragment.
     */
    fun determine(fragment: Fragment?, @StringRes message: Int, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    /**
     * Combines the nullable fragment result with optional label resources. Either label may be
     * null independently of the other.
     */
    fun determine(fragment: Fragment?, @StringRes message: Int, @StringRes positiveText: Int? = null, @StringRes negativeText: Int? = null, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(textRes = positiveText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(textRes = negativeText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    fun determine(fragment: Fragment?, message: String, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    fun determine(fragment: Fragment?, message: String, @StringRes positiveText: Int? = null, @StringRes negativeText: Int? = null, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(message)
            positive(textRes = positiveText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(textRes = negativeText, callback = MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }

    /**
     * Last fragment builder. It keeps spans in the CharSequence message and has the same null
     * behavior as the other fragment overloads.
     */
    fun determine(fragment: Fragment?, messageSequence: CharSequence, onPositive: () -> Unit = {}, onNegative: () -> Unit = {}): MessageDialog? {
        return MessageDialog.create(fragment)?.apply {
            cancelable(false)
            message(messageSequence)
            positive(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onPositive.invoke()
            })
            negative(MessageDialog.IDialogEvent { dialog ->
                dialog.dismiss()
                onNegative.invoke()
            })
        }
    }
    //endregion

    //region [Suggestion]
    fun requestSuggestion(activity: Activity) {
        // Every failure while building or launching the mail intent is caught below. An exception
        // is never thrown back to the caller.
        try {
            val mailTo = "mailto:help@support.example"

            // Each fragment is percent-encoded on its own, so characters in the app name such as
            // '&' or '?' cannot break the mailto query.
            val supportSubject = Uri.encode("[${activity.partnerAppName()}] 캐시버튼 문의")
            // Nine encoded newlines (each becomes %0A) leave blank lines for the user to type in
            // above the diagnostic footer.
            val supportBody = Uri.encode("\n\n\n\n\n\n\n\n\n")

            // The footer pieces are encoded one by one and then concatenated right after the body,
            // so together they form a single body parameter.
            val consoleSeparator = Uri.encode("\n--------------------")
            val consoleInfo = Uri.encode("\nSystem: Android")
            // Whitespace in the device model is replaced with '-' and the result is uppercased.
            // For example, "Pixel 7 Pro" becomes "PIXEL-7-PRO", so the model reads as one token in
            // the footer.
            val consoleModel = Uri.encode("\nDevice: ${Build.MODEL.replace("\\s".toPattern().toRegex(), "-").uppercase()}")
            val consoleSDK = Uri.encode("\nOSVersion: ${Build.VERSION.SDK_INT}")
            // The app ID and user ID are read when this method runs. If neither has been set yet,
            // their current values, whatever they are, go into the mail as they stand.
            val consoleAppID = Uri.encode("\nAppID: ${CashButtonSetting.appID}")
            val consoleUserID = Uri.encode("\nUserID: ${PrefRepository.Account.userID}")

            // Assembled as mailto:address?subject=…&body=… with only two query parameters. The
            // body holds the blank lines, the separator and the five system lines in that order.
            val mail = "$mailTo?subject=$supportSubject&body=$supportBody$consoleSeparator$consoleInfo$consoleModel$consoleSDK$consoleAppID$consoleUserID"
            // ACTION_SENDTO with a mailto URI targets email apps. If the device has none,
            // startActivity throws ActivityNotFoundException, and the catch below handles it.
            activity.startActivity(Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(mail) })
        } catch (e: Exception) {
            // The message is passed as a lambda, so the string is built only when LogTracer
            // evaluates it. The user then sees a generic error snackbar instead of a crash.
            LogTracer.e(message = { "MoreMainFragment -> Suggestion -> e:${e.message}" })
            activity.showSnackBar(R.string.zenrovel_string_message_error_common)
        }
    }
    //endregion
}
