/*
 * Keeps the selector's category, year and round, plus the last year and round the server reports,
 * in a SavedStateHandle. Each setter writes through to the handle, and each start value is read
 * back from it. prevRound and nextRound either update year and round locally and post a new title,
 * or, when the step crosses into another year, fetch round info from the remote source. On
 * success, the fetch overwrites all four values and posts to both LiveData streams. While maxYear
 * still holds its "3000" default, local steps also trigger a fetch so that the real limits get
 * loaded.
 */
package com.prinorio.custom.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.extension.toIntSafe
import com.prinorio.network.respone.proto.ProtoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class RoundSelectorViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val protoRepository: ProtoRemoteDataSource
) : ViewModel() {

    /**
     * MAX_YEAR matches maxYear's default and is compared with it to tell whether limits have been
     * fetched yet.
     */
    companion object {
        private const val MIN_YEAR = 2009
        private const val MIN_ROUND = 0
        private const val MAX_YEAR = 3000
        private const val MAX_ROUND = 300
    }

    var category = handle.get<String>("game_category") ?: ""
        private set(value) {
            handle["game_category"] = value
            field = value
        }
    var year = handle.get<String>("game_year") ?: ""
        private set(value) {
            handle["game_year"] = value
            field = value
        }
    var round = handle.get<String>("game_round") ?: ""
        private set(value) {
            handle["game_round"] = value
            field = value
        }
    /**
     * Defaults to "3000", equal to MAX_YEAR, which marks that no server limit has been loaded yet.
     */
    private var maxYear = handle.get<String>("game_max_year") ?: "3000"
        set(value) {
            handle["game_max_year"] = value
            field = value
        }
    private var maxRound = handle.get<String>("game_max_round") ?: "300"
        set(value) {
            handle["game_max_round"] = value
            field = value
        }

    /**
     * The first title uses the year and round restored from the handle, or empty strings when none
     * were saved.
     */
    private val _selectorTitleLive = MutableLiveData(
        ScoreApp.resources().getString(R.string.round_filter_title, year, round)
    )
    val selectorTitleLive: LiveData<String> = _selectorTitleLive
    private val _roundInfoLive = MutableLiveData<Unit>()
    val roundInfoLive: LiveData<Unit> = _roundInfoLive

    private val disposables = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Example: year 2020 round 5 becomes round 4, stored locally. Year 2020 round 1 becomes round
     * 0 and year 2019, which is fetched as round "0" instead of being stored. A starting round of
     * 0 gives -1 and returns false, as does any year below 2009.
     */
    fun prevRound(): Boolean {
        var year = year.toIntSafe()
        var round = round.toIntSafe()
        round -= 1

        if (round == 0) {
            year -= 1
        }

        if (year < MIN_YEAR || round < MIN_ROUND) {
            return false
        }

        // The new values are not stored here. onRoundInfoResponse stores what the server returns,
        // and on error year and round stay unchanged.
        if (round == 0) {
            requestRoundInfo(year.toString(), round.toString())
        } else {
            this.year = year.toString()
            this.round = round.toString()

            _selectorTitleLive.postValue(
                ScoreApp.resources().getString(R.string.round_filter_title, this.year, this.round)
            )

            retryApiIfMaxYearEmpty()
        }

        return true
    }

    /**
     * Example with maxRound 30: year 2020 round 30 becomes year 2021 round 1 and is fetched, while
     * year 2020 round 12 becomes round 13 locally. Returns false only when the year would pass
     * maxYear.
     */
    fun nextRound(): Boolean {
        var year = year.toIntSafe()
        var round = round.toIntSafe()
        round += 1

        if (round > maxRound.toIntSafe()) {
            year += 1
            round = 1
        }

        if (year > maxYear.toIntSafe()) {
            return false
        }

        if (round == 1) {
            requestRoundInfo(year.toString(), round.toString())
        } else {
            this.year = year.toString()
            this.round = round.toString()

            _selectorTitleLive.postValue(
                ScoreApp.resources().getString(R.string.round_filter_title, this.year, this.round)
            )

            retryApiIfMaxYearEmpty()
        }

        return true
    }

    /**
     * The values are stored first because requestRoundInfo reads category from the property, not
     * from a parameter.
     */
    fun requestReplaceRoundInfo(category:String, year:String, round: String){
        this.category = category
        this.year = year
        this.round = round

        this.requestRoundInfo(year,round)
    }

    private fun requestRoundInfo(year: String, round: String) {
        // The subscription goes into disposables, so onCleared disposes it. The handlers use
        // postValue, which may be called from any thread.
        disposables.add(
            protoRepository.getProtoList(category, year, round).subscribe(
                {
                    onRoundInfoResponse(it)
                },
                {
                    onRoundInfoError(it)
                }
            )

        )
    }

    private fun onRoundInfoResponse(response: ProtoResponse) {

        // A non-success response posts nothing, so the view's listener is not called. A null data
        // block sets all four fields to empty strings.
        if (response.isSuccess()) {
            with(response.data) {
                this@RoundSelectorViewModel.year = this?.game_year ?: ""
                this@RoundSelectorViewModel.round = this?.game_round ?: ""
                this@RoundSelectorViewModel.maxYear = this?.last_game_year ?: ""
                this@RoundSelectorViewModel.maxRound = this?.last_game_round ?: ""
            }

            _selectorTitleLive.postValue(
                ScoreApp.resources().getString(R.string.round_filter_title, year, round)
            )
            _roundInfoLive.postValue(Unit)
        }
    }

    /**
     * Runs after each local step. While maxYear still equals the "3000" default, it fetches the
     * current year and round so the real limits are loaded.
     */
    private fun retryApiIfMaxYearEmpty() {
        if (maxYear == MAX_YEAR.toString()) {
            requestRoundInfo(year, round)
        }
    }

    /**
     * Posts roundInfoLive anyway, so the view still reports the unchanged year and round to its
     * listener.
     */
    private fun onRoundInfoError(e: Throwable?) {
        e?.printStackTrace()
        _roundInfoLive.postValue(Unit)
    }
}
