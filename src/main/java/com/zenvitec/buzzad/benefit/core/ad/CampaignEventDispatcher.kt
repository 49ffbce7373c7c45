/*
 * Sends an ad's impression or click beacon URLs in the background and ignores the outcome apart
 * from a debug log. The reward, conversion-check and status-check use cases are never called here.
 * This object only holds them, so that other code can reach them through it.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.lib.BuzzLog
import io.reactivex.schedulers.Schedulers

/** Reports what happened to an ad: its impression and click beacons go to the ad server. */
class CampaignEventDispatcher internal constructor(
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    val requestRewardUseCase: RequestRewardUseCase,
    val requestRewardEventUseCase: RequestRewardEventUseCase,
    val requestConversionCheckUseCase: RequestConversionCheckUseCase,
    internal val requestRewardCheckStatusUseCase: RequestRewardCheckStatusUseCase,
    val rewardErrorFactory: RewardErrorFactory,
) {
    fun impressed(ad: Ad) = call(ad.impressionBeacons)

    fun clicked(ad: Ad) = call(ad.clickBeacons)

    fun call(urls: Collection<String>?) {
        // A null or empty list makes no request at all.
        if (urls.isNullOrEmpty()) return
        // The subscription is not kept, so it cannot be cancelled. No main-thread hop is needed
        // because success does nothing.
        requestEventUrlUseCase.execute(urls)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.d(TAG, "event url failed", it) })
    }

    companion object {
        private const val TAG = "CampaignEventDispatcher"
    }
}
