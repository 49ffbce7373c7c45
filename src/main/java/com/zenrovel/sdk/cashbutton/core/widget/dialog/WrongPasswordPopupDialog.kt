/*
 * Shows a non-cancelable, full-screen popup about a wrong password entry: either the current fail
 * count and the limit, or a limit-reached title with no subtitle. Callers obtain it through one of
 * the companion create functions, which register the new instance with the hosting
 * AppRootActivity, AppRootFragment or AppConstants.DialogSet before returning it. show() fills the
 * texts through onPreDialogShow, but only while the activity is still alive. Every dismiss,
 * including the one from the confirm button, then calls the caller's popupAction.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmWrongPasswordDialogBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setGone
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

class WrongPasswordPopupDialog private constructor(
    private val activity: Activity,
    private val failCount: Int,
    private val maxCount: Int,
    private val isMaxCount: Boolean,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtCmWrongPasswordDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {
    private val sourceName = "WrongPasswordPopupDialog"
    /**
     * show and onPreDialogShow read the activity through this reference and stop when it has been
     * cleared or is no longer alive.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    interface IPopupAction {
        fun onAction()
    }

    init {
        this.window?.run {
            // The current attributes are copied first, so only the dim, the size and the animation
            // change and every other window setting is kept.
            attributes = WindowManager.LayoutParams().also { params ->
                params.copyFrom(attributes)
                params.dimAmount = 0.8f
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.windowAnimations = R.style.Zenrovel_Animation_Dialog
            }
        }
        // Back presses and outside touches do not close it, which leaves the confirm button as the
        // user's way out.
        this.setCancelable(false)
    }

    private fun onPreDialogShow() {
        this.weakActivity.get()?.run {
            if (this.isAlive().not()) return
            // For example, failCount 3 and maxCount 5 put 3 into the title format and 5 into the
            // subtitle format. In the max case the subtitle is hidden instead.
            if (isMaxCount) {
                this@WrongPasswordPopupDialog.leakView?.avtCwpdTvTitle?.text = this.getString(R.string.avt_cm_wrong_password_title_max)
                this@WrongPasswordPopupDialog.leakView?.avtCwpdTvSubTitle?.setGone()
            } else {
                this@WrongPasswordPopupDialog.leakView?.avtCwpdTvTitle?.text = this.getString(R.string.avt_cm_wrong_password_title).format(failCount)
                this@WrongPasswordPopupDialog.leakView?.avtCwpdTvSubTitle?.text = this.getString(R.string.avt_cm_wrong_password_sub_title).format(maxCount)
            }

            val appName = AppConstants.Setting.AppInfo.name
            // An empty configured app name selects the generic path text; otherwise the name is
            // formatted into the app-specific string.
            if (appName.isEmpty()) {
                this@WrongPasswordPopupDialog.leakView?.avtCmWpdTvDescription2?.text = this.getString(R.string.avt_cm_wrong_password_new_path)
            } else {
                this@WrongPasswordPopupDialog.leakView?.avtCmWpdTvDescription2?.text = this.getString(R.string.avt_cm_wrong_password_new_app_path).format(appName)
            }

            this@WrongPasswordPopupDialog.leakView?.avtCmWpdTvConfirm?.setOnClickListener { this@WrongPasswordPopupDialog.onConfirmClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        this.dismiss()
    }

    override fun dismiss() {
        // Any exception is swallowed. If super.dismiss throws, onAction is skipped.
        runCatching {
            super.dismiss()
            this.popupAction.onAction()
        }
    }

    override fun show() {
        runCatching {
            this.weakActivity.get()?.run {
                // Because run and runCatching are inline, this return leaves show() itself. The
                // texts are filled before super.show so they are already set when the dialog
                // appears.
                if (this.isAlive().not()) return
                this@WrongPasswordPopupDialog.onPreDialogShow()
                super.show()
            }
        }
    }

    companion object {
        fun create(
            activity: Activity,
            failCount: Int,
            maxCount: Int,
            isMaxCount: Boolean,
            popupAction: IPopupAction
        ): WrongPasswordPopupDialog {
            val instance = WrongPasswordPopupDialog(activity, failCount, maxCount, isMaxCount, popupAction)
            // AppRootActivity keeps its own list of dialogs; any other activity has the dialog
            // recorded in the shared AppConstants.DialogSet together with that activity.
            if (activity is AppRootActivity) {
                activity.addDialogView(instance)
            } else {
                AppConstants.DialogSet.add(activity, instance)
            }
            return instance
        }

        fun create(
            rootFragment: AppRootFragment?,
            failCount: Int,
            maxCount: Int,
            isMaxCount: Boolean,
            popupAction: IPopupAction
        ): WrongPasswordPopupDialog? {
            // No dialog is built when the fragment is null or has no activity.
            val activity = rootFragment?.activity ?: return null
            val instance = WrongPasswordPopupDialog(activity, failCount, maxCount, isMaxCount, popupAction)
            rootFragment.addDialogView(instance)
            return instance
        }
    }
}
