/*
 * Shows one native banner ad from the feed API inside a framed layout and reports its lifecycle to
 * a single registered listener. A caller sets a listener with setEventListener and then calls
 * requestAD. requestAD checks its gates, looks up the advertising ID and, on the UI thread,
 * requests a feed list. The first item goes through bindNativeAd into viewBind, which fills the
 * views, sends impression URLs and wires the click handlers. The isLoaded and isLoading flags are
 * shared across these steps to block duplicate requests, and release or destroy clear isLoaded so
 * a later requestAD can load again.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Toast

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper.IBuzzNativeAdEvent
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedCreativeData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeGetTaskQueue
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiFeed
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerNativeAdS2sBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.bumptech.glide.Glide

@Suppress("DEPRECATION")
internal class NativeBannerViewS2S constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBannerNativeAdS2sBinding>(context, attrs), AdvertiseLoader {

    companion object {
        const val NAME = "NativeBannerViewS2S"
    }

    /**
     * Chooses the rule isVerified applies: MAIN skips the dashboard-banner condition, while
     * DASH_BOARD requires it.
     */
    enum class LoadType {
        DASH_BOARD,
        MAIN,
    }

    /**
     * Outer listener set by setEventListener; load errors, rewards and loaded events are forwarded
     * here, and destroy sets it to null.
     */
    private var buzzApiNativeAdEvent: IBuzzNativeAdEvent? = null

    /**
     * Kept so destroy can dispose a queue that is still running; each non-empty loadImpression
     * call replaces it.
     */
    private var impressionTaskQueue: EnvelopeGetTaskQueue? = null

    /**
     * Set true only after a non-empty feed response and cleared on release, destroy, reward or
     * load error; while it is true, requestAD does nothing.
     */
    var isLoaded: Boolean = false
    /**
     * Set just before the advertising ID lookup and cleared on each API outcome or an unusable ID,
     * so overlapping requests are refused.
     */
    var isLoading: Boolean = false
    var loadType: LoadType = LoadType.DASH_BOARD

    /**
     * Both account values are read from preferences on each call. For example, loadType MAIN with
     * ageVerified true passes even when the dashboard-banner condition is false, while DASH_BOARD
     * needs both to be true.
     */
    private fun isVerified() =
        (loadType == LoadType.MAIN || PrefRepository.Account.isConditionToSeeTheDashBoardBanner) && PrefRepository.Account.ageVerified

    /**
     * A null or empty list starts nothing and leaves any earlier queue in the field. Otherwise all
     * URLs go to one GET task queue, and its completion is only logged.
     */
    private fun loadImpression(urls: List<String>?) {
        if (!urls.isNullOrEmpty()) {
            this.impressionTaskQueue = EnvelopeGetTaskQueue(urls, object : EnvelopeGetTaskQueue.IQueueCallback {
                override fun onComplete() {
                    LogTracer.i { "$NAME -> viewBind -> EnvelopeGetTaskQueue::onComplete" }
                }
            })
            this.impressionTaskQueue?.execute()
        }
    }

    /**
     * Sends the advertising ID, the configured item limit, an empty third argument, the native
     * placement ID, a birthday value built by formatting the stored birth year into a string
     * resource, and the stored gender value.
     */
    private fun requestApi(adid: String) {
        ApiFeed.getList(
            adid,
            AppConstants.Setting.Feed.listLimitCount,
            "",
            PrefRepository.App.nativeMID,
            context.getString(R.string.zenrovel_string_feed_request_param_birthday).format(PrefRepository.Account.birthYear),
            PrefRepository.Account.gender.value,
            response = object : IEnvelopeCallback<ResFeedListEntity> {
                // Clears both flags so a later requestAD can retry, then forwards the error.
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.i { "$NAME -> getBlockFeed -> onFailure" }
                    isLoaded = false
                    isLoading = false
                    buzzApiNativeAdEvent?.onLoadError()
                }

                override fun onSuccess(success: ResFeedListEntity) {
                    LogTracer.i { "$NAME -> onSuccess -> { rawValue: ${success.rawValue}, native.size: ${success.feedList.items.size} }" }
                    isLoading = false
                    val items = success.feedList.items
                    // Only the first item is shown. isLoaded must be set before bindNativeAd,
                    // because that method returns early when it is false.
                    if (items.isNotEmpty()) {
                        isLoaded = true
                        LogTracer.i { "$NAME -> onSuccess -> feedList Not Empty" }
                        bindNativeAd(feed = items[0])
                    } else {
                        LogTracer.i { "$NAME -> onSuccess -> feedList Empty" }
                        isLoaded = false
                        isLoading = false
                        buzzApiNativeAdEvent?.onLoadError()
                    }
                }
            }
        )
    }

    private fun bindNativeAd(feed: FeedItemsData) {
        LogTracer.i { "$NAME -> bindNativeAd" }
        // Returns without touching any view whenever isLoaded is false; its only caller sets the
        // flag true just before the call.
        if (!isLoaded) {
            LogTracer.i { "$NAME -> bindNativeAd -> break { reason: 'not loaded' }" }
            return //-- 로딩되지 않았다면 막는다.
        }
        //  point icon
        binding?.ivRewardIcon?.setFillPointIcon(R.color.avt_theme_FFFFFF, R.color.avt_theme_2196f3)
        binding?.ivError?.setStrokePointIcon(R.color.avt_theme_2196f3)
        // --------------------------------------------------------
        binding?.avtCpCbnlTvMore?.setOnClickListener {
            // Both "more" views open the dashboard main screen on its feed tab rather than the ad
            // itself.
            clicked()
        }
        binding?.avtCpCbnlIvMore?.setOnClickListener {
            clicked()
        }
        // --------------------------------------------------------
        val buzzNativeAdEvent: IBuzzNativeAdEvent = object : IBuzzNativeAdEvent {
            // Wraps the outer listener: load errors and rewards clear isLoaded before forwarding,
            // so the next requestAD fetches a fresh ad, while a loaded event leaves the flag set.
            override fun onLoadError() {
                isLoaded = false
                buzzApiNativeAdEvent?.onLoadError()
            }

            override fun onRewarded() {
                isLoaded = false
                buzzApiNativeAdEvent?.onRewarded()
            }

            override fun onAdLoaded() {
                buzzApiNativeAdEvent?.onAdLoaded()
            }
        }
        // Passes the wrapper rather than the outer listener, so the loaded and error callbacks
        // from viewBind go through the flag handling above.
        viewBind(feed = feed, iBuzzNativeAdEvent = buzzNativeAdEvent)
    }

    //<editor-fold desc="Interface Methods">
    override fun requestAD() {
        // The gates run in order and each returns early. Only a verification failure notifies the
        // listener, so a disabled benefit, an ad already loaded or a request in progress produce
        // no callback.
        if (!BenefitBehavior.useBenefit) {
            LogTracer.i { "$NAME -> requestAD -> break { reason: 'useBenefit is false' }" }
            return
        }
        if (isLoaded) {
            LogTracer.i { "$NAME -> requestAD -> break { reason: 'is loaded' }" }
            return
        }
        if (isLoading) {
            LogTracer.i { "$NAME -> requestAD -> break { reason: 'is loading }" }
            return
        }
        if (!isVerified()) {
            LogTracer.i { "$NAME -> requestAD -> break { reason: 'is not verified !' }" }
            buzzApiNativeAdEvent?.onLoadError()
            return
        }
        // Set before the asynchronous ID lookup, so a second requestAD during the lookup is
        // refused.
        isLoading = true
        // The view's context is cast to Activity here, so the view is expected to be inflated with
        // an Activity context.
        PlatformDeviceManager.retrieveDeviceADID(activity = context as Activity) { advertisingInfo ->
            try {
                // Posting to the root view runs the visibility change and the API request on the
                // UI thread.
                binding?.root?.post {
                    LogTracer.i { "$NAME -> loadNativeAD -> 'run ui-thread'" }
                    // An invalid ID, or one with limited ad tracking, hides the banner, clears
                    // isLoading and reports a load error instead of calling the API.
                    if (advertisingInfo.isValid && !advertisingInfo.isLimitAdTrackingEnabled) {
                        binding?.root?.toVisible(isVisible = true)
                        requestApi(adid = advertisingInfo.adid)
                    } else {
                        LogTracer.e { "$NAME -> loadNativeAD -> Adid is limitTracking!" }
                        isLoading = false
                        buzzApiNativeAdEvent?.onLoadError()
                        binding?.root?.toVisible(isVisible = false)
                    }
                }
            } catch (e: Throwable) {
                LogTracer.e { "$NAME -> loadNativeAD { exception: # $e # }" }
            }
        }
    }


    /**
     * Clears only isLoaded; the impression queue and the listener remain until destroy.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release" }
        isLoaded = false
    }

    /**
     * Pause and resume only log; nothing is suspended or restarted.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume" }
    }


    /**
     * Call this before requestAD, because the null-safe calls drop any event raised while no
     * listener is set.
     */
    fun setEventListener(event: IBuzzNativeAdEvent) {
        LogTracer.i { "$NAME -> setEventListener" }
        this.buzzApiNativeAdEvent = event
    }


    @SuppressLint("RestrictedApi")
    private fun viewBind(feed: FeedItemsData, iBuzzNativeAdEvent: IBuzzNativeAdEvent?) {
        try {
            // A missing creative becomes an empty FeedCreativeData, so the text and image bindings
            // below still run.
            val creative: FeedCreativeData = feed.creative ?: FeedCreativeData()
            val title = creative.callToAction
            val rewardAmount = feed.reward
            // Reward views are shown only for a positive amount. For example, a reward of 0 hides
            // the amount, its layout and its line, although the amount text is still set.
            val isReward = (rewardAmount > 0)
            val isAction = feed.rewardCondition == FeedRewardConditionType.ACTION
            binding?.avtCpCbnlTvRewardTypeTitle?.let {
                // For ACTION conditions the creative's call-to-action is shown, with one fixed
                // label swapped for another; all other conditions show a fixed label.
                it.text = if (isAction) {
                    if (title == "더보기") {
                        "자세히보기"
                    } else {
                        title
                    }
                } else {
                    "보기"
                }
            }
            binding?.avtCpCbnlTvReward?.toVisible(isReward)
            binding?.avtCpCbnlLyReward?.toVisible(isReward)
            binding?.avtCpCbnlLineReward?.toVisible(isReward)
            binding?.avtCpCbnlTvReward?.text = CommonExtension.getToLocale(rewardAmount)
            binding?.avtCpCbnlTvTitle?.text = creative.title
            binding?.avtCpCbnlTvDescription?.text = creative.description
            // Images load through Glide with the application context from CashButtonSetting; when
            // that context is null, the icon and the media view stay unset.
            binding?.avtCpCbnlIvIcon?.let { iconView ->
                CashButtonSetting.appContext?.let { appContext ->
                    Glide.with(appContext).load(creative.iconUrl).into(iconView)
                }
            }
            binding?.avtCpCbnlMedia?.let { mediaView ->
                CashButtonSetting.appContext?.let { appContext ->
                    Glide.with(appContext).load(creative.imageUrl).into(mediaView)
                }
            }
            // The loaded event fires before impressions are sent and before the click handler is
            // attached.
            iBuzzNativeAdEvent?.onAdLoaded()
            loadImpression(urls = feed.impressionUrls)
            // --------------------------------------------------------
            binding?.avtCpCbnaLyNative?.setOnClickListener {
                // CPC and CPM ads open the click URL with an ACTION_VIEW intent. Every other type
                // opens FeedViewActivity with the feed's ID, payload, reward condition and
                // participation URL under the content section.
                when (feed.type) {
                    FeedADType.CPC, FeedADType.CPM -> {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(creative.clickUrl)
                                })
                        } catch (e: ActivityNotFoundException) {
                            LogTracer.e { "$NAME -> setOnClickListener() { exception: # $e # }" }
                        }
                        // The completion toast depends only on whether a default browser exists,
                        // checked after the launch attempt whether or not that launch succeeded.
                        if (BenefitBehavior.hasDefaultBrowser(context)) {
                            LogTracer.i { "$NAME -> setOnClickListener() -> hasDefaultBrowser: true" }
                            context.showToast(
                                messageId = R.string.zenrovel_string_reward_feed_request_complete_message,
                                durationType = Toast.LENGTH_SHORT
                            )
                        } else {
                            LogTracer.i { "$NAME -> setOnClickListener() -> hasDefaultBrowser: false" }
                        }
                        // refresh the cash balance after the browser has been opened
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The one-second delayed task is posted to the main looper and is not
                            // cancelled by destroy.
                            AppDataStore.Cash.synchronization()
                        }, 1000)
                    }

                    else -> {
                        // The device ID comes from stored preferences, and the placement is the
                        // feed-content one rather than the native one used for the request.
                        FeedViewActivity.start(
                            activity = context as Activity,
                            parcel = FeedViewParcel(
                                deviceAdid = PrefRepository.Account.adid,
                                adName = creative.title,
                                adId = feed.id,
                                payload = feed.payload,
                                placementID = PrefRepository.App.feedContentMID,
                                rewardCondition = feed.rewardCondition,
                                checkParticipationUrl = feed.checkParticipationUrl,
                                0,
                                FeedSectionType.CONTENT
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while binding is reported through the wrapper, which also clears
            // isLoaded.
            iBuzzNativeAdEvent?.onLoadError()
            e.printStackTrace()
        }
    }
//</editor-fold>

    //<editor-fold desc="event Methods">
    private fun clicked() {
        // Opens the dashboard main screen on the FEED tab, with false passed as the third
        // argument.
        AvtDashBoardMainActivity.start(
            activity = context as Activity, parcel = MainParcel(
                bottomTabMenuType = BottomTabMenuType.FEED
            ),
            false
        )
    }
    //</editor-fold>

    fun destroy() {
        // Disposes any impression queue, then clears isLoaded and the listener. runCatching
        // swallows any exception, and in that case the statements after the failing one do not
        // run.
        runCatching {
            impressionTaskQueue?.dispose()
            impressionTaskQueue = null
            isLoaded = false
            buzzApiNativeAdEvent = null
        }
    }
}
