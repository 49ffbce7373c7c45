/*
 * Holds the lottery category, year and round picked in the game selector and fetches the matching
 * sports lottery list, publishing it through data. The three setters only store strings, and
 * requestLotteryList reads them when it is called, so they must be set first. The result arrives
 * on an IO thread.
 */
package com.prinorio.ui.etc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.LotteryRemoteDataSource
import com.prinorio.network.respone.SportsLotteryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GameSelectorPopupViewModel @Inject constructor(
    val repository: LotteryRemoteDataSource
) : BaseViewModel() {

    private var gameCategory: String = ""
    private var gameYear: String = ""
    private var gameRound: String = ""

    private val _data = MutableLiveData<SportsLotteryResponse?>()
    val data: LiveData<SportsLotteryResponse?> get() = _data

    fun setGameCategory(category: String) {
        gameCategory = category
    }

    fun setGameYear(year: String) {
        gameYear = year
    }

    fun setGameRound(round: String) {
        gameRound = round
    }

    /**
     * The chain has no observeOn, so the result is delivered with postValue. The fixed "round"
     * argument and the two nulls are passed through unchanged. Errors are only printed, so data
     * keeps its last value.
     */
    fun requestLotteryList() {
        disposables.add(
            repository.getSportsLotteryList(gameCategory, gameYear, gameRound, "round", null, null)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _data.postValue(it) },
                    { it.printStackTrace() }
                )
        )
    }
}
