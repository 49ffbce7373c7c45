/*
 * Exposes the cash button SDK's public operations as nested singletons: access checks, launching
 * screens, showing the floating button, and storing theme, dashboard, option and snooze settings.
 * Access.requestPermitAccess is the gate that Launcher.start and Launcher.show both go through. It
 * runs an external account check, then the login flow, and records the outcome in
 * CashButtonSetting before answering through a callback. Launcher then uses the same settings
 * flags to decide which screen to open. The remaining objects mostly write caller-supplied values
 * into PrefRepository, AppDataStore or AppConstants for other SDK components to read later.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.ExternalAccountBehavior
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.PartnerAppInfo
import com.zenrovel.sdk.cashbutton.core.entity.base.AppSettingKey
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin.FlowLoginStatusType
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiApp
import com.zenrovel.sdk.cashbutton.core.widget.FloatingButtonLayout
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.core.widget.dialog.SnoozeSettingPopupDialog
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toLongValue
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppPackageName
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppVersionCode
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppVersionName
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.cashbutton.CashButtonMainActivity
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMoreMainActivity
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreLoginDialog
import com.zenrovel.sdk.cashbutton.ui.common.inspection.InspectionActivity
import org.joda.time.DateTime

@Suppress("unused")
object CashButtonBehavior {

    private const val SourceName: String = "CashButtonBehavior"

    /**
     * Only the container's first child is examined. Null comes back when the activity has no
     * container with that id, when the container is empty, or when its first child is some other
     * view. show relies on this to reuse an existing button instead of adding a second one.
     */
    internal fun hasFloatingButtonView(activity: Activity): FloatingButtonLayout? {
        val findContainer = activity.findViewById<FrameLayout>(R.id.zenrovel_cashbutton_sdk_container)
        val findView = findContainer?.getChildAt(0) ?: return null
        return if (findView is FloatingButtonLayout) {
            findView
        } else {
            null
        }
    }

    /**
     * Each field comes from the context's platform extension functions, so the result describes
     * whatever package the given context belongs to.
     */
    fun makePartnerAppInfo(context: Context): PartnerAppInfo = PartnerAppInfo(
        appPackageName = context.partnerAppPackageName(),
        appVersionName = context.partnerAppVersionName(),
        appVersionCode = context.partnerAppVersionCode()
    )

    /**
     * Class.forName also initializes the class it finds. Only ClassNotFoundException is turned
     * into false, so any other error raised while loading or initializing the class propagates to
     * the caller.
     */
    fun hasClass(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Writes all four values through PrefRepository.App in one call; when no pid is passed, null
     * is stored for it.
     */
    fun saveAppKey(appId: String, appSecret: String, isPartner: Boolean, pid: BuzzAdsPID? = null) {
        PrefRepository.App.updateAppData(appId, appSecret, isPartner, pid)
    }

    object Access {

        /**
         * Login runs in two stages. If the external account check fails, the listener gets ERROR
         * and FlowLogin is never started. Otherwise, the listener receives FlowLogin's outcome:
         * LOGIN on success, or the failure status.
         */
        private fun requestLogin(activity: Activity, listener: (FlowLoginStatusType) -> Unit) {
            LogTracer.i { "CashButtonBehavior -> requestPermit::start " }
            ExternalAccountBehavior.checkExternalAccount(activity) { isSuccess ->
                if (!isSuccess) {
                    listener(FlowLoginStatusType.ERROR)
                } else {
                    FlowLogin(object : FlowLogin.IFlowCallback {
                        override fun onFailure(failureType: FlowLoginStatusType) {
                            LogTracer.e {
                                """
                                    CashButtonBehavior -> requestPermit:FlowLogin::onFailure {
                                    |   FlowLoginStatusType: $failureType, 
                                    |   LoginType: ${CashButtonSetting.loginType.name} 
                                    }
                                    """.trimIndent()
                            }
                            // In this one case the login dialog is opened instead of reporting the
                            // failure, so the listener is not called on this path and the caller's
                            // callback stays pending.
                            if (failureType == FlowLoginStatusType.UNAUTHENTICATED && CashButtonSetting.loginType == LoginType.LOGIN_TYPE1) {
                                CashMoreLoginDialog.create(activity).show()
                            } else {
                                listener(failureType)
                            }
                        }

                        override fun onSuccess() {
                            LogTracer.i { "CashButtonBehavior -> requestPermit:FlowLogin::onSuccess" }
                            listener(FlowLoginStatusType.LOGIN)
                        }
                    }).requestFlow(activity)
                }
            }
        }

        /**
         * All decisions run inside the checkSDKType callback, so the settings flags are read only
         * after that check completes. The listener gets false when the SDK is not initialized or
         * the cash button status is off. It gets true straight away when access was already
         * permitted and verified. In every other case it gets the result of a fresh login.
         */
        fun requestPermitAccess(activity: Activity, listener: (Boolean) -> Unit = {}) {
            LogTracer.i { "CashButtonBehavior -> Access:requestPermitAccess" }
            AppDataStore.checkSDKType {
                LogTracer.i {
                    """
                    CashButtonBehavior -> Access:requestPermitAccess {
                    |   isInitialized: ${CashButtonSetting.isInitialized}
                    |   sdk-link-type: ${CashButtonSetting.sdkLinkType}
                    |   isLoginVerified: ${CashButtonSetting.loginVerified},
                    |   isPermitAccess: ${CashButtonSetting.isPermitAccess},
                    """.trimIndent()
                }
                if (!CashButtonSetting.isInitialized) {
                    Log.e(
                        "CASHBUTTON-SDK-ANDROID",
                        """
                            ******************************************************************************************************
                            **  'CASHBUTTON-SDK-ANDROID' is not initialized !                                                   **
                            **  reference to 'https://sdk-docs.example/docs/cashbutton-android-start'                           **
                            ******************************************************************************************************
                        """.trimIndent()
                    )
                    listener(false)
                    return@checkSDKType
                }
                // When both flags are already set, login is skipped entirely; the value passed on
                // is loginVerified, which is true here.
                if (CashButtonSetting.isPermitAccess && CashButtonSetting.loginVerified) {
                    listener(CashButtonSetting.loginVerified)
                    return@checkSDKType
                }
                val isCashButton = CashButtonSetting.cashButtonStatus
                if (isCashButton) {
                    requestLogin(activity) {
                        // One status drives all three settings. LOGIN sets both permit and
                        // verified to true, and every other status sets both to false. On success
                        // the app popups are synchronized before the listener is called, so
                        // callers see true only after that sync finishes.
                        CashButtonSetting.updateLoginStatus(it)
                        CashButtonSetting.updateIsPermitAccess(it == FlowLoginStatusType.LOGIN)
                        CashButtonSetting.updateLoginVerified(it == FlowLoginStatusType.LOGIN)
                        if (CashButtonSetting.loginVerified) {
                            AppDataStore.AppPopups.synchronization {
                                listener(CashButtonSetting.loginVerified)
                            }
                        } else {
                            listener(CashButtonSetting.loginVerified)
                        }
                    }
                } else {
                    LogTracer.i {
                        """
                        CashButtonBehavior -> Access:requestPermitAccess {
                        |   isInitialized: ${CashButtonSetting.isInitialized}, 
                        |   cashButtonStatus:${CashButtonSetting.cashButtonStatus} 
                        }
                        """.trimIndent()
                    }
                    listener(false)
                }
            }
        }
    }

    object Launcher {

        /**
         * Holds the elapsedRealtime timestamp of the last accepted start call. It starts at 0, so
         * the first call passes as long as more than 500 ms have elapsed since boot.
         */
        private var startLastExecutionTime: Long = 0L
        private const val startLastExecutionDebounceTime: Long = 500L

        internal fun start(
            activity: Activity,
            buttonCallback: ICashButtonCallback? = null,
            channelingCallback: ICashButtonChannelingCallback? = null
        ) {
            // Calls less than 500 ms apart are dropped. For example, a call at 1000 is accepted;
            // one at 1300 gives 300 < 500 and returns; one at 1600 gives 600 and proceeds. The
            // timestamp is updated only when a call is accepted.
            if (SystemClock.elapsedRealtime() - startLastExecutionTime < startLastExecutionDebounceTime) {
                return
            }
            startLastExecutionTime = SystemClock.elapsedRealtime()
            Access.requestPermitAccess(activity) {
                // Branch order matters. Inspection takes priority over everything, then cash
                // button mode, then the account provider. The permit result passed into this
                // lambda is not consulted, so a branch can run even when access was denied.
                when {
                    CashButtonSetting.inspecting -> {
                        InspectionActivity.start(activity)
                    }

                    CashButtonSetting.isCashButton -> {
                        if (CashButtonSetting.useCustomCashButton) {
                            CashButtonMainActivity.start(activity)
                        } else {
                            // Without a custom cash button, no activity is started. Instead a
                            // CashButtonLayout is built and handed to the caller's callback, if
                            // one was supplied.
                            buttonCallback?.onSuccess(CashButtonLayout(activity, false, buttonCallback))
                        }
                    }

                    // Any signed-in provider other than GUEST opens the CashMore screen and then
                    // reports success; a guest reaches the failure callback.
                    PrefRepository.Account.providerType != UserProviderType.GUEST -> {
                        CashMoreMainActivity.start(activity)
                        channelingCallback?.onSuccess()
                    }

                    else -> {
                        channelingCallback?.onFailure()
                    }
                }
            }
        }

        /**
         * When a floating button already exists, it is reshown only if it was closed. The method
         * then returns without calling the access check or the callback again.
         */
        fun show(activity: Activity, callback: IButtonCallback? = null) {
            CashButtonBehavior.hasFloatingButtonView(activity)?.let { floatingLayout ->
                LogTracer.i {
                    """
                        CashButtonBehavior -> show:hasFloatingButtonView {
                        |   isCloseCashButton: ${floatingLayout.isCloseCashButton}, 
                        |   message: 'FloatingButtonView has already initialized' 
                        }
                        """.trimIndent()
                }
                if (floatingLayout.isCloseCashButton) {
                    floatingLayout.show(needShowCondition = false)
                }
                return
            }
            Access.requestPermitAccess(activity) { isPermitAccess ->
                if (isPermitAccess) {
                    FloatingButtonLayout(activity).let { floatingLayout ->
                        floatingLayout.setOnClickListener {
                            // Tapping the button goes through start, so repeated taps inside the
                            // debounce window are ignored.
                            start(activity)
                        }
                        // Throws if the activity has no standard content view, before anything is
                        // attached.
                        val rootContentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: throw Exception("not support ui")
                        val container = rootContentView.findViewById<FrameLayout>(R.id.zenrovel_cashbutton_sdk_container)
                        // An existing container is cleared so it holds only the new button.
                        // Otherwise a full-size frame carrying the SDK container id is created,
                        // which lets hasFloatingButtonView find the button on later calls.
                        if (null != container) {
                            container.removeAllViews()
                            container.addView(floatingLayout)
                        } else {
                            FrameLayout(activity).let { frameLayout ->
                                frameLayout.id = R.id.zenrovel_cashbutton_sdk_container
                                frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                                frameLayout.addView(floatingLayout)
                                rootContentView.addView(frameLayout)
                            }
                        }
                        callback?.onSuccess(floatingLayout)
                    }
                } else {
                    // A denied access check is still reported through onSuccess, with null instead
                    // of a layout.
                    callback?.onSuccess(null)
                }
            }
        }
    }

    object Theme {

        /**
         * The four values are written straight into PrefRepository.PointTheme preferences, with no
         * validation of the resource ids.
         */
        fun savePointTheme(
            strokeIconResId: Int,
            fillIconResId: Int,
            markIconResId: Int,
            name: String
        ) {
            PrefRepository.PointTheme.strokeIconResId = strokeIconResId
            PrefRepository.PointTheme.fillIconResId = fillIconResId
            PrefRepository.PointTheme.markIconResId = markIconResId
            PrefRepository.PointTheme.name = name
        }
    }

    object Pop {

        /**
         * These share the PrefRepository.PointTheme store with the values saved by
         * Theme.savePointTheme.
         */
        fun savePopIconResource(popIconResId: Int, popRewardReadyIconResId: Int) {
            PrefRepository.PointTheme.popIconResId = popIconResId
            PrefRepository.PointTheme.popRewardReadyIconResId = popRewardReadyIconResId
        }
    }

    object DashBoard {

        /**
         * Unlike the theme values, these go into AppDataStore.DashBoard rather than
         * PrefRepository.
         */
        fun saveDashBoardGuideMessage(message: String, backgroundColor: String, textColor: String) {
            LogTracer.i {
                "CashButtonBehavior -> saveDashBoardGuideMessage { message: $message, backgroundColor: $backgroundColor, textColor: $textColor }"
            }
            AppDataStore.DashBoard.guideMessage = message
            AppDataStore.DashBoard.guideMessageBgColor = backgroundColor
            AppDataStore.DashBoard.guideMessageTextColor = textColor
        }
    }

    object Options {
        /**
         * Each argument is optional. A null leaves the current AppConstants value unchanged, so
         * callers can update just one option.
         */
        fun setCashButtonOptions(
            useOverlay: Boolean? = null,
            startPositionX: Float? = null,
            startPositionY: Float? = null
        ) {

            useOverlay?.run {
                AppConstants.Setting.FloatingButton.useOverlayButton = this
            }

            startPositionX?.run {
                AppConstants.Setting.FloatingButton.startPositionX = this
            }

            startPositionY?.run {
                AppConstants.Setting.FloatingButton.startPositionY = this
            }
        }
    }

    object Snooze {
        /**
         * Does nothing while appContext is null. Otherwise it resets the snooze expiry to 0, which
         * clears any active snooze, and shows a toast.
         */
        fun setCashButtonSnoozeOff() {
            if (CashButtonSetting.appContext != null) {
                LogTracer.i { "CashButtonBehavior -> setCashButtonSnoozeOff { use: ${AppConstants.Setting.NotificationBar.use} }" }
                PrefRepository.Snooze.snoozeExpireDate = 0L
                InnerToastView.show(CashButtonSetting.appContext, "앱을 재시작 하시면 캐시버튼이 노출됩니다.")
            }
        }

        /**
         * Returns silently before initialization. The expiry is stored as epoch millis of now plus
         * the period. For example, minuteCount 2 gives 2 minutes for developers and 14 days for
         * everyone else. Flower.configActiveUpdate then runs after the new expiry is saved.
         */
        fun setCashButtonSnoozeOn(minuteCount: Int) {
            if (CashButtonSetting.isInitialized.not()) {
                return
            }
            LogTracer.i { "CashButtonBehavior -> setCashButtonSnoozeOn { period: $minuteCount }" }
            // developers snooze for minutes, everyone else for weeks
            val plusTime = if (CashButtonSetting.allowDeveloper) {
                InnerToastView.show(CashButtonSetting.appContext, "캐시버튼이 ${minuteCount}분간 노출되지 않습니다.")
                DateTime().plusMinutes(minuteCount)
            } else {
                DateTime().plusDays(7 * minuteCount)
            }
            PrefRepository.Snooze.snoozeExpireDate = plusTime.millis

            Flower.configActiveUpdate()
        }

        fun showCashButtonSnoozePopup(activity: Activity, callback: ICashButtonSnoozeCallback) {
            // A stored period of 0 means the setting has not been fetched yet, so it is loaded
            // from the server first. A response without a snooze period stores 0 again. The popup
            // itself is shown through CashButtonConfig.showSnoozePopup.
            if (PrefRepository.Snooze.period == 0L) {
                ApiApp.getSettings(AppSettingKey.SNOOZE, object : IEnvelopeCallback<ResSettings> {
                    override fun onSuccess(success: ResSettings) {
                        PrefRepository.Snooze.period = success.snooze?.toLongValue("period") ?: 0L
                        CashButtonConfig.showSnoozePopup(
                            activity = activity,
                            callback = callback
                        )
                    }

                    // A failed fetch shows the common error message.
                    override fun onFailure(failure: EnvelopeFailure) {
                        activity.showSnackBar(R.string.zenrovel_string_message_error_common)
                    }
                })
            } else {
                CashButtonConfig.showSnoozePopup(
                    activity = activity,
                    callback = callback
                )
            }
        }

        fun showSnoozePopup(
            activity: Activity,
            forceShow: Boolean = false,
            callback: ICashButtonSnoozeCallback
        ) {
            // A period of 0 blocks the dialog and shows the common error message, unless forceShow
            // is set. The dialog can be dismissed by cancelling.
            if (PrefRepository.Snooze.period == 0L && !forceShow) {
                activity.showSnackBar(R.string.zenrovel_string_message_error_common)
                return
            }
            SnoozeSettingPopupDialog.create(activity, callback).apply {
                setCancelable(true)
                show()
            }
        }
    }
}
