/*
 * Collects a login auth code, checks its length, and on confirm opens CashMorePasswordInputDialog
 * with that code. When the password step completes, it installs a global channeling callback,
 * replaces CashButtonConfig.appData with the code and account data, and then calls
 * CashButtonConfig.start. Success dismisses the dialog and finishes the host activity, and failure
 * shows an error under the field. Instances come only from the create factories, which register
 * the dialog with the root activity, the root fragment or AppConstants.DialogSet. Listeners are
 * attached in show, just before the dialog appears.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.ICashButtonChannelingCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.safeFinish
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmLoginAuthCodeDialogBinding
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMorePasswordInputDialog
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

internal class CashMoreLoginAuthCodeDialog private constructor(private val activity: Activity) : BaseCustomDialog<AvtCmLoginAuthCodeDialogBinding>(activity, R.style.Zenrovel_Material_Dialog) {

    private val sourceName: String = "CashMoreLoginAuthCodeDialog"
    /**
     * The callbacks and show read the activity through this reference and skip their work once it
     * is cleared or no longer alive.
     */
    val weakActivity = WeakReference<Activity?>(activity)

    init {
        window?.run {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            // The window fills the screen with a dark 0.8 dim and uses the module's dialog
            // animation.
            layoutParams.dimAmount = 0.8f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = R.style.Zenrovel_Animation_Dialog
            attributes = layoutParams
        }
        setCancelable(true)
    }

    private fun onPreDialogShow() {
        leakView?.avtCmLacdTvHelp?.text = activity.getString(R.string.avt_cm_mypage_path).format("")
        leakView?.avtCmLacdTiCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* do nothing */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error is set for any length under 6, including an empty field, and cleared
                // otherwise. For example "12345" shows the error and "123456" clears it.
                leakView?.avtCmLacdTilyCode?.error = when ((s?.length ?: 0) < 6) {
                    true -> activity.getString(R.string.avt_cm_login_auth_code_dialog_length_error)
                    else -> null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                /* do nothing */
            }
        })
        leakView?.avtCmLacdBtConfirm?.setOnClickListener {
            // While an error is showing, confirm does nothing, so a code has to reach 6 characters
            // before it can move on.
            if (leakView?.avtCmLacdTilyCode?.error != null) return@setOnClickListener
            val value = leakView?.avtCmLacdTiCode?.text
            // This handles a field that was never typed in: the watcher never fired, so no error
            // was set even though the field is empty.
            if (value.isNullOrEmpty()) {
                leakView?.avtCmLacdTilyCode?.error = activity.getString(R.string.avt_cm_login_auth_code_dialog_length_error)
                return@setOnClickListener
            }
            CashMorePasswordInputDialog(activity, value.toString()) {
                // The callback is set before CashButtonConfig.start so it is already in place when
                // results arrive. It replaces any callback stored earlier, because the field is
                // global.
                CashButtonConfig.cashButtonChannelingCallback = object : ICashButtonChannelingCallback {
                    override fun onFailure() {
                        weakActivity.get()?.takeIf { it.isAlive }?.apply {
                            leakView?.avtCmLacdTilyCode?.error = activity.getString(R.string.avt_cm_login_auth_code_dialog_error)
                        }
                    }

                    override fun onSuccess() {
                        weakActivity.get()?.takeIf { it.isAlive }?.apply {
                            dismiss()
                            activity.safeFinish()
                        }
                    }
                }
                // appData is replaced first and then given the account data built by the password
                // dialog's result, so start sees both values together.
                CashButtonConfig.appData = ZenrovelAppData(authCode = value.toString())
                CashButtonConfig.appData?.accountData = it.makeAccountData()
                weakActivity.get()?.takeIf { activity -> activity.isAlive }?.apply {
                    CashButtonConfig.start(this)
                }
            }.show()
        }
    }

    override fun show() {
        // runCatching swallows any exception from wiring or showing, so a failed show leaves the
        // dialog hidden with no error. A dead activity skips both steps.
        runCatching {
            weakActivity.get()?.takeIf { it.isAlive }?.apply {
                onPreDialogShow()
                super.show()
            }
        }
    }

    fun isShow(): Boolean = isShowing

    companion object {
        /**
         * An AppRootActivity tracks the dialog itself. Any other activity has it recorded in
         * AppConstants.DialogSet.
         */
        fun create(activity: Activity): CashMoreLoginAuthCodeDialog {
            val dialog = CashMoreLoginAuthCodeDialog(activity)
            (activity as? AppRootActivity)?.addDialogView(dialog) ?: AppConstants.DialogSet.add(
                activity,
                dialog
            )
            return dialog
        }

        /**
         * This returns null, and builds no dialog, when the fragment or its activity is null.
         */
        fun create(rootFragment: AppRootFragment?): CashMoreLoginAuthCodeDialog? {
            val activity = rootFragment?.activity ?: return null
            val dialog = CashMoreLoginAuthCodeDialog(activity)
            rootFragment.addDialogView(dialog)
            return dialog
        }
    }
}
