/*
 * Reads the VAST document on a shared pool and resolves each ad. Wrapper documents are fetched
 * recursively until an InLine ad is found or the redirect budget runs out, and the outcome is then
 * posted to the main thread. Any inline ads are reported together; otherwise the first error is
 * reported with its state's extensions.
 */
package com.naver.ads.internal.video

import android.os.Handler
import android.os.Looper
import android.util.Xml
import com.naver.ads.util.Validate
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsOptimizationOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.VastParser
import com.naver.ads.video.vast.VastParserListener
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParser

/**
 * Parses the document off the main thread, follows each wrapper up to the request's redirect
 * limit, merges the wrappers into the ad they lead to and reports on the main thread.
 */
internal class VastParserImpl(val optimizationOptions: VideoAdsOptimizationOptions) : VastParser {

    override fun parse(source: VastRequestSource, request: VideoAdsRequest, listener: VastParserListener) {
        executor.execute {
            val results = runCatching {
                val vast = read(source)
                if (vast.ads.isEmpty()) {
                    throw VideoAdLoadError(VideoAdErrorCode.NO_ADS_VAST_RESPONSE, "VAST has no ads.")
                }
                // Each top-level ad is resolved in turn on this thread. A wrapper whose fetch or
                // parse fails becomes an ErrorState for that ad instead of aborting the others.
                vast.ads.map { resolveState(it, request.maxRedirects).toResult() }
            }
            mainHandler.post {
                results.fold(
                    onSuccess = { report(it, listener) },
                    onFailure = { listener.onFailedToParse(it.toLoadError(), emptyList()) }
                )
            }
        }
    }

    private fun report(results: List<AdResult>, listener: VastParserListener) {
        // Any inline ad is enough for success; the errors of the other ads are then dropped.
        val ads = results.filterIsInstance<AdResult.InlineResult>().map { it.toResolvedAd() }
        if (ads.isNotEmpty()) {
            listener.onParsedResolvedVast(ResolvedVast(ads))
        } else {
            val failed = results.filterIsInstance<AdResult.ErrorResult>().first().state
            listener.onFailedToParse(failed.error, failed.extensions)
        }
    }

    /**
     * Each wrapper hop subtracts one from redirectsLeft. Example: with maxRedirects 2, Wrapper to
     * Wrapper to InLine resolves, but a third wrapper in the chain reaches 0 and yields
     * WRAPPER_LIMIT_REACHED.
     */
    private fun resolveState(ad: AdImpl, redirectsLeft: Int): AdState {
        if (ad.inLine != null) {
            return AdState.InlineState(ad)
        }
        val wrapper = Validate.checkNotNull(ad.wrapper, "Ad has neither InLine nor Wrapper.")
        if (redirectsLeft <= 0) {
            return AdState.ErrorState(
                wrapper,
                VideoAdLoadError(VideoAdErrorCode.WRAPPER_LIMIT_REACHED, "Wrapper limit reached.")
            )
        }
        return try {
            // Only the first ad of a wrapped document is followed; any others in it are ignored.
            val wrapped = read(VastRequestSource.UriSource(wrapper.vastAdTagUri)).ads.firstOrNull()
                ?: throw VideoAdLoadError(VideoAdErrorCode.NO_ADS_VAST_RESPONSE, "Wrapped VAST has no ads.")
            // merge runs as the recursion unwinds, so the innermost wrapper is applied first and
            // the top-level wrapper last, whether the inner state is inline or an error.
            resolveState(wrapped, redirectsLeft - 1).also { it.merge(ad) }
        } catch (e: VideoAdLoadError) {
            // A failure loading this wrapper's target becomes an ErrorState holding this wrapper,
            // so only this ad fails.
            AdState.ErrorState(wrapper, e)
        }
    }

    private fun read(source: VastRequestSource): VastImpl {
        val xml = when (source) {
            is VastRequestSource.XmlSource -> source.xml
            is VastRequestSource.UriSource -> fetch(source.uri)
        }
        // fetch runs before this try, so network failures keep GENERAL_WRAPPER_ERROR and are not
        // turned into XML_PARSING_ERROR.
        try {
            val xpp = Xml.newPullParser()
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            xpp.setInput(StringReader(xml))
            // Moves to the root start tag so that VastImpl begins on the root element.
            xpp.nextTag()
            return VastImpl.createFromXmlPullParser(xpp)
        } catch (e: Exception) {
            throw VideoAdLoadError(VideoAdErrorCode.XML_PARSING_ERROR, e.message)
        }
    }

    private fun fetch(uri: String): String {
        try {
            val connection = URL(uri).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    throw VideoAdLoadError(
                        VideoAdErrorCode.GENERAL_WRAPPER_ERROR,
                        "Wrapper request failed: ${connection.responseCode}"
                    )
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        } catch (e: VideoAdLoadError) {
            throw e
        } catch (e: Exception) {
            throw VideoAdLoadError(VideoAdErrorCode.GENERAL_WRAPPER_ERROR, e.message)
        }
    }

    /**
     * Any other Throwable, such as an unexpected runtime exception, is reported as
     * XML_PARSING_ERROR with its message.
     */
    private fun Throwable.toLoadError(): VideoAdLoadError =
        this as? VideoAdLoadError ?: VideoAdLoadError(VideoAdErrorCode.XML_PARSING_ERROR, message)

    private companion object {
        val executor = Executors.newCachedThreadPool()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
