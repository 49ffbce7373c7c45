/*
 * Drives the detail screen for one saved prediction group. The category, year, round and group
 * number are read from the SavedStateHandle and written back to it, and together they form the
 * group id that the repository calls use. loadExpectedResultList fetches the stored picks, then
 * requestTotoList merges live game data into them, adds a hit-amount row and a Footer, and posts
 * the list to state. Update and delete calls post their outcome to updateState and deleteState.
 * Every Rx subscription is added to disposables from BaseViewModel.
 */
package com.prinorio.ui.calculator.toto.detail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.TotoExpectedCasesUI
import com.prinorio.room.TotoMatchExpectedResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorDetailFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val totoCalculatorRepository: TotoCalculatorRepository,
) : BaseViewModel() {
    private val TAG = TotoCalculatorDetailFragmentViewModel::class.java.simpleName

    /**
     * The setter writes the handle before the field, so a restored handle gives back the latest
     * value; a missing key becomes an empty string.
     */
    var category = handle.get<String>("game_category").orEmpty()
        private set(value) {
            handle["game_category"] = value
            field = value
        }

    var year = handle.get<String>("game_year").orEmpty()
        private set(value) {
            handle["game_year"] = value
            field = value
        }

    var round = handle.get<String>("game_round").orEmpty()
        private set(value) {
            handle["game_round"] = value
            field = value
        }

    /**
     * Falls back to 0 when the handle has no group number.
     */
    private var groupNo = handle.get<Int>("toto_calculator_group_no") ?: 0
        private set(value) {
            handle["toto_calculator_group_no"] = value
            field = value
        }

    /**
     * Builds the id from the unpadded year, the round padded to three digits and the group padded
     * to three digits; for example "bk1", "7", "5" and group 2 give "bk17005002".
     */
    private fun getGroupId(): String {
        return "%s%s%s%s".format(
            category,
            "%d".format(year.toIntSafe()),
            "%03d".format(round.toIntSafe()),
            "%03d".format(groupNo)
        )
    }

    /**
     * An unknown category gives an empty title, but the round and group number are still formatted
     * into the result.
     */
    fun getTitle(): String {
        val title = when (category) {
            "bk1" -> {
                R.string.basketball_win_5_lose_title.toResString()
            }

            "bs1" -> {
                R.string.baseball_win_1_lose_title.toResString()
            }

            "sc1" -> {
                R.string.soccer_win_draw_lose_title.toResString()
            }

            else -> ""
        }
        return R.string.group_title_format.toResString().format(title, round, groupNo)
    }


    /**
     * Only this state starts as Uninitialized; the delete, update and bottom-sheet streams hold no
     * value until their first post.
     */
    private val _state =
        MutableLiveData<UiState<List<TotoExpectedCasesUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<TotoExpectedCasesUI>>> get() = _state

    private val _deleteState = MutableLiveData<UiState<String>>()
    val deleteState: LiveData<UiState<String>> get() = _deleteState

    private val _updateState = MutableLiveData<UiState<Unit>>()
    val updateState: LiveData<UiState<Unit>> get() = _updateState

    private val _bottomSheetUpdateLive = MutableLiveData<List<TotoMatchExpectedResult>>()
    val bottomSheetUpdateLive: LiveData<List<TotoMatchExpectedResult>> get() = _bottomSheetUpdateLive

    private val _salePeriodLive = MutableLiveData<String>("")
    val salePeriodLive: LiveData<String> get() = _salePeriodLive

    var hit = ""
        private set

    /**
     * Unlike getGroupId, this joins the raw year and round strings with no padding.
     */
    private fun getSaveListCountKey(): String {
        return "${category}${year}${round}"
    }

    fun updateExpectedGroupAndResult(items: List<TotoMatchExpectedResult>) {
        // The group count is the product of every item's checkCount; for example counts 2, 3 and 1
        // give 6. An empty list makes reduceOrNull return null, so the count becomes 1.
        val groupCount = items.map { it.checkCount }.reduceOrNull { acc, i ->
            acc * i
        } ?: 1
        val disposable = totoCalculatorRepository.updateExpectedGroupAndResult(
            getGroupId(),
            groupCount,
            items
        ).subscribe({
            notifyUpdateSuccess()
        }, ::notifyUpdateFailed)
        disposables.add(disposable)
    }

    /**
     * Its result is only logged, so no LiveData changes when this write succeeds or fails.
     */
    private fun updateExpectedResultList(items: List<TotoMatchExpectedResult>) {
        val disposable = totoCalculatorRepository.updateExpectedResultList(items)
            .subscribe({
                Log.d(TAG, "updateExpectedResultList() success")
            }, {
                Log.d(TAG, "updateExpectedResultList() failed")
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    fun updateBottomSheet(items: List<TotoMatchExpectedResult>) {
        // postValue lets this be called from a background thread.
        _bottomSheetUpdateLive.postValue(items)
    }

    fun loadExpectedResultList() {
        val disposable =
            totoCalculatorRepository.getExpectedResultList(groupId = getGroupId()).subscribe(
                ::onExpectedResultsLoaded,
                ::onExpectedResultsLoadError
            )
        disposables.add(disposable)
    }

    fun deleteExpectedGroupAndResult(list: List<TotoMatchExpectedResult>) {
        val disposable = totoCalculatorRepository.deleteExpectedGroupAndResult(
            groupId = getGroupId(),
            list
        ).subscribe({ onDeleteSuccess() }, ::onDeleteError)
        disposables.add(disposable)
    }

    private fun notifyUpdateSuccess() {
        _updateState.postValue(UiState.Success(Unit))
    }

    private fun notifyUpdateFailed(e: Throwable?) {
        // Uses the throwable's message when there is one, otherwise a bare Error.
        _updateState.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
        e?.printStackTrace()
    }

    private fun onExpectedResultsLoaded(expectedResultList: List<TotoMatchExpectedResult>) {
        requestTotoList(expectedResultList)
    }

    private fun onExpectedResultsLoadError(e: Throwable?) {
        e?.printStackTrace()
        _state.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    /**
     * The stored picks are wrapped for display first, then refreshed in place from the server
     * response and written back when needed.
     */
    private fun requestTotoList(dbStoreList: List<TotoMatchExpectedResult>) {
        // db 에서 조회한 값을 기준으로 토토 데이터 패치
        // 서버에서 받은 데이터에 따라서 새로 받아온 값으로 db 값을 업데이트 시킨다.
        val expectedResult: MutableList<TotoExpectedCasesUI> =
            dbStoreList.map { TotoExpectedCasesUI.ExpectedCase(it) }.toMutableList()
        val disposable =
            totoCalculatorRepository.getTotoList(category, year, round).subscribe({
                if (it.isSuccess) {
                    // Becomes an empty string when the data or its start date is missing; the end
                    // date is passed to the format unchecked.
                    _salePeriodLive.postValue(it.data?.let { data ->
                        if (data.s_date != null) {
                            R.string.sale_period_header.toResString().format(data.s_date, data.e_date)
                        } else {
                            ""
                        }
                    } ?: "")
                    // Each stored pick takes fields from the first server game with the same game
                    // number; picks with no match keep their stored values.
                    dbStoreList.forEach { expect ->
                        it.data?.list?.firstOrNull { proto -> proto.game_no == expect.gameNo }
                            ?.let { proto ->
                                expect.apply {
                                    gameState = proto.state.orEmpty()
                                    gameDate = proto.game_date.orEmpty()
                                    gameResult = proto.game_result.orEmpty()
                                    homeTeamScore = "${proto.home_score.toInt()}"
                                    awayTeamScore = "${proto.away_score.toInt()}"
                                    winCount = proto.votingStatistics?.winVoteCount
                                    winPercent = proto.votingStatistics?.winVotePercent
                                    drawCount = proto.votingStatistics?.middleVoteCount
                                    drawPercent = proto.votingStatistics?.middleVotePercent
                                    loseCount = proto.votingStatistics?.loseVoteCount
                                    losePercent = proto.votingStatistics?.loseVotePercent
                                }
                            }
                    }

                    when {
                        // A non-empty rate history wins; otherwise the toto info row is added only
                        // if present, so neither row appears when both are missing.
                        it.data?.rate.isNullOrEmpty().not() -> expectedResult.add(
                            TotoExpectedCasesUI.HitAmountHistory(
                                it.data?.rate
                            )
                        )

                        else -> {
                            it.data?.toto_info?.let { info ->
                                expectedResult.add(
                                    TotoExpectedCasesUI.ExpectedHitAmount(
                                        info
                                    )
                                )
                            }
                        }
                    }
                    // Set from toto info even when the rate history row was chosen, and becomes
                    // empty when no info is present.
                    this.hit = it.data?.toto_info?.hit.orEmpty()
                    // Picks whose state is "e" or "c", ignoring case. If any pick has another
                    // state, the whole list is written back; for example, 14 picks with 12 in
                    // those states trigger a write.
                    val filter =
                        dbStoreList.filter { item -> item.gameState.equals("e", true) || item.gameState.equals("c", true) }

                    if (filter.size != dbStoreList.size) {
                        updateExpectedResultList(dbStoreList)
                    }
                }
                // The Footer is added even when the response is not a success, so the posted list
                // always ends with it.
                expectedResult.add(TotoExpectedCasesUI.Footer)
                _state.postValue(UiState.Success(expectedResult.toList()))
            }, {
                // A network failure is not shown as an Error: the stored picks are still posted as
                // Success, followed by the Footer.
                it.printStackTrace()
                expectedResult.add(TotoExpectedCasesUI.Footer)
                _state.postValue(UiState.Success(expectedResult.toList()))
            })
        disposables.add(disposable)
    }

    private fun onDeleteSuccess() {
        _deleteState.postValue(UiState.Success(getSaveListCountKey()))
    }

    private fun onDeleteError(e: Throwable?) {
        _deleteState.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
        e?.printStackTrace()
    }
}
