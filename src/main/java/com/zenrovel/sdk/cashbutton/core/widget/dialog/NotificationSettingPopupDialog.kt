/*
 * Shows a full-screen popup that the back key cannot close, offering two choices: close it, or
 * open a system settings screen through NotifyHelper. Callers build it through one of the
 * companion create functions, which register it with the hosting AppRootActivity, AppRootFragment
 * or AppConstants.DialogSet, and then call show. show wires the two buttons only while the weakly
 * held activity is alive. onClick dismisses the dialog before reporting DISMISS or LANDING through
 * IPopupAction.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupNotificationSettingDialogBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

internal class NotificationSettingPopupDialog private constructor(
    private val activity: Activity,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtcbLyComponentPopupNotificationSettingDialogBinding>(
    activity,
    R.style.Zenrovel_Widget_Dialog_Popup
),
    View.OnClickListener {

    interface IPopupAction {
        fun onAction(actionType: PopupActionType)
    }

    enum class PopupActionType {
        DISMISS, LANDING;
    }

    private val sourceName = "AttendanceMissionPopupDialog"
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    companion object {

        // The dialog goes to AppConstants.DialogSet when the activity is not an AppRootActivity or
        // when addDialogView returns null; otherwise only the root activity receives it.
        fun create(activity: Activity, popupAction: IPopupAction): NotificationSettingPopupDialog {
            val dialog = NotificationSettingPopupDialog(activity, popupAction)
            val root = activity.takeIf { it is AppRootActivity } as? AppRootActivity
            if (root?.addDialogView(dialog) == null) {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        fun create(
            rootFragment: AppRootFragment?,
            popupAction: IPopupAction
        ): NotificationSettingPopupDialog? {
            // Nothing is created when the fragment is missing or has no activity.
            if (rootFragment == null) return null
            val activity = rootFragment.activity ?: return null
            val dialog = NotificationSettingPopupDialog(activity, popupAction)
            rootFragment.addDialogView(dialog)
            return dialog
        }
    }

    init {
        // Edits go to a copy of the window attributes and take effect only once that copy is
        // assigned back to window.attributes.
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
        // With cancelling off, the two buttons are the only way to close the dialog, so
        // IPopupAction always hears how it ended.
        this.setCancelable(false)
    }

    private fun onPreDialogShow() {
        runCatching {
            this.leakView?.avtCpCpnsIvPopupNoticeContent?.setImageResource(R.drawable.avtcb_ir_cash_box_guide2)
            this.leakView?.avtCpCpnsTvPopupClose?.setOnClickListener(this)
            this.leakView?.avtCpCpnsTvPopupLaunchSetting?.setOnClickListener(this)
        }
    }

    override fun show() {
        runCatching {
            // runCatching is inline, so these returns leave show itself. If the activity is gone
            // or not alive, nothing is bound and nothing is shown.
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            onPreDialogShow()
            super.show()
        }
    }

    override fun onClick(view: View?) {
        view ?: return
        if (view.id == R.id.avt_cp_cpns_tv_popup_close) {
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            // Dismissing before the callback means the listener runs with this popup already
            // closed.
            super.dismiss()
            popupAction.onAction(PopupActionType.DISMISS)
        }
        if (view.id == R.id.avt_cp_cpns_tv_popup_launch_setting) {
            val weak = weakActivity?.get() ?: return
            if (!PlatformExtension.isAlive(weak)) return
            super.dismiss()
            NotifyHelper.startSystemSettingDetail(this.activity)
            popupAction.onAction(PopupActionType.LANDING)
        }
    }
}
