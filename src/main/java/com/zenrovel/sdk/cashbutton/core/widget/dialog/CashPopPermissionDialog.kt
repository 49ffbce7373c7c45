/*
 * Shows a full-screen popup explaining that the cash pop needs the overlay permission, with one
 * button that opens the overlay settings and one that closes the popup. The factories register the
 * dialog with its host activity or fragment, as the other popups do. The host calls onResume after
 * returning from settings; once the permission is present, the cash pop starts and the popup
 * closes itself. Unlike the guide popup, back or an outside touch can cancel it.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.isAvailable
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupCashPopPermissionBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

class CashPopPermissionDialog private constructor(
    private val activity: Activity

) : BaseCustomDialog<AvtcbLyComponentPopupCashPopPermissionBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup), View.OnClickListener {
    private val sourceName = "CashPopPermissionDialog"
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    init {
        this.window?.also { window ->
            val windowParams = WindowManager.LayoutParams().also { params ->
                params.copyFrom(window.attributes)
                params.dimAmount = 0.8f
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.windowAnimations = R.style.Zenrovel_Animation_Dialog
            }
            window.attributes = windowParams
        }
        this.setCancelable(true)
    }

    companion object {
        /**
         * AppRootActivity hosts get addDialogView; any other activity goes into
         * AppConstants.DialogSet.
         */
        fun create(activity: Activity): CashPopPermissionDialog {
            return CashPopPermissionDialog(activity).also { popup ->
                when (activity) {
                    is AppRootActivity -> activity.addDialogView(popup)
                    else -> AppConstants.DialogSet.add(activity, popup)
                }
            }
        }

        /**
         * Returns null when the fragment is null or detached from its activity.
         */
        fun create(rootFragment: AppRootFragment?): CashPopPermissionDialog? {
            rootFragment ?: return null
            return rootFragment.activity?.let { activity ->
                CashPopPermissionDialog(activity).also { view ->
                    rootFragment.addDialogView(view)
                }
            }
        }
    }

    private fun onPreDialogShow() {
        LogTracer.i { "$sourceName@onPreDialogShow" }

        // Both messages are formatted with the same fixed label; the second string takes it twice.
        leakView?.avtCpCpcppTvPermissionMessage?.text = context.getString(R.string.zenrovel_string_cashpop_permission_message, "캐시버튼")
        leakView?.avtCpCpcppTvPermissionMessage2?.text = context.getString(R.string.zenrovel_string_cashpop_permission_message2, "캐시버튼", "캐시버튼")
        leakView?.avtCpCpcppTvPopupClose?.setOnClickListener(this)
        leakView?.avtCpCpcppTvPopupLaunchSetting?.setOnClickListener(this)
    }

    /**
     * Starts the cash pop on the application context, dismisses, then runs the callback, only when
     * the activity is alive and the overlay permission is granted. Exceptions are caught and
     * dropped without logging. The default callback does nothing.
     */
    fun onResume(dismissCallback: () -> Unit = {}) {
        LogTracer.i { "$sourceName@onResume" }
        runCatching {
            weakActivity?.get()?.also { activity ->
                if (activity.isAlive() && ZenviTecHelper.hasOverlayPermissionForCashPop(activity)) {
                    ZenviTecHelper.startCashPop(activity.application)
                    dismiss()
                    dismissCallback()
                }
            }
        }
    }

    /**
     * Launch-setting leaves the popup open so that a later onResume can detect the granted
     * permission and close it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_cpcpp_tv_popup_close -> dismiss()
            R.id.avt_cp_cpcpp_tv_popup_launch_setting -> weakActivity?.get()?.also { activity ->
                if (activity.isAlive()) {
                    ZenviTecHelper.startOverlaySetting(activity)
                }
            }
        }
    }

    /**
     * Views are set up before super.show; exceptions are caught and discarded without logging.
     */
    override fun show() {
        LogTracer.i { "$sourceName@show" }
        runCatching {
            activity.isAvailable {
                onPreDialogShow()
                super.show()
            }
        }
    }

}
