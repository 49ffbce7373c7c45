/*
 * Starts a single VAST ad request and turns the result into ad managers. requestAds claims a
 * one-shot flag, parses a VAST source through ContentItem, and on success builds one
 * ResolvedAdsHolder and a separate VideoAdsManagerImpl for every loaded listener. Parse failures
 * and repeat requests go to the error listeners. release clears both listener lists and resets the
 * flag, which is the only way to allow another request.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdErrorListener
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsLoader
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.VideoAdDisplayContainer
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.VastParserListener
import com.naver.ads.video.vast.raw.Extension
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class VideoAdsLoaderImpl(
    private val context: Context,
    private val adDisplayContainer: VideoAdDisplayContainer,
) : VideoAdsLoader {

    private val requested = AtomicBoolean(false)
    /**
     * Copy-on-write lists let callbacks add or remove listeners while the loader is iterating,
     * since each loop walks a snapshot.
     */
    private val adErrorListeners: CopyOnWriteArrayList<VideoAdErrorListener> = CopyOnWriteArrayList()
    private val adsLoadedListeners: CopyOnWriteArrayList<VideoAdsLoader.AdsLoadedListener> =
        CopyOnWriteArrayList()

    override fun addAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners.add(adErrorListener)
    }

    override fun addAdsLoadedListener(adsLoadedListener: VideoAdsLoader.AdsLoadedListener) {
        adsLoadedListeners.add(adsLoadedListener)
    }

    override fun release() {
        requested.set(false)
        adErrorListeners.clear()
        adsLoadedListeners.clear()
    }

    override fun removeAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners.remove(adErrorListener)
    }

    override fun removeAdsLoadedListener(adsLoadedListener: VideoAdsLoader.AdsLoadedListener) {
        adsLoadedListeners.remove(adsLoadedListener)
    }

    override fun requestAds(adsRequest: VideoAdsRequest) {
        // compareAndSet makes the check and the claim one atomic step, so of two concurrent calls
        // only one proceeds; a non-VAST source still consumes the flag and gets no callback.
        if (requested.compareAndSet(false, true)) {
            when (val source = adsRequest.source) {
                is VastRequestSource -> {
                    parseVast(adsRequest, source)
                }

                else -> {
                    // nop.
                }
            }
        } else {
            // Repeat calls do not throw; they report FAILED_TO_REQUEST_ADS to current error
            // listeners, and with none registered the call has no visible effect.
            val adError = VideoAdLoadError(
                VideoAdErrorCode.FAILED_TO_REQUEST_ADS,
                "Already requested via VideoAdsLoader"
            )
            for (adErrorListener in adErrorListeners) {
                adErrorListener.onAdError(adError)
            }
        }

    }

    private fun parseVast(adsRequest: VideoAdsRequest, source: VastRequestSource) {
        ContentItem().parse(source, adsRequest, object : VastParserListener {
            // The extensions are not forwarded; listeners only see the error.
            override fun onFailedToParse(
                error: VideoAdLoadError,
                extensions: List<Extension>
            ) {
                for (adErrorListener in adErrorListeners) {
                    adErrorListener.onAdError(error)
                }
            }

            override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
                // One holder is shared by all managers created below, while each listener gets its
                // own manager; for example two listeners yield two managers over the same holder.
                val adsHolder = ResolvedAdsHolder(adsRequest, resolvedVast.resolvedAds)
                for (adsLoadedListener in adsLoadedListeners) {
                    val adsManager = VideoAdsManagerImpl(
                        context = context,
                        adsScheduler = adsHolder,
                        adsRequest = adsRequest,
                        adDisplayContainer = adDisplayContainer,
                    )
                    adsLoadedListener.onAdsMangerLoaded(adsManager)
                }
            }
        })
    }
}
