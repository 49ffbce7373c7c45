package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.app.Application
import androidx.annotation.DrawableRes
import com.zenrovel.cashbutton.product.button.config.InitConfig
import com.zenrovel.sdk.cashbutton.CashBoxConfig
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonContextor
import com.zenrovel.sdk.cashbutton.CashButtonExchangeConfig
import com.zenrovel.sdk.cashbutton.ICashButtonLandingCallback
import com.zenrovel.sdk.cashbutton.ICashButtonSnoozeCallback
import com.zenrovel.sdk.cashbutton.ResourceConfig
import com.zenrovel.sdk.cashbutton.builder.InitBuilder
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.launcher.entity.MarketType
import com.zenrovel.sdk.cashbutton.launcher.entity.PointType
import com.zenrovel.sdk.cashbutton.launcher.entity.ResourceEntity
import com.zenrovel.sdk.cashbutton.launcher.listener.ICashExchangeListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILandingListener

/**
 * Public entry point that collects settings into an InitBuilder. Each setter returns this instance
 * through apply, so calls can be chained before build.
 */
class CashButtonSDK(
    private val application: Application,
    private val appId: String? = null,
    private val appSecret: String? = null,
    private val isAppTestMode: Boolean = false
) {
    // The context must be registered before the init builder is created.
    init {
        CashButtonContextor.init(application = this.application)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This property must
     * stay below the init block, or the builder would be created before the context is registered.
     */
    private val initBuilder = InitBuilder.Builder(application, appId, appSecret, isAppTestMode)

    /**
     * 대시보드(캐시박스) 상단에 원하는 메시지를 보여줄수 있습니다.
     *
     * @param message 표시될 메시지
     * @param backgroundColor 백그라운드 색상 (옵션)
     * @param textColor 글자 색상 (옵션)
     * @return CashButtonSDK
     */
    @JvmOverloads
    fun setDashBoardGuideMessage(
        message: String,
        backgroundColor: String = "#ffffff",
        textColor: String = "#000000"
    ) = apply { this.initBuilder.setDashBoardGuideMessage(message, backgroundColor, textColor) }

    /**
     * 설치된 앱의 마켓종류 설정 (옵션)
     *
     * GooglePlayStore, OneStore 2가지중 하나만 선택할 수 있습니다.
     *
     * @param marketType MarketType
     * @return CashButtonSDK
     */
    fun setMarketType(marketType: MarketType) = apply {
        // Maps the public MarketType onto the internal AppMarketType. The when has no else branch,
        // so a new MarketType value will not compile until it is mapped here.
        this.initBuilder.setMarketType(
            marketType = when (marketType) {
                MarketType.GooglePlayStore -> AppMarketType.GooglePlayStore
                MarketType.OneStore -> AppMarketType.OneStore
            }
        )
    }

    /**
     * 포인트의 구분을 변경시킬 수 있습니다.
     * 제공된 POINT, MILEAGE의 2가지 중 하나를 설정할 수 있습니다.
     *
     * @param pointType PointType
     * @return CashButtonSDK
     */
    fun setPointType(pointType: PointType) = apply {
        // Same mapping rule as the market type: every PointType needs a matching PointThemeType,
        // or this when stops compiling.
        this.initBuilder.setPointThemeType(
            when (pointType) {
                PointType.POINT -> PointThemeType.POINT
                PointType.MILEAGE -> PointThemeType.MILEAGE
            }
        )
    }

    /**
     * 빌더
     *
     * @param listener 결과 리스너
     */
    fun build(listener: IResultListener) {
        // InitConfig(...).buildTask() runs before listener.onSuccess(). When onSuccess fires, the
        // completed builder has already been applied. If buildTask throws, onSuccess is never
        // called.
        this.initBuilder.build(object : InitBuilder.IBuilderCallback {
            override fun onBuildCompleted(builder: InitBuilder.Builder?) {
                InitConfig(initBuilder = builder!!).buildTask()
                listener.onSuccess()
            }

            // The failure reason reaches the caller unchanged, and no InitConfig is created.
            override fun onBuildFailed(reason: String) {
                listener.onFailure(reason)
            }
        })
    }


    /**
     * buzzVill에 신청 시 받은 Publisher ID 값을 전달
     *
     * @param buzzAdsPID 버즈빌 퍼블리셔 아이디
     * @return CashButtonSDK
     */
    fun setBuzzAdsPID(buzzAdsPID: BuzzAdsPID? = null) = apply {
        // Null is accepted and forwarded as is.
        this.initBuilder.setBuzzAdsPID(buzzAdsPID = buzzAdsPID)
    }


    /**
     * 대시보드(캐시박스) 콜백 설정
     *
     * @param listener 콜백
     * @return CashButtonSDK
     */
    fun setCashBoxListener(listener: CashBoxConfig.IBoxListener) = apply {
        this.initBuilder.setCashBoxCallback(object : CashBoxConfig.IBoxListener {
            override fun onSuccess(isSuccess: Boolean) {
                listener.onSuccess(isSuccess = isSuccess)
            }

            override fun onFailure(reason: String) {
                listener.onFailure(reason = reason)
            }
        })
    }

    /**
     * 환전 요청 콜백 설정
     *
     * @param listener 콜백
     * @return CashButtonSDK
     */
    fun setCashExchangeListener(listener: ICashExchangeListener) = apply {
        // Adapts the public exchange listener to the internal interface. The expression body
        // forwards whatever onRequestExchange returns.
        this.initBuilder.setCashExchangeCallback(object : CashButtonExchangeConfig.IExchangeListener {
            override fun onRequestExchange(transactionID: String) = listener.onRequestExchange(transactionID)
        })
    }


    /**
     * 초대에 따른 선물로 받은 포인트 메시지 설정
     *
     * @param message 포인트 메시지
     * @return CashButtonSDK
     */
    fun setInviteMessage(message: String) = apply {
        this.initBuilder.setInviteMessage(message = message)
    }


    /**
     * Landing Code에 대하여 자사앱 부분에 대하여 수신받을 수 있는 콜백 설정
     *
     * @param listener 콜백
     * @return CashButtonSDK
     */
    fun setLandingListener(listener: ILandingListener) = apply {
        this.initBuilder.setLandingCallback(object : ICashButtonLandingCallback {
            override fun onLanding(landingCode: String) = listener.onLanding(landingCode)
        })
    }

    /**
     * 포인트 아이콘 영역을 커스텀하게 구성할 수 있습니다.
     *
     * @param strokeIconResId Stroke Icon Resource ID
     * @param fillIconResId Fill Icon Resource ID
     * @param markIconResId Mark Icon Resource ID
     * @param name 포인트 이름
     * @return CashButtonSDK
     */
    fun setPointCustom(
        @DrawableRes strokeIconResId: Int,
        @DrawableRes fillIconResId: Int,
        @DrawableRes markIconResId: Int,
        name: String
    ) = apply {
        this.initBuilder.setPointThemeCustom(
            strokeIconResId = strokeIconResId,
            fillIconResId = fillIconResId,
            markIconResId = markIconResId,
            name = name
        )
    }

    /**
     * 포인트 마크 아이콘과 이름을 설정할 수 있습니다.
     *
     * @param markIconResId Mark Icon Resource ID
     * @param name 포인트 이름
     * @return CashButtonSDK
     */
    fun setPointMark(@DrawableRes markIconResId: Int, name: String) = apply {
        this.initBuilder.setPointThemeMark(markIconResId = markIconResId, name = name)
    }


    /**
     * 리소스 업데이트 콜백 설정
     *
     * @param listener 콜백
     * @return CashButtonSDK
     */
    fun setResourceListener(listener: ResourceConfig.IResourceListener) = apply {
        // Both update and failure callbacks are forwarded one-to-one to the caller's listener.
        this.initBuilder.setResourcesCallback(object : ResourceConfig.IResourceListener {
            override fun onUpdate(resource: ResourceEntity) = listener.onUpdate(resource)
            override fun onFailure(reason: String) = listener.onFailure(reason)
        })
    }

    /**
     * 자사앱(스토어 이동시) 상세정보 보여줄 수 있는 Comment 메시지 설정
     *
     * @param comment 상세 정보 메시지
     * @return CashButtonSDK
     */
    fun setStoreLandingComment(comment: String) = apply {
        this.initBuilder.setStoreLandingComment(comment = comment)
    }


    /**
     * 디버그 모드 사용 설정 (옵션)
     *
     * @param use 디버그 모드
     * @return CashButtonSDK
     */
    fun setUseDebug(use: Boolean) = apply {
        this.initBuilder.setUseDebug(use)
    }

    /**
     * Animation Drawable의 wave패턴을 사용하도록 설정
     *
     * @param use wave 패턴 사용 여부
     * @return CashButtonSDK
     */
    fun setUseWaveDrawable(use: Boolean) = apply {
        this.initBuilder.setUseWaveDrawable(use)
    }

    /**
     * Reports the outcome of build(). onSuccess is only reached after InitConfig has run its build
     * task.
     */
    interface IResultListener {
        fun onSuccess()
        fun onFailure(reason: String)
    }

    companion object {
        /**
         * 표시 가능한 화면을 표시하도록 강제 설정합니다.
         *
         * @param activity
         */
        @JvmStatic
        fun actionSuggestion(activity: Activity) = CashButtonConfig.actionSuggestion(activity)


        /**
         * 캐시버튼의 표시 및 스누즈 상태를 보여줍니다.
         */
        @JvmStatic
        fun getCashButtonState() = CashButtonConfig.cashButtonState

        /**
         * 스누즈 설정 또는 해제 액션을 보여줍니다.
         *
         * @param activity
         * @param callback
         */
        @JvmStatic
        fun showCashButtonSnoozePopup(activity: Activity, callback: ICashButtonSnoozeCallback) =
            CashButtonConfig.showCashButtonSnoozePopup(activity, callback)
    }
}
