/*
 * Runs a full-screen six-digit PIN pad that builds a password from digit taps and fills one
 * indicator dot per entered digit. Once six digits are in, it converts the password with toSHA512
 * and sends it, with the auth code, to the account API. Key clicks go through onClick to
 * updatePasswordField, which owns currentPos and password. comparePassword's callbacks do one of
 * three things: clear the pad on failure, hand a successful result to the caller's callback and
 * close, or show a wrong-password popup that either resets the pad or closes the dialog once the
 * attempt limit is reached.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserPasswordCompare
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.core.widget.dialog.WrongPasswordPopupDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmPasswordInputDialogBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

internal class CashMorePasswordInputDialog(
    val activity: Activity,
    private val authCode: String,
    val callback: (dto: ResUserPasswordCompare) -> Unit
) : BaseCustomDialog<AvtCmPasswordInputDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup), View.OnClickListener {

    private val sourceName = "CashMorePasswordInputDialog"

    /**
     * Number of digits entered so far, which sets how many indicator dots are filled. Every branch
     * of updatePasswordField keeps it equal to password.length: CLEAR zeroes both, DELETE lowers
     * both by one with a floor at zero, and a digit raises both.
     */
    private var currentPos: Int = 0

    /**
     * Checked before any view work in updatePasswordField and in the network callbacks, so that
     * nothing is touched once the activity is no longer alive.
     */
    private val weakActivity = WeakReference(activity)

    private var password: String = ""

    /**
     * Shown while the compare request is pending and dismissed in both onFailure and onSuccess
     * before anything else happens.
     */
    private val loadingDialog = LoadingDialog(activity)

    init {
        // Copying the current attributes first keeps the style's other window settings, so only
        // the size is overridden to fill the screen.
        window?.also { dialogWindow ->
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialogWindow.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = layoutParams
        }
        setCancelable(true)
        // Every pad key, including clear and delete, is routed to this dialog's onClick.
        leakView?.avtCmPidTvNum0?.setOnClickListener(this)
        leakView?.avtCmPidTvNum1?.setOnClickListener(this)
        leakView?.avtCmPidTvNum2?.setOnClickListener(this)
        leakView?.avtCmPidTvNum3?.setOnClickListener(this)
        leakView?.avtCmPidTvNum4?.setOnClickListener(this)
        leakView?.avtCmPidTvNum5?.setOnClickListener(this)
        leakView?.avtCmPidTvNum6?.setOnClickListener(this)
        leakView?.avtCmPidTvNum7?.setOnClickListener(this)
        leakView?.avtCmPidTvNum8?.setOnClickListener(this)
        leakView?.avtCmPidTvNum9?.setOnClickListener(this)
        leakView?.avtCmPidTvClear?.setOnClickListener(this)
        leakView?.avtCmPidTvDelete?.setOnClickListener(this)
    }

    private fun updatePasswordField(key: PasswordKey) {
        if (weakActivity.get()?.isAlive() != true) {
            return
        }
        when (key) {
            PasswordKey.CLEAR -> {
                currentPos = 0
                password = ""
            }
            PasswordKey.DELETE -> {
                // DELETE on an empty field leaves the counter at zero, and dropLast on an empty
                // string returns an empty string, so both stay in step.
                if (currentPos > 0) currentPos -= 1
                password = password.dropLast(1)
            }
            else -> {
            }
        }
        // For example, with "12" entered, tapping 3 gives currentPos 3 and password "123".
        if (key.isDigit()) {
            currentPos += 1
            password += key.value.toString()
        }
        leakView?.avtCmPidLyPassword?.also { parent ->
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (i < currentPos) {
                    child.setBackgroundResource(R.drawable.avt_cm_shp_circle_0091ea)
                } else {
                    child.setBackgroundResource(R.drawable.avt_cm_shp_circle_99a6b6)
                }
            }
        }

        // all six digits entered
        if (currentPos > 5) {
            loadingDialog.show()
            // The pad is not reset here. It stays full until a callback clears it or closes the
            // dialog.
            comparePassword(password, authCode)
        }
    }

    /**
     * Maps each key's view id to its PasswordKey. Any other id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avtCmPidTvNum0 -> updatePasswordField(PasswordKey.ZERO)
            R.id.avtCmPidTvNum1 -> updatePasswordField(PasswordKey.ONE)
            R.id.avtCmPidTvNum2 -> updatePasswordField(PasswordKey.TWO)
            R.id.avtCmPidTvNum3 -> updatePasswordField(PasswordKey.TREE)
            R.id.avtCmPidTvNum4 -> updatePasswordField(PasswordKey.FOUR)
            R.id.avtCmPidTvNum5 -> updatePasswordField(PasswordKey.FIVE)
            R.id.avtCmPidTvNum6 -> updatePasswordField(PasswordKey.SIX)
            R.id.avtCmPidTvNum7 -> updatePasswordField(PasswordKey.SEVEN)
            R.id.avtCmPidTvNum8 -> updatePasswordField(PasswordKey.EIGHT)
            R.id.avtCmPidTvNum9 -> updatePasswordField(PasswordKey.NINE)
            R.id.avtCmPidTvClear -> updatePasswordField(PasswordKey.CLEAR)
            R.id.avtCmPidTvDelete -> updatePasswordField(PasswordKey.DELETE)
        }
    }

    private fun comparePassword(password: String, authCode: String) {
        // The digits are passed through CommonExtension's toSHA512 before sending, so the entered
        // string itself is not placed in the request.
        ApiAccount.putPasswordCompareV2(
            authCode = authCode,
            password = with(CommonExtension) { password.toSHA512 },
            response = object : IEnvelopeCallback<ResUserPasswordCompare> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (weakActivity.get()?.isAlive() != true) {
                        return
                    }
                    loadingDialog.dismiss()
                    // A failed request empties the pad so that all six digits must be entered
                    // again, and the toast is shown through the activity's base context.
                    updatePasswordField(PasswordKey.CLEAR)
                    failure.showToast(activity.baseContext)
                }

                override fun onSuccess(success: ResUserPasswordCompare) {
                    if (weakActivity.get()?.isAlive() != true) {
                        return
                    }
                    loadingDialog.dismiss()
                    // On a match, the caller receives the response before the dialog closes
                    // itself.
                    if (success.success) {
                        callback.invoke(success)
                        dismiss()
                    } else {
                        // For example, compareCount 5 with maxCompareCount 5 gives true, so the
                        // popup's action closes this dialog instead of clearing the pad.
                        val isMaxCount = success.compareCount >= success.maxCompareCount
                        // If the activity has been reclaimed, the elvis return leaves onSuccess
                        // without showing the popup, and the pad stays filled.
                        WrongPasswordPopupDialog.create(
                            activity = weakActivity.get() ?: return,
                            failCount = success.compareCount,
                            maxCount = success.maxCompareCount,
                            isMaxCount = isMaxCount,
                            popupAction = object : WrongPasswordPopupDialog.IPopupAction {
                                override fun onAction() {
                                    when (isMaxCount) {
                                        true -> {
                                            this@CashMorePasswordInputDialog.dismiss()
                                        }
                                        else -> {
                                            this@CashMorePasswordInputDialog.updatePasswordField(PasswordKey.CLEAR)
                                        }
                                    }
                                }
                            }
                        ).show()
                    }
                }
            }
        )
    }

    /**
     * value is the digit appended to the password. CLEAR and DELETE carry negative markers that
     * are never appended, because isDigit excludes them.
     */
    enum class PasswordKey(val value: Int) {
        ZERO(0),
        ONE(1),
        TWO(2),
        TREE(3),
        FOUR(4),
        FIVE(5),
        SIX(6),
        SEVEN(7),
        EIGHT(8),
        NINE(9),
        CLEAR(-1),
        DELETE(-2);

        fun isDigit(): Boolean {
            return (this != CLEAR && this != DELETE)
        }
    }

    companion object {
        /**
         * Registers the dialog with the host: through addDialogView on an AppRootActivity,
         * otherwise in AppConstants.DialogSet. It does not show the dialog.
         */
        fun create(activity: Activity, authCode: String, callback: (dto: ResUserPasswordCompare) -> Unit): CashMorePasswordInputDialog {
            val dialog = CashMorePasswordInputDialog(activity, authCode, callback)
            when (activity) {
                is AppRootActivity -> {
                    activity.addDialogView(dialog)
                }
                else -> {
                    AppConstants.DialogSet.add(activity = activity, dialog = dialog)
                }
            }
            return dialog
        }

        fun create(fragment: AppRootFragment?, authCode: String, callback: (dto: ResUserPasswordCompare) -> Unit): CashMorePasswordInputDialog? {
            // Returns null when the fragment is null or not attached to an activity, in which case
            // no dialog is built.
            val dialog = CashMorePasswordInputDialog(fragment?.activity ?: return null, authCode, callback)
            fragment.addDialogView(dialog)
            return dialog
        }
    }

}
