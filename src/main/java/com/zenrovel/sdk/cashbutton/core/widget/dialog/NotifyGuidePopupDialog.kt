/*
 * Shows a full-screen, cancellable popup that invites the user to turn notifications on.
 * Construction goes through a companion create, which registers the dialog with the hosting
 * AppRootActivity, AppRootFragment or AppConstants.DialogSet. show then wires the two buttons only
 * while the held activity is alive. The notify button dismisses the dialog and reports
 * REQUEST_NOTIFY. It then either stores the preference and starts CashNotifyService when posting
 * permission is already granted, or hands off to a permission or system notification flow.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupNotifyGuideDialogBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import com.zenrovel.sdk.cashbutton.ui.common.permission.AvtNotifyPermissionActivity
import java.lang.ref.WeakReference

internal class NotifyGuidePopupDialog private constructor(
    private val activity: Activity,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtcbLyComponentPopupNotifyGuideDialogBinding>(
    activity,
    R.style.Zenrovel_Widget_Dialog_Popup
),
    View.OnClickListener {

    interface IPopupAction {
        fun onAction(actionType: PopupActionType)
    }

    enum class PopupActionType {
        DISMISS, REQUEST_NOTIFY
    }

    private val sourceName = "AttendanceMissionPopupDialog"
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    companion object {

        // Same registration rule as the settings popup: AppRootActivity first, then
        // AppConstants.DialogSet when the activity is not a root or addDialogView returns null.
        fun create(activity: Activity, popupAction: IPopupAction): NotifyGuidePopupDialog {
            val dialog = NotifyGuidePopupDialog(activity, popupAction)
            val root = activity.takeIf { it is AppRootActivity } as? AppRootActivity
            if (root?.addDialogView(dialog) == null) {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        fun create(
            rootFragment: AppRootFragment?, popupAction: IPopupAction
        ): NotifyGuidePopupDialog? {
            if (rootFragment == null) return null
            // Returns null without building a dialog when the fragment is missing or has no
            // activity.
            val activity = rootFragment.activity ?: return null
            val dialog = NotifyGuidePopupDialog(activity, popupAction)
            rootFragment.addDialogView(dialog)
            return dialog
        }
    }

    init {
        this.window?.let { window ->
            WindowManager.LayoutParams().apply {
                copyFrom(window.attributes)
                dimAmount = 0.8f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                windowAnimations = R.style.Zenrovel_Animation_Dialog
                window.attributes = this
            }
        }
        // Being cancellable, the dialog can be closed with the back key without onClick running,
        // so no IPopupAction callback fires in that case.
        this.setCancelable(true)
    }

    private fun onPreDialogShow() {
        runCatching {
            // Because runCatching is inline, these returns leave onPreDialogShow only. show has
            // already made the same liveness check just before calling it.
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return

            this.leakView?.avtCpCpngTvNotifyOn?.setOnClickListener(this)
            this.leakView?.avtCpCpngTvPopupClose?.setOnClickListener(this)
        }
    }

    override fun show() {
        runCatching {
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            onPreDialogShow()
            super.show()
        }
    }

    override fun onClick(view: View?) {
        view ?: return
        if (view.id == R.id.avt_cp_cpng_tv_popup_close) {
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            // Dismiss comes before each callback, so listeners observe the dialog already closed.
            dismiss()
            popupAction.onAction(PopupActionType.DISMISS)
        }
        if (view.id == R.id.avt_cp_cpng_tv_notify_on) {
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            dismiss()
            // REQUEST_NOTIFY is reported before the permission outcome is known, so it signals the
            // tap, not a grant.
            popupAction.onAction(PopupActionType.REQUEST_NOTIFY)
            val granted = NotifyHelper.checkAllowPostNotifyPermission(this.activity)
            if (granted) {
                // When permission is already granted, the account preference is turned on and the
                // notify service is started right away.
                PrefRepository.Account.allowNotificationBar = true
                CashNotifyService.start(this.activity)
            } else {
                // Only an explicit false result from the permission activity routes to the system
                // notification check. Its callback forwards each paused state to
                // Flower.postAppPaused.
                if (AvtNotifyPermissionActivity.startCheckBuildSdkVersion(this.activity) == false) {
                    NotifyHelper.checkAllowSystemNotification(
                        this.activity
                    ) { isPaused: Boolean ->
                        Flower.postAppPaused(isPaused)
                    }
                }
            }

        }
    }
}
