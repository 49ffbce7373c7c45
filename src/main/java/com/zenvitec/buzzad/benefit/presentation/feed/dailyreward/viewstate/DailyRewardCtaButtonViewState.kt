/*
 * Represents the daily reward call-to-action button as either showing a loaded DailyReward or
 * showing an error that carries the ad error type.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.core.ad.AdError

sealed class DailyRewardCtaButtonViewState {
    data class Show(val dailyReward: DailyReward) : DailyRewardCtaButtonViewState()
    data class Error(val errorType: AdError.AdErrorType) : DailyRewardCtaButtonViewState()
}
