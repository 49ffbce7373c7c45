/*
 * Requests a simple native ad, resolves it asynchronously and feeds the result into the adapter's
 * lifecycle. doRequestAd starts the resolution and marks the request. When the deferred completes,
 * handleAdResult stores the ad and registers the adapter as its error, event and expandable-event
 * listener. It then records the resolve result and prepares an NdaNativeSimpleApi with the adapter
 * as callback. Failures become load errors, events from the ad go to the base adapter's
 * notification methods, and destroy releases the stored ad.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.RuntimeExecutionException
import com.naver.ads.util.ExceptionUtils
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.ExpandableAdEvent
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.EventLogSender
import com.naver.gfpsdk.internal.RenderType
import com.naver.gfpsdk.internal.Slot
import com.naver.gfpsdk.internal.provider.AdErrorListener
import com.naver.gfpsdk.internal.provider.AdEvent
import com.naver.gfpsdk.internal.provider.ResolveException
import com.naver.gfpsdk.internal.provider.ResolvedNativeAd

@Provider(
    creativeType = CreativeType.NATIVE,
    renderType = RenderType.NDA_NATIVE_SIMPLE
)
class NdaNativeSimpleAdapter(
    context: Context, adParam: AdParam, ad: Slot,
    eventReporter: EventLogSender, extraParameters: Bundle
) : GfpNativeSimpleAdAdapter(context, adParam, ad, eventReporter, extraParameters),
    AdEvent.Listener, AdErrorListener, ExpandableAdEvent.ExpandableAdEventListener {

    companion object {

        private val LOG_TAG = NdaNativeSimpleAdapter::class.java.simpleName

        @JvmStatic
        private fun handleAdResult(adapter: NdaNativeSimpleAdapter, deferredResult: Deferred<*>) {
            try {
                // Reading the result of a failed deferred, the null check and the cast can each
                // throw, and every case ends in the catch below.
                val nativeSimpleAd = Validate.checkNotNull(deferredResult.result) as ResolvedNativeAd

                adapter.nativeSimpleAd = nativeSimpleAd

                // The adapter registers itself for all three listener kinds, so ad errors, events
                // and expandable events come back to the methods further down.
                nativeSimpleAd.setAdErrorListener(adapter)
                nativeSimpleAd.setAdEventListener(adapter)
                nativeSimpleAd.setExpandableAdEventListener(adapter)

                adapter.resolveResult = nativeSimpleAd.resolveResult

                NdaNativeSimpleApi.prepare(adapter.nativeSimpleAdOptions, nativeSimpleAd, adapter.clickHandler, adapter)
            } catch (e: Exception) {
                // Removes any RuntimeExecutionException wrapper, so the check below sees the
                // underlying exception.
                val exception = ExceptionUtils.unwrapException(e, RuntimeExecutionException::class.java)

                // The generic sub code is kept unless the exception is a ResolveException, which
                // supplies both its own sub code and a resolve result.
                var subErrorCode = "GFP_FAILED_TO_RESOLVE"
                if (exception is ResolveException) {
                    adapter.resolveResult = exception.resolveResult
                    subErrorCode = exception.errorSubType
                }
                adapter.adError(
                    GfpError.invoke(
                        GfpErrorType.LOAD_ERROR,
                        subErrorCode, exception.message
                    )
                )
            }
        }
    }

    /**
     * Null until a resolution succeeds, and set back to null in destroy.
     */
    private var nativeSimpleAd: ResolvedNativeAd? = null

    override fun hasAdditionalImpressionEvents(): Boolean = true

    /**
     * The ad is destroyed after the base cleanup, and the reference is cleared so that a second
     * destroy does not reach the ad again.
     */
    override fun destroy() {
        super.destroy()
        nativeSimpleAd?.destroy()
        nativeSimpleAd = null
    }

    override fun doRequestAd() {
        requestNativeAd()
    }

    /**
     * Native Ad 요청 및 결과 처리
     */
    fun requestNativeAd() {
        // Bundle.getInt returns 0 when the key is missing.
        val vastMaxRedirect: Int = extraParameters.getInt("vast_max_redirect")
        // The completion callback handles both success and failure.
        ResolvedNativeAd.resolve(context, adInfo, nativeSimpleAdOptions, autoPlayConfig, vastMaxRedirect).addCompleteCallback { deferredResult ->
            handleAdResult(this, deferredResult)
        }

        // adRequested runs as soon as the callback is registered and does not wait for the
        // resolution to finish.
        adRequested()
    }

    override fun onStartTrackingView() {
        startTrackingView()
    }

    override fun onAdError(error: GfpError) {
        NasLogger.w(LOG_TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s", error.errorType.errorCode, error.errorSubCode, error.errorMessage)

        adError(error)
    }

    override fun onAdEvent(adEvent: AdEvent) {
        // Only clicks, mutes and lazy media render failures are forwarded; every other event type
        // is only logged at debug level.
        when (adEvent.type) {
            AdEvent.Type.AD_CLICKED -> adClicked()
            AdEvent.Type.AD_MUTED -> adMuted()
            AdEvent.Type.LAZY_RENDER_MEDIA_FAILED -> lazyRenderMediaFailed()
            else -> NasLogger.d(LOG_TAG, "Do not handle event: ${adEvent.type.name}")
        }
    }

    override fun onExpandableAdEvent(event: ExpandableAdEvent) {
        expandableAdEventFired(event)
    }
}
