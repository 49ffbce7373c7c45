/*
 * Exposes the public object through which a host app configures and drives the cash button SDK.
 * Nearly every property and function forwards to CashButtonSetting for stored state or to
 * CashButtonBehavior for UI actions, so the object itself keeps backing fields only for appData
 * and userData. The callback properties read and write straight through to CashButtonSetting, so
 * whatever is set here is what start later hands to the launcher. show may force the custom-button
 * flag before launching, and hide acts only when a floating button view already exists on the
 * activity.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.core.entity.base.SDKType
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.channeltalk.ChannelTalkWebViewActivity

@Suppress("unused")
object CashButtonConfig {

    /**
     * Prefix for the log line written by hide when no floating button is found.
     */
    const val TAG = "CashButtonConfig#Config"

    //region [callback]
    /**
     *  zenrovel server --> SDK --> APP * callback 프로세스 진행시 callback 설정
     * */
    var cashButtonCallback: ICashButtonCallback?
        get() = CashButtonSetting.cashButtonCallback
        set(value) {
            // Each callback setter forwards at once, so the getter returns whatever
            // CashButtonSetting now holds, including null after clearing.
            CashButtonSetting.updateCashButtonCallback(value)
        }

    var cashButtonChannelingCallback: ICashButtonChannelingCallback?
        get() = CashButtonSetting.cashButtonChannelingCallback
        set(value) {
            CashButtonSetting.updateCashButtonChannelingCallback(value)
        }

    var cashButtonLandingCallback: ICashButtonLandingCallback?
        get() = CashButtonSetting.cashButtonLandingCallback
        set(value) {
            CashButtonSetting.updateLandingCallback(value)
        }

    var cashButtonReleaseCallback: ICashButtonReleaseCallback?
        get() = CashButtonSetting.cashButtonReleaseCallback
        set(value) {
            CashButtonSetting.updateCashButtonReleaseCallback(value)
        }
    //endregion

    //region [app data]
    var appData: ZenrovelAppData? = null
        set(value) {
            // A null assignment is dropped silently, so appData keeps its last non-null value and
            // CashButtonSetting is never asked to clear it.
            if (value == null) {
                return
            }
            // The field is stored before forwarding, so reading appData back returns the same
            // instance that CashButtonSetting received.
            field = value
            CashButtonSetting.updateExternalAppData(value)
        }

    /**
     * (필수)사용자 정보를 설정합니다. (앱에서 사용하는 사용자 식별자 필요!)
     * @param value (필수)앱에서 정의한 사용자 데이터
     * */
    var userData: ZenrovelUserData? = null
        get() = CashButtonSetting.channelingUserProfile
        set(value) {
            // Reads do not use this field but CashButtonSetting.channelingUserProfile, so the
            // value read back is whatever updateChannelingProfile leaves there, and null can be
            // set.
            field = value
            CashButtonSetting.updateChannelingProfile(value)
        }

    // true only when user data is set and not empty
    private val verifiedUserData: Boolean
        get() {
            if (userData != null) {
                // Any exception from isNotEmpty is swallowed and falls through to false, so this
                // check never throws and treats a failing check as unverified.
                try {
                    return userData!!.isNotEmpty()
                } catch (e: Exception) {
                }
            }
            return false
        }

    var appBarIconResID: Int
        get() = CashButtonSetting.appBarIconResID
        set(resId) {
            CashButtonSetting.updateAppbarIconResId(resId)
        }

    val appContext: Context?
        get() = CashButtonSetting.appContext
    //endregion

    //region [SnoozeMode]
    /**
     * (선택)팝업 숨김 기능을 기동합니다.
     */
    @JvmStatic
    fun showSnoozePopup(
        activity: Activity,
        isCloseButtonVisible: Boolean = false,
        callback: ICashButtonSnoozeCallback
    ) {
        CashButtonBehavior.Snooze.showSnoozePopup(activity, isCloseButtonVisible, callback)
    }

    /**
     * (선택)팝업 숨김 기능
     */
    @JvmStatic
    fun showCashButtonSnoozePopup(
        activity: Activity,
        callback: ICashButtonSnoozeCallback
    ) {
        CashButtonBehavior.Snooze.showCashButtonSnoozePopup(activity, callback)
    }

    /**
     * (선택) Snooze On 기능을 사용합니다.
     * @param forDays 지정한 기간 동안 Cash.Button이 노출되지 않게 합니다
     * */
    @JvmStatic
    fun setCashButtonSnoozeOn(forDays: Int) = CashButtonBehavior.Snooze.setCashButtonSnoozeOn(forDays)

    /**
     * (선택) Snooze Off 기능을 사용합니다.
     * */
    @JvmStatic
    fun setCashButtonSnoozeOff() = CashButtonBehavior.Snooze.setCashButtonSnoozeOff()
    //endregion

    /**
     * (선택)SDK 내부의 Preference를 사용자가 조회할기능을 제공합니다
     */
    @JvmStatic
    val cashButtonState: Boolean
        get() {
            // Read fresh from CashButtonSetting on each access, with nothing cached here.
            return CashButtonSetting.cashButtonStatus
        }

    @JvmStatic
    val cashButtonUserID: String?
        get() {
            return CashButtonSetting.cashButtonUserID
        }

    /**
     * (선택)SDK가 연동된 방식을 조회합니다
     */
    @JvmStatic
    val sdkType: SDKType
        get() {
            return CashButtonSetting.sdkLinkType
        }

    /**
     * (선택)SDK 디버그 개발자가 디버그시 사용할 수 있습니다(print)
     */
    @JvmStatic
    fun setDebugMode(value: Boolean) {
        CashButtonSetting.updateAllowDebug(value)
    }

    /**
     * (선택)custom point theme
     *  커스텀 포인트 형태를 변경할 수 있습니다.
     */
    @JvmStatic
    fun setCustomPointTheme(
        @DrawableRes strokeResId: Int,
        @DrawableRes fillResId: Int,
        @DrawableRes markResId: Int,
        name: String
    ) {
        CashButtonSetting.updatePointThemeCustom(strokeResId, fillResId, markResId, name)
    }

    // custom mark with the default coin stroke and fill
    @JvmStatic
    fun setPointMark(
        @DrawableRes markResId: Int,
        name: String
    ) {
        // Reuses the SDK's bundled coin stroke and fill drawables, so only the mark and name
        // differ from the default coin.
        CashButtonSetting.updatePointThemeCustom(
            R.drawable.avtcb_coin_stroke_unit,
            R.drawable.avtcb_coin_fill_unit,
            markResId,
            name
        )
    }

    @JvmStatic
    fun setPointTheme(type: PointThemeType) {
        CashButtonSetting.updatePointTheme(type)
    }

    /**
     * (선택)Show InviteInfo
     */
    @JvmStatic
    fun initInviteInfo(inviteMessage: String) {
        CashButtonSetting.updateInviteMessage(inviteMessage)
    }

    /**
     * The colours are hex strings handed unparsed to CashButtonSetting; by default the background
     * is white (#ffffff) and the text black (#000000).
     */
    @JvmStatic
    fun setGuideMessage(
        guideMessage: String,
        backgroundColor: String = "#ffffff",
        textColor: String = "#000000"
    ) {
        CashButtonSetting.updateDashBoardGuideMessage(guideMessage, backgroundColor, textColor)
    }

    @JvmStatic
    fun setAllowCashButtonChannelingCloseButton(value: Boolean) {
        CashButtonSetting.updateUseCashButtonChannelingCloseButton(value)
    }

    /**
     * (선택)js action 문의하기 송출
     */
    @JvmStatic
    fun actionSuggestion(activity: Activity) {
        ChannelTalkWebViewActivity.start(activity)
    }

    @JvmStatic
    fun setPopIconResource(
        @DrawableRes normalIcon: Int,
        @DrawableRes redDotIcon: Int
    ) {
        CashButtonSetting.updatePopIconResource(normalIcon, redDotIcon)
    }

    var onSocialLoginClickListener: View.OnClickListener?
        get() = CashButtonSetting.socialLoginClickListener
        set(value) {
            CashButtonSetting.updateSocialLoginClickListener(value)
        }

    var isHaruWeatherApp: Boolean
        get() {
            return CashButtonSetting.isHaruWeatherApp
        }
        set(value) {
            CashButtonSetting.updateHaruWeatherApp(value)
        }

    @JvmStatic
    @JvmOverloads
    fun setCashButtonOption(
        isLeft: Boolean = true,
        x: Float = -999f,
        y: Float = -999f
    ) {
        CashButtonBehavior.Options.setCashButtonOptions(isLeft, x, y)
    }

    @JvmStatic
    var useCustomCashButton: Boolean
        get() {
            return CashButtonSetting.useCustomCashButton
        }
        set(value) {
            CashButtonSetting.updateUseCustomCashButton(value)
        }

    fun setCashButtonStoreLandingComment(value: String) {
        CashButtonSetting.updateStoreLandingComment(value)
    }

    val cashButtonStoreLandingComment: String?
        get() {
            return CashButtonSetting.cashButtonStoreLandingComment
        }

    /**
     * (선택)CashButton 기능을 사용합니다.
     * @param callback 기능 활성화 여부 확인
     */
    @JvmStatic
    fun showCashButton(activity: Activity, callback: IButtonCallback) {
        // Alias of show, with the same flag forcing and launch.
        show(activity, callback)
    }

    @JvmStatic
    fun show(activity: Activity, callback: IButtonCallback) {
        // When CashButtonSetting.isCashButton() is true, the custom-button flag is set to true
        // before launching, overriding any earlier useCustomCashButton = false.
        if (CashButtonSetting.isCashButton()) {
            CashButtonSetting.updateUseCustomCashButton(true)
        }
        CashButtonBehavior.Launcher.show(activity, callback)
    }

    // hide cashbutton
    @JvmStatic
    fun hide(
        activity: Activity,
        callback: () -> Unit = {}
    ) {
        // hasFloatingButtonView returns a nullable view; when it is null, the method logs and
        // returns early, and the callback is never invoked.
        val floatingButton =
            CashButtonBehavior.hasFloatingButtonView(activity) ?: kotlin.run {
                LogTracer.i { "$TAG -> hide 'floating button not found'" }
                return
            }
        // The callback is passed on to the view's hide and runs only from there.
        floatingButton.hide(true, callback)
    }

    @JvmStatic
    fun start(activity: Activity) {
        with(CashButtonBehavior.Launcher) {
            // The callbacks are read from CashButtonSetting at call time, so they must be assigned
            // before start to reach the launcher.
            start(activity, CashButtonConfig.cashButtonCallback, CashButtonConfig.cashButtonChannelingCallback)
        }
    }

    //region [exchange event callback]
    @JvmStatic
    fun callExchangeEvent(result: Boolean, customErrorMessage: String = "") {
        // Forwards the host's exchange result and optional message to
        // CashButtonExchangeConfig.onCompleted.
        CashButtonExchangeConfig.onCompleted(result, customErrorMessage)
    }
    //endregion
}
