/*
 * Lays out a reward CPC banner, a guide message and a native ad banner inside one frame, loads
 * them, and animates their heights as they appear or go away. requestAD sets isShow and starts the
 * loads. The banners' listener callbacks then call the private show, dismiss and refresh helpers.
 * release collapses everything and clears isShow. Almost every show step and every animateHeight
 * call checks isShow first, so nothing grows while the view is hidden. updateOffset stores
 * innerOffset, and refreshOffset applies it again after heights or layout change, which moves the
 * child containers up from the bottom edge.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper.IBuzzNativeAdEvent
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerMidiationBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.animationHeight
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class MediationBannerView(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyComponentBannerMidiationBinding>(context, attrs), AdvertiseLoader {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at -1 so that, before any real update, resultOffset is 0 and each child is placed at
     * y = height, just below the visible area.
     */
    private var innerOffset: Float = -1.0f
    /**
     * Gate for loads, shows and height animations; true from requestAD until the end of release.
     */
    private var isShow: Boolean = false

    /**
     * The containers stay hidden until changeViewOffset positions them, because that helper makes
     * them visible.
     */
    init {
        binding?.avtCpCbmlLyCpcBanner?.toVisible(false)
        binding?.avtCpCbrlLyNativeBanner?.toVisible(false)
    }

    /**
     * Skipped entirely while inspecting. isShow must be set before showRewardCPC, since that
     * method and animateHeight return early while it is false.
     */
    override fun requestAD() {
        if (CashButtonSetting.inspecting) {
            LogTracer.i { "$NAME -> requestAD() CashButtonConfig.inspecting : ${CashButtonSetting.inspecting}" }
            return
        }
        isShow = true
        showRewardCPC()

        binding?.avtCpCbmlMidiationBannerProgressbar?.toVisible(true)
        // The CPC request depends on the native banner's isLoaded. With a null binding, null ==
        // false is false, so the CPC load is skipped.
        if (binding?.avtCpCbmlNativeBanner?.isLoaded == false) {
            loadRewardCPC()
        }
        loadNativeAd()
    }

    /**
     * Clears the guide text's selected state, which showGuideMessage sets after a delay.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
        binding?.avtCpCbmlReardCpcBanner?.onPause()
        binding?.avtCpCbmlNativeBanner?.onPause()
        binding?.avtCpCbrlTvGuideMessage?.isSelected = false
    }

    /**
     * The banners resume only if requestAD ran without a later release.
     */
    override fun onResume() {
        LogTracer.i { "$NAME -> onResume($isShow)" }
        try {
            if (isShow) {
                binding?.avtCpCbmlReardCpcBanner?.onResume()
                binding?.avtCpCbmlNativeBanner?.onResume()
                binding?.avtCpCbrlTvGuideMessage?.isSelected = true
            }
            // Posted so the offset uses height and measuredHeight after any pending layout pass.
            post {
                refreshOffset()
            }
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> onResume -> exception { ${e.message} }" }
        }
    }

    /**
     * isShow is cleared last so the collapse animations below still run; animateHeight does
     * nothing once it is false.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release()" }
        binding?.avtCpCbmlReardCpcBanner?.release()
        refreshOffset()
        dismissNativeAD()
        dismissGuideMessage()
        binding?.avtCpCbmlReardCpcBanner?.animateHeight(resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height))
        isShow = false
    }

    /**
     * While inspecting or not login-verified, the call returns before storing the value, so a
     * later refreshOffset reuses the old one. Example: innerOffset 0 gives resultOffset 1, so y =
     * height - measuredHeight and the child sits flush at the bottom; -0.5 leaves half of it
     * showing.
     */
    fun updateOffset(innerOffset: Float) {
        if (CashButtonSetting.inspecting || CashButtonSetting.loginVerified.not()) return
        this.innerOffset = innerOffset
        val resultOffset = innerOffset + 1.0f
        binding?.apply {
            avtCpCbmlLyCpcBanner.changeViewOffset(resultOffset)
            avtCpCbrlLyGuideMesage.changeViewOffset(resultOffset)
            avtCpCbrlLyNativeBanner.changeViewOffset(resultOffset)
        }
    }

    /**
     * Emptying the text stops the 800 ms callback in showGuideMessage from selecting it again.
     */
    private fun dismissGuideMessage() {
        LogTracer.i { "$NAME -> dismissGuideMessage" }
        binding?.avtCpCbrlTvGuideMessage?.toVisible(false)
        binding?.avtCpCbrlTvGuideMessage?.text = ""
        binding?.avtCpCbrlTvGuideMessage?.isSelected = false
        binding?.avtCpCbrlTvGuideMessage?.animateHeight(0)
    }

    /**
     * Target 0 collapses fully, because animateHeight adds no margin to a zero height.
     */
    private fun dismissNativeAD() {
        binding?.avtCpCbmlMidiationBannerProgressbar?.toVisible(false)
        binding?.avtCpCbmlNativeBanner?.toVisible(false)
        binding?.avtCpCbmlNativeBanner?.release()
        binding?.avtCpCbmlNativeBanner?.animateHeight(0)
    }

    /**
     * Each call first tears down the current native ad, so a reload never stacks on an old one.
     * With an empty unit ID the banner stays dismissed.
     */
    private fun loadNativeAd() {
        dismissNativeAD()
        if (isShow.not()) {
            LogTracer.i { "$NAME -> loadNativeAD -> MediationBannerView isNotShow" }
            return
        }
        if (AppConstants.Setting.Advertise.network.zenvitec.nativeUnitID.isNotEmpty()) {
            // The listener is attached before requestAD so load callbacks reach this view.
            binding?.avtCpCbmlNativeBanner?.setEventListener(nativeBannerEventListener)
            binding?.avtCpCbmlNativeBanner?.requestAD()
        }
    }

    /**
     * When hidden, it also dismisses the native area and hides the progress bar it just showed.
     */
    private fun loadRewardCPC() {
        binding?.avtCpCbmlMidiationBannerProgressbar?.toVisible(true)
        if (isShow.not()) {
            dismissNativeAD()
            LogTracer.i { "$NAME -> loadRewardCPC -> MediationBannerView isNotShow" }
            return
        }

        binding?.avtCpCbmlReardCpcBanner?.callback = rewardCpcEventListener
        binding?.avtCpCbmlReardCpcBanner?.requestAD()
    }

    /**
     * Calls updateOffset with the last stored innerOffset; while that is still -1, children go to
     * y = height.
     */
    private fun refreshOffset() {
        invalidate()
        updateOffset(innerOffset)
    }

    private fun showGuideMessage() {
        if (isShow.not()) {
            LogTracer.i { "$NAME -> showGuideMessage -> MediationBannerView isNotShow" }
            return
        }
        // Color.parseColor throws IllegalArgumentException on a malformed color string, and
        // nothing here catches it.
        val guideMessage = AppDataStore.DashBoard
        if (guideMessage.useGuideMessage) {
            binding?.avtCpCbrlTvGuideMessage?.toVisible(true)
            binding?.avtCpCbrlTvGuideMessage?.text = guideMessage.guideMessage
            binding?.avtCpCbrlLyGuideMesage?.setCardBackgroundColor(Color.parseColor(guideMessage.guideMessageBgColor))
            binding?.avtCpCbrlTvGuideMessage?.setTextColor(Color.parseColor(guideMessage.guideMessageTextColor))
            val defaultHeight = resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height)
            val adjustGuideMessageHeight = defaultHeight + resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_midiation_guide_message_height)
            // Runs 800 ms later and checks the text again, so a dismiss in between leaves the view
            // unselected.
            handler.postDelayed({
                if (binding?.avtCpCbrlTvGuideMessage?.text?.isNotEmpty() == true) {
                    binding?.avtCpCbrlTvGuideMessage?.isSelected = true
                }
            }, 800)
            binding?.avtCpCbrlTvGuideMessage?.animateHeight(adjustGuideMessageHeight)
        } else {
            binding?.avtCpCbrlTvGuideMessage?.toVisible(false)
        }
    }

    private fun showNativeAD() {
        if (isShow.not()) {
            LogTracer.i { "$NAME -> showNativeAD -> MediationBannerView isNotShow" }
            dismissNativeAD()
            return
        }
        binding?.avtCpCbmlNativeBanner?.toVisible(true)
        binding?.avtCpCbmlMidiationBannerProgressbar?.toVisible(false)
        // The target is R + M + N for reward height R, margin M and native height N; animateHeight
        // adds another M, giving R + 2M + N.
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height)
        val nativeHeight =
            defaultHeight + resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_midiation_vertical_margin) +
                    resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_native_banner_height)
        binding?.avtCpCbmlNativeBanner?.animateHeight(nativeHeight)
    }

    private fun showRewardCPC() {
        if (isShow.not()) {
            LogTracer.i { "$NAME -> showRewardCPC -> MediationBannerView isNotShow" }
            return
        }
        binding?.avtCpCbmlReardCpcBanner?.animateHeight(resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height))
        refreshOffset()
    }

    private val nativeBannerEventListener = object : IBuzzNativeAdEvent {
        override fun onAdLoaded() {
            showNativeAD()
        }

        // A reward triggers a fresh native request; loadNativeAd dismisses the old ad first.
        override fun onRewarded() {
            loadNativeAd()
        }

        override fun onLoadError() {
            dismissNativeAD()
        }
    }

    private val rewardCpcEventListener = object : RewardCpcBannerView.CpcListener {
        override fun onAttach(csHeight: Int, androidHeight: Int) {
            // Adds 180 px when androidHeight exceeds 50. Example: androidHeight 60 gives a CPC
            // target of 180 + R, which animateHeight turns into 180 + R + M.
            val errorHeight = if (androidHeight > 50) {
                180
            } else {
                0
            }
            val reardCpcBannerHeight = errorHeight + context.resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height)
            val guideMessageHeight = context.resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_reward_banner_height) + context.resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_midiation_vertical_margin)
            // The native target also includes the CPC area and one margin: errorHeight + R + M +
            // N, before animateHeight adds its own M.
            val nativeBannerHeight = errorHeight + guideMessageHeight + context.resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_native_banner_height)
            binding?.avtCpCbmlReardCpcBanner?.animateHeight(reardCpcBannerHeight)
            binding?.avtCpCbmlNativeBanner?.animateHeight(nativeBannerHeight)

            refreshOffset()
        }

        override fun onLoaded(adView: ViewGroup) {
            LogTracer.i { "$NAME -> RewardCpcBannerView.CpcListener -> onLoaded()" }
            showGuideMessage()
        }

        override fun onRefreshOffset() {
            LogTracer.i { "$NAME -> RewardCpcBannerView.CpcListener -> onRefreshOffset()" }
            refreshOffset()
        }

        override fun onResume() {
        }

        // The guide message is shown even when the CPC banner fails, and the offsets are refreshed
        // for the changed height.
        override fun onLoadedError() {
            LogTracer.i { "$NAME -> RewardCpcBannerView.CpcListener -> onLoadedError()" }
            refreshOffset()
            showGuideMessage()
        }

        override fun onRewarded() {
            LogTracer.i { "$NAME -> RewardCpcBannerView.CpcListener -> onRewarded()" }
        }
    }

    // Positions the view relative to this layout's height
    private fun View.changeViewOffset(offset: Float) {
        // Places the view's top so that offset times its measured height shows above this layout's
        // bottom edge.
        y = this@MediationBannerView.height.toFloat() - (measuredHeight * offset)
        toVisible(true)
    }

    /**
     * Nonzero targets get the vertical margin added. runOnUiThread runs at once when already on
     * the main thread, while the handler path always defers to a later main-thread message.
     */
    private fun View.animateHeight(height: Int, duration: Long = 200) {
        LogTracer.i { "$NAME -> animateHeight -> $isShow " }
        if (isShow.not()) return
        val defaultHeight = if (height == 0) {
            height
        } else {
            height + this@MediationBannerView.context.resources.getDimensionPixelSize(R.dimen.avt_cp_dimen_midiation_vertical_margin)
        }
        if (this@MediationBannerView.context is Activity) {
            (this@MediationBannerView.context as Activity).runOnUiThread {
                animationHeight(defaultHeight, duration)
            }
        } else {
            handler.post {
                animationHeight(defaultHeight, duration)
            }
        }
    }

    companion object {
        const val NAME = "MediationBannerView"
    }
}
