/*
 * Loads AI pick rounds for the latest or closed tab, combines them with a requested MY pick into
 * one flat list of row models, and saves checked games to the local calculator table.
 * requestAiPick and generateMyPick each post their own UiState, store the response in aiResponse
 * or myPickResponse, and then call postList, whose buildList reads both. Each AI list response
 * that is handled restarts a repeating timer whose tick counts are posted to timerLiveData.
 * checkList is filled by callers and feeds calculatorGameCount.
 */
package com.prinorio.ui.main.freepick.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AiRemoteDataSource
import com.prinorio.extension.toDoubleConvertOnePoint
import com.prinorio.model.AiPickUI
import com.prinorio.network.respone.ai.AiGame
import com.prinorio.network.respone.ai.AiResponse
import com.prinorio.network.respone.ai.MyRecmdInfo
import com.prinorio.room.CalDao
import com.prinorio.room.CalculatorData
import com.prinorio.ui.main.freepick.FreePickConstant.Companion.TAP_LAST
import com.prinorio.ui.main.freepick.FreePickConstant.Companion.TAP_LATEST

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * AI추천픽 목록(최신/마감), MY추천픽 생성, 계산기 저장
 */
@HiltViewModel
class AiViewModel @Inject constructor(
    private val repository: AiRemoteDataSource,
    private val calDatabase: CalDao
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<AiResponse>>(UiState.Uninitialized)
    val state: LiveData<UiState<AiResponse>> get() = _state

    private val _myState = MutableLiveData<UiState<AiResponse>>(UiState.Uninitialized)
    val myState: LiveData<UiState<AiResponse>> get() = _myState

    private val _isLoading = MutableLiveData(false)

    private val _aiItemList = MutableLiveData<List<AiPickUI>>()
    val aiItemList: LiveData<List<AiPickUI>> get() = _aiItemList

    private val _myRecmdInfo = MutableLiveData<MyRecmdInfo?>()
    val myRecmdInfo: LiveData<MyRecmdInfo?> get() = _myRecmdInfo

    private val _timerLiveData = MutableLiveData<Long>()
    val timerLiveData: LiveData<Long> get() = _timerLiveData

    private val _saveResult = MutableLiveData<Boolean>()
    val saveResult: LiveData<Boolean> get() = _saveResult

    private val _calculatorRate = MutableLiveData(0.0)
    val calculatorRate: LiveData<Double> get() = _calculatorRate

    /**
     * Cleared by every AI list request, with the shown rate reset to 0.0.
     */
    val checkList = ArrayList<AiGame>()

    /**
     * Tab of the latest request; responses for any other tab are dropped.
     */
    private var inqueryType = TAP_LATEST
    /**
     * Read through isScrollTop: set true by each AI list request, false when a MY pick or an ad is
     * added.
     */
    private var scrollTop = true
    private var isAdLoad = false
    /**
     * Starts from the stored preference; setPush changes only this field, which the next rebuilt
     * list passes to the notification row.
     */
    private var isPush = ScoreApp.preference.isAiPush
    private var timerDisposable: Disposable? = null

    /** The last AI list response, kept so that a generated MY pick is shown above its rounds. */
    private var aiResponse: AiResponse? = null
    /**
     * Assigned only on success and never cleared, so a MY pick stays in the latest tab across
     * reloads.
     */
    private var myPickResponse: AiResponse? = null

    fun isLoading(): LiveData<Boolean> = _isLoading

    fun isLatestPick() = inqueryType == TAP_LATEST

    fun isScrollTop() = scrollTop

    fun isEmptyMyRecmd() = _myRecmdInfo.value?.sports.isNullOrEmpty()

    /** A single game may be saved alone only when it allows a single bet. */
    fun isSingleGame() = checkList.size == 1 &&
            checkList.first().pt1_rate?.pt1_single_bet.equals("y", true)

    /** Another game of the same match is already checked. */
    fun isDuplicateGames(list: List<AiGame>, game: AiGame) = list.any {
        // Example: a checked game with the same schedule_info_seq and game_no 12 against a new
        // game_no 13 gives true; the same game itself does not count.
        it.schedule_info_seq == game.schedule_info_seq && it.game_no != game.game_no
    }

    /** Checked games must all belong to one Proto round. */
    fun isCheckGamesRound(list: List<AiGame>, game: AiGame) = list.any {
        // Returns true on a mismatch, e.g. round 30 against 31; an empty list gives false.
        it.pt1_rate?.game_year != game.pt1_rate?.game_year || it.pt1_rate?.game_round != game.pt1_rate?.game_round
    }

    fun setAdLoad(isLoad: Boolean) {
        isAdLoad = isLoad
    }

    fun setPush(isPush: Boolean) {
        this.isPush = isPush
    }

    fun getLatestAiPickList() {
        inqueryType = TAP_LATEST
        requestAiPick()
    }

    fun getLastAiPickList() {
        inqueryType = TAP_LAST
        requestAiPick()
    }

    /**
     * Runs the request on the IO scheduler, so results are posted with postValue instead of set.
     */
    private fun requestAiPick() {
        scrollTop = true
        clearCheckList()
        _isLoading.postValue(true)
        _state.postValue(UiState.Loading)
        // Captured so a response that returns after the tab has switched is recognised below.
        val type = inqueryType
        disposables.add(
            repository.getAiPick(type)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    _isLoading.postValue(false)
                    // A stale response still clears loading above but leaves state, list and timer
                    // untouched.
                    if (type != inqueryType) return@subscribe
                    if (response.isSuccess) {
                        aiResponse = response
                        if (type == TAP_LATEST) {
                            _myRecmdInfo.postValue(response.data?.myRecmdInfo)
                        }
                        _state.postValue(UiState.Success(response))
                    } else {
                        aiResponse = null
                        _state.postValue(if (response.isEmpty()) UiState.Empty else UiState.Error(response.message ?: ""))
                    }
                    // Rebuilt on failure too; with aiResponse null the list holds the header, the
                    // latest tab's MY pick rows, an Empty row and the footer.
                    postList()
                    startPolling()
                }, {
                    it.printStackTrace()
                    _isLoading.postValue(false)
                    // A thrown error leaves aiResponse, the list and the timer as they were.
                    _state.postValue(UiState.Error())
                })
        )
    }

    /**
     * MY추천픽 생성: sports / handicap are the bottom sheet's choices as JSON arrays, e.g. ["sc","bs"].
     */
    fun generateMyPick(sports: String, handicap: String, minRate: String, maxRate: String) {
        _isLoading.postValue(true)
        disposables.add(
            repository.generateMyPick(sports, handicap, minRate, maxRate)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    _isLoading.postValue(false)
                    if (response.isSuccess) {
                        myPickResponse = response
                        _myState.postValue(UiState.Success(response))
                        scrollTop = false
                        postList()
                    } else {
                        _myState.postValue(UiState.Error(response.message ?: ""))
                    }
                }, {
                    it.printStackTrace()
                    _isLoading.postValue(false)
                    _myState.postValue(UiState.Error())
                })
        )
    }

    private fun postList() {
        _aiItemList.postValue(buildList())
    }

    /**
     * Example: latest tab, no banner, recmdInfo or MY pick, one round of 3 games and no ad gives
     * Header, MyPick, AiPickHeader, three AiPickGame, AiPickGameFooter, Footer.
     */
    private fun buildList(): List<AiPickUI> {
        val type = inqueryType
        val data = aiResponse?.data
        val list = mutableListOf<AiPickUI>()
        list.add(AiPickUI.Header(type))
        data?.bannerInfo?.list?.takeIf { it.isNotEmpty() }?.let { list.add(AiPickUI.Banner(it)) }
        if (type == TAP_LATEST) {
            data?.recmdInfo?.let { list.add(AiPickUI.AiNotification(isPush, it)) }
            val myRound = myPickResponse?.data?.roundList?.firstOrNull()
            if (myRound == null) {
                list.add(AiPickUI.MyPick())
            } else {
                list.add(AiPickUI.MyPickHeader(myRound))
                myRound.recmd_list?.forEach { list.add(AiPickUI.MyGamePick(it)) }
                list.add(AiPickUI.MyGameFooter(true))
            }
        }
        val rounds = data?.roundList.orEmpty()
        if (rounds.isEmpty()) {
            list.add(AiPickUI.Empty())
        }
        rounds.forEach { round ->
            list.add(AiPickUI.AiPickHeader(round, type))
            round.recmd_list?.forEach { list.add(AiPickUI.AiPickGame(it, type)) }
            list.add(AiPickUI.AiPickGameFooter(type))
        }
        // Needs an AI round, since the ad is placed after the first AiPickGameFooter.
        if (isAdLoad) {
            insertNativeAd(list)
        }
        list.add(AiPickUI.Footer())
        return list
    }

    /** The ad goes after the first round of AI picks. */
    private fun insertNativeAd(list: MutableList<AiPickUI>) {
        if (list.any { it is AiPickUI.AdxNative }) return
        val index = list.indexOfFirst { it is AiPickUI.AiPickGameFooter }
        // MyGameFooter rows do not match. Example: a footer at index 5 puts the ad at index 6.
        if (index >= 0) list.add(index + 1, AiPickUI.AdxNative())
    }

    fun addNativeAd() {
        // Works on a copy of the posted list; before any list exists it returns early.
        val list = _aiItemList.value?.toMutableList() ?: return
        scrollTop = false
        insertNativeAd(list)
        _aiItemList.postValue(list)
    }

    /** Every tick asks the fragment for a fresh native ad. */
    private fun startPolling() {
        timerDisposable?.dispose()
        // Emits 0, 1, 2 and so on, one every TIMER_SECOND seconds, each posted as it comes.
        timerDisposable = Observable.interval(Constants.Polling.TIMER_SECOND, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe { _timerLiveData.postValue(it) }
        disposables.add(timerDisposable!!)
    }

    fun clearCheckList() {
        checkList.clear()
        _calculatorRate.postValue(0.0)
    }

    /** The product of each checked game's rate for the AI's forecast (w / d / l). */
    fun calculatorGameCount() {
        // Example: rates 1.5 and 2.0 give 3.0. A forecast other than w, d or l, or a missing or
        // non-numeric rate, counts as 0.0 and zeroes the product; an empty list posts 0.0.
        var sum = 0.0
        var hasRate = false
        checkList.forEach { game ->
            val value = when (game.forecast?.lowercase()) {
                "w" -> game.pt1_rate?.home_w_rate
                "d" -> game.pt1_rate?.home_d_rate
                "l" -> game.pt1_rate?.home_l_rate
                else -> null
            }?.toDoubleOrNull() ?: 0.0
            sum = if (!hasRate) value else sum * value
            hasRate = true
        }
        _calculatorRate.postValue(if (checkList.size <= 1) sum else sum.toDoubleConvertOnePoint())
    }

    /**
     * Saves the checked games as a new calculator entry, the way the Proto calculator stores its
     * own: one row a game, all under the next free index.
     */
    fun saveCheckData(list: List<AiGame>) {
        val games = ArrayList(list)
        // With no rows yet, getHighestNum fails with EmptyResultSetException, mapped to 0 so the
        // first entry gets index 1; other errors fail the save. Every row gets the highest index
        // plus one, e.g. 4 gives 5.
        disposables.add(
            calDatabase.getHighestNum()
                .onErrorReturn { if (it is EmptyResultSetException) 0 else throw it }
                .flatMapCompletable { calDatabase.insertCalDataList(toCalData(games, it + 1)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _saveResult.value = true }, {
                    it.printStackTrace()
                    // observeOn(mainThread) lets this and the success branch set the value
                    // directly.
                    _saveResult.value = false
                })
        )
    }

    /**
     * Forecast w becomes h, l becomes a, d stays d; other values are lowercased, and a null
     * forecast gives an empty string, as do missing year, round, game number or schedule seq.
     */
    private fun toCalData(games: List<AiGame>, calNumber: Int) = games.map {
        CalculatorData(
            idx = calNumber,
            title = calNumber.toString(),
            price = DEFAULT_PRICE,
            year = it.pt1_rate?.game_year ?: "",
            round = it.pt1_rate?.game_round ?: "",
            gameNo = it.game_no ?: "",
            gameSeq = it.schedule_info_seq ?: "",
            checkState = when (it.forecast?.lowercase()) {
                "w" -> "h"
                "l" -> "a"
                else -> it.forecast?.lowercase() ?: ""
            }
        )
    }

    companion object {
        /**
         * Price written into every saved row.
         */
        private const val DEFAULT_PRICE = 1000
    }
}
