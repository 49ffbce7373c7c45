/*
 * Shows a full-screen guide popup whose switch turns a notification-bar service on or off, keeping
 * a stored preference in line with the system permission to post notifications. The factories
 * register each dialog with its host, either an AppRootActivity, an AppRootFragment or
 * AppConstants.DialogSet. show() runs onPreDialogShow, which sets up the views, reconciles the
 * stored flag and wires the listeners, and only then displays the dialog. The host must call
 * onResume so that a permission revoked outside the app clears the flag and closes the popup. The
 * close button reports back through IPopupAction.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.isAvailable
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashBoxGuidePopupDialogBinding
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import com.zenrovel.sdk.cashbutton.ui.common.permission.AvtNotifyPermissionActivity
import java.lang.ref.WeakReference

class CashBoxGuidePopupDialog private constructor(
    private val activity: Activity,
    private val popupAction: IPopupAction
) : BaseCustomDialog<AvtcbLyComponentCashBoxGuidePopupDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup), View.OnClickListener {
    /**
     * Values sent to IPopupAction; within this class only the close button reports, always with
     * DISMISS.
     */
    enum class PopupActionType {
        DISMISS, LANDING
    }

    interface IPopupAction {
        fun onAction(action: PopupActionType)
    }

    private val sourceName = "CashBoxGuidePopupDialog"
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)
    /**
     * Set by the caller before show(); when true, onPreDialogShow shows a toast asking the user to
     * turn on the notify service.
     */
    var showNotiMessage = false
    /**
     * Permission snapshot taken in onPreDialogShow, set to true when the switch enables the
     * service; onResume compares against it.
     */
    private var beforeSystemNotifyCheck = false
    private var currentSystemNotifyCheck = false

    companion object {
        /**
         * Registers the popup with its host: an AppRootActivity gets addDialogView, and any other
         * activity is added to AppConstants.DialogSet.
         */
        fun create(activity: Activity, popupAction: IPopupAction): CashBoxGuidePopupDialog {
            return CashBoxGuidePopupDialog(activity, popupAction).also { popup ->
                when (activity) {
                    is AppRootActivity -> activity.addDialogView(popup)
                    else -> AppConstants.DialogSet.add(activity, popup)
                }
            }
        }

        /**
         * Returns null when the fragment is null or is not attached to an activity.
         */
        fun create(rootFragment: AppRootFragment?, popupAction: IPopupAction): CashBoxGuidePopupDialog? {
            rootFragment ?: return null
            return rootFragment.activity?.let { activity ->
                CashBoxGuidePopupDialog(activity, popupAction).also { view ->
                    rootFragment.addDialogView(view)
                }
            }
        }
    }

    /**
     * Full-screen window with 0.8 dim and a custom animation; not cancelable, so only the close
     * button or the switch flow dismisses it.
     */
    init {
        window?.also { window ->
            val windowParams = WindowManager.LayoutParams().also { params ->
                params.copyFrom(window.attributes)
                params.dimAmount = 0.8f
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.windowAnimations = R.style.Zenrovel_Animation_Dialog
            }
            window.attributes = windowParams
        }
        this.setCancelable(false)
    }

    private fun onPreDialogShow() {
        // notification 기능에 대해서 권한 체크 필요
        if (showNotiMessage) {
            with(ContextExtension) { activity.showToast(context.getString(R.string.zenrovel_string_cash_box_toast_turn_on_notify_service).format("캐시버튼")) }
        }

        // Taken before the flag is reconciled, so onResume can tell whether the permission changed
        // after the popup opened.
        beforeSystemNotifyCheck = NotifyHelper.checkAllowPostNotifyPermission(context)
        // If the flag is true and permission is granted, the row is hidden; if the flag is true
        // but permission is denied, the flag is reset to false and the row is shown; if the flag
        // is false, the row is shown.
        PrefRepository.Account.also { account ->
            if (account.allowNotificationBar) {
                if (NotifyHelper.checkAllowPostNotifyPermission(context)) {
                    leakView?.avtCpCbgupLyNotifyService?.isVisible = false
                } else {
                    account.allowNotificationBar = false
                    leakView?.avtCpCbgupLyNotifyService?.isVisible = true
                }
            } else {
                leakView?.avtCpCbgupLyNotifyService?.isVisible = true
            }
        }

        leakView?.avtCpCbgupSwitchNotifyService?.trackTintList = ContextCompat.getColorStateList(context, R.color.avtcb_color_button_cdd5ff_d8d8d8)
        // The checked state is set before the listener is attached, so the initial value does not
        // fire the handler below.
        leakView?.avtCpCbgupSwitchNotifyService?.isChecked = PrefRepository.Account.allowNotificationBar
        leakView?.avtCpCbgupSwitchNotifyService?.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    // With permission already granted, the flag is saved, the service starts, and
                    // the snapshot is raised so onResume only reacts to a later revocation.
                    if (NotifyHelper.checkAllowPostNotifyPermission(activity)) {
                        PrefRepository.Account.allowNotificationBar = true
                        CashNotifyService.start(activity)
                        beforeSystemNotifyCheck = true
                    } else {
                        // Without permission the popup closes first; if startCheckBuildSdkVersion
                        // returns false, the system notification check runs instead and forwards
                        // its paused state to Flower.
                        dismiss()
                        // dialog || activity
                        if (AvtNotifyPermissionActivity.startCheckBuildSdkVersion(activity).not()) {
                            NotifyHelper.checkAllowSystemNotification(activity) { paused ->
                                Flower.postAppPaused(paused)
                            }
                        }
                    }
                }

                false -> {
                    PrefRepository.Account.allowNotificationBar = false
                    CashNotifyService.stop(activity)
                }
            }
        }

        leakView?.avtCpCcbgpIvClose?.setOnClickListener(this)
        // Only a warning; the popup is still shown when the cash box is unavailable.
        if (AppDataStore.CashBox.isAvailable().not()) {
            activity.showSnackBar(R.string.zenrovel_string_cash_box_toast_is_not_available_info_message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_ccbgp_iv_close -> {
                // Acts only while the activity is still referenced and alive; the dialog is
                // dismissed before the DISMISS callback runs.
                weakActivity?.get()?.let { activity ->
                    if (activity.isAlive()) {
                        dismiss()
                        popupAction.onAction(PopupActionType.DISMISS)
                    }
                }
            }
        }
    }

    /**
     * Example: before=true and current=false clears the flag and dismisses; before=false and
     * current=true changes nothing.
     */
    fun onResume() {
        weakActivity?.get()?.let { activity ->
            if (activity.isAlive()) {
                currentSystemNotifyCheck = NotifyHelper.checkAllowPostNotifyPermission(activity)
                // the system permission was revoked while the dialog was open
                if (beforeSystemNotifyCheck != currentSystemNotifyCheck && currentSystemNotifyCheck.not()) {
                    PrefRepository.Account.allowNotificationBar = false
                    if (this.isShowing) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * onPreDialogShow runs before super.show so the views are ready when displayed; any exception
     * is logged instead of thrown.
     */
    override fun show() {
        runCatching {
            activity.isAvailable {
                onPreDialogShow()
                super.show()
            }
        }.onFailure { e ->
            LogTracer.e { "$sourceName@show::exception '$e'" }
        }
    }
}
