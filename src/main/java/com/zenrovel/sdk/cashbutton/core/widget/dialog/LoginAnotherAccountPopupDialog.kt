/*
 * Presents a full-screen, non-cancelable popup with two buttons and reports the choice through
 * callback: true for the change button, false for the not-change button. The create factories
 * build the dialog and register it with its host, through addDialogView for an AppRootActivity or
 * AppRootFragment and through AppConstants.DialogSet for any other activity. show fills the
 * description with the current and new app names just before displaying. It does nothing once the
 * activity is gone.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmLoginAnotherAccountDialogBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

internal class LoginAnotherAccountPopupDialog internal constructor(
    private val activity: Activity,
    private val newAppName: String,
    private val callback: (isMigration: Boolean) -> Unit = { _ -> }
) : BaseCustomDialog<AvtCmLoginAnotherAccountDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup),
    View.OnClickListener {

    private val weakActivity: WeakReference<Activity>

    init {
        weakActivity = WeakReference(activity)

        window?.run {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(this.attributes)
            layoutParams.dimAmount = 0.8f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = R.style.Zenrovel_Animation_Dialog
            this.attributes = layoutParams
        }
        // Back presses cannot close the dialog; the two buttons dismiss it.
        setCancelable(false)
        this.leakView?.run {
            // Listeners are set once here, so every later show reuses them.
            this.avtCmLaadTvNotChange?.setOnClickListener(this@LoginAnotherAccountPopupDialog)
            this.avtCmLaadTvChange?.setOnClickListener(this@LoginAnotherAccountPopupDialog)
        }
    }

    private fun onPreDialogShow() {
        this.weakActivity.get()?.let {
            if (it.isAlive.not()) return
            this@LoginAnotherAccountPopupDialog.leakView?.avtCmLaadTvDescription?.run {
                // Uses the configured app name and falls back to partnerAppName when it is empty;
                // that name fills the first placeholder and newAppName the second, and the result
                // is rendered as HTML.
                val oldAppName = if (AppConstants.Setting.AppInfo.name.isEmpty()) it.partnerAppName() else AppConstants.Setting.AppInfo.name
                val text = String.format(it.getString(R.string.avt_cm_login_another_account_popup_description), oldAppName, this@LoginAnotherAccountPopupDialog.newAppName)
                this@run.text = with(CommonExtension) { text.toHtml }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.avtCmLaadTvChange) {
            try {
                // Dismiss and callback share one try, so if dismiss throws the callback is
                // skipped, and exceptions from the callback itself are swallowed too.
                this.dismiss()
                this@LoginAnotherAccountPopupDialog.callback.invoke(true)
            } catch (e: Throwable) {
                // ignored
            }
        }
        if (v?.id == R.id.avtCmLaadTvNotChange) {
            try {
                this.dismiss()
                this@LoginAnotherAccountPopupDialog.callback.invoke(false)
            } catch (e: Throwable) {
                // ignored
            }
        }
    }

    override fun show() {
        try {
            this.weakActivity.get()?.let {
                // This return leaves show entirely; a cleared weak reference also skips it, so the
                // dialog silently stays hidden.
                if (!it.isAlive) return
                this.onPreDialogShow()
                super.show()
            }
        } catch (e: Throwable) {
            // ignored
        }
    }

    companion object {
        fun create(
            activity: Activity,
            newAppName: String,
            callback: (isMigration: Boolean) -> Unit = { _ -> }
        ) = LoginAnotherAccountPopupDialog(activity, newAppName, callback).also {
            if (activity is AppRootActivity) {
                activity.addDialogView(it)
            } else {
                AppConstants.DialogSet.add(activity, it)
            }
        }

        /**
         * Returns null without building a dialog when the fragment or its activity is null.
         */
        fun create(
            fragment: AppRootFragment?,
            newAppName: String,
            callback: (isMigration: Boolean) -> Unit = { _ -> }
        ): LoginAnotherAccountPopupDialog? = fragment?.activity?.let {
            LoginAnotherAccountPopupDialog(it, newAppName, callback).also { dialog ->
                fragment.addDialogView(dialog)
            }
        }
    }
}
