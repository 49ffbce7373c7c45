/*
 * Holds the SDK's process-wide configuration and runtime flags in a single object. The host calls
 * the update methods and onCreate to fill it, and the rest of the SDK reads its properties. Some
 * values live only in memory, and others are read from or written to PrefRepository, so they
 * survive a restart. onCreate must run after the update calls whose values it consumes
 * (buzzAdsPID, screenUnitId, cashScreenBehavior) and before anything reads cashButtonViewModel.
 * Changes to the login, profile and inspection state also reset verification, clear stored
 * accounts or notify Flower.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.zenrovel.sdk.cashbutton.builder.CashButtonLayoutViewModel
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.CashButtonLifecycleStore
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.PartnerAppInfo
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.core.entity.base.SDKType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData
import com.zenrovel.sdk.cashbutton.core.entity.settings.InspectionSetting
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.facebook.ads.AdSettings

@Suppress("ConstPropertyName", "unused")
object CashButtonSetting {
    const val versionName = "3.0.0.300"
    const val versionCode = 300
    const val SourceName = "CashButtonSetting"
    const val SDK_NAME = "캐시버튼"

    /**
     * Assigned only at the end of onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cashButtonViewModel: CashButtonLayoutViewModel

    /**
     * Values captured by onCreate. The appID and appSecret getters fall back to them only while
     * the matching PrefRepository value is still empty.
     */
    private var storedAppID: String = ""
    private var storedAppSecret: String = ""
    private var storedAppTestMode: Boolean = false

    // Custom CashButton
    var useCustomCashButton: Boolean = false
        private set

    // Cashbutton WaveAnimation
    var useCashButtonWaveDrawable: Boolean = false
        private set

    // CashButton ChannelingCloseButton
    var useCashButtonChannelingCloseButton: Boolean = false
        private set
    var cashButtonStoreLandingComment: String? = null
    var isHaruWeatherApp: Boolean = false

    /**
     * The private setter logs every assignment. Outside this object it changes only through
     * updateLoginVerified, or indirectly when externalAppData is replaced or clear runs.
     */
    var loginVerified: Boolean = false
        private set(value) {
            field = value
            LogTracer.i { "CashButtonSetting@loginVerified($loginVerified)" }
        }

    var isPermitAccess: Boolean = false
        private set

    var usePublisher: Boolean = false
        private set

    var channelingUserProfile: ZenrovelUserData? = null
        private set

    var buzzAdsPID: BuzzAdsPID? = null
        private set

    var inspectionSetting: InspectionSetting? = null
        private set
    /**
     * Flower.inspection fires only when the value actually changes, so repeating the same status
     * does not re-trigger it, while the log line is still written on every call.
     */
    var inspecting: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                Flower.inspection()
            }
            LogTracer.i { "CashButtonSetting@inspecting($inspecting)" }
        }

    var partnerAppInfo: PartnerAppInfo = PartnerAppInfo()
        private set

    var appMarketType: AppMarketType? = null
        private set

    /**
     * Keeps the last assigned login type even in button mode, so it becomes visible again if
     * sdkLinkType later stops being BUTTON.
     */
    private var storedLoginType: LoginType = LoginType.NONE
    /**
     * The getter reports NONE whenever the stored SDK type is BUTTON, whatever was assigned. The
     * setter always stores the value, so the assignment takes effect once the SDK type changes.
     */
    var loginType: LoginType
        get() = if (isCashButton) LoginType.NONE else storedLoginType
        set(value) {
            storedLoginType = value
        }

    // Replacing the external app data resets the login verification
    var externalAppData: ZenrovelAppData = ZenrovelAppData()
        /**
         * Besides the reset noted above, the new data's loginType is copied into loginType before
         * the value itself is stored.
         */
        private set(value) {
            loginType = value.loginType
            loginVerified = false
            field = value
        }

    internal var loginStatus: FlowLogin.FlowLoginStatusType = FlowLogin.FlowLoginStatusType.LOGIN
        private set

    /**
     * The getter is annotated as a drawable resource, but updateAppbarIconResId stores any id it
     * receives without checking it.
     */
    var appBarIconResID: Int = R.drawable.avtcb_vd_cashbutton_logo
        @DrawableRes
        get

    // NotificationBar -> IconResource
    var appNotificationIconResID: Int = R.drawable.avtcb_vd_notify_app_name
        set(value) {
            // Zero and negative ids are never valid resource ids, so they fall back to the bundled
            // icon. For example, assigning 0 stores avtcb_vd_notify_app_name.
            field = if (value <= 0) R.drawable.avtcb_vd_notify_app_name else value
        }
    var appNotificationGrayScaleIconResID: Int = R.drawable.cash_button_notify_small_icon
        set(value) {
            field = if (value <= 0) R.drawable.cash_button_notify_small_icon else value
        }
    /**
     * Starts at IMPORTANCE_DEFAULT. It changes only through updateNotificationImportance, which
     * stores the given int unchecked and logs it.
     */
    var notificationImportance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT
        private set(value) {
            field = value
            LogTracer.i { "CashButtonSetting@notificationImportance($value)" }
        }

    var socialLoginClickListener: View.OnClickListener? = null

    var allowDebug: Boolean = false
        private set

    var allowDeveloper: Boolean = false
        private set

    var appApiName: String? = null
        private set

    var cashButtonCallback: ICashButtonCallback? = null
    var cashButtonReleaseCallback: ICashButtonReleaseCallback? = null
    var cashButtonChannelingCallback: ICashButtonChannelingCallback? = null
    /**
     * Unlike the three callbacks above, which can be assigned directly, this one is only set
     * through updateLandingCallback.
     */
    var cashButtonLandingCallback: ICashButtonLandingCallback? = null
        private set

    var screenUnitId: String? = null
        private set

    /**
     * The default behavior used when no cash screen implementation is supplied. It reports the
     * screen as unavailable, logs each call, and completes any callback immediately so that
     * callers such as onCreate never wait.
     */
    var cashScreenBehavior: CashScreenBehaviorBase = object : CashScreenBehaviorBase() {
        override val screenAvailable: Boolean
            get() = false

        override fun checkCashScreenSession(context: Context, callback: () -> Unit) {
            LogTracer.i { "CashButtonSetting@checkCashScreenSession" }
            callback()
        }

        override val screenUnitId: String
            get() = ""

        override fun initialize(application: Application, unitID: String, callback: () -> Unit) {
            LogTracer.i { "CashButtonSetting@initialize" }
            callback()
        }

        // Because screenAvailable is false here, isOn always reads false, even if the stored
        // preference is true. Writes still go to PrefRepository, so a later replacement behavior
        // can read them.
        override var isOn: Boolean
            get() = screenAvailable && PrefRepository.CashScreen.isOn
            set(value) {
                PrefRepository.CashScreen.isOn = value
            }

        // Always answers false right away, without showing any dialog.
        override fun showOverlayPermissionGuideDialogIfNeeded(callback: (Boolean) -> Unit) {
            LogTracer.i { "CashButtonSetting@showOverlayPermissionGuideDialogIfNeeded" }
            callback(false)
        }

        override fun launch(activity: Activity) {
            LogTracer.i { "CashButtonSetting@launch" }
        }

        override fun logoutCashScreen(context: Context) {
            LogTracer.i { "CashButtonSetting@logoutCashScreen" }
        }

        override fun startCashScreenService(context: Context) {
            LogTracer.i { "CashButtonSetting@startCashScreenService" }
        }

        override fun stopCashScreenService(context: Context) {
            LogTracer.i { "CashButtonSetting@stopCashScreenService" }
        }
    }
        private set

    /**
     * onCreate initializes whatever behavior is installed at that moment, so a replacement must be
     * set before onCreate for its initialize to run there.
     */
    fun updateCashScreenBehavior(behavior: CashScreenBehaviorBase) {
        LogTracer.i { "CashButtonSetting@updateCashScreenBehavior" }
        cashScreenBehavior = behavior
    }

    /**
     * onCreate starts the cash screen only if this id is non-empty at that time. Setting it
     * afterwards stores the id but triggers no initialization.
     */
    fun updateCashScreenUnitId(unitId: String) {
        LogTracer.i { "CashButtonSetting@updateCashScreenUnitId { unitId: $unitId }" }
        screenUnitId = unitId
    }

    // ### ------------------------------------------------------------------------------------------------------ ### //
    // #region [CashButtonSetting::Getter CashButton Values]
    // ### ------------------------------------------------------------------------------------------------------ ### //
    val allowLogging: Boolean
        get() = allowDebug || allowDeveloper

    /**
     * The persisted value wins. Before saveAppKey has written it, or if it is empty, the id from
     * onCreate is returned, already rewritten with the test suffix when test mode was requested.
     */
    val appID: String
        get() {
            val result = PrefRepository.App.appID
            return if (result.isEmpty()) storedAppID else result
        }

    val appSecret: String
        get() {
            val result = PrefRepository.App.appSecret
            return if (result.isEmpty()) storedAppSecret else result
        }

    val cashButtonUserID: String
        get() = AppConstants.Account.userID

    /**
     * Reads the persisted flag, not storedAppTestMode. That field is only handed to saveAppKey.
     */
    val isAppTestMode: Boolean
        get() = PrefRepository.App.appTestMode

    val appContext: Context?
        @Suppress("unused")
        get() {
            // May be null before the SDK context is set up. The null case is logged but returned
            // as is, so callers must handle it.
            val result = CashButtonContextor.applicationContext
            if (result == null) {
                LogTracer.print { "### CashButtonContextor Context is Null ###" }
            }
            return result
        }

    /**
     * Derived from the persisted SDK type on each read. It therefore also decides the loginType
     * getter and the source used by allowCashUse.
     */
    val isCashButton: Boolean
        get() = sdkLinkType == SDKType.BUTTON

    val sdkLinkType: SDKType
        get() {
            return SDKType.from(PrefRepository.AppInfo.sdkType)
        }

    val isInitialized: Boolean
        get() = CashButtonContextor.isInitialized()

    /**
     * The property getter already compiles to isInitialized(), so this function gets a different
     * JVM name to avoid a signature clash. Java callers see it as checkInitialized().
     */
    @JvmName("checkInitialized")
    fun isInitialized(): Boolean = isInitialized

    /**
     * Same JVM clash as above, so Java callers see this function as checkCashButton().
     */
    @JvmName("checkCashButton")
    fun isCashButton(): Boolean = isCashButton

    /**
     * True only while no channeling profile is stored. Any non-null profile passed to
     * updateChannelingProfile turns it off.
     */
    val useModifyProfile: Boolean
        get() = channelingUserProfile == null

    /**
     * True only when the SDK is initialized and the snooze expiry is exactly 0. Any stored expiry,
     * past or future, yields false here, for example snoozeExpireDate = 1 gives false. The
     * infinity-mode flag is only logged and plays no part in the result.
     */
    val cashButtonStatus: Boolean
        get() {
            LogTracer.i {
                """
                CashButtonSetting@cashButtonStatus {
                    isInitialized: $isInitialized,
                    snoozeExpire: ${PrefRepository.Snooze.snoozeExpireDate},
                    PrefRepository.Snooze.isInfinityMode: ${PrefRepository.Snooze.isInfinityMode}
                }   
                """.trimIndent()
            }
            if (!isInitialized) {
                return false
            }
            if (PrefRepository.Snooze.snoozeExpireDate == 0L) {
                return true
            }
            return false
        }

    /**
     * In button mode the value comes from the app info settings, otherwise from the CashMore data
     * store.
     */
    val allowCashUse
        get() = if (isCashButton) {
            AppConstants.Setting.AppInfo.useCashButtonCashUse
        } else {
            AppDataStore.CashMore.useCashUse
        }
    // #endregion

    // ### ------------------------------------------------------------------------------------------------------ ### //
    // #region [CashButtonSetting::Methods(Functions) Public - Getter/Setter]
    // ### ------------------------------------------------------------------------------------------------------ ### //

    /** 외부 캐시버튼 사용 사용 */
    fun updateUseCustomCashButton(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateUseCustomCashButton { use: $value }" }
        useCustomCashButton = value
    }

    /** 캐시버튼 웨이브 애니메이션 사용 */
    fun updateUseCashButtonWaveDrawable(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateUseCashButtonWaveDrawable { use: $value }" }
        useCashButtonWaveDrawable = value
    }

    /** 캐시버튼 채널링 종료 사용 */
    fun updateUseCashButtonChannelingCloseButton(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateUseCashButtonChannelingCloseButton { use: $value }" }
        useCashButtonChannelingCloseButton = value
    }

    fun updateLandingCallback(callback: ICashButtonLandingCallback?) {
        LogTracer.i { "CashButtonSetting@updateLandingCallback" }
        cashButtonLandingCallback = callback
    }

    /**
     * Also reset to false by clear when updateChannelingProfile detects a different partner user.
     */
    fun updateIsPermitAccess(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateIsPermitAccess { isPermit: $value }" }
        isPermitAccess = value
    }

    fun updateLoginVerified(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateIsLoginVerified { isVerify: $value }" }
        loginVerified = value
    }

    /**
     * Internal, so only SDK code can move the login flow status. It starts at LOGIN.
     */
    internal fun updateLoginStatus(status: FlowLogin.FlowLoginStatusType) {
        LogTracer.i { "CashButtonSetting@updateLoginStatus { FlowLoginStatusType: ${status.name}" }
        loginStatus = status
    }

    fun updateApiEnvironment(value: String? = null) {
        LogTracer.i { "CashButtonSetting@updateApiEnvironment { apiName: $value }" }
        appApiName = value
    }

    /**
     * [SDK NAME: CashButton]
     * 상단 AppBar Logo Resource Id 설정
     */
    fun updateAppbarIconResId(@DrawableRes resId: Int) {
        LogTracer.i { "CashButtonSetting@updateAppbarIconResId" }
        appBarIconResID = resId
    }

    fun updateCashButtonCallback(callback: ICashButtonCallback? = null) {
        LogTracer.i { "CashButtonSetting@updateCashButtonCallback" }
        cashButtonCallback = callback
    }

    fun updateCashButtonReleaseCallback(callback: ICashButtonReleaseCallback? = null) {
        LogTracer.i { "CashButtonSetting@updateCashButtonReleaseCallback" }
        cashButtonReleaseCallback = callback
    }

    fun updateCashButtonChannelingCallback(callback: ICashButtonChannelingCallback? = null) {
        LogTracer.i { "CashButtonSetting@updateCashButtonChannelingCallback" }
        cashButtonChannelingCallback = callback
    }

    fun updateSocialLoginClickListener(listener: View.OnClickListener? = null) {
        LogTracer.i { "CashButtonSetting@updateSocialLoginClickListener" }
        socialLoginClickListener = listener
    }

    /** 알림 중요도 */
    fun updateNotificationImportance(importance: Int) {
        // No range check. The value is stored and logged exactly as given.
        LogTracer.i { "CashButtonSetting@updateNotificationImportance { importance: $importance }" }
        notificationImportance = importance
    }

    /**
     * [SDK NAME: CashButton]
     * BuzzAdsPID 설정
     */
    fun updateBuzzAdsPID(buzzAdsPID: BuzzAdsPID? = null) {
        // Must be set before onCreate to be included in the key data saved by saveAppKey.
        LogTracer.i { "CashButtonSetting@updateBuzzAdsPID { buzzAdsPID: { $buzzAdsPID }" }
        this.buzzAdsPID = buzzAdsPID
    }

    /** 점검 상태 업데이트 */
    @Suppress("MemberVisibilityCanBePrivate")
    fun updateInspectingStatus(inspecting: Boolean, inspectionSetting: InspectionSetting?) {
        LogTracer.i { "CashButtonSetting@updateInspectingStatus { inspecting: $inspecting, inspectionSetting: $inspectionSetting }" }
        // inspectionSetting is assigned before inspecting, so whatever Flower.inspection triggers
        // already sees the new setting.
        this.inspectionSetting = inspectionSetting
        // Going through the property setter means Flower.inspection runs only if the inspecting
        // flag flips.
        this.inspecting = inspecting
    }

    /**
     * [SDK NAME: CashButton]
     * AppMarketType Config 업데이트
     */
    fun updateAppMarketType(marketType: AppMarketType) {
        LogTracer.i { "CashButtonSetting@updateAppMarketType { marketType: $marketType }" }
        appMarketType = marketType
    }

    /**
     *  [SDK NAME: CashButton]
     *  외부 앱 데이터 업데이트
     */
    fun updateExternalAppData(appData: ZenrovelAppData) {
        LogTracer.i { "CashButtonSetting@updateExternalAppData { appData: $appData }" }
        // Goes through the private setter, so loginType is replaced and login verification drops
        // to false even when the same data is passed again.
        externalAppData = appData
    }

    /**
     * [SDK NAME: CashButton]
     * 파트너 앱 정보 업데이트
     */
    fun updatePartnerInfo(partner: PartnerAppInfo) {
        LogTracer.i { "CashButtonSetting@updatePartnerInfo { PartnerAppInfo: $partner }" }
        this.partnerAppInfo = partner
    }

    /**
     * [SDK NAME: CashButton]
     * Publisher 사용 여부 업데이트
     */
    fun updateUsePublisher(use: Boolean) {
        LogTracer.i { "CashButtonSetting@updateUsePublisher { use: $use }" }
        usePublisher = use
    }

    fun updateStoreLandingComment(storeComment: String?) {
        LogTracer.i { "CashButtonSetting@updateStoreLandingComment { comment: $storeComment }" }
        cashButtonStoreLandingComment = storeComment
    }

    fun updateHaruWeatherApp(value: Boolean) {
        LogTracer.i { "CashButtonSetting@updateHaruWeatherApp { isHaruWeatherApp: $value }" }
        isHaruWeatherApp = value
    }

    fun updateAllowDebug(status: Boolean) {
        LogTracer.i { "CashButtonSetting@updateAllowDebug { isDebug: $status }" }
        allowDebug = status
    }

    fun updateAllowDeveloper(status: Boolean) {
        LogTracer.i { "CashButtonSetting@updateAllowDeveloper { isDebug: $status }" }
        allowDeveloper = status
    }

    /**
     * [SDK NAME: CashButton]
     * Custom Platform 채널링 프로파일 업데이트
     */
    fun updateChannelingProfile(profile: ZenrovelUserData?) {
        LogTracer.i {
            val loginType = profile?.loginType ?: LoginType.LOGIN_TYPE3
            "CashButtonSetting@updateChannelingProfile { profile: $profile, loginType: $loginType }"
        }

        // A null profile resolves to LOGIN_TYPE3, an empty user id, an empty birth year and gender
        // NONE. These defaults are then written to the account preferences, overwriting what was
        // stored.
        val loginType = profile?.loginType ?: LoginType.LOGIN_TYPE3
        val profileUserId = profile?.userID ?: ""
        val profileBirthYear = profile?.birthYear ?: ""
        val profileGender = profile?.gender ?: UserGenderType.NONE

        loginType.let {
            // The setter stores this type even in button mode, although the getter keeps reporting
            // NONE there.
            this.loginType = it
        }

        val account = PrefRepository.Account
        // Clears only when both ids are non-empty and different. For example, stored "u1" and
        // incoming "u2" clear, stored "" and incoming "u2" do not, and an incoming "" never
        // clears.
        if (profileUserId.isNotEmpty() && account.partnerUserID.isNotEmpty() && profileUserId != account.partnerUserID) {
            clear()
            LogTracer.e { "CashButtonSetting@updateChannelingProfile 'profile cleared(userId != partnerId)" }
        }

        // Written after the possible clear, so the new partner id, birth year and gender are the
        // ones left in the account preferences.
        profileUserId.let { account.partnerUserID = it }
        profileBirthYear.let { account.birthYear = it }
        profileGender.let { account.gender = it }

        // Stored last. A null profile re-enables useModifyProfile.
        this.channelingUserProfile = profile
    }

    /**
     * [SDK NAME: CashButton]
     * 관리자 공지 메시지 업데이트
     */
    fun updateDashBoardGuideMessage(message: String, backgroundColor: String, textColor: String) {
        LogTracer.i { "CashButtonSetting@updateDashBoardGuideMessage { message: $message, backgroundColor: $backgroundColor, textColor: $textColor }" }
        CashButtonBehavior.DashBoard.saveDashBoardGuideMessage(message, backgroundColor, textColor)
    }

    /** 초대 메시지 업데이트 */
    fun updateInviteMessage(message: String) {
        LogTracer.i { "CashButtonSetting@updateInviteMessage { message: $message }" }
        PrefRepository.Invite.customMessage = message
    }

    /** 포인트 테마 업데이트 */
    fun updatePointTheme(type: PointThemeType) {
        LogTracer.i { "CashButtonSetting@updatePointTheme { type: $type }" }
        // POINT and MILEAGE share the default stroke and fill drawables and differ only in mark,
        // label and pop icon. Any other theme type changes nothing.
        when (type) {
            PointThemeType.POINT -> {
                CashButtonBehavior.Theme.savePointTheme(
                    R.drawable.avtcb_coin_stroke_unit,
                    R.drawable.avtcb_coin_fill_unit,
                    R.drawable.avtcb_coin_mark_p_unit,
                    "포인트"
                )
                updatePopIconResource(R.drawable.avtcb_pop_bt_icon_p, R.drawable.avtcb_pop_bt_icon_p)
            }
            PointThemeType.MILEAGE -> {
                CashButtonBehavior.Theme.savePointTheme(
                    R.drawable.avtcb_coin_stroke_unit,
                    R.drawable.avtcb_coin_fill_unit,
                    R.drawable.avtcb_coin_mark_m_unit,
                    "마일리지"
                )
                updatePopIconResource(R.drawable.avtcb_pop_bt_icon_m, R.drawable.avtcb_pop_bt_icon_m)
            }
            else -> {
            }
        }
    }

    /**
     * Saves only the point theme and leaves the pop icons as they were, unlike updatePointTheme.
     */
    fun updatePointThemeCustom(
        @DrawableRes strokeResId: Int,
        @DrawableRes fillResId: Int,
        @DrawableRes markResId: Int,
        name: String
    ) {
        LogTracer.i { "CashButtonSetting@updatePointThemeCustom { name: $name }" }
        CashButtonBehavior.Theme.savePointTheme(strokeResId, fillResId, markResId, name)
    }

    /**
     * Keeps the default stroke and fill drawables and replaces only the mark and its label.
     */
    fun updatePointThemeMark(@DrawableRes markResId: Int, name: String) {
        LogTracer.i { "CashButtonSetting@updatePointThemeMark { name: $name }" }
        CashButtonBehavior.Theme.savePointTheme(
            R.drawable.avtcb_coin_stroke_unit,
            R.drawable.avtcb_coin_fill_unit,
            markResId,
            name
        )
    }

    fun updatePopIconResource(@DrawableRes iconResId: Int, @DrawableRes subIconResId: Int) {
        LogTracer.i { "CashButtonSetting@updatePopIconResource" }
        CashButtonBehavior.Pop.savePopIconResource(iconResId, subIconResId)
    }
    // #endregion

    // ### ------------------------------------------------------------------------------------------------------ ### //
    // #region [CashButtonSetting::Methods(Functions) - Notification ICON Updater]
    // ### ------------------------------------------------------------------------------------------------------ ### //
    @Suppress("MemberVisibilityCanBePrivate")
    fun updateNotificationBarResourceIcon(
        @DrawableRes id: Int = R.drawable.avtcb_vd_notify_app_name,
        @DrawableRes grayScaleId: Int = R.drawable.cash_button_notify_small_icon
    ) {
        // With the defaults, calling this without arguments restores both bundled icons.
        // Non-positive ids are also mapped back to them by the property setters.
        LogTracer.i { "CashButtonSetting@updateNotificationBarResourceIcon" }
        appNotificationIconResID = id
        appNotificationGrayScaleIconResID = grayScaleId
    }
    // #endregion

    fun onCreate(application: Application, cashButtonAppId: String, cashButtonAppSecret: String, isAppTestMode: Boolean) {
        // Creates the preference store first, because every later step, including the appID and
        // sdkType getters, reads or writes PrefRepository.
        PrefRepository.makeInstance(application)
        var newAppID = cashButtonAppId
        // In test mode the last four characters are replaced with "test". For example, "abcd1234"
        // becomes "abcd" + "test" = "abcdtest". An empty id is left unchanged.
        if (isAppTestMode && newAppID.isNotEmpty()) {
            newAppID = newAppID.substring(startIndex = 0, endIndex = newAppID.length - 4) + "test"
        }

        storedAppID = newAppID
        storedAppSecret = cashButtonAppSecret
        storedAppTestMode = isAppTestMode

        partnerAppInfo = CashButtonBehavior.makePartnerAppInfo(application)
        // Uses whatever buzzAdsPID is set at this moment, so updateBuzzAdsPID has to come before
        // onCreate for it to be saved.
        CashButtonBehavior.saveAppKey(storedAppID, storedAppSecret, storedAppTestMode, buzzAdsPID)

        // Registers a new lifecycle store on each call, so calling onCreate more than once adds
        // another listener each time.
        application.registerActivityLifecycleCallbacks(CashButtonLifecycleStore())

        // The session check runs only after initialize invokes its callback. Both steps are
        // skipped when screenUnitId is null or empty.
        screenUnitId?.takeIf { it.isNotEmpty() }?.let { unitId ->
            cashScreenBehavior.initialize(application, unitId) {
                cashScreenBehavior.checkCashScreenSession(application) {
                    LogTracer.i { "CashButtonSetting@onCreate::CashScreenBehavior.checkCashScreenSession 'finished'" }
                }
            }
        }

        // Facebook Audience Network test devices
        AdSettings.addTestDevice("105f8148-b1ed-43cf-8325-fe469e11e1e2")
        AdSettings.addTestDevice("e08338ed-f416-44d0-86a3-5dfd6a6945be")

        // Created through the application-scoped AndroidViewModelFactory rather than owned by any
        // activity, so one instance serves the whole process once onCreate has run.
        cashButtonViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(CashButtonLayoutViewModel::class.java)
    }

    // ### ------------------------------------------------------------------------------------------------------ ### //
    // #region [CashButtonSetting::Methods(Functions) Private]
    // ### ------------------------------------------------------------------------------------------------------ ### //
    private fun clear() {
        // Called only from updateChannelingProfile when the partner user changes. It drops login
        // verification and access permission, then clears the stored accounts if the preference
        // instance exists.
        LogTracer.i { "CashButtonSetting@clear" }
        updateLoginVerified(false)
        updateIsPermitAccess(false)
        PrefRepository.getInstance()?.clearAccounts()
    }
    // #endregion
}
