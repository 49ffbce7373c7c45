package com.zenrovel.sdk.cashbutton.builder

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.DrawableRes
import com.zenrovel.sdk.cashbutton.CashBoxConfig
import com.zenrovel.sdk.cashbutton.CashButtonContextor
import com.zenrovel.sdk.cashbutton.CashButtonExchangeConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.CashScreenBehaviorBase
import com.zenrovel.sdk.cashbutton.ICashButtonLandingCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.ResourceConfig
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * 외부 SDK 초기화 설정 정보 정의
 */
abstract class InitBuilder<T>(private val builder: Builder) {
    /**
     * Logs once per InitBuilder instance, not once per Builder.
     */
    init {
        LogTracer.i(InitBuilder::class.java.simpleName) { "InitBuilder Created" }
    }

    companion object {
        /**
         * A null context does nothing, and ADNetworkInitializer is not touched.
         */
        fun release(context: Context?) {
            context?.let {
                ADNetworkInitializer.unInitialize(it)
            }
        }

        fun isInitialized(context: Context): Boolean {
            return CashButtonContextor.isInitialized()
        }
    }

    /**
     * 제휴사 Application 단의 Builder 결과를 수신받기 위한 Callback
     *
     * 제휴사 채굴기 기본 구동에 필요한 환경 설정이 정상적으로 끝나면 onBuildCompleted 함수가 호출되고,
     * 설정 값이 누락되었거나 잘못 되었을 경우 onBuildFailed 가 호출된다.
     *
     * @see IBuilderCallback.onBuildCompleted
     * @see IBuilderCallback.onBuildFailed
     */
    interface IBuilderCallback {
        /**
         * 제휴사 Application 단의 Builder 설정이 완료된 시점에 호출되는 Callback
         *
         * 즉, 제휴사 채굴기를 구동하기 위한 모든 설정값이 세팅되고 정상 완료된 경우 호출된다.
         */
        fun onBuildCompleted(builder: Builder?)

        /**
         * 제휴사 Application 단의 Builder 설정중 환경설정 오류시 호출되는 Callback
         * 환경설정에 오류가 있는 경우, message 를 통해 원인을 알려주기 위한 Callback 함수이다.
         *
         * @param message Build Failed Message
         */
        fun onBuildFailed(message: String)
    }

    data class DashBoardGuideMessage(
            val message: String,
            val backgroundColor: String = "#ffffff",
            val textColor: String = "#000000",
    )

    data class NotificationBarResource(
            val iconResId: Int = R.drawable.avtcb_vd_notify_app_name,
            val grayScaleIconResId: Int = R.drawable.cash_button_notify_small_icon,
    )

    data class PopIconResource(
            val iconResId: Int,
            val rewardReadyIconResId: Int,
    )

    data class PointThemeMark(
            val markIconResId: Int,
            val name: String,
    )

    data class PointThemeCustom(
            val strokeIconResId: Int,
            val fillIconResId: Int,
            val markIconResId: Int,
            val name: String,
    )

    /**
     * 제휴사 Application 단의 CashButton 동작에 필요한 Builder 설정 값을 정의하기 위한 Builder
     *
     * 제휴사 Application 단의 CashButton Builder 설정은 제휴사가 채굴기를 구동하는데 필요한 설정 정보들로 구성되어 있다.
     *
     * @constructor 생성자 호출시 파라미터에 부여되는 설정값 정의
     *
     * @param application Application
     * @param appId 설정 가능한 경우, 제휴사센터로부터 발급받은 ButtonAppId, 이때 null 이거나 empty인 경우, 저장된 값 또는 Manifest.Meta-Data 정보를 읽어 들이게 된다.
     * @param appSecret 설정 가능한 경우, 제휴사센터로부터 발급받은 ButtonAppSecret, 이때 null 이거나 empty인 경우, 저장된 값 또는 Manifest.Meta-Data 정보를 읽어 들이게 된다.
     * @param isAppTestMode 테스트 모드 여부
     *
     */
    class Builder @JvmOverloads constructor(val application: Application, val appId: String? = null, val appSecret: String? = null, val isAppTestMode: Boolean = false) {

        /**
         * Unlike most options here, this has a non-null default, and buildTask always pushes it to
         * CashButtonSetting.
         */
        private var _useDebug: Boolean = false

        /**
         * SDK 디버그 동작 여부를 설정한다.
         */
        fun setUseDebug(use: Boolean): Builder {
            // Setters only store values and return this for chaining. The last call wins, and
            // nothing takes effect until build and buildTask run.
            this._useDebug = use
            return this
        }

        /**
         * Null means the setter was never called, and buildTask then leaves the wave drawable
         * setting as it is. The Boolean? type is what lets an explicit false be told apart from
         * "unset".
         */
        private var _useWaveDrawable: Boolean? = null


        internal var apiEnvironment: String? = null
            private set

        internal var resolvedAppId: String? = null
            private set

        internal var resolvedAppSecret: String? = null
            private set

        /**
         * 개발자 모드 여부 (Manifest.Meta-Data zenrovel_mode_developer)
         */
        internal var useDeveloper: Boolean = false
            private set

        private var _inviteMessage: String? = null
        /**
         * 초대 메시지 설정
         */
        fun setInviteMessage(message: String): Builder {
            this._inviteMessage = message
            return this
        }

        private var _marketType: AppMarketType? = null
        /**
         * 마켓 타입 설정 (미설정시 Manifest.Meta-Data zenrovel_market 값 사용)
         */
        fun setMarketType(marketType: AppMarketType): Builder {
            this._marketType = marketType
            return this
        }

        internal var dashboardMessage: DashBoardGuideMessage? = null
            private set

        /**
         * The defaults match those of DashBoardGuideMessage, so Java callers get the same colors
         * through the generated overloads.
         */
        @JvmOverloads
        fun setDashBoardGuideMessage(message: String, backgroundColor: String = "#ffffff", textColor: String = "#000000"): Builder {
            this.dashboardMessage = DashBoardGuideMessage(
                    message = message,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
            )
            return this
        }

        internal var notificationBarResource: NotificationBarResource? = null
            private set

        /**
         * Calling this with no arguments still stores a NotificationBarResource with the default
         * icons. In that case buildTask pushes them, which it skips when this setter is never
         * called.
         */
        @JvmOverloads
        fun setNotificationBarResourceIcon(appIconResourceID: Int = R.drawable.avtcb_vd_notify_app_name, appGrayScaleIconResourceID: Int = R.drawable.cash_button_notify_small_icon): Builder {
            notificationBarResource = NotificationBarResource(
                    iconResId = appIconResourceID,
                    grayScaleIconResId = appGrayScaleIconResourceID,
            )
            return this
        }

        private var _storeLandingComment: String? = null

        fun setStoreLandingComment(comment: String): Builder {
            this._storeLandingComment = comment
            return this
        }

        private var _buzzAdsPID: BuzzAdsPID? = null

        /**
         * Passing null clears a PID set earlier. buildTask always forwards this value, null
         * included.
         */
        fun setBuzzAdsPID(buzzAdsPID: BuzzAdsPID? = null): Builder {
            this._buzzAdsPID = buzzAdsPID
            return this
        }

        private var _cashBoxCallback: CashBoxConfig.IBoxListener? = null

        fun setCashBoxCallback(callback: CashBoxConfig.IBoxListener): Builder {
            this._cashBoxCallback = callback
            return this
        }

        private var _cashExchangeCallback: CashButtonExchangeConfig.IExchangeListener? = null

        fun setCashExchangeCallback(callback: CashButtonExchangeConfig.IExchangeListener): Builder {
            this._cashExchangeCallback = callback
            return this
        }

        private var _landingCallback: ICashButtonLandingCallback? = null

        fun setLandingCallback(callback: ICashButtonLandingCallback): Builder {
            this._landingCallback = callback
            return this
        }

        private var _pointThemeType: PointThemeType? = null

        fun setPointThemeType(pointThemeType: PointThemeType): Builder {
            this._pointThemeType = pointThemeType
            return this
        }

        private var _popIconResource: PopIconResource? = null

        fun setPopIconResource(
                @DrawableRes iconResId: Int,
                @DrawableRes rewardReadyIconResId: Int,
        ): Builder {
            this._popIconResource = PopIconResource(
                    iconResId = iconResId,
                    rewardReadyIconResId = rewardReadyIconResId,
            )
            return this
        }

        private var _pointThemeMark: PointThemeMark? = null

        fun setPointThemeMark(
                @DrawableRes markIconResId: Int,
                name: String,
        ): Builder {
            this._pointThemeMark = PointThemeMark(
                    markIconResId = markIconResId,
                    name = name,
            )
            return this
        }

        private var _pointThemeCustom: PointThemeCustom? = null

        fun setPointThemeCustom(
                @DrawableRes strokeIconResId: Int,
                @DrawableRes fillIconResId: Int,
                @DrawableRes markIconResId: Int,
                name: String,
        ): Builder {
            this._pointThemeCustom = PointThemeCustom(
                    strokeIconResId = strokeIconResId,
                    fillIconResId = fillIconResId,
                    markIconResId = markIconResId,
                    name = name,
            )
            return this
        }

        fun setResourcesCallback(callback: ResourceConfig.IResourceListener): Builder {
            this.resourceCallback = callback
            return this
        }

        internal var resourceCallback: ResourceConfig.IResourceListener? = null
            private set

        fun setUseWaveDrawable(use: Boolean): Builder {
            this._useWaveDrawable = use
            return this
        }

        /**
         * IMPORTANCE_DEFAULT is 3. buildTask always forwards this value, even when the setter was
         * never called.
         */
        private var _notificationImportance: Int = NotificationManager.IMPORTANCE_DEFAULT

        /** 노티피케이션 채널 중요도 설정 (기본값 3) */
        fun setNotificationImportance(importance: Int): Builder {
            this._notificationImportance = importance
            return this
        }

        /**
         * 제휴사 Application 단에서의 CashButton SDK 사용을 위한 설정값 구성 정보
         *
         * 제휴사 Application 단의 CashButton SDK가 사용하기 위해 필요한 설정값 Builder 설정 단계이며,
         * 이곳에서 설정된 값들로 제휴사 채굴 설정 및 제휴사 채굴기 동작제어를 구동할 설정정보를 설정한다.
         * 설정한 정보값들은 build 함수에 의해 구성 및 정상 설정되었는지 여부를 체크하며, IBuilderCallback에 의해 그 결과를 전달한다.
         *
         * @param builderCallback IBuilderCallback
         */
        fun build(builderCallback: IBuilderCallback) {

            // Must run before the PrefRepository.App reads in the appId and appSecret fallbacks
            // below.
            PrefRepository.makeInstance(application)

            // override apiEnvironment
            runCatching { PlatformExtension.metaValueString(application, "zenrovel_api", "") }.onSuccess {
                if (it.isNotEmpty()) {
                    apiEnvironment = it
                }
            }

            // override developer info
            runCatching { PlatformExtension.metaValueBoolean(application, "zenrovel_mode_developer", false) }.onSuccess {
                useDeveloper = it
            }

            // Lookup order is the constructor argument, then the value in PrefRepository, then
            // manifest meta-data "zenrovel_appid". A null or empty value at each step falls through
            // to the next.
            val finalAppId = CommonExtension.ifNullOrEmpty(appId) {
                val value = PrefRepository.App.appID
                value.ifEmpty {
                    PlatformExtension.metaValueString(application, "zenrovel_appid", "")
                }
            }

            // Same order as appId: constructor argument, PrefRepository, then manifest meta-data
            // "zenrovel_appsecret".
            val finalAppSecret = CommonExtension.ifNullOrEmpty(appSecret) {
                val value = PrefRepository.App.appSecret
                value.ifEmpty {
                    PlatformExtension.metaValueString(application, "zenrovel_appsecret", "")
                }
            }

            // If either value is still empty, the build fails through the callback instead of
            // throwing, and onBuildCompleted is never called.
            if (finalAppId.isEmpty() || finalAppSecret.isEmpty()) {
                LogTracer.e { "InitBuilder -> Button AppId or AppSecret is null " }
                builderCallback.onBuildFailed("Button AppId or AppSecret is null or empty(AppId & AppSecret must be not null !!)")
                return
            }

            // The secret is masked in this log, and only the appId and PID values are printed.
            LogTracer.i(InitBuilder::class.java.simpleName) {
                """
                                                                        
                build::onBuildCompleted ->
                |   appID: $finalAppId,
                |   appSecret: ****,
                |   isAppTestMode: $isAppTestMode,
                |   buzzAdsPID: ${getBuzzAdsPID()},
                |   mainPID: ${getBuzzAdsPID()?.mainPID}
                |   feedContentPID: ${getBuzzAdsPID()?.feedContentPID}
                |   feedShoppingPID: ${getBuzzAdsPID()?.feedShoppingPID}                                                 
                """.trimIndent()
            } // 개발시 확인용도
            // Passes this same builder, so the receiver gets every value set before build was
            // called.
            resolvedAppId = finalAppId
            resolvedAppSecret = finalAppSecret
            builderCallback.onBuildCompleted(this)
        }

        internal fun getUseDebug(): Boolean = this._useDebug

        internal fun getUseWaveDrawable(): Boolean? = this._useWaveDrawable

        internal fun getMarketType() = this._marketType

        internal fun getInviteMessage(): String? = this._inviteMessage

        internal fun getStoreLandingComment(): String? = this._storeLandingComment

        internal fun getBuzzAdsPID(): BuzzAdsPID? = this._buzzAdsPID

        internal fun getCashBoxCallback(): CashBoxConfig.IBoxListener? = this._cashBoxCallback

        internal fun getCashExchangeCallback(): CashButtonExchangeConfig.IExchangeListener? = this._cashExchangeCallback

        internal fun getLandingCallback(): ICashButtonLandingCallback? = this._landingCallback

        internal fun getPointThemeType(): PointThemeType? = this._pointThemeType

        internal fun getPointThemeMark(): PointThemeMark? = this._pointThemeMark

        internal fun getPointThemeCustom(): PointThemeCustom? = this._pointThemeCustom

        internal fun getPopIconResource(): PopIconResource? = this._popIconResource

        internal fun getNotificationImportance(): Int = this._notificationImportance
    }

    abstract val screenConfigUnitId: String?

    abstract val cashScreenBehavior: CashScreenBehaviorBase?

    abstract val usePublisher: Boolean

    fun buildTask() {
        PrefRepository.makeInstance(builder.application)

        val finalUseDebug = builder.getUseDebug()
        // Always applied, so a builder without setUseDebug(true) turns debug off.
        CashButtonSetting.updateAllowDebug(finalUseDebug)

        val finalDeveloper = builder.useDeveloper
        CashButtonSetting.updateAllowDeveloper(finalDeveloper)

        builder.apiEnvironment?.let {
            CashButtonSetting.updateApiEnvironment(it)
        }

        CashButtonSetting.updateBuzzAdsPID(builder.getBuzzAdsPID())

        // compute market type
        builder.getMarketType()?.let {
            CashButtonSetting.updateAppMarketType(it)
        } ?: kotlin.run {
            // Exceptions from the meta-data read are swallowed here, so buildTask goes on without
            // a market type.
            runCatching {
                PlatformExtension.metaValueString(builder.application, "zenrovel_market", "")
            }.onSuccess {
                if (it.isNotEmpty()) {
                    CashButtonSetting.updateAppMarketType(AppMarketType.from(it))
                }
            }
        }

        // 업데이트 설정
        builder.getStoreLandingComment()?.let {
            CashButtonSetting.updateStoreLandingComment(it)
        }

        // 업데이트 설정
        builder.getInviteMessage()?.let {
            CashButtonSetting.updateInviteMessage(it)
        }

        // 업데이트 설정
        builder.dashboardMessage?.also {
            // Applied only when setDashBoardGuideMessage was called, and each other optional
            // update below follows the same rule. A null getter leaves the current
            // CashButtonSetting value in place.
            CashButtonSetting.updateDashBoardGuideMessage(it.message, it.backgroundColor, it.textColor)
        }

        // 업데이트 설정
        builder.notificationBarResource?.also {
            CashButtonSetting.updateNotificationBarResourceIcon(it.iconResId, it.grayScaleIconResId)
        }

        // notification importance 설정
        CashButtonSetting.updateNotificationImportance(builder.getNotificationImportance())

        // 업데이트 설정
        builder.getPopIconResource()?.also {
            CashButtonSetting.updatePopIconResource(it.iconResId, it.rewardReadyIconResId)
        }

        // 업데이트 설정
        builder.getPointThemeType()?.let {
            LogTracer.i(InitBuilder::class.java.simpleName) {
                "set point theme: ${it}"
            }
            CashButtonSetting.updatePointTheme(it)
        }

        // 업데이트 설정
        builder.getPointThemeMark()?.also {
            CashButtonSetting.updatePointThemeMark(it.markIconResId, it.name)
        }

        // 업데이트 설정
        builder.getPointThemeCustom()?.also {
            CashButtonSetting.updatePointThemeCustom(it.strokeIconResId, it.fillIconResId, it.markIconResId, it.name)
        }

        // 업데이트 설정
        builder.getCashExchangeCallback()?.let {
            // The exchange listener is registered only when one was set, and the same holds for
            // the landing, box and resource callbacks below.
            CashButtonExchangeConfig.init(it)
        }

        // 업데이트 설정
        builder.getLandingCallback()?.let {
            CashButtonSetting.updateLandingCallback(it)
        }

        // 업데이트 설정
        builder.getCashBoxCallback()?.let {
            // CashBoxConfig and ResourceConfig take the Application along with the listener, while
            // the exchange config takes only the listener.
            CashBoxConfig.init(builder.application, it)
        }

        // resource callback 설정
        builder.resourceCallback?.let {
            ResourceConfig.init(builder.application, it)
        }

        builder.getUseWaveDrawable()?.let {
            CashButtonSetting.updateUseCashButtonWaveDrawable(it)
        }

        // 캐시스크린 동작 정의
        cashScreenBehavior?.let {
            CashButtonSetting.updateCashScreenBehavior(it)
        }

        // cash screen unit id
        if (!this.screenConfigUnitId.isNullOrEmpty()) {
            CashButtonSetting.updateCashScreenUnitId(this.screenConfigUnitId!!)
        }

        // usePublisher
        CashButtonSetting.updateUsePublisher(this.usePublisher)

        // Called after every setting above has been applied.
        CashButtonSetting.onCreate(builder.application, builder.resolvedAppId ?: builder.appId!!, builder.resolvedAppSecret ?: builder.appSecret!!, builder.isAppTestMode)
    }
}
