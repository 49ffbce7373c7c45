/*
 * Loads one native reward ad and shows it as a banner, hiding the banner when the device's
 * advertising ID can't be used. requestAD runs its guards inside the helper's init callback, then
 * looks up the advertising ID and loads the ad. An ad with a positive available reward goes
 * through bindNativeAd and viewBind, which fill the views and listen for reward and participation
 * events. The isLoaded and isLoading flags gate repeat requests. Outcomes are forwarded to the
 * listener from setEventListener, which must be set before requestAD for its callbacks to arrive.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper.IBuzzNativeAdEvent
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeGetTaskQueue
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerNativeAdBinding
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.BuzzAdNative
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRequest
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBannerNativeAdBinding>(context, attrs), AdvertiseLoader,
    View.OnClickListener {

    /**
     * One request object built with default options and reused for every load call.
     */
    private var loader: NativeAdRequest = NativeAdRequest.Builder().build()

    private var impressionTaskQueue: EnvelopeGetTaskQueue? = null

    enum class LoadType {
        DASH_BOARD, MAIN
    }

    /**
     * Chooses the gate in isVerified: MAIN skips the dashboard-banner preference, while DASH_BOARD
     * requires it.
     */
    var loadType = LoadType.DASH_BOARD
    /**
     * Set true only after a loaded ad has a positive available reward. It is cleared on load
     * error, reward, release and destroy, and while true, requestAD does nothing.
     */
    var isLoaded = false
    /**
     * Set just before the advertising ID lookup and cleared on every outcome of that path, so
     * overlapping requestAD calls are dropped.
     */
    var isLoading = false

    /**
     * Single external listener; setEventListener replaces it rather than adding another.
     */
    private var buzzNativeAdEvent: IBuzzNativeAdEvent? = null

    private fun bindNativeAd(ad: NativeAd) {
        LogTracer.i { "$NAME -> bindNativeAd" }
        // requestAD sets isLoaded before calling here, so this only stops a bind after the flag
        // has been cleared.
        if (!isLoaded) {
            LogTracer.i { "$NAME -> bindNativeAd -> break { reason: 'not loaded' }" }
            return
        }
        binding?.ivRewardIcon?.setFillPointIcon(
            colorRes = R.color.avt_theme_FFFFFF,
            markColor = R.color.avt_theme_2196f3
        )
        binding?.ivError?.setStrokePointIcon(
            colorRes = R.color.avt_theme_2196f3
        )
        binding?.avtCpCbnlIvMore?.setOnClickListener(this@NativeBannerView)
        binding?.avtCpCbnlTvMore?.setOnClickListener(this@NativeBannerView)
        // The wrapper clears isLoaded on error or reward before forwarding, so a later requestAD
        // can load a fresh ad.
        viewBind(context = context, ad = ad, event = object : IBuzzNativeAdEvent {
            override fun onLoadError() {
                isLoaded = false
                buzzNativeAdEvent?.onLoadError()
            }

            override fun onRewarded() {
                isLoaded = false
                buzzNativeAdEvent?.onRewarded()
            }

            override fun onAdLoaded() {
                buzzNativeAdEvent?.onAdLoaded()
            }
        })
    }

    /**
     * Example: DASH_BOARD with the banner preference false gives false whatever the age flag; MAIN
     * depends only on ageVerified.
     */
    private fun isVerified(): Boolean {
        val isDashBoard = when (loadType) {
            LoadType.MAIN -> true
            else -> PrefRepository.Account.isConditionToSeeTheDashBoardBanner
        }
        return isDashBoard && PrefRepository.Account.ageVerified
    }

    @SuppressLint("RestrictedApi")
    private fun viewBind(context: Context, ad: NativeAd, event: IBuzzNativeAdEvent?) {
        try {
            val callToActionText: String? = ad.ad.callToAction
            val rewardValue = ad.ad.reward
            val isParticipatedValue = ad.isParticipated
            // reward views are shown only while a reward can still be earned
            val visibleValue = rewardValue > 0 && !isParticipatedValue

            // A null or empty call-to-action gets a fixed default label, one specific value is
            // swapped for another fixed label, and any other text is shown as it is.
            binding?.avtCpCbnlTvRewardTypeTitle?.let {
                it.text = when {
                    callToActionText.isNullOrEmpty() -> "보기"
                    callToActionText == "더보기" -> "자세히보기"
                    else -> callToActionText
                }
            }
            binding?.avtCpCbnlTvReward?.let { it.toVisible(isVisible = visibleValue) }
            binding?.avtCpCbnlLyReward?.let { it.toVisible(isVisible = visibleValue) }
            binding?.avtCpCbnlLineReward?.let { it.toVisible(isVisible = visibleValue) }

            // The reward text is written even when the reward views are hidden.
            binding?.avtCpCbnlTvReward?.text = BenefitBehavior.getRewardExchangeCashToString(rewardValue)
            binding?.avtCpCbnlMedia?.setAutoPlayEnabled(false)

            val nativeAdView = binding?.avtCpCbnaLyNative
            val mediaView = binding?.avtCpCbnlMedia
            // Binding and the event listener happen only when both the native container and media
            // view exist; otherwise the views stay unbound and no error is reported.
            if (nativeAdView != null && mediaView != null) {
                NativeAdViewBinder.Builder(nativeAdView, mediaView)
                    .titleTextView(binding?.avtCpCbnlTvTitle)
                    .descriptionTextView(binding?.avtCpCbnlTvDescription)
                    .iconImageView(binding?.avtCpCbnlIvIcon)
                    .ctaView(binding?.avtCpCbnlCta)
                    .build()
                    .bind(ad)
                // Each viewBind call adds a new listener to the same ad object, so binding one ad
                // twice would deliver its events twice.
                ad.addNativeAdEventListener(object : NativeAdEventListener {
                    override fun onImpressed(nativeAd: NativeAd) = Unit
                    override fun onRewardRequested(nativeAd: NativeAd) = Unit
                    override fun onClicked(nativeAd: NativeAd) = Unit
                    // Only the reward layout is hidden here; the reward text and divider keep the
                    // visibility set above.
                    override fun onRewarded(nativeAd: NativeAd, result: RewardResult?) {
                        event?.onRewarded()
                        binding?.avtCpCbnlLyReward?.toVisible(isVisible = false)
                    }

                    // Debounce flag for the toast. It stays false until the lambda passed to
                    // showToast runs, so repeated participation events show at most one toast at a
                    // time.
                    private var isParticipatedToastView = true
                    override fun onParticipated(nativeAd: NativeAd) {
                        LogTracer.i { "$NAME -> viewBind -> addNativeAdEventListener::onParticipated { isParticipatedToastView: $isParticipatedToastView }" }
                        if (isParticipatedToastView) {
                            isParticipatedToastView = false
                            context.showToast(
                                R.string.zenrovel_string_reward_feed_request_complete_message,
                                0
                            ) {
                                isParticipatedToastView = true
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Any failure while binding is reported as a load error, which also clears isLoaded
            // through the wrapper event.
            event?.onLoadError()
            e.printStackTrace()
        }
    }

    /**
     * Every Throwable is swallowed, so a failure in one step skips the rest: for example, an error
     * while recycling the root means onClearView is never called.
     */
    fun destroy() = try {
        impressionTaskQueue?.dispose()
        impressionTaskQueue = null
        isLoaded = false
        AppConstants.Recycle.recursiveRecycle(binding?.root)
        this.onClearView()
    } catch (e: Throwable) {

    }

    /**
     * Only the two "more" views open the dashboard, on the FEED tab; taps from other views are
     * ignored.
     */
    override fun onClick(view: View?) {
        val check = when {
            view?.id == binding?.avtCpCbnlIvMore?.id -> true
            view?.id == binding?.avtCpCbnlTvMore?.id -> true
            else -> false
        }
        if (check) {
            // Requires the view's context to be an Activity, or the cast throws.
            AvtDashBoardMainActivity.start(
                activity = context as Activity,
                parcel = MainParcel(bottomTabMenuType = BottomTabMenuType.FEED)
            )
        }
    }

    companion object {
        const val NAME = "BuzzAD#NativeBannerView"
    }

    /**
     * Only isLoaded is cleared; isLoading and the bound views are left as they are.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release" }
        this.isLoaded = false
    }

    override fun requestAD() {
        LogTracer.i {
            """
            $NAME -> requestAD {
            |   loadType: $loadType,
            |   nativeUnitId: ${AppConstants.Setting.Advertise.network.zenvitec.nativeUnitID},
            |   useGroupName: ${PrefRepository.Account.userGroupName},
            |   isLoaded: $isLoaded
            }
            """.trimIndent()
        }
        // All guards run inside the init callback, so their checks happen after initialisation
        // rather than at call time.
        ZenviTecHelper.init(context = context) {
            if (!BenefitBehavior.useBenefit) {
                LogTracer.i { "$NAME -> requestAD -> break { reason: 'useBenefit is false' }" }
                return@init
            }
            // Order matters: the benefit flag, isLoaded and isLoading checks return silently,
            // while only the failed verification below notifies the listener.
            if (this@NativeBannerView.isLoaded) {
                LogTracer.i { "$NAME -> requestAD -> break { reason: 'is loaded' }" }
                return@init
            }
            if (this@NativeBannerView.isLoading) {
                LogTracer.i { "$NAME -> requestAD -> break { reason: 'is loading }" }
                return@init
            }
            if (!isVerified()) {
                LogTracer.i { "$NAME -> requestAD -> break { reason: 'is not verified !' }" }
                this@NativeBannerView.buzzNativeAdEvent?.onLoadError()
                return@init
            }
            // Marked before the asynchronous advertising ID lookup, so a second call during the
            // lookup is dropped.
            this@NativeBannerView.isLoading = true

            // Loads only when the advertising ID is valid and ad tracking isn't limited; otherwise
            // the whole banner root is hidden and no error callback fires.
            PlatformDeviceManager.retrieveDeviceADID(activity = context as Activity) { adId ->
                if (adId.isValid && !adId.isLimitAdTrackingEnabled) {
                    binding?.root?.toVisible(isVisible = true)
                    BuzzAdNative(AppConstants.Setting.Advertise.network.zenvitec.nativeUnitID).loadAd(
                        loader,
                        object : BuzzAdNative.AdLoadListener {
                            override fun onAdLoaded(nativeAd: NativeAd) {
                                LogTracer.i { "$NAME -> benefit -> load -> onAdLoaded" }
                                isLoading = false
                                // An ad with zero available reward counts as a failure and is
                                // never bound.
                                if (nativeAd.availableReward > 0) {
                                    this@NativeBannerView.isLoaded = true
                                    buzzNativeAdEvent?.onAdLoaded()
                                    // isLoaded must already be true here, because bindNativeAd
                                    // returns early without it; the listener's onAdLoaded fires
                                    // before the views are filled.
                                    bindNativeAd(ad = nativeAd)
                                } else {
                                    this@NativeBannerView.isLoaded = false
                                    buzzNativeAdEvent?.onLoadError()
                                }
                            }
                            override fun onLoadFailed(adError: AdError) {
                                LogTracer.i { "$NAME -> benefit -> load -> onLoadError { message: ${adError.message} }" }
                                this@NativeBannerView.isLoaded = false
                                this@NativeBannerView.isLoading = false
                                this@NativeBannerView.buzzNativeAdEvent?.onLoadError()
                            }
                        }
                    )
                } else {
                    this@NativeBannerView.isLoading = false
                    binding?.root?.toVisible(isVisible = false)
                }
            }
        }
    }

    /**
     * Only logs; resuming neither reloads nor rebinds the ad.
     */
    override fun onResume() {
        LogTracer.i { "$NAME -> onResume" }
    }

    /**
     * Only logs; pausing keeps the loaded ad and its flags as they are.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause" }
    }

    /**
     * Should be called before requestAD, since load results are forwarded only to the listener set
     * at that moment.
     */
    fun setEventListener(event: IBuzzNativeAdEvent) {
        LogTracer.i { "$NAME -> setEventListener" }
        this.buzzNativeAdEvent = event
    }
}
