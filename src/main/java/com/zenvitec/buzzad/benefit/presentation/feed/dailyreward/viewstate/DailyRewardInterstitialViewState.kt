/*
 * Models the daily reward interstitial as one of two stateless values: shown or closed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardInterstitialViewState {
    object Show : DailyRewardInterstitialViewState()
    object Close : DailyRewardInterstitialViewState()
}
