/*
 * Wraps a resolved full-screen ad and its renderer, and its companion turns VAST markup into such
 * an ad asynchronously. createAdAsync runs in the background: it validates the markup, then waits
 * on requestVastAd. requestVastAd builds one VideoAdsRequest, loads it through ResourceRequest,
 * and completes a DeferredCompletionSource with an AdResultData or an exception. The ad is then
 * wrapped with a FullScreenVideoRenderer as a VIDEO ad. Display depends on setActivity having
 * stored an activity before showRewardActivity runs, because that activity and loadingFlag live in
 * companion state shared by every instance.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting

import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.DeferredCompletionSource
import com.naver.ads.deferred.Deferrer
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpSdk
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.AdInfo2
import com.naver.gfpsdk.internal.ResourceLoadCallback
import com.naver.gfpsdk.internal.ResourceRequest
import com.naver.gfpsdk.internal.ResourceResponse
import com.naver.gfpsdk.internal.provider.AdRenderer2
import com.naver.gfpsdk.internal.provider.AdResultData
import com.naver.gfpsdk.internal.provider.BaseAd2
import com.naver.gfpsdk.internal.provider.ClickableRenderingOptions
import com.naver.gfpsdk.internal.provider.FullScreenAdRenderingOptions
import com.naver.gfpsdk.internal.provider.NdaMediaView
import com.naver.gfpsdk.internal.provider.ResolvedAd2
import com.naver.gfpsdk.internal.provider.VideoResource
import com.naver.gfpsdk.internal.provider.WebViewAdRenderer

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class FullScreenAd(
    resolvedAd: ResolvedAd2,
    renderer: AdRenderer2<out ClickableRenderingOptions>,
    @get:VisibleForTesting
    val fullScreenType: FullScreenType
) : BaseAd2<ClickableRenderingOptions>(resolvedAd) {

    private val adRenderer: AdRenderer2<out ClickableRenderingOptions> = renderer

    /**
     * The unchecked cast lets the base class hand ClickableRenderingOptions to a renderer declared
     * with a narrower options type, so the options that renderAd picks must match what the wrapped
     * renderer expects.
     */
    @Suppress("UNCHECKED_CAST")
    override val renderer: AdRenderer2<ClickableRenderingOptions>
        get() = adRenderer as AdRenderer2<ClickableRenderingOptions>

    @VisibleForTesting
    fun getFullScreenRenderer(): FullScreenVideoRenderer? = adRenderer as? FullScreenVideoRenderer

    fun pauseRenderer() {
        getFullScreenRenderer()?.pauseRendering()
    }

    fun resumeRenderer() {
        getFullScreenRenderer()?.resumeRendering()
    }

    fun stopRenderer() {
        getFullScreenRenderer()?.release()
    }

    /**
     * renderingOptions must be a FullScreenAdRenderingOptions or the cast throws. VIDEO converts
     * it to media options, and every other type, which today means MARKUP, converts it to banner
     * options before the base class renders.
     */
    override fun renderAd(context: Context, renderingOptions: ClickableRenderingOptions) {
        val opts = when (fullScreenType) {
            FullScreenType.VIDEO -> (renderingOptions as FullScreenAdRenderingOptions).toMediaRenderingOptions()
            else -> (renderingOptions as FullScreenAdRenderingOptions).toBannerRenderingOptions()
        }
        super.renderAd(context, opts)
    }

    fun showRewardActivity(clickHandler: ClickHandler) {
        // The reference is null if setActivity was never called, and it yields null once the
        // activity has been garbage-collected. Either case is reported to the listener instead of
        // rendering.
        val activity = activityRef?.get()
        if (activity == null) {
            listener?.onAdError(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    "Null activity"
                )
            )
            return
        }

        try {
            // The reward layout must be inflated first, because the media view and container
            // looked up below come from it.
            activity.setContentView(R.layout.gfp__ad__fullscreen_reward_ad_activity)
            val mediaView: NdaMediaView = activity.findViewById(R.id.gfp__ad__reward_ad_media_view)
            renderAd(activity, FullScreenAdRenderingOptions(clickHandler, mediaView))

            // For markup ads the web view container from the renderer's controller is attached to
            // the layout's frame after rendering. The cast assumes a MARKUP ad always carries a
            // WebViewAdRenderer, and if it does not, the failure lands in the catch below.
            if (fullScreenType == FullScreenType.MARKUP) {
                val container: ViewGroup =
                    activity.findViewById<FrameLayout>(R.id.gfp__ad__reward_ad_container)

                val renderer = adRenderer as WebViewAdRenderer
                container.addView(renderer.controller?.adWebViewContainer)
            }
        } catch (throwable: Throwable) {
            listener?.onAdError(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    throwable.message
                )
            )
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        getFullScreenRenderer()?.onConfigurationChanged(newConfig)
    }

    @VisibleForTesting
    enum class FullScreenType {
        VIDEO, MARKUP,
    }

    companion object AdLoader {
        /**
         * Key for the elapsed time value.
         */
        const val elapsedTimeKey = "elapsed_time"

        /**
         * Reference property of activity.
         */
        var activityRef: WeakReference<Activity>? = null

        /**
         * Loading flag
         */
        val loadingFlag = AtomicBoolean(false)

        @JvmStatic
        fun setActivity(activity: Activity) {
            // A weak reference keeps the companion from holding a destroyed activity alive. Each
            // call replaces the previously stored activity.
            activityRef = WeakReference(activity)
        }

        @JvmStatic
        fun requestVastAd(
            adm: String,
            adInfo: AdInfo2,
            isAdChoiceNeeded: Int,
            vastMaxRedirect: Int,
        ): Deferred<ResolvedAd2> {
            val requestSource = VastRequestSource.XmlSource(adm)
            // For example, an adInfo.timeout of 0 produces a 5000 ms request, while 3000 stays
            // 3000.
            val muteAudio = GfpSdk.getSdkProperties().muteAudio
            // Falls back to a 5 second timeout when none is configured
            val timeout = if (adInfo.timeout > 0L) adInfo.timeout else 5000L
            val videoAdsRequest =
                VideoAdsRequest(
                    source = requestSource,
                    videoEnabled = true,
                    muted = muteAudio,
                    isFromFullscreen = false,
                    maxRedirect = vastMaxRedirect,
                    timeout = timeout,
                    bgModeAudioEnabled = false,
                    extra = createExtras(adInfo)
                )
            val resourceRequest = ResourceRequest(
                videoAdsRequestList = listOf(videoAdsRequest)
            )
            // The returned deferred is completed exactly once, either from onLoaded or from
            // onError.
            val deferredCompletionSource = DeferredCompletionSource<ResolvedAd2>()

            ResourceRequest.load(request = resourceRequest, callback = object : ResourceLoadCallback {
                override fun onLoaded(request: ResourceRequest, response: ResourceResponse) {
                    val videoResourceMap = mutableMapOf<String, VideoResource>()
                    var privacyFromAdChoiceInWf: String? = null

                    try {
                        // resolveAdChoicesUrl may throw when AdChoices is required but absent. Any
                        // throw here fails the deferred with an IllegalArgumentException and sets
                        // no result. When several VAST entries yield privacy text, the last one
                        // wins.
                        response.getVastsValue().forEach { (k, v) ->
                            val privacyText = resolveAdChoicesUrl(v, adInfo, isAdChoiceNeeded)
                            if (privacyText != null) {
                                privacyFromAdChoiceInWf = privacyText
                            }

                            // The media link comes from native data and may be null.
                            videoResourceMap[k] = VideoResource(k, adInfo.nativeDataOrNull?.media2?.link, v)
                        }
                    } catch (throwable: Throwable) {
                        deferredCompletionSource.setException(IllegalArgumentException(throwable.message))
                        return
                    }

                    // The privacy value is written into each request's extras after the loop,
                    // under "privacy_from_wf". The same request list is handed to AdResultData, so
                    // the result carries it. A request with null extras is skipped.
                    privacyFromAdChoiceInWf?.let { privacy ->
                        resourceRequest.videoAdsRequestList.forEach { videoAdsRequest ->
                            videoAdsRequest.extra?.putString(
                                "privacy_from_wf",
                                privacy
                            )
                        }
                    }

                    val resolvedAd = AdResultData(
                        videoAdsRequestList = resourceRequest.videoAdsRequestList,
                        vastsValue = videoResourceMap
                    )

                    deferredCompletionSource.setResult(resolvedAd)
                }

                override fun onError(
                    request: ResourceRequest,
                    exception: Exception
                ) {
                    deferredCompletionSource.setException(exception)
                }
            })

            return deferredCompletionSource.deferred
        }

        @VisibleForTesting
        fun resolveAdChoicesUrl(
            resolvedAd: ResolvedVast,
            adInfo: AdInfo2,
            isAdChoiceNeeded: Int
        ): String? {
            // Priority runs from the AdChoices icon URL in the VAST, to the privacy text from ad
            // info, to null. For example, with both empty, isAdChoiceNeeded 1 throws and 0 returns
            // null.
            val clickUrlTemplate = extractAdChoicesUrl(resolvedAd)
            val privacyText = adInfo.adChoiceOrNull?.privacyText
            return when {
                !clickUrlTemplate.isNullOrEmpty() ->
                    clickUrlTemplate

                !privacyText.isNullOrEmpty() ->
                    privacyText

                isAdChoiceNeeded == 1 ->
                    throw IllegalArgumentException("AdChoice is needed but it was empty.")

                else -> null
            }
        }

        @JvmStatic
        @VisibleForTesting
        fun extractAdChoicesUrl(resolvedVast: ResolvedVast): String? {
            // Only the first linear creative across all resolved ads is checked. The result is
            // null when that creative has no icon whose program is "AdChoices", even if a later
            // creative has one, and null when there are no linear creatives.
            return resolvedVast.resolvedAds
                .flatMap(ResolvedAd::creatives)
                .filterIsInstance<ResolvedLinear>()
                .map {
                    it.icons.find { icon -> icon.program == "AdChoices" }?.clickThroughUrlTemplate
                }.firstOrNull()
        }

        @VisibleForTesting
        fun createExtras(adInfo: AdInfo2) = Bundle().apply {
            runCatching {
                adInfo.rewardedInfo?.run {
                    putBoolean("show_close_button", showCloseButtonCopy == 1)
                    putLong("reward_grant", rewardGrantSecCopy * 1000L)
                    putBoolean("prevent_leave", preventLeaveCopy == 1)
                }
                adInfo.videoLoadTimeout.takeIf { it > 0 }?.let {
                    putLong("video_load_timeout", it)
                }
                putString("tag", "main_video")
            }
        }

        @JvmStatic
        fun createAdAsync(
            adInfo: AdInfo2,
            isAdChoiceNeeded: Int,
            vastMaxRedirect: Int
        ): Deferred<FullScreenAd> {
            // Work runs on a background thread. Deferrer.await blocks that thread until the VAST
            // load started by requestVastAd completes.
            return Deferrer.callInBackground {
                // Surrounding whitespace is trimmed before the blank check, so markup made only of
                // spaces is rejected.
                val adm =
                    Validate.checkStringNotBlank(
                        adInfo.admText.trim(),
                        "Ad info(VAST) is blank."
                    )
                val vastAd = Validate.checkNotNull(
                    Deferrer.await(
                        requestVastAd(
                            adm,
                            adInfo,
                            isAdChoiceNeeded,
                            vastMaxRedirect
                        )
                    )
                )
                // loadingFlag is cleared only after a non-null VAST result arrives, so it keeps
                // its previous value when validation or loading fails.
                loadingFlag.set(false)
                // Ads built here are always VIDEO ads with a FullScreenVideoRenderer, so the
                // pause, resume, stop and configuration helpers act on them.
                FullScreenAd(
                    vastAd,
                    FullScreenVideoRenderer(vastAd),
                    FullScreenType.VIDEO
                )
            }
        }
    }
}
