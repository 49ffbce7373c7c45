/*
 * Wraps one Open Measurement ad session around a view. A companion factory builds a session
 * context and configuration for native display, native video or HTML display. The constructor
 * creates the session and its AdEvents and registers the view; only the native-video factory also
 * creates MediaEvents. Callers must call startTracking before impressions or video events count,
 * and startVideoTracking before dispatchVideoEvent forwards anything. The flags isTrackingStarted,
 * isImpressionTracked and isVideoPrepared gate these calls, and finishTracking ends a started
 * session and resets them.
 */
package com.naver.gfpsdk.internal

import android.view.View
import android.webkit.WebView
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.iab.omid.library.navercorp.adsession.AdEvents
import com.iab.omid.library.navercorp.adsession.AdSession
import com.iab.omid.library.navercorp.adsession.AdSessionConfiguration
import com.iab.omid.library.navercorp.adsession.AdSessionContext
import com.iab.omid.library.navercorp.adsession.CreativeType
import com.iab.omid.library.navercorp.adsession.ImpressionType
import com.iab.omid.library.navercorp.adsession.Owner
import com.iab.omid.library.navercorp.adsession.VerificationScriptResource
import com.iab.omid.library.navercorp.adsession.media.InteractionType
import com.iab.omid.library.navercorp.adsession.media.MediaEvents
import com.iab.omid.library.navercorp.adsession.media.PlayerState
import com.iab.omid.library.navercorp.adsession.media.Position
import com.iab.omid.library.navercorp.adsession.media.VastProperties
import com.naver.ads.NasLogger

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class OmidSessionTracker private constructor(
    adSessionConfiguration: AdSessionConfiguration,
    context: AdSessionContext,
    adView: View
) {

    /**
     * Set in init and cleared by finishTracking; every use is a safe call, so session calls made
     * after finishing are skipped.
     */
    @VisibleForTesting
    var adSession: AdSession? = null

    /**
     * Guards against sending more than one impression per session; finishTracking resets it.
     */
    @VisibleForTesting
    var isImpressionTracked = false

    /**
     * Non-null once initMediaEvents runs, as forNativeVideo does; loadAd checks it to pick the
     * video form of the loaded event.
     */
    @VisibleForTesting
    var mediaEvents: MediaEvents? = null

    /**
     * Set only when startTracking finds a live session; impression and video calls are ignored
     * until then.
     */
    @VisibleForTesting
    var isTrackingStarted = false

    /**
     * Set by startVideoTracking; dispatchVideoEvent drops every event while it is false.
     */
    @VisibleForTesting
    var isVideoPrepared = false

    @VisibleForTesting
    var adEvents: AdEvents? = null

    /**
     * The session must exist before AdEvents is created from it. Exceptions thrown here reach the
     * factories, which turn only IllegalArgumentException into a null result.
     */
    init {
        adSession = AdSession.createAdSession(adSessionConfiguration, context)
        adEvents = AdEvents.createAdEvents(adSession)

        adSession?.registerAdView(adView)
    }

    /**
     * Does nothing when the session is null, for example after finishTracking, so
     * isTrackingStarted stays false.
     */
    fun startTracking() {
        adSession?.let {
            it.start()
            isTrackingStarted = true
            NasLogger.i(TAG, "[OMID] Start to track - id: ${adSession?.adSessionId}")
        }
    }

    /**
     * Video sessions report loaded with VAST properties for non-skippable, auto-playing,
     * standalone media; other sessions send the plain loaded event.
     */
    fun loadAd() {
        val adEvents = this.adEvents
        val mediaEvents = this.mediaEvents

        if (mediaEvents != null) {
            val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE)
            adEvents?.loaded(vastProperties)
        } else {
            adEvents?.loaded()
        }

        NasLogger.i(TAG, "[OMID] Load - id: ${adSession?.adSessionId}")
    }

    @VisibleForTesting
    fun initMediaEvents() {
        mediaEvents = MediaEvents.createMediaEvents(adSession)
    }

    fun trackImpression() {
        if (isImpressionTracked) {
            NasLogger.i(TAG, "[OMID] Duplication Impression")
            return
        }

        if (!isTrackingStarted) {
            NasLogger.w(TAG, "[OMID] Not Started, But Impression Occurred")
            return
        }

        // The flag is set only after the event is sent, so an impression rejected before
        // startTracking can still be sent after it.
        adEvents?.impressionOccurred()
        isImpressionTracked = true

        NasLogger.i(TAG, "[OMID] Impression - id: ${adSession?.adSessionId}")
    }

    /**
     * Reports start at full volume only once tracking has started; a call made before
     * startTracking is lost, and dispatchVideoEvent then keeps dropping events.
     */
    fun startVideoTracking(durationSeconds: Float) {
        if (isTrackingStarted) {
            isVideoPrepared = true
            mediaEvents?.start(durationSeconds, 1.0f)
        }
    }

    fun dispatchVideoEvent(eventType: AdEventType) {
        if (!isTrackingStarted) {
            return
        }

        if (!isVideoPrepared) {
            NasLogger.w(TAG, "[OMID] Video session is not prepared id: ${adSession?.adSessionId}")
            return
        }

        NasLogger.i(TAG, "[OMID] Video Event - type: ${eventType.name} | id: ${adSession?.adSessionId}")
        // Skip and error both report skipped, and volume changes always report full volume.
        // IMPRESSION goes through trackImpression's duplicate guard, and unmapped types are only
        // logged.
        when (eventType) {
            AdEventType.IMPRESSION -> trackImpression()
            AdEventType.VD_PAUSE -> mediaEvents?.pause()
            AdEventType.VD_RESUME -> mediaEvents?.resume()
            AdEventType.VD_SKIP, AdEventType.ERROR -> mediaEvents?.skipped()
            AdEventType.CLICK -> mediaEvents?.adUserInteraction(InteractionType.CLICK)
            AdEventType.VD_BUFFER_START -> mediaEvents?.bufferStart()
            AdEventType.VD_BUFFER_END -> mediaEvents?.bufferFinish()
            AdEventType.VD_1Q -> mediaEvents?.firstQuartile()
            AdEventType.VD_MID -> mediaEvents?.midpoint()
            AdEventType.VD_3Q -> mediaEvents?.thirdQuartile()
            AdEventType.VD_COMPLETE -> mediaEvents?.complete()
            AdEventType.VD_FULLSCREEN -> mediaEvents?.playerStateChange(PlayerState.FULLSCREEN)
            AdEventType.VD_NORMAL -> mediaEvents?.playerStateChange(PlayerState.NORMAL)
            AdEventType.VD_VOLUME_CHANGE -> mediaEvents?.volumeChange(1.0f)
            else -> NasLogger.w(TAG, "Empty VideoEvent - ${eventType.name}")
        }
    }

    /**
     * Finishes the session only if it was started, then drops the session and AdEvents and clears
     * all three flags. After this, startTracking does nothing, so the tracker cannot be restarted.
     */
    fun finishTracking() {
        if (isTrackingStarted) {
            adSession?.finish()
        }
        adSession = null
        adEvents = null
        isTrackingStarted = false
        isImpressionTracked = false
        isVideoPrepared = false
        NasLogger.i(TAG, "[OMID] Finish tracking")
    }

    companion object {
        const val TAG = "OmidVisibilityTracker"
        /**
         * Fills the last two string arguments of each session-context factory below.
         */
        const val EMPTY = ""

        @JvmStatic
        fun forNativeDisplay(adView: View, omidVendors: Set<OmidVerification>): OmidSessionTracker? {
            return try {
                val adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    BannerInitializer.partner,
                    BannerInitializer.omidJsServiceContent,
                    buildVerificationResources(omidVendors),
                    EMPTY,
                    EMPTY
                )
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.NATIVE_DISPLAY,
                    ImpressionType.VIEWABLE,
                    Owner.NATIVE,
                    Owner.NONE,
                    false
                )

                NasLogger.i(TAG, "[OMID] createNativeDisplayTracker")

                OmidSessionTracker(adSessionConfiguration, adSessionContext, adView)
            } catch (e: IllegalArgumentException) {
                NasLogger.w(TAG, "[OMID] Fail to create NativeDisplayTracker - ${e.message}")
                null
            }
        }

        @JvmStatic
        fun forNativeVideo(videoView: View, omidVendors: Set<OmidVerification>): OmidSessionTracker? {
            return try {
                val adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    BannerInitializer.partner,
                    BannerInitializer.omidJsServiceContent,
                    buildVerificationResources(omidVendors),
                    EMPTY,
                    EMPTY
                )
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.VIDEO,
                    ImpressionType.VIEWABLE,
                    Owner.NATIVE,
                    Owner.NATIVE,
                    false
                )

                val tracker = OmidSessionTracker(adSessionConfiguration, adSessionContext, videoView)
                tracker.initMediaEvents()

                NasLogger.i(TAG, "[OMID] createNativeVideoTracker")
                tracker
            } catch (e: IllegalArgumentException) {
                NasLogger.w(TAG, "[OMID] Fail to create NativeVideoTracker - ${e.message}")
                null
            }
        }

        @JvmStatic
        fun forHtmlDisplay(webView: WebView): OmidSessionTracker? {
            return try {
                val adSessionContext = AdSessionContext.createHtmlAdSessionContext(
                    BannerInitializer.partner,
                    webView,
                    EMPTY,
                    EMPTY
                )
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.HTML_DISPLAY,
                    ImpressionType.VIEWABLE,
                    Owner.NATIVE,
                    Owner.NONE,
                    false
                )

                NasLogger.i(TAG, "[OMID] getHtmlDisplayTracker")
                OmidSessionTracker(adSessionConfiguration, adSessionContext, webView)
            } catch (e: IllegalArgumentException) {
                NasLogger.w(TAG, "[OMID] Fail to create HtmlDisplayTracker - ${e.message}")
                null
            }
        }

        @VisibleForTesting
        fun buildVerificationResources(omidVendors: Set<OmidVerification>): List<VerificationScriptResource> {
            val resources = mutableListOf<VerificationScriptResource>()
            for (omidVendor in omidVendors) {
                var resource: VerificationScriptResource? = null

                try {
                    if (omidVendor.vendorKey.isNotEmpty() && omidVendor.verificationParameters.isNotEmpty()) {
                        resource = VerificationScriptResource.createVerificationScriptResourceWithParameters(
                            omidVendor.vendorKey,
                            omidVendor.javaScriptResourceUrl,
                            omidVendor.verificationParameters
                        )
                    } else {
                        resource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                            omidVendor.javaScriptResourceUrl
                        )
                    }
                } catch (e: Exception) {
                    NasLogger.w(TAG, e.message)
                }
                resource?.let { resources.add(it) }
            }
            return resources
        }
    }
}
