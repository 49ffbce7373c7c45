/*
 * Models the daily reward toast as either shown with a nullable message or hidden.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardToastViewState {
    data class Show(val message: String?) : DailyRewardToastViewState()
    object Hide : DailyRewardToastViewState()
}
