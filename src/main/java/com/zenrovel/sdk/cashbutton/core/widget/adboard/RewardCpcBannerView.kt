/*
 * Shows a rewarded CPC banner by trying provider banner views one after another in the configured
 * order. requestAD releases everything, builds a queue of provider views from
 * weightRewardCpcSettingList, takes the first as the current bannerView and asks it for an ad.
 * Every provider reports through the one shared rewardCpcListener. On success it places its view
 * in the banner frame and notifies callback; on failure it asks for the next provider, and an
 * empty queue ends in onFailedCpcBanner. The isLoadedRewardCPC setter sends onRefreshOffset only
 * when the loaded state really changes.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.BannerView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.CpcApiDoYouAdView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.CpcApiQuantumbitView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.CpcExternalApiView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.CpcHouseView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.sdk.CpcAceEnterView
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerRewardCpcBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setGone
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.util.LinkedList
import java.util.Queue

internal class RewardCpcBannerView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBannerRewardCpcBinding>(context, attrs), AdvertiseLoader {

    /**
     * All calls go through ?., so with no callback set the events are simply dropped.
     */
    var callback: CpcListener? = null
    private var bannerView: BannerView? = null
    private var isResume = false
    /**
     * Holds only the providers still waiting to be tried; the one being tried is taken out and
     * kept in bannerView.
     */
    private var rewardCpcQueue: Queue<BannerView> = LinkedList()
    /**
     * Read once at construction and declared above init, so it is set before the init block checks
     * it.
     */
    private val isVerified = PrefRepository.Account.ageVerified

    /**
     * Notifies only on an actual change: false to true calls onRefreshOffset once, and setting
     * true again calls nothing.
     */
    private var isLoadedRewardCPC = false
        set(value) {
            val ret = field != value
            field = value
            if (ret) callback?.onRefreshOffset()
        }

    init {
        binding?.avtCpCbrlHouseBanner?.load(isCpc = true)
        if (isVerified && AppConstants.Device.allowAdsApiLevel) {
            Handler(Looper.getMainLooper())
            // reads a static field of the AdMan view class
            com.mmc.man.view.c.m
        }
    }

    /**
     * Ends the load: isShow is cleared so hasCpcReward turns false, the reward text is hidden and
     * the frame is emptied before callback learns of the error.
     */
    private fun onFailedCpcBanner() {
        LogTracer.i { "$NAME -> onFailedCpcBanner()" }
        this.rewardCpcListener.isShow = false
        this.binding?.avtCpCbrlRewardCpcBannerPoint?.setGone()
        this.isLoadedRewardCPC = false
        this.removeBannerLayout()
        this.rewardCpcQueue.clear()
        this.callback?.onLoadedError()
    }

    /**
     * removeAllViewsInLayout detaches the children without requesting a new layout pass; the
     * childCount check skips the call when the frame is already empty.
     */
    private fun removeBannerLayout() {
        this.binding?.avtCpCbrlFrameRewardBanner?.apply {
            if (childCount > 0) {
                removeAllViewsInLayout()
            }
        }
    }

    /**
     * runCatching keeps any exception thrown by the callback's onLoaded from escaping into
     * onSuccess.
     */
    private fun setCpcBannerView() {
        LogTracer.i { "$NAME -> setCpcBannerView()" }
        runCatching {
            this.binding?.avtCpCbrlFrameRewardBanner?.let {
                this.callback?.onLoaded(it)
            }
        }
    }

    /**
     * Passed to every provider view. width and height start at 0 and are reported by onAttach, so
     * a provider must call setSize before onSuccess for nonzero sizes to reach the callback.
     */
    private val rewardCpcListener = object : RewardCpcListener {
        override var isShow: Boolean = false
        private var width: Int = 0
        private var height: Int = 0

        // Order matters here: the point text follows isShow, the old child is removed, the new
        // view is added, then onAttach, the loaded flag (which may fire onRefreshOffset) and
        // finally onLoaded with the frame.
        override fun onSuccess(bannerView: BannerView) {
            LogTracer.i { "$NAME -> rewardCpcListener -> onSuccess : ${bannerView::class.java.simpleName}" }
            this.showBannerPointText(this.isShow)
            this@RewardCpcBannerView.removeBannerLayout()
            this@RewardCpcBannerView.binding?.avtCpCbrlFrameRewardBanner?.addView(bannerView)
            this@RewardCpcBannerView.callback?.onAttach(this.width, this.height)
            this@RewardCpcBannerView.isLoadedRewardCPC = true
            this@RewardCpcBannerView.setCpcBannerView()
        }

        override fun showBannerPointText(visibility: Boolean) {
            LogTracer.i { "$NAME -> rewardCpcListener -> showBannerPointText : $visibility" }
            if (visibility) {
                this@RewardCpcBannerView.binding?.avtCpCbrlRewardCpcBannerPoint?.setVisible()
            } else {
                this@RewardCpcBannerView.binding?.avtCpCbrlRewardCpcBannerPoint?.setGone()
            }
        }

        override fun setRewardText(rewardPoint: Int) {
            this@RewardCpcBannerView.binding?.avtCpCbrlRewardCpcBannerPoint?.apply {
                text = String.format(this@RewardCpcBannerView.context.getString(R.string.zenrovel_string_cpc_reward_message), rewardPoint).getInAppPointName()
            }
        }

        override fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }

        // Fallback chain. With the queue [house, apiExternal], a failing house view calls this and
        // apiExternal is polled and requested; if that fails too, poll returns null and
        // onFailedCpcBanner runs.
        override fun requestNextCpc() {
            LogTracer.i { "$NAME -> rewardCpcListener -> requestNextCpc" }
            this@RewardCpcBannerView.removeBannerLayout()
            this@RewardCpcBannerView.bannerView?.release()
            this@RewardCpcBannerView.bannerView = this@RewardCpcBannerView.rewardCpcQueue.poll()
            this@RewardCpcBannerView.bannerView?.apply {
                requestAD()
            } ?: run {
                this@RewardCpcBannerView.onFailedCpcBanner()
            }
        }
    }

    /**
     * True only while a provider has set isShow; failure resets it to false.
     */
    val hasCpcReward: Boolean
        get() = this.rewardCpcListener.isShow

    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
        this.bannerView?.onPause()
    }

    /**
     * Reloads on every second call. isResume goes false to true on one call with no reload, then
     * true to requestAD and back to false on the next.
     */
    override fun onResume() {
        LogTracer.i { "$NAME -> onResume() -> isResume 1: $isResume" }
        this.bannerView?.onResume()
        this.callback?.onResume()
        if (isResume) {
            LogTracer.i { "$NAME -> onResume() -> isResume -> requestAD" }
            this.requestAD()
            isResume = false
        } else {
            isResume = true
        }
    }

    /**
     * Clears the loaded flag first, so callback may get onRefreshOffset, then releases the current
     * view and every queued view.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release() -> rewardCpcQueue size : ${rewardCpcQueue.size}" }
        this.isLoadedRewardCPC = false
        this.binding?.avtCpCbrlRewardCpcBannerPoint?.setGone()
        this.bannerView?.release()
        for (item in this.rewardCpcQueue) {
            item?.release()
        }
        this.rewardCpcQueue.clear()
        this.removeBannerLayout()
    }

    /**
     * Tears down the current view, the frame and any queued views before anything new is built, so
     * views from an earlier request are released.
     */
    override fun requestAD() {
        LogTracer.i { "$NAME -> requestAD() -> before rewardCpcQueue size: ${rewardCpcQueue.size}" }
        this.bannerView?.release()
        this.removeBannerLayout()
        for (item in this.rewardCpcQueue) {
            item?.release()
        }
        this.rewardCpcQueue.clear()
        if (this.isVerified.not()) {
            LogTracer.i { "$NAME -> requestAD() -> isVerified: false" }
            this.onFailedCpcBanner()
            return
        } else {
            LogTracer.i { "$NAME -> requestAD() -> isVerified: true" }
            // Built in a local queue and assigned to the field only after every provider view has
            // been created.
            val rewardCpcQueue: Queue<BannerView> = LinkedList()
            val rewardCpcList = AppConstants.Setting.CPC.weightRewardCpcSettingList
            LogTracer.i { "$NAME -> requestAD -> rewardCpcList order -> [keyName:RewardAble]" }
            LogTracer.i { "$NAME -> requestAD -> rewardCpcList order -> [${rewardCpcList.joinToString { "${it.key}:${it.rewardAble}" }}]" }
            for (rewardCpcInfo in rewardCpcList) {
                // Queue order follows the settings list. Unknown keys add nothing, and a repeated
                // key adds one view per entry.
                when (rewardCpcInfo.key) {
                    "house" -> rewardCpcQueue.add(CpcHouseView(context, rewardCpcInfo, rewardCpcListener).also {
                        it.init()
                    })

                    "apiQuantumbit" -> rewardCpcQueue.add(CpcApiQuantumbitView(context, rewardCpcInfo, rewardCpcListener).also {
                        it.init()
                    })

                    "apiDoYouAd" -> rewardCpcQueue.add(CpcApiDoYouAdView(context, rewardCpcInfo, rewardCpcListener).also {
                        it.init()
                    })

                    "apiExternal" -> rewardCpcQueue.add(CpcExternalApiView(context, rewardCpcInfo, rewardCpcListener).also {
                        it.init()
                    })

                    "sdkAce" -> rewardCpcQueue.add(CpcAceEnterView(context, rewardCpcInfo, rewardCpcListener).also {
                        it.init()
                    })
                }
            }
            this.rewardCpcQueue = rewardCpcQueue
            LogTracer.i { "$NAME -> requestAD -> after rewardCpcQueue size : ${this.rewardCpcQueue.size}" }
            // Posted to the main looper, so onRefreshOffset runs in a later message rather than
            // during this call.
            Handler(Looper.getMainLooper()).post {
                callback?.onRefreshOffset()
            }
            // An empty list leaves poll returning null, which goes straight to onFailedCpcBanner.
            this.bannerView = this.rewardCpcQueue.poll()
            bannerView?.let { bannerView ->
                bannerView.requestAD()
                this.isLoadedRewardCPC = false
                // The reward text stays hidden until a provider reports success through
                // showBannerPointText.
                this.binding?.avtCpCbrlRewardCpcBannerPoint?.setGone()
            } ?: run {
                this.onFailedCpcBanner()
            }
        }
    }

    /**
     * Events sent to the host. onRefreshOffset comes on load-state changes and after each request,
     * onAttach and onLoaded on success, and onLoadedError when no provider succeeds.
     */
    interface CpcListener {
        fun onRefreshOffset()
        fun onLoadedError()
        fun onResume()
        fun onRewarded()
        fun onAttach(width: Int, height: Int)
        fun onLoaded(view: ViewGroup)
    }

    companion object {
        const val NAME = "RewardCpcBannerView"
    }
}
