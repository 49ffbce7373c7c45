/*
 * Models the daily reward bottom sheet as either shown, with an optional toast message, or closed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate

sealed class DailyRewardBottomSheetViewState {
    data class Show(val toastMessage: String? = null) : DailyRewardBottomSheetViewState()
    object Close : DailyRewardBottomSheetViewState()
}
