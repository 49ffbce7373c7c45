/*
 * Receives a rewarded adapter's callbacks and relays them. Every event except a load failure
 * reaches the GfpRewardedAdManagerBase. Clicks, load success or failure, show failures and state
 * changes also go to the adapter processor listener when one is set.
 */
package com.naver.gfpsdk

import com.naver.gfpsdk.internal.AdEvents2
import com.naver.gfpsdk.internal.RewardedAdMutableParam
import com.naver.gfpsdk.provider.GfpRewardedAdAdapter
import com.naver.gfpsdk.provider.RewardedAdapterListener

internal class RewardedAdapterStrategy(
    adapter: GfpRewardedAdAdapter,
    private val rewardedAdMutableParam: RewardedAdMutableParam,
    private val rewardedAdManager: GfpRewardedAdManagerBase
) : AdapterStrategy<GfpRewardedAdAdapter>(adapter), RewardedAdapterListener {

    override fun onAdClicked(adapter: GfpRewardedAdAdapter) {
        rewardedAdManager.notifyAdClicked()
        adapterProcessorListener?.onAdClicked()
    }

    override fun onAdClosed(adapter: GfpRewardedAdAdapter) {
        rewardedAdManager.notifyAdClosed()
    }

    /**
     * The reward item is not passed on; the manager is only told that the ad completed.
     */
    override fun onAdCompleted(adapter: GfpRewardedAdAdapter, rewardItem: GfpRewardItem) {
        rewardedAdManager.notifyAdCompleted()
    }

    /**
     * Load failures go only to the processor listener and never straight to the manager.
     */
    override fun onAdFailedToLoad(adapter: GfpRewardedAdAdapter, error: GfpError) {
        adapterProcessorListener?.onFailedToLoad(error)
    }

    override fun onAdFailedToShow(adapter: GfpRewardedAdAdapter, error: GfpError) {
        rewardedAdManager.notifyFailedToShow(error)
        adapterProcessorListener?.onAdError(error)
    }

    override fun onAdLoaded(adapter: GfpRewardedAdAdapter) {
        rewardedAdManager.notifyAdLoaded()
        adapterProcessorListener?.onSuccessToLoad(rewardedAdManager)
    }

    override fun onAdStarted(adapter: GfpRewardedAdAdapter) {
        rewardedAdManager.notifyAdStarted()
    }

    override fun onChangedAdapterState(stateLog: AdEvents2.BaseEvent) {
        rewardedAdManager.dispatchMediationState(stateLog)
        adapterProcessorListener?.onChangedAdapterState(stateLog)
    }

    /**
     * The base call runs before the adapter is asked to load, and this strategy is passed as the
     * adapter's listener.
     */
    override fun requestAd(adapterProcessorListener: AdapterProcessorListener) {
        super.requestAd(adapterProcessorListener)
        adapter.requestAd(rewardedAdMutableParam, this)
    }
}
