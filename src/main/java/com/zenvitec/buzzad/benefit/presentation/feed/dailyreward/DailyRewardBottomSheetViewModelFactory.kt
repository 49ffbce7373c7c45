/*
 * Lets ViewModelProvider build DailyRewardBottomSheetViewModel with a DailyRewardService; use is
 * restricted to within the library.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardBottomSheetViewModelFactory(
    private val dailyRewardService: DailyRewardService,
) : ViewModelProvider.Factory {
    /**
     * Returns this ViewModel whatever class is requested. The cast is unchecked, so asking for any
     * other type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DailyRewardBottomSheetViewModel(
            dailyRewardService,
        ) as T
}
