/*
 * Facade for the cash screen feature, reached as a single instance through its companion holder.
 * It reads and writes settings kept in CashButtonSetting, AppConstants.Account and
 * PrefRepository.CashScreen. It forwards coin sync, access requests and reward calculations to
 * AppDataStore.Coin, CashButtonBehavior.Access and BenefitBehavior. Building it makes the
 * PrefRepository instance from the given context, so the PrefRepository-backed members work once
 * the proxy exists.
 */
package com.zenrovel.sdk.cashbutton.core.proxy

import android.app.Activity
import android.content.Context
import com.zenrovel.sdk.cashbutton.CashButtonBehavior
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.adcash.platform.library.SingletonContextHolder

class CashScreenProxy private constructor(private val context: Context) {

    /**
     * The constructor is private, so instances come only from this holder, which is given the
     * constructor as its factory.
     */
    companion object : SingletonContextHolder<CashScreenProxy>(::CashScreenProxy)

    init {
        /**
         * PrefRepository 는 Context 가 필요 하므로 참조를 초기화 해준다.
         */
        PrefRepository.makeInstance(context)
    }

    /**
     * [CashButtonSetting] 의 Property
     */
    val isCashButton: Boolean
        get() = CashButtonSetting.isCashButton

    val isCashButtonInitialized: Boolean
        get() = CashButtonSetting.isInitialized

    val allowCashUse: Boolean
        get() = CashButtonSetting.allowCashUse

    fun updateUseCustomCashButton(use: Boolean) {
        CashButtonSetting.updateUseCustomCashButton(use)
    }

    val buttonAppId: String
        get() = CashButtonSetting.appID

    val buttonUserId: String
        get() = AppConstants.Account.userID

    /**
     * True once a channeling user profile has been set; any non-null profile counts.
     */
    val hasChannelingProfile: Boolean
        get() = CashButtonSetting.channelingUserProfile != null


    /**
     * The Boolean passed to callback is whatever CashButtonBehavior.Access reports for the
     * request.
     */
    fun requestPermitAccess(activity: Activity, callback: (Boolean) -> Unit) {
        CashButtonBehavior.Access.requestPermitAccess(activity, callback)
    }

    /**
     * [PrefRepository.CashScreen] 의 Property
     */
    val screenAllow: Boolean
        get() = PrefRepository.CashScreen.isOn

    /**
     * Persists the flag that screenAllow reads back.
     */
    fun updateScreenAllow(allow: Boolean) {
        PrefRepository.CashScreen.isOn = allow
    }

    val screenUnitId: String
        get() = PrefRepository.CashScreen.unitID

    val allowScreenTipShow: Boolean
        get() = PrefRepository.CashScreen.isTipShow

    fun updateAllowScreenTipShow(show: Boolean) {
        PrefRepository.CashScreen.isTipShow = show
    }

    /**
     *  CoinSync Method
     */
    fun coinSynchronization(callback: (code: Int) -> Unit = {}) {
        // The default empty callback lets callers ignore the result code from the coin sync.
        AppDataStore.Coin.synchronization(callback)
    }

    /**
     * [BenefitBehavior] 의 메소드
     * 캐시를 환전해서 줄 보상금액 계산
     */
    fun getRewardExchangeCash(reward: Int): Int {
        return BenefitBehavior.getRewardExchangeCash(reward)
    }

    /**
     * String form of the same exchange amount, produced by BenefitBehavior.
     */
    fun getRewardExchangeCashToString(reward: Int): String {
        return BenefitBehavior.getRewardExchangeCashToString(reward)
    }

}
