/*
 * A full-screen popup that cannot be cancelled by the user lets them switch the cash pop service
 * on or off and leads them through the notification, age and overlay permission checks that must
 * pass first. The create functions register the dialog with its host. show fills the views and
 * wires the switch; the switch's listener calls checkCashPop, which calls
 * checkOverLayPermissionForPop. When the user goes out to a permission screen, the flags
 * isLandingCheckPermission and isAppPaused are set. If onResume is called on return, it uses them
 * to bring the switch back in line with the preferences and the granted permissions.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.common.AgeVerifyHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPoppopBoxGuidePopupDialogBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import com.zenrovel.sdk.cashbutton.ui.common.permission.AvtNotifyPermissionActivity
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from the companion's create functions, and
 * each of these registers the dialog with its host.
 */
internal class PopPopBoxGuidePopupDialog private constructor(
    private val activity: Activity,
) : BaseCustomDialog<AvtcbLyComponentPoppopBoxGuidePopupDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {

    /**
     * Used as the prefix of every log message from this dialog.
     */
    internal val sourceName: String = "PopPopBoxGuidePopupDialog"
    /**
     * The methods that touch views go through this reference and do nothing once the activity is
     * gone or not alive.
     */
    private val weakActivity = WeakReference(activity)
    /**
     * Set from the overlay callback's isStartActivity. When it is true, an overlay settings screen
     * was opened, so onResume reads the overlay permission back into the switch.
     */
    private var isLandingCheckPermission: Boolean = false
    /**
     * Set to true only in checkCashPop's non-Haru path after a notification permission request is
     * launched. onResume reads it once and then resets it to false.
     */
    private var isAppPaused: Boolean = false

    companion object {

        /**
         * An AppRootActivity host gets the dialog through addDialogView. Any other activity gets
         * it through AppConstants.DialogSet, keyed by that activity.
         */
        fun create(activity: Activity): PopPopBoxGuidePopupDialog = PopPopBoxGuidePopupDialog(
            activity = activity,
        ).apply {
            val rootActivity = activity as? AppRootActivity
            rootActivity?.let {
                it.addDialogView(this)
            } ?: run {
                AppConstants.DialogSet.add(activity, this)
            }
        }

        /**
         * Returns null and builds nothing when the fragment, or its activity, is null.
         */
        fun create(rootFragment: AppRootFragment?): PopPopBoxGuidePopupDialog? = rootFragment?.activity?.run {
            PopPopBoxGuidePopupDialog(
                activity = this,
            ).apply {
                rootFragment.addDialogView(this)
            }
        }
    }

    init {
        // The current window attributes are copied first, so only the dim (0.8), the full-screen
        // size and the animation change. If there is no window, the defaults stay.
        window?.apply {
            val dialogLP = WindowManager.LayoutParams()
            dialogLP.copyFrom(attributes)
            dialogLP.dimAmount = 0.8f
            dialogLP.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogLP.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogLP.windowAnimations = R.style.Zenrovel_Animation_Dialog
            attributes = dialogLP
        }
        // Back presses and outside touches do nothing, so the close button and the dismiss calls
        // in onResume are the only ways out.
        setCancelable(false)
    }

    override fun show() {
        // Any exception from showing or from the view setup is logged and not rethrown. If
        // onPreDialogShow throws, the close listener is never attached.
        runCatching {
            super.show()
            onPreDialogShow()

            leakView?.avtCpCpbgpdIvClose?.setOnClickListener { dismiss() }
        }.getOrElse { exception ->
            LogTracer.e { "$sourceName@show::exception '${exception.message}' #'" }
        }
    }

    /**
     * Brings the switch back in line with the permissions and preferences. How it does this
     * depends on whether the host app is the Haru weather app.
     */
    fun onResume() {
        LogTracer.i {
            """
            $sourceName -> onResume {
            |   isLandingCheckPermission: $isLandingCheckPermission,
            |   isAppPaused: $isAppPaused,
            |   allowNotificationBar: ${PrefRepository.Account.allowNotificationBar}
            |   allowCashPopNotificationBar: ${PrefRepository.Account.allowCashPopNotificationBar}
            }
            """.trimMargin()
        }
        weakActivity.get()?.run {
            if (isAlive()) {
                // returning from the overlay permission screen
                if (isLandingCheckPermission) {
                    leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = ZenviTecHelper.hasOverlayPermissionForCashPop(this)
                }

                // Setting the switch to false from code also fires the checked-change listener,
                // which writes the preference and stops cash pop. The explicit preference write
                // here repeats that result.
                if (CashButtonSetting.isHaruWeatherApp) {
                    if (AppConstants.Setting.NotificationBar.useHaruNotification) {
                        val isAllow = NotifyHelper.checkAllowPostNotifyPermission(this)
                        // Runs only when the preference says cash pop is on but the
                        // post-notification permission has since been taken away.
                        if (PrefRepository.Account.allowCashPopNotificationBar && ! isAllow) {
                            leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = false
                            PrefRepository.Account.allowCashPopNotificationBar = false
                        }
                    }
                } else {
                    // Runs only after checkCashPop launched a notification request. If permission
                    // is now granted and the switch is still on, the flow moves on to the overlay
                    // check. Otherwise the notification bar preference is cleared and the dialog
                    // closes.
                    if (isAppPaused && PrefRepository.Account.allowNotificationBar) {
                        val isAllow = NotifyHelper.checkAllowPostNotifyPermission(this)
                        if (isAllow) {
                            if (leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked == true) checkOverLayPermissionForPop()
                        } else {
                            PrefRepository.Account.allowNotificationBar = false
                            leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = false
                            dismiss()
                        }
                    }
                    // Cleared so that later resumes do not repeat the request handling.
                    isAppPaused = false

                    // This check runs on every resume, whether or not a request was made. If the
                    // notification bar is not allowed, the switch is turned off and the dialog is
                    // dismissed.
                    if (PrefRepository.Account.allowNotificationBar.not()) {
                        leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = false
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The Haru path reads only allowNotification. The other path reads only the two notification
     * bar flags, whose false defaults let the Haru caller pass a single argument.
     */
    private fun checkCashPop(allowNotification: Boolean, isNotibarSwitchOn: Boolean = false, isNotibarAllow: Boolean = false) {
        weakActivity.get()?.run {
            if (isAlive()) {
                LogTracer.i {
                """
                $sourceName -> checkCashPop {
                |   allowNotification: $allowNotification,
                |   isNotibarSwitchOn: $isNotibarSwitchOn,
                |   isNotibarAllow: $isNotibarAllow
                }
                """.trimMargin()
                }

                if (CashButtonSetting.isHaruWeatherApp) {
                    if (allowNotification) {
                        // With notification permission granted, age verification must succeed
                        // before the overlay check. Without it, the system notification prompt is
                        // shown and its callback turns the switch back off.
                        if (NotifyHelper.checkAllowPostNotifyPermission(this)) {
                            AgeVerifyHelper.ageVerify(this) {
                                checkOverLayPermissionForPop()
                            }
                        } else {
                            NotifyHelper.checkAllowSystemNotification(this) {
                                leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = false
                            }
                        }
                    }
                } else {
                    // If the notification bar switch is off, cash pop cannot turn on, so the
                    // switch is reverted. If the switch is on but not allowed, a permission
                    // request is started and finished later in onResume.
                    if (isNotibarSwitchOn) {
                        if (isNotibarAllow) {
                            AgeVerifyHelper.ageVerify(this) {
                                checkOverLayPermissionForPop()
                            }
                        } else {
                            // Only when AvtNotifyPermissionActivity reports false does it fall
                            // back to the system notification prompt, with AppPausedCallback
                            // reporting pause changes to Flower.
                            if (AvtNotifyPermissionActivity.startCheckBuildSdkVersion(this) == false) {
                                NotifyHelper.checkAllowSystemNotification(this, AppPausedCallback)
                            }
                            isAppPaused = true
                        }
                    } else {
                        leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * The callback gives isCheck, the switch state to show, and isStartActivity, whether a
     * settings screen was opened to ask for overlay permission.
     */
    private fun checkOverLayPermissionForPop() {
        weakActivity.get()?.run {
            if (isAlive()) {
                ZenviTecHelper.checkPermissionCashPop(activity = this, callback = { isCheck, isStartActivity ->
                    LogTracer.i {
                    """
                    $sourceName -> checkOverlayPermissionCashPop {
                    |   isHaruWeatherApp: ${CashButtonSetting.isHaruWeatherApp},
                    |   isRequestPermission: $isStartActivity,
                    |   hasPermission: ${ZenviTecHelper.hasOverlayPermissionForCashPop(this)}
                    }
                    """.trimMargin()
                    }
                    isLandingCheckPermission = isStartActivity
                    leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = isCheck
                    if (isStartActivity.not()) {
                        // The result is acted on here only when no settings screen was opened;
                        // otherwise onResume handles it. On the Haru app cash pop starts directly;
                        // elsewhere it starts only if the notification bar is allowed. When the
                        // result is off, the preference is cleared and the service is stopped.
                        if (isCheck) {
                            if (CashButtonSetting.isHaruWeatherApp) ZenviTecHelper.startCashPop(this)
                            else if (PrefRepository.Account.allowNotificationBar) ZenviTecHelper.startCashPop(this)
                        } else {
                            PrefRepository.Account.allowCashPopNotificationBar = false
                            ZenviTecHelper.stopCashPop(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Fills images and texts, sets the switch from the saved preference, attaches its listener and
     * warns when PopPopBox is unavailable.
     */
    private fun onPreDialogShow() {
        weakActivity.get()?.run {
            if (isAlive()) {
                leakView?.avtCpCpbgpdIvDescription?.setImageResource(R.drawable.avtcb_ic_poppop_box_guide_subtitle)
                leakView?.avtCpCpbgpdIvGuide?.setImageResource(R.drawable.avtcb_ic_poppop_box_guide_contents)

                leakView?.avtCpCpbgpdSwitchCashpopService?.let {
                    it.trackTintList = ContextCompat.getColorStateList(
                        it.context,
                        R.color.avtcb_color_button_default
                    )
                }

                // Lets the warning text scroll inside its view when it is longer than the space it
                // has.
                leakView?.avtCpCpbgpdWarnText?.movementMethod = ScrollingMovementMethod()
                leakView?.avtCpCpbgpdWarnText?.text = with(CommonExtension) {
                    getString(R.string.zenrovel_string_cashpop_service_guide_text).format("캐시버튼").toHtml
                }
                // The same fixed label is formatted into both the warning text and the service
                // text.
                leakView?.avtCpCpbgpdTvCashpopService?.text = getString(R.string.zenrovel_string_cashpop_service_guide_on).format("캐시버튼")
                leakView?.avtCpCpbgpdLyCashpopService?.let {
                    // The service row's visibility flag is the negation of the saved cash pop
                    // preference.
                    ViewExtension.toVisible(it, PrefRepository.Account.allowCashPopNotificationBar.not())
                }

                // The initial state is set before the listener is attached, so loading the saved
                // value does not start a permission flow.
                leakView?.avtCpCpbgpdSwitchCashpopService?.isChecked = PrefRepository.Account.allowCashPopNotificationBar
                // Turning the switch on starts the checks and ends in checkCashPop. Turning it off
                // clears the preference and stops cash pop right away. This includes turning it
                // off from code elsewhere in this dialog.
                leakView?.avtCpCpbgpdSwitchCashpopService?.setOnCheckedChangeListener { _, isChecked ->
                    if (CashButtonSetting.isHaruWeatherApp) {
                        if (isChecked) {
                            NotifyHelper.checkHaruAllowNotificationToCashPop(this) {
                                this@PopPopBoxGuidePopupDialog.checkCashPop(AppConstants.Setting.NotificationBar.useHaruNotification)
                            }
                        } else {
                            PrefRepository.Account.allowCashPopNotificationBar = false
                            ZenviTecHelper.stopCashPop(this)
                        }
                    } else {
                        if (isChecked) NotifyHelper.checkAllowNotificationToCashPop(this) { isNotibarSwitchOn, isNotibarAllow ->
                            this@PopPopBoxGuidePopupDialog.checkCashPop(PrefRepository.Account.allowNotificationBar, isNotibarSwitchOn, isNotibarAllow)
                        }
                        else {
                            PrefRepository.Account.allowCashPopNotificationBar = false
                            ZenviTecHelper.stopCashPop(this)
                        }
                    }
                }

                // The dialog still shows when PopPopBox is unavailable; the user only sees a
                // snackbar.
                if (AppDataStore.PopPopBox.isAvailable.not()) {
                    this.showSnackBar(R.string.zenrovel_string_poppop_box_toast_is_not_available_info_message)
                }
            }
        }
    }
}
