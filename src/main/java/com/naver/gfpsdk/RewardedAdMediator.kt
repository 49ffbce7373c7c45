/*
 * Runs mediation for a rewarded ad. Once the base mediator picks an adapter, a
 * RewardedAdapterStrategy is installed on the adapter processor and the request is sent. Failures,
 * event-log results and state changes are forwarded to the GfpRewardedAdManagerBase, which also
 * supplies the request timeout. Load state and showing go through whatever adapter the processor
 * holds, so they read false until a rewarded adapter is set.
 */
package com.naver.gfpsdk

import android.app.Activity
import android.content.Context
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.AdEvents2
import com.naver.gfpsdk.internal.AdFormat
import com.naver.gfpsdk.internal.RewardedAdMutableParam
import com.naver.gfpsdk.provider.GfpRewardedAdAdapter

internal class RewardedAdMediator(
    context: Context,
    adParam: AdParam,
    private val rewardedAdManagerBase: GfpRewardedAdManagerBase
) : AdMediator<GfpRewardedAdAdapter, RewardedAdMutableParam>(context, adParam) {

    override val productType: AdFormat = AdFormat.REWARDED

    /**
     * False when the processor has no adapter or its adapter is not a rewarded one.
     */
    val isLoaded: Boolean
        get() = (adapterProcessor.adapter as? GfpRewardedAdAdapter)?.isLoaded ?: false

    val isAdInvalidated: Boolean
        get() = (adapterProcessor.adapter as? GfpRewardedAdAdapter)?.isAdInvalidated ?: false

    /**
     * A manager timeout of zero or less falls back to the SDK-wide rewarded default; for example,
     * 0 uses the default, while 5000 is used as is.
     */
    override fun getRequestTimeout(): Long {
        return if (rewardedAdManagerBase.requestTimeoutMillis > 0) {
            rewardedAdManagerBase.requestTimeoutMillis
        } else {
            GfpSdk.getSdkProperties().rewardedAdRequestTimeout
        }
    }

    override fun onFailed(error: GfpError) {
        NasLogger.w(
            LOG_TAG,
            "onFailed: code[%d] subCode[%s] message[%s]",
            error.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        rewardedAdManagerBase.notifyFailedToLoad(error)
    }

    override fun onFailedToLogEvent(url: String?, errorMessage: String?) {
        rewardedAdManagerBase.logFailedEvent(url, errorMessage)
    }

    override fun onSuccessToLogEvent(url: String?) {
        rewardedAdManagerBase.logSuccessEvent(url)
    }

    override fun onPickedAdapter(adapter: GfpRewardedAdAdapter) {
        // Installs the strategy that routes this adapter's callbacks to the manager, then starts
        // the request.
        adapterProcessor.setStrategy(
            RewardedAdapterStrategy(adapter, mutableParam, rewardedAdManagerBase)
        )
        adapterProcessor.requestAd()
    }

    override fun onChangedMediationState(stateLog: AdEvents2.BaseEvent) {
        // Each state event is kept in stateLogList as well as passed to the manager.
        stateLogList.add(stateLog)
        rewardedAdManagerBase.dispatchMediationState(stateLog)
    }

    fun showAd(activity: Activity): Boolean {
        // An exception thrown while showing is reported to the manager as a rendering error and
        // yields false. A missing adapter or a null result also yields false.
        return runCatching {
            (adapterProcessor.adapter as? GfpRewardedAdAdapter)?.showAd(activity)
        }.onFailure { e ->
            rewardedAdManagerBase.notifyFailedToShow(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_FAILED_TO_RENDER_REWARDED_AD",
                    e.message
                )
            )
        }.getOrNull() ?: false
    }

    companion object {
        private const val LOG_TAG = "RewardedAdMediator"
    }
}
