/*
 * Shows a full-screen age verification dialog that takes a birth date. The date is passed to
 * IPopupAction.onAgeVerify once it is at least eight characters long and
 * CommonExtension.getVerifyBirthDay does not reject it. Instances come only from the create
 * factories, which register the dialog with the owning screen. Each show() first rewires the
 * listeners through onPreDialogShow, and dismiss() reports back through onDismiss. Both show and
 * dismiss swallow any exception.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupAgeVerifyInputBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment

internal class AgeVerifyInputDialog private constructor(private val activity: Activity, private val callback: IPopupAction) : Dialog(activity, R.style.Zenrovel_Material_Dialog) {

    private val viewName = "AgeVerifyInputDialog"

    companion object {
        fun create(activity: Activity, callback: IPopupAction): AgeVerifyInputDialog {
            val dialog = AgeVerifyInputDialog(activity, callback)
            if (activity is AppRootActivity) {
                activity.addDialogView(dialog)
            } else {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        /**
         * Returns null when the fragment or its activity is null. A fragment that is not an
         * AppRootFragment gets the dialog with no registration at all, unlike the Activity
         * overload, which falls back to AppConstants.DialogSet.
         */
        fun create(fragment: Fragment?, callback: IPopupAction): AgeVerifyInputDialog? {
            return fragment?.activity?.let {
                val dialog = AgeVerifyInputDialog(it, callback)
                if (fragment is AppRootFragment) {
                    fragment.addDialogView(dialog)
                }
                dialog
            }
        }
    }

    /**
     * Inflated during construction, so the content view and the window attributes (full width and
     * height, 0.8 dim, dialog animation) are in place before create returns.
     */
    private var leakView: AvtcbLyComponentPopupAgeVerifyInputBinding? =
        AvtcbLyComponentPopupAgeVerifyInputBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            window?.apply {
                val lp = WindowManager.LayoutParams().also {
                    it.copyFrom(this.attributes)
                    it.dimAmount = 0.8F
                    it.width = WindowManager.LayoutParams.MATCH_PARENT
                    it.height = WindowManager.LayoutParams.MATCH_PARENT
                    it.windowAnimations = R.style.Zenrovel_Animation_Dialog
                }
                attributes = lp
            }
            setCancelable(true)
        }

    private var birthDateWatcher: TextWatcher? = null

    /**
     * Called on every show(): the text watcher of the last show is replaced and the click
     * listeners are set again.
     */
    private fun onPreDialogShow() {
        // Removing the previous watcher first keeps exactly one watcher on the field, however many
        // times the dialog is shown.
        birthDateWatcher?.let { leakView?.avtCpAlcpaviTiBirthdate?.removeTextChangedListener(it) }
        birthDateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error message left by a failed confirm.
                leakView?.avtCpAlcpaviTilyBirthdate?.helperText = null
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing
            }
        }.also { leakView?.avtCpAlcpaviTiBirthdate?.addTextChangedListener(it) }
        leakView?.avtCpAlcpaviTiBirthdate?.setOnFocusChangeListener { v, hasFocus ->
            // nothing
        }
        leakView?.avtCpAlcpaviBtConfirm?.setOnClickListener { onConfirmClick(this, it) }
        leakView?.avtCpAlcpaviIvClose?.setOnClickListener { onCloseClick(this, it) }
    }

    private fun onConfirmClick(dialog: AgeVerifyInputDialog, view: View) {
        val birthDate = dialog.leakView?.avtCpAlcpaviTiBirthdate?.text?.toString() ?: ""
        // For example, a seven-character entry stops here with the length message, while an
        // eight-character entry moves on to getVerifyBirthDay.
        if (birthDate.length < 8) {
            dialog.leakView?.avtCpAlcpaviTilyBirthdate?.helperText = "생년월일은 8자리로 입력해주세요."
            return
        }

        if (CommonExtension.getVerifyBirthDay(birthDate) == false) {
            dialog.leakView?.avtCpAlcpaviTilyBirthdate?.helperText = "생년월일이 올바르지 않습니다."
            return
        }

        dialog.leakView?.avtCpAlcpaviTilyBirthdate?.helperText = null
        // The dialog is not dismissed here; the callback receives it and decides whether to close
        // it.
        dialog.callback.onAgeVerify(dialog, birthDate)
    }

    private fun onCloseClick(dialog: AgeVerifyInputDialog, view: View) {
        dialog.dismiss()
    }

    override fun dismiss() {
        runCatching {
            super.dismiss()
            // onDismiss runs only if super.dismiss() did not throw.
            callback.onDismiss()
        }
    }

    override fun show() {
        runCatching {
            onPreDialogShow()
            super.show()
        }
    }

    fun isShow(): Boolean {
        return this@AgeVerifyInputDialog.isShowing
    }

    interface IPopupAction {
        fun onDismiss()
        fun onAgeVerify(dialog: AgeVerifyInputDialog, birthDate: String)
    }
}
