/*
 * Holds state for the daily reward bottom sheet's fragments and forwards attendance requests to
 * DailyRewardService. dailyReward exposes the service's LiveData directly, so every observer sees
 * whatever the service publishes. The toast state is read-only from outside and writable only
 * through its private MutableLiveData.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import io.reactivex.disposables.CompositeDisposable

internal class DailyRewardBottomSheetViewModel(
    private val dailyRewardService: DailyRewardService,
) : ViewModel() {
    val dailyReward: LiveData<DailyReward>
        get() = dailyRewardService.dailyReward

    private val _dailyRewardToastViewState = MutableLiveData<DailyRewardToastViewState>()
    val dailyRewardToastViewState: LiveData<DailyRewardToastViewState>
        get() = _dailyRewardToastViewState

    private val disposables = CompositeDisposable()

    /**
     * Disposing the composite ends any attendance request still in flight, and anything added to
     * it afterwards is disposed immediately.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each call starts a new subscription and tracks it in disposables, so it is disposed when the
     * ViewModel is cleared.
     */
    fun requestDailyRewardAttendance() {
        disposables.add(
            dailyRewardService
                .requestAttendance()
                .subscribe(
                    {
                        // success
                    },
                    {
                        // failure
                    },
                ),
        )
    }
}
