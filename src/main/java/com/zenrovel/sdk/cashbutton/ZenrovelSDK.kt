/*
 * Acts as the single entry object of the cash-button SDK, holding its configuration and session
 * state in process memory and pushing persistent values into PrefRepository and AppDataStore. The
 * public initializer stores the app ID, secret and market. It then registers LifecycleCallbacks
 * and resolves manifest meta values, which may start CashNotifyService. show() places a
 * FloatingButtonLayout in the activity's content view, and a click runs start(), then preLoad(),
 * then requestLoginFlow(). Snooze methods write an expiry time that cashButtonStatus reads, and
 * that status gates whether foreground changes start or stop FlowEventDispatcher. The initializer
 * must run first, because appContext is lateinit and several public methods read it without
 * checking.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.common.ChannelTalkHelper
import com.zenrovel.sdk.cashbutton.core.common.ExternalAccountHelper
import com.zenrovel.sdk.cashbutton.core.common.cashscreen.CashScreenHelper
import com.zenrovel.sdk.cashbutton.core.entity.PartnerAppInfo
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.AppSettingKey
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.core.entity.base.SDKType
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData
import com.zenrovel.sdk.cashbutton.core.entity.miscellaneous.ActivityLifeEventCallbacks
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings
import com.zenrovel.sdk.cashbutton.core.entity.settings.InspectionSetting
import com.zenrovel.sdk.cashbutton.core.extension.metaValue
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.verifyMetaValue
import com.zenrovel.sdk.cashbutton.core.flow.FlowEventDispatcher
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin.FlowLoginStatusType
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toLongValue
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppPackageName
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppVersionCode
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.partnerAppVersionName
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiApp
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService
import com.zenrovel.sdk.cashbutton.core.widget.FloatingButtonLayout
import com.zenrovel.sdk.cashbutton.core.widget.dialog.SnoozeSettingPopupDialog
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.facebook.ads.AdSettings
import org.joda.time.DateTime

object ZenrovelSDK {

    /**
     * Used as the Android log tag in resolveMetaInfo.
     */
    const val NAME: String = "ZenrovelSDK"
    const val sdkName: String = "캐시버튼"
    const val versionCode: Int = 106
    const val versionName: String = "1.6.12"

    /**
     * Filled by the public initializer or, when still empty, by the "zenrovel_appid" meta value;
     * getAppID() prefers the saved preference over this field.
     */
    internal var appID: String = ""

    internal var appSecret: String = ""

    internal var appMarketType: AppMarketType? = null

    /**
     * Becomes true only after a preLoad() callback has run, and clear() sets it back to false.
     */
    internal var isPreLoaded: Boolean = false

    /**
     * Exposed as a plain static field for Java callers; nothing in this object reads it.
     */
    @JvmField
    var useCustomCashButton: Boolean = false


    /**
     * An empty appID or appSecret falls back to the value already saved in PrefRepository.App, so
     * a restart can pass empty strings. The market type is replaced on every call, even when the
     * early return is taken.
     */
    @JvmStatic
    fun initializer(application: Application, appID: String, appSecret: String, appMarket: String = "googleplay") {
        this.appID = if (appID.isEmpty()) PrefRepository.App.appID else appID
        this.appSecret = if (appSecret.isEmpty()) PrefRepository.App.appSecret else appSecret
        this.appMarketType = AppMarketType.from(appMarket)
        // On a repeat call, with both the in-memory context and the saved app data present, only
        // the saved credentials are refreshed with test mode off. The lifecycle callbacks are not
        // registered a second time.
        if (this.isInitialized && PrefRepository.App.isInitialized) {
            PrefRepository.App.updateAppData(this.appID, this.appSecret, appTestMode = false)
            return
        }
        this@ZenrovelSDK.initializer(application = application)
    }

    //
    // ZenrovelSDK: context
    //

    lateinit var appContext: Context
        private set

    //
    // ZenrovelSDK: PartnerAppInfo
    //

    internal lateinit var partnerAppInfo: PartnerAppInfo
        private set

    /**
     * Reads the host app's package name, version name and version code from the given context at
     * initialization time.
     */
    private fun makePartnerAppInfo(context: Context): PartnerAppInfo {
        return PartnerAppInfo(
            appPackageName = context.partnerAppPackageName(),
            appVersionName = context.partnerAppVersionName(),
            appVersionCode = context.partnerAppVersionCode()
        )
    }

    //
    // ZenrovelSDK: sdkType
    //

    internal val sdkType: SDKType
        get() = SDKType.from(PrefRepository.AppInfo.sdkType)

    internal val isCashButton: Boolean
        get() = (this.sdkType == SDKType.BUTTON)

    //
    // ZenrovelSDK: state
    //

    internal val isInitialized: Boolean
        get() {
            // The try/catch makes the check report false rather than throw while the object is
            // still being set up.
            return try {
                this::appContext.isInitialized
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Counts started but not yet stopped activities, as updated by LifecycleCallbacks.
     */
    internal var foregroundCount: Int = 0
        set(value) {
            // The dispatcher is touched only while the button is active, meaning initialized and
            // not snoozed. Any positive value calls start(), including a drop from 2 to 1, and
            // only reaching 0 calls stop(). The new count is stored after the dispatcher call.
            if (this@ZenrovelSDK.cashButtonStatus) {
                if (value > 0) {
                    FlowEventDispatcher.start()
                } else {
                    FlowEventDispatcher.stop()
                }
            }
            field = value
        }

    //
    // ZenrovelSDK: app context
    //

    internal fun initializer(application: Application) {
        // appContext is assigned first because isInitialized, cashButtonStatus and the snooze
        // methods all depend on it.
        appContext = application
        partnerAppInfo = makePartnerAppInfo(application)
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())

        // Registers two fixed test device IDs with the ad library's settings.
        AdSettings.addTestDevice("105f8148-b1ed-43cf-8325-fe469e11e1e2")
        AdSettings.addTestDevice("e08338ed-f416-44d0-86a3-5dfd6a6945be")


        // Runs before the meta values are resolved, so a pending one-time reset has already
        // disabled the notification bar before the service can be started.
        this@ZenrovelSDK.resetNotificationForShakeItAlarm()
        this@ZenrovelSDK.resolveMetaInfo(application) { allow ->
            if (allow && AppConstants.Setting.NotificationBar.use) {
                CashNotifyService.start(application)
            }
        }


    }

    /**
     * True once start() has passed preLoad. Replacing appData or calling clear() resets it, and
     * every change is logged.
     */
    internal var isLoginVerify: Boolean = false
        set(value) {
            field = value
            LogTracer.i { "setLoginVerify -> verify: $value" }
        }

    /**
     * Waits for AppDataStore.checkSDKType before doing anything. The callback receives true unless
     * the account is banned, and isPreLoaded is set only after the callback returns.
     */
    internal fun preLoad(activity: Activity, callback: (allow: Boolean) -> Unit = {}) {
        AppDataStore.checkSDKType {
            if (AppConstants.Setting.NotificationBar.use) {
                CashNotifyService.start(activity.applicationContext)
            }
            callback.invoke(!AppDataStore.Banned.isBanned)
            isPreLoaded = true
        }
    }

    enum class LoginType {
        NONE,
        LOGIN_TYPE1,
        LOGIN_TYPE2,
        LOGIN_TYPE3,
        MORE_TYPE3
    }

    /**
     * sdk login type (always NONE for the cash-button sdk)
     */
    internal var loginType: LoginType = LoginType.NONE
        get() {
            // For the cash-button SDK type the stored value is ignored and NONE is always
            // returned, even if a setter wrote another type.
            if (this.isCashButton) return LoginType.NONE
            return field
        }

    /**
     * Overwritten asynchronously by the result of requestLoginFlow inside start().
     */
    internal var loginStatus: FlowLoginStatusType = FlowLoginStatusType.LOGIN


    //
    // ZenrovelSDK: ...
    //

    internal var appData: ZenrovelAppData = ZenrovelAppData()
        set(value) {
            loginType = value.loginType
            isLoginVerify = false
            field = value
        }

    internal var inspecting: Boolean = false
        /**
         * Flower.inspection() fires only on a real change, so setting the same value twice
         * notifies once.
         */
        private set(value) {
            if (field != value) {
                field = value
                Flower.inspection()
            }
        }

    internal var inspectionSetting: InspectionSetting? = null
        private set

    internal fun updateInspectingStatus(inspecting: Boolean, inspectionSetting: InspectionSetting?) {
        // inspecting is assigned first, so when the change triggers Flower.inspection(),
        // inspectionSetting still holds its previous value.
        this@ZenrovelSDK.inspecting = inspecting
        this@ZenrovelSDK.inspectionSetting = inspectionSetting
    }

    /**
     * Optional listener that LifecycleCallbacks forwards every activity event to when it is
     * non-null.
     */
    internal var activityEventCallbacks: ActivityLifeEventCallbacks? = null

    //
    // ZenrovelSDK: profile
    //

    internal var profileData: ZenrovelUserData? = null
        set(value) {
            // A null profile resets the login type to LOGIN_TYPE3 and the partner user ID to an
            // empty string.
            loginType = value?.loginType ?: LoginType.LOGIN_TYPE3
            val userID = value?.userID ?: ""
            PrefRepository.Account.run {
                this.partnerUserID.let {
                    // The account is cleared only when both the old and new IDs are non-empty and
                    // differ. For example, stored "a" and new "b" clears it, while stored "" and
                    // new "b" does not. The new ID is written after clear(), so it survives the
                    // reset.
                    if (userID.isNotEmpty() && it.isNotEmpty() && userID != it) {
                        LogTracer.i { "ZenrovelSDK -> profileData -> partnerUserID has changed" }
                        this@ZenrovelSDK.clear()
                    }
                }
                this.partnerUserID = userID
            }
            field = value
        }

    /**
     * True when no profile has been supplied, which lets the user edit their profile inside the
     * SDK.
     */
    internal val useModifyProfile: Boolean
        get() = profileData == null

    //
    // ZenrovelSDK: zenvitecPopConfig (optional)
    //

    internal var zenvitecPopConfig: PopConfig.Builder? = null

    //
    // ZenrovelSDK: zenvitecFeedConfig (optional)
    //

    internal var zenvitecFeedConfig: FeedConfig.Builder? = null

    //
    // ZenrovelSDK: zenvitecUserProfile (optional)
    //

    internal var zenvitecUserProfile: ZenrovelUserData? = null
        set(value) {
            // ZenviTecHelper.setUserProfile() takes no arguments, so the field is stored before
            // the helper is called.
            field = value
            ZenviTecHelper.setUserProfile()
        }

    private var isSetCoinType: Boolean = false

    //
    // ZenrovelSDK: use cash-button
    //

    internal var useCashButtonWaveDrawable: Boolean = false
    internal var useCashButtonChannelingCloseButton: Boolean = false

    /**
     * The log line records the SDK type and current login status before the account check starts.
     */
    internal fun requestLoginFlow(activity: Activity, callback: (flow: FlowLoginStatusType) -> Unit) {
        LogTracer.i {
            "requestLoginFlow() -= isCashButton/getSdkType: $isCashButton/$sdkType\n" +
                    "loginStatus:" + loginStatus
        }
        // Allowed accounts always map to LOGIN. Otherwise the helper's own flow status is passed
        // through.
        ExternalAccountHelper.checkExternalAccount(activity) { allow ->
            if (allow) {
                // A denied account check is reported as ERROR. No other status comes out of this
                // method.
                callback(FlowLoginStatusType.LOGIN)
            } else {
                callback(FlowLoginStatusType.ERROR)
            }
        }
    }

    /**
     * Works as a one-time switch: when the config flag is set, the notification bar preference is
     * turned off and the flag is cleared, so later launches leave the preference alone.
     */
    private fun resetNotificationForShakeItAlarm() {
        PrefRepository.Config.run {
            if (this.isCheckShakeItAlarm) {
                PrefRepository.Account.allowNotificationBar = false
                this.isCheckShakeItAlarm = false
            }
        }
    }

    //
    // ZenrovelSDK: SDK Library appLogging
    //

    internal var appLogging: Boolean = true
        get() = if (debugMode) true else field

    /**
     * Set from the "zenrovel_mode_developer" meta value. When it is true, a snooze period counts
     * in minutes instead of days.
     */
    internal var appDeveloper: Boolean = false
        private set

    /**
     * Name of the API server taken from the "zenrovel_api" meta value. It is left null when that
     * value is absent.
     */
    internal var appApiName: String? = null
        private set

    internal val allowCashUse: Boolean
        get() {
            // The cash-button SDK always allows cash use. Other SDK types defer to the CashMore
            // setting.
            return if (this@ZenrovelSDK.isCashButton) true else AppDataStore.CashMore.useCashUse
        }

    /**
     * Meta values only fill in the app ID, secret or market when they are still blank. The checks
     * run in that order, and the first one that throws skips the rest and reports false. A missing
     * "zenrovel_log" value turns logging off unless debugMode is set.
     */
    private fun resolveMetaInfo(context: Context, callback: (allow: Boolean) -> Unit) {
        // api server
        context.metaValue("zenrovel_api")?.let {
            appApiName = it
        }
        // (developer) no.unit under one day
        appDeveloper = (context.metaValue("zenrovel_mode_developer")?.let { value -> value.equals("true", true) }) ?: false
        // logging
        this@ZenrovelSDK.appLogging = (context.metaValue("zenrovel_log")?.let { value -> value.equals("true", true) }) ?: false
        // verify
        try {
            // getAppID() checks the saved preference before the field, so the meta value is read
            // only when both are empty.
            if (getAppID().isEmpty()) {
                context.verifyMetaValue("zenrovel_appid") {
                    this@ZenrovelSDK.appID = it
                }
            }
            if (getAppSecret().isEmpty()) {
                context.verifyMetaValue("zenrovel_appsecret") {
                    this@ZenrovelSDK.appSecret = it
                }
            }
            // The public initializer always assigns this field first, so the meta value is
            // consulted only if AppMarketType.from returned null.
            if (this.appMarketType == null) {
                context.verifyMetaValue("zenrovel_market") {
                    this@ZenrovelSDK.appMarketType = AppMarketType.from(it)
                }
            }
            callback.invoke(true)
        } catch (e: Exception) {
            // The error banner is suppressed for LOGIN_TYPE1. The callback still receives false,
            // so the notification service is not started.
            if (loginType != LoginType.LOGIN_TYPE1) {
                Log.e(NAME, "****************************AvatyeSDK*************************************")
                Log.e(NAME, "* ${e.message}!!!!!!!!!!!!!!!!!!!")
                Log.e(NAME, "****************************AvatyeSDK*************************************")
            }
            callback.invoke(false)
        }
    }

    //
    // ZenrovelSDK: notification bar icon resource
    //

    var appIconResID: Int = R.drawable.avtcb_vd_notify_app_name
        set(value) {
            // Zero or negative IDs fall back to the default icon. For example, setting 0 stores
            // the default drawable.
            field = if (value > 0) {
                value
            } else {
                R.drawable.avtcb_vd_notify_app_name
            }
        }

    var appGrayScaleIconResID: Int = R.drawable.cash_button_notify_small_icon
        set(value) {
            // Same fallback rule as appIconResID: any ID not greater than 0 becomes the default
            // small icon.
            field = if (value > 0) {
                value
            } else {
                R.drawable.cash_button_notify_small_icon
            }
        }

    var notificationImportance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT
        set(value) {
            field = value
            LogTracer.i { "setNotificationImportance -> importance: $value" }
        }

    @JvmStatic
    fun setCashButtonSnoozeOff() {
        LogTracer.i { "setCashButtonSnoozeOff(unit)" }
        if (AppConstants.Setting.NotificationBar.use) {
            CashNotifyService.start(appContext)
        }
        PrefRepository.Snooze.snoozeExpireDate = 0L
        Toast.makeText(appContext, "앱을 재시작 하시면 캐시버튼이 노출됩니다.", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun setCashButtonSnoozeOn(period: Int) {
        // Calls made before initialization are silently ignored.
        if (this.isInitialized) {
            LogTracer.i { "ZenrovelSDK -> setCashButtonSnoozeOn: $period }" }
            val expireDate: DateTime
            // In developer mode the period counts in minutes and a toast is shown. Otherwise it is
            // multiplied by 7 and counted in days, so a period of 2 gives 14 days.
            if (appDeveloper) {
                Toast.makeText(appContext, "캐시버튼이 ${period}분간 노출되지 않습니다.", Toast.LENGTH_SHORT).show()
                expireDate = DateTime().plusMinutes(period)
            } else {
                expireDate = DateTime().plusDays(period * 7)
            }
            // Stops the cash pop and notification service, then stores a non-zero expiry so
            // cashButtonStatus turns false, and finally asks Flower to refresh the active state.
            ZenviTecHelper.stopCashPop(appContext)
            CashNotifyService.stop(appContext)
            PrefRepository.Snooze.snoozeExpireDate = expireDate.millis
            Flower.configActiveUpdate()
        }
    }

    /**
     * add invite-message
     */
    @JvmStatic
    fun initInviteInfo(inviteMessage: String) {
        // The custom message is persisted, so it outlives the process.
        PrefRepository.Invite.customMessage = inviteMessage
    }

    @JvmStatic
    fun setGuideMessage(guideMessage: String, backgroundColor: String = "#ffffff", textColor: String = "#000000") {
        LogTracer.i {
            "ZenrovelSDK -> setGuideMessage -> guideMessage: $guideMessage // backgroundColor: $backgroundColor // textColor: $textColor}"
        }
        AppDataStore.DashBoard.run {
            this.guideMessage = guideMessage
            this.guideMessageBgColor = backgroundColor
            this.guideMessageTextColor = textColor
        }
    }

    //
    // ZenrovelSDK: active cash-button
    //

    internal fun setButtonOptions(useOverlayButton: Boolean = true, startPositionX: Float = -999f, startPositionY: Float = -999f) {
        // The -999f defaults are written as they are. This method only stores the options, and the
        // floating button reads them elsewhere.
        AppConstants.Setting.FloatingButton.run {
            this.startPositionX = startPositionX
            this.startPositionY = startPositionY
            this.useOverlayButton = useOverlayButton
        }
    }

    /**
     * Values go through the property setters, so any ID of 0 or below falls back to the default
     * drawable.
     */
    @JvmStatic
    fun setNotificationBarResourceIcon(
        appIconResourceID: Int = R.drawable.avtcb_vd_notify_app_name,
        appGrayScaleIconResourceID: Int = R.drawable.cash_button_notify_small_icon
    ) {
        LogTracer.i { "ZenrovelSDK -> setNotificationBarResourceIcon $appIconResourceID, $appGrayScaleIconResourceID" }
        this@ZenrovelSDK.appIconResID = appIconResourceID
        this@ZenrovelSDK.appGrayScaleIconResID = appGrayScaleIconResourceID
    }

    @JvmStatic
    fun getCashButtonState(): Boolean {
        return this.cashButtonStatus
    }

    internal val cashButtonStatus: Boolean
        get() {
            LogTracer.i { "cashButtonStatus" }
            // The button counts as active only after initialization and while no snooze expiry is
            // stored. Each read writes a log line.
            return this.isInitialized && PrefRepository.Snooze.snoozeExpireDate == 0L
        }

    //
    // ZenrovelSDK: miscellaneous
    //

    /**
     * put-icon yn
     */
    @JvmStatic
    fun getAllowNotificationBar(): Boolean {
        return PrefRepository.Account.allowNotificationBar
    }

    /**
     * buttonCallback is accepted but never used here. A ban reports SDK_PREPARE_BAN to the
     * channeling callback and shows a generic error snackbar.
     */
    internal fun start(activity: Activity, buttonCallback: ICashButtonCallback? = null, channelingCallback: ICashButtonChannelingCallback? = null) {
        LogTracer.i { "start(activity " }
        this.preLoad(activity = activity) { allow ->
            if (allow) {
                // isLoginVerify is set as soon as the login request is issued, not when its
                // callback updates loginStatus.
                requestLoginFlow(activity) { flow ->
                    loginStatus = flow
                }
                isLoginVerify = true
            } else {
                channelingCallback?.onClick(activity, ICashButtonChannelingCallback.PrepareType.SDK_PREPARE_BAN)
                activity.showSnackBar(messageResourceID = R.string.zenrovel_string_message_error_common)
            }
        }
    }

    /**
     * get app id
     */
    @JvmName("readAppID")
    internal fun getAppID(): String {
        // The saved preference wins, and the in-memory field is used only when the preference is
        // empty.
        val value = PrefRepository.App.appID
        return if (value.isEmpty()) ZenrovelSDK.appID else value
    }

    /**
     * get app secret
     */
    @JvmName("readAppSecret")
    internal fun getAppSecret(): String {
        // Same precedence as getAppID(): the preference first, then the field set by the
        // initializer or meta values.
        val value = PrefRepository.App.appSecret
        return if (value.isEmpty()) ZenrovelSDK.appSecret else value
    }

    @JvmStatic
    internal fun show(activity: Activity, callback: IButtonCallback? = null) {
        // If a button already exists, it is shown again only when it was closed, and no callback
        // is invoked on that path.
        hasFloatingButtonView(activity)?.let {
            LogTracer.i { "ZenrovelSDK -> show -> FloatingButtonView has already initialized // isCloseCashButton: ${it.isCloseCashButton}" }
            if (it.isCloseCashButton) {
                it.show(needShowCondition = false)
            }
        } ?: run {
            // preLoad's result decides the outcome: the callback gets the new button on success
            // and null when banned.
            this.preLoad(activity = activity) { isShow ->
                if (isShow) {
                    val button = FloatingButtonLayout(activity)
                    button.setOnClickListener {
                        this@ZenrovelSDK.start(activity = activity)
                    }
                    // Throws when the activity has no content view, and this happens inside the
                    // preLoad callback.
                    val contenteiner = activity.findViewById<ViewGroup>(android.R.id.content) ?: throw Exception("not support ui")
                    // An existing SDK container is emptied first, so it holds only one button as
                    // its first child, which is what hasFloatingButtonView expects.
                    contenteiner.findViewById<FrameLayout>(R.id.zenrovel_cashbutton_sdk_container)?.run {
                        this.removeAllViews()
                        this.addView(button)
                    } ?: run {
                        // put-button into here
                        val guide = FrameLayout(activity).apply {
                            id = R.id.zenrovel_cashbutton_sdk_container
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        guide.addView(button)
                        contenteiner.addView(guide)
                    }
                    callback?.onSuccess(request = button)
                } else {
                    callback?.onSuccess(request = null)
                }
            }
        }
    }

    @JvmStatic
    internal fun hide(activity: Activity, callback: () -> Unit = {}) {
        // When no button is found, the callback is not invoked and only a log line is written.
        hasFloatingButtonView(activity)?.hide(true, callback) ?: run {
            LogTracer.i { "hide -> FloatingButtonView has already initialized" }
        }
    }

    private fun hasFloatingButtonView(activity: Activity): FloatingButtonLayout? {
        val container = activity.findViewById<FrameLayout>(R.id.zenrovel_cashbutton_sdk_container)
        // Only the container's first child is checked. Any other view type there is treated as no
        // button.
        val button = container?.getChildAt(0) ?: return null
        return if (button is FloatingButtonLayout) button else null
    }

    /**
     * Public wrapper over the private setter, for host apps that supply their own icons and point
     * name.
     */
    fun setCustomPointTheme(strokeIconId: Int, fillIconId: Int, pointMarkId: Int, pointName: String) {
        setPointTheme(strokeIconId, fillIconId, pointMarkId, pointName)
    }

    fun setPointTheme(type: PointThemeType) {
        // POINT and MILEAGE share the stroke and fill icons and differ in mark, name and pop
        // icons. Any other theme type changes nothing.
        when (type) {
            PointThemeType.POINT -> {
                setPointTheme(
                    strokeIconId = R.drawable.avtcb_coin_stroke_unit,
                    fillIconId = R.drawable.avtcb_coin_fill_unit,
                    pointMarkId = R.drawable.avtcb_coin_mark_p_unit,
                    pointName = "포인트"
                )
                setPopIconResource(
                    popIconResId = R.drawable.avtcb_pop_bt_icon_p,
                    popRewardIconResId = R.drawable.avtcb_ic_cashpop_button_logo_p,
                    popRewardReadyIconResId = R.drawable.avtcb_pop_bt_icon_p
                )
            }

            PointThemeType.MILEAGE -> {
                setPointTheme(
                    strokeIconId = R.drawable.avtcb_coin_stroke_unit,
                    fillIconId = R.drawable.avtcb_coin_fill_unit,
                    pointMarkId = R.drawable.avtcb_coin_mark_m_unit,
                    pointName = "마일리지"
                )
                setPopIconResource(
                    popIconResId = R.drawable.avtcb_pop_bt_icon_m,
                    popRewardIconResId = R.drawable.avtcb_ic_cashpop_button_logo_m,
                    popRewardReadyIconResId = R.drawable.avtcb_pop_bt_icon_m
                )
            }

            else -> {}
        }
    }

    /**
     * Keeps the default stroke and fill icons and replaces only the mark and name.
     */
    fun setPointMark(@DrawableRes mark: Int, name: String) {
        setPointTheme(R.drawable.avtcb_coin_stroke_unit, R.drawable.avtcb_coin_fill_unit, mark, name)
    }

    /**
     * All three pop icons are persisted in the PointTheme preferences.
     */
    fun setPopIconResource(@DrawableRes popIconResId: Int, @DrawableRes popRewardIconResId: Int, @DrawableRes popRewardReadyIconResId: Int) {
        val pointTheme = PrefRepository.PointTheme
        pointTheme.popIconResId = popIconResId
        pointTheme.popRewardIcon = popRewardIconResId
        pointTheme.popRewardReadyIconResId = popRewardReadyIconResId
    }

    private fun setPointTheme(
        @DrawableRes strokeIconId: Int,
        @DrawableRes fillIconId: Int,
        @DrawableRes pointMarkId: Int,
        pointName: String
    ) {
        // All four values are written to the PointTheme preferences in one apply block.
        val pointTheme = PrefRepository.PointTheme.apply {
            strokeIconResId = strokeIconId
            fillIconResId = fillIconId
            markIconResId = pointMarkId
            name = pointName
        }
    }

    @JvmStatic
    fun showCashButtonSnoozePopup(activity: Activity, callback: ICashButtonSnoozeCallback) {
        // A period of 0 means it has not been loaded yet, so the snooze settings are fetched
        // first.
        if (PrefRepository.Snooze.period == 0L) {
            ApiApp.getSettings(AppSettingKey.SNOOZE, object : IEnvelopeCallback<ResSettings> {
                override fun onSuccess(success: ResSettings) {
                    // A missing "period" stores 0, and showSnoozePopup then shows the error
                    // snackbar. If the request fails, nothing is shown and the callback is never
                    // called.
                    PrefRepository.Snooze.period = success.snooze?.toLongValue("period") ?: 0L
                    showSnoozePopup(activity, false, callback)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                }
            })
        } else {
            showSnoozePopup(activity, false, callback)
        }
    }

    @JvmStatic
    fun showSnoozePopup(activity: Activity, isDevYn: Boolean = false, callback: ICashButtonSnoozeCallback) {
        // isDevYn skips the loaded-period check and opens the dialog even when the period is 0.
        if (PrefRepository.Snooze.period == 0L && !isDevYn) {
            activity.showSnackBar(messageResourceID = R.string.zenrovel_string_message_error_common)
        } else {
            val popup = SnoozeSettingPopupDialog.create(activity, callback)
            // The dialog can be dismissed with back or an outside tap.
            popup.setCancelable(true)
            popup.show()
        }
    }

    @JvmStatic
    fun actionSuggestion(activity: Activity) {
        LogTracer.i { "actionSuggestion" }
        // Hands the activity to ChannelTalkHelper to open the support channel.
        ChannelTalkHelper.open(activity = activity)
    }

    var isHaruWeatherApp: Boolean = false
    /**
     * When true, appLogging always reads as true.
     */
    var debugMode: Boolean = false

    /**
     * Resets the preload and login-verification flags and clears saved accounts. The accounts are
     * skipped if PrefRepository has no instance.
     */
    private fun clear() {
        isPreLoaded = false
        isLoginVerify = false
        PrefRepository.getInstance()?.clearAccounts()
    }

    /**
     * Each callback forwards to activityEventCallbacks and, except for save-instance-state,
     * reports a matching Lifecycle.Event to Flower.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(appActivity: Activity, bundle: Bundle?) {
            activityEventCallbacks?.onActivityCreated(appActivity, bundle)
            Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_CREATE)
            LogTracer.i { "onActivityCreated -> instance: $appActivity" }
        }

        override fun onActivityDestroyed(appActivity: Activity) {
            activityEventCallbacks?.onActivityDestroyed(appActivity)
            Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_DESTROY)
            LogTracer.i { "onActivityDestroyed -> instance: $appActivity" }
        }

        override fun onActivityPaused(appActivity: Activity) {
            activityEventCallbacks?.onActivityPaused(appActivity)
            Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_PAUSE)
            LogTracer.i { "onActivityPaused -> instance: $appActivity" }
        }

        override fun onActivityResumed(appActivity: Activity) {
            activityEventCallbacks?.onActivityResumed(appActivity)
            Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_RESUME)
            LogTracer.i { "onActivityResumed -> instance: $appActivity" }
        }

        override fun onActivitySaveInstanceState(appActivity: Activity, outState: Bundle) {
            activityEventCallbacks?.onActivitySaveInstanceState(appActivity, outState)
            LogTracer.i { "onActivitySaveInstanceState -> instance: $appActivity" }
        }

        override fun onActivityStarted(appActivity: Activity) {
            // The count is raised before the check, so 1 means the app has just come to the
            // foreground. For example, A starts and gives 1, which launches the cash screen; B
            // starts and gives 2; after both stop, the next start launches it again.
            ZenrovelSDK.foregroundCount = ZenrovelSDK.foregroundCount + 1

            LogTracer.i { "onActivityStarted -> instance: $appActivity" }
            if (ZenrovelSDK.foregroundCount == 1) {
                LogTracer.i { "onActivityStarted() -= foreground" }
                CashScreenHelper.launch(appActivity)
            }
            // The external listener hears about the start after the foreground handling has run.
            activityEventCallbacks?.onActivityStarted(appActivity)
        }

        override fun onActivityStopped(appActivity: Activity) {
            // Decrementing can reach 0, and then the foregroundCount setter stops
            // FlowEventDispatcher while the button is active.
            ZenrovelSDK.foregroundCount = ZenrovelSDK.foregroundCount - 1
            activityEventCallbacks?.onActivityStopped(appActivity)
            LogTracer.i { "onActivityStopped -> instance: $appActivity" }
        }
    }
}
