/*
 * Shows a reward CPC banner from an external ad SDK inside this BannerView and turns the SDK's
 * callbacks into RewardCpcListener calls. requestAD builds the ad request from app settings and
 * account preferences, adds a 320x50 dp container and hands the request plus a
 * CPCRewardAdsCallback to the SDK view. A "200" success of type "guarantee" with rewardAble set
 * asks the server whether a direct reward is owed and stores the answer in hasRewardData and a
 * shared preference flag. A later click, throttled by messageDelay, schedules
 * requestRewardDirectBanner, which posts the reward and clears the flag, while failures and
 * unusable results send the listener to the next CPC.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResCheckDirectBanner
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.BannerView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.mmc.man.b
import com.mmc.man.data.AdData
import com.mmc.man.view.c

/**
 * The view is only built in code with a setting and a listener, so it has no XML-inflation
 * constructor.
 */
@SuppressLint("ViewConstructor")
internal class CpcAceEnterView(context: Context, override val setting: RewardCPCSetting, cpcListener: RewardCpcListener?) :
    BannerView(context) {

    companion object {
        /**
         * Prefixes every log line written by this view and its callback.
         */
        internal const val NAME: String = "CpcAceEnterView"
    }

    /**
     * Mutable and nullable so release can drop it; every use goes through ?., so callbacks
     * arriving after release reach no listener.
     */
    override var cpcListener: RewardCpcListener? = cpcListener
    /**
     * These codes are converted with toInt in requestAD; a non-numeric value throws there, is
     * caught, and moves the listener to the next CPC.
     */
    private val publisherCode = AppConstants.Setting.Advertise.network.manPlus.publisherCode
    private val mediaCode = AppConstants.Setting.Advertise.network.manPlus.mediaCode
    private val sectionCode = AppConstants.Setting.Advertise.placement.inApp.cpcReward

    /** CPC SDK object ---------------------------------- */
    private var adManView: c? = null

    // 광고에 집행 데이터가 있는지 없는지...
    private var hasRewardData: Boolean = false

    // 마지막 클릭 시각 (elapsedRealtime)
    private var lastClickTime: Long = 0

    // 보상 노출 간격 조정
    private val messageDelay: Long
        get() {
            // 기본 값 ( 13 초)
            if (setting.messageDelay < 0) {
                // Any negative setting falls back to 13000 ms, for example -1 gives 13000, while
                // 5000 stays 5000.
                return 13000L
            }
            // Zero is kept as is, so a zero setting disables the click throttle and posts the
            // reward with no delay.
            return setting.messageDelay.toLong()
        }

    /**
     * Acts only while the shared allow flag is true; both outcomes clear it and show a toast, so
     * one allowed reward leads to at most one post.
     */
    private fun requestRewardDirectBanner() {
        LogTracer.i { "$NAME -> requestRewardDirectBanner()" }
        if (PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow) {
            LogTracer.i { "$NAME -> requestRewardDirectBanner() -> cpcAdsAceEnterRewardAllow: true" }
            try {
                ApiAdvertising.postBannerDirectReward(response = object : IEnvelopeCallback<ResVoid> {
                    override fun onSuccess(res: ResVoid) {
                        LogTracer.i { "$NAME -> requestRewardDirectBanner -> onSuccess" }
                        isAvailable(weakContext) {
                            LogTracer.i { "$NAME -> requestRewardDirectBanner -> onSuccess -> isAvailable" }
                            // Blocks further claims until a later guarantee result from the server
                            // sets the flag again.
                            PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow = false
                            it.showToast(R.string.zenrovel_string_reward_cpc_complete_message, 0)
                        }
                    }

                    override fun onFailure(failure: com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure) {
                        LogTracer.i { "$NAME -> requestRewardDirectBanner -> onFailure" }
                        isAvailable(weakContext) {
                            LogTracer.i { "$NAME -> requestRewardDirectBanner -> onFailure -> isAvailable" }
                            // Also cleared on failure, so a failed claim is not retried by later
                            // clicks.
                            PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow = false
                            failure.showToast(it)
                        }
                    }
                })
            } catch (e: Exception) {
                // A synchronous exception is only logged and leaves the allow flag unchanged, so a
                // later click can try again.
                LogTracer.e { "$NAME -> requestRewardDirectBanner -> Exception { e:$e }" }
            }
        }
    }

    /**
     * 광고 release
     */
    override fun release() {
        LogTracer.i { "$NAME -> release()" }
        try {
            // State is cleared step by step; a Throwable at any step is logged and leaves the
            // later fields as they were.
            this.hasRewardData = false
            cpcListener = null
            adManView?.g()
            adManView = null
            weakContext?.clear()
            weakContext = null
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> release() -> message { $e }" }
        }
    }

    /**
     * 광고(cpc 광고)를 보여 준다.
     */
    override fun requestAD() {
        LogTracer.i { "$NAME -> requestAD() -> messageDelay: $messageDelay" }
        // On API levels where ads are not allowed, no ad is built and the listener goes straight
        // to the next CPC.
        if (AppConstants.Device.allowAdsApiLevel.not()) {
            LogTracer.i { "$NAME -> requestAD() -> allowAdsApiLevel" }
            cpcListener?.requestNextCpc()
            return
        }

        // The listener gets the same 320x50 size that is passed to AdData and used for the
        // container below.
        cpcListener?.setSize(320, 50)
        try {
            val adData = AdData()
            adData.a(
                "RewardCpcBannerView",
                this.publisherCode.toInt(),
                this.mediaCode.toInt(),
                this.sectionCode.toInt(), // 섹션 코드
                AppConstants.Setting.AppInfo.storeSetting?.url,
                context.packageName, // 패키지 명
                AppConstants.Setting.AppInfo.name, // 앱 이름
                320, // 광고 가로 사이즈
                50 // 광고 세로 사이즈
            )

            // set additional parameters
            val userGender = when (PrefRepository.Account.gender) {
                // Any other gender value, including none set, is sent as an empty string.
                UserGenderType.MALE -> "1"
                UserGenderType.FEMALE -> "2"
                else -> ""
            }
            // Age is sent as its decimal string form.
            val userAge = "${AppConstants.Account.age}"
            val avtUserKey = AppConstants.Account.userID
            val email = PrefRepository.Account.email
            // The verification flag is flattened to 1 when verified and 0 otherwise.
            val age_verification = if (PrefRepository.Account.ageVerified)
                1 else 0

            adData.l = userGender // userGender [1: 남자, 2: 여자]
            adData.m = userAge // userAge
            adData.n = avtUserKey // avtUserKey
            adData.o = email // email
            adData.k = age_verification
            LogTracer.i { "$NAME -> $adData" }

            // The container size is converted from 320x50 dp to pixels with getDpToPx before it is
            // attached to this view.
            val childView: ViewGroup = FrameLayout(context)
            val params = RelativeLayout.LayoutParams(
                getDpToPx(320),
                getDpToPx(50)
            )
            childView.layoutParams = params
            this.addView(childView)

            adManView = c(context).apply {
                a(childView)
            }
            // The callback is an inner class, so its handlers read this view's setting, listener
            // and reward state directly.
            adManView?.i(adData, CPCRewardAdsCallback())
            adManView?.let {
                val manPlusHandler = Handler(Looper.getMainLooper())
                it.h()
            }
        } catch (e: Exception) {
            // Any exception in building or handing over the request moves to the next CPC;
            // childView may already have been added by then.
            LogTracer.i { "$NAME -> requestAD error -> $e" }
            cpcListener?.requestNextCpc()
        }

    }

    /**
     * Neither lifecycle hook touches the ad; both only log.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume()" }
    }

    // ManPlus Callback
    inner class CPCRewardAdsCallback : b {

        /**
         * Only status "200" counts as success. With rewardAble, "house" skips to the next CPC and
         * "guarantee" checks the server, and every other case shows the ad without a reward. For
         * example, with "200", "guarantee" and a server answer of false, the flags and isShow
         * become false, but onSuccess still shows the ad.
         */
        override fun onAdSuccessCode(obj: Any?, id: String?, type: String?, status: String, msg: String?) {
            LogTracer.i { "$NAME -> CPCRewardAdsCallback -> onAdSuccessCode [ $type ] status : $status  isFree : ${"house" == type}" }
            isAvailable(weakContext) {
                if ("200" == status) {
                    if (setting.rewardAble && (type == "house")) {
                        LogTracer.i { "$NAME -> CPCRewardAdsCallback -> rewardAble true -> house" }
                            cpcListener?.requestNextCpc()
                    } else if (setting.rewardAble && (type == "guarantee")) {
                        LogTracer.i { "$NAME -> CPCRewardAdsCallback -> rewardAble true -> guarantee" }
                        ApiAdvertising.getBannerDirectReward("", object : IEnvelopeCallback<ResCheckDirectBanner> {
                            override fun onSuccess(res: ResCheckDirectBanner) {
                                LogTracer.i { "$NAME -> CPCRewardAdsCallback -> getBannerDirectReward -> onSuccess(${res.rewardable})" }
                                isAvailable(weakContext) {
                                    // Click handling needs both hasRewardData and the shared flag,
                                    // and both take the server's answer here.
                                    PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow = res.rewardable
                                    hasRewardData = res.rewardable
                                    cpcListener?.isShow = res.rewardable
                                    cpcListener?.setRewardText(res.reward)
                                    // Called whether or not the server allowed a reward, so the
                                    // banner is shown in both cases.
                                    cpcListener?.onSuccess(this@CpcAceEnterView)
                                }
                            }

                            override fun onFailure(failure: EnvelopeFailure) {
                                LogTracer.i { "$NAME -> CPCRewardAdsCallback -> getBannerDirectReward -> onFailure" }
                                isAvailable(weakContext) {
                                    cpcListener?.requestNextCpc()
                                }
                            }
                        })
                    } else {
                        LogTracer.i { "$NAME -> CPCRewardAdsCallback -> rewardAble false -> else" }
                        // The non-reward path clears both flags and sets the reward text to 0, so
                        // clicks on this ad never post a reward.
                        PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow = false
                        hasRewardData = false
                        cpcListener?.isShow = false
                        cpcListener?.setRewardText(0)
                        cpcListener?.onSuccess(this@CpcAceEnterView)
                    }
                } else {
                    // Any status other than "200" moves to the next CPC.
                    cpcListener?.requestNextCpc()
                }
            }
        }

        /**
         * A fail code and an error code are handled alike: both just move the listener to the next
         * CPC.
         */
        @SuppressLint("MissingPermission")
        override fun onAdFailCode(obj: Any?, id: String?, type: String?, code: String?, msg: String?) {
            LogTracer.i { "$NAME -> CPCRewardAdsCallback -> onAdFailCode -> { errorCode:$code $type  $msg }" }
            isAvailable(weakContext) {
                cpcListener?.requestNextCpc()
            }
        }

        override fun onAdErrorCode(obj: Any?, id: String?, type: String?, code: String?, msg: String?) {
            LogTracer.i { "$NAME -> CPCRewardAdsCallback -> onAdErrorCode -> { errorCode:$code $type }" }
            isAvailable(weakContext) {
                cpcListener?.requestNextCpc()
            }
        }

        override fun onAdEvent(obj: Any?, id: String?, eventType: String, code: String?, msg: String?) {
            LogTracer.i { "$NAME -> com.mz.common.listener.AdListener -> onAdEvent $eventType" }

            // Takes the view explicitly and rechecks isAvailable because it runs messageDelay
            // later, when the view may already be released.
            fun showAd(view: CpcAceEnterView) {
                LogTracer.i { "$NAME -> onAdEvent -> cpcListener -> postDelayed" }
                view.isAvailable(view.weakContext) {
                    LogTracer.i { "$NAME -> onAdEvent -> cpcListener -> postDelayed -> isAvailable" }
                    view.requestRewardDirectBanner()
                }
            }
            isAvailable(weakContext) { wContext ->
                when (eventType) {
                    "click" -> {
                        // Clicks matter only when the server allowed a reward for this ad.
                        LogTracer.i { "$NAME -> com.mz.common.listener.AdListener -> onAdEvent -> hasRewardData: $hasRewardData" }
                        if (hasRewardData) {
                            // With messageDelay 13000 and a last click at 100000, a click at
                            // 105000 gives 5000 < 13000 and is ignored without updating
                            // lastClickTime, while a click at 114000 goes on.
                            if (SystemClock.elapsedRealtime() - lastClickTime < messageDelay) {
                                LogTracer.i { "$NAME -> onAdEvent -> messageDelay -> lastClickTime: $lastClickTime" }
                                return@isAvailable
                            }
                            // Past the throttle, the reward is scheduled only while the shared
                            // flag is true; lastClickTime below is updated for every such click
                            // either way.
                            if (PrefRepository.CashButtonAdvertise.cpcAdsAceEnterRewardAllow) {
                                LogTracer.i { "$NAME -> onAdEvent -> cpcAdsAceEnterRewardAllow: true" }
                                cpcListener?.also {
                                    LogTracer.i { "$NAME -> onAdEvent -> cpcListener" }
                                    it.isShow = false
                                    it.showBannerPointText(false)
                                    wContext.showToast(R.string.zenrovel_string_cpc_reward_click_message, 1)
                                    // Nothing keeps this post, so release does not cancel it; the
                                    // delayed call goes back through isAvailable, and
                                    // requestRewardDirectBanner rechecks the allow flag.
                                    Handler(Looper.getMainLooper()).postDelayed({ showAd(this@CpcAceEnterView) }, messageDelay)
                                }
                            }
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    }
                    "close" -> {
                        // On close, g() is called on the SDK view, the point text is hidden, and
                        // the listener moves to the next CPC.
                        adManView?.g()
                        cpcListener?.showBannerPointText(false)
                        cpcListener?.requestNextCpc()
                    }
                }
            }

        }

        fun onPermissionSetting(obj: Any?, id: String?) {}
    }

}
