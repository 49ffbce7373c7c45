/*
 * Loads the expected cases for a category, year and round, turns the response into an ordered list
 * of UI items ending in a footer, and publishes it through state. The current match selections
 * arrive through updateBottomSheet, pass a 300 ms debounce and land in bottomSheetUpdateLive.
 * Saving reads that list, rejects it if any match has no pick, then asks the repository for the
 * highest group number and posts a new group with the next number. Year and round must be set by
 * setRoundInfo before requestTotoList or a save, and a save only sees selections that have already
 * cleared the debounce.
 */
package com.prinorio.ui.calculator.toto

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.EmptyResultSetException
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.TotoExpectedCasesUI
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val totoCalculatorRepository: TotoCalculatorRepository
) : BaseViewModel() {
    private val TAG = "TotoCalculatorFragmentViewModel"

    /**
     * Starts as Uninitialized and gets Success, Empty or Error from each list request.
     */
    private val _state = MutableLiveData<UiState<List<TotoExpectedCasesUI>>>(UiState.Uninitialized)
    private val _saveState = MutableLiveData<UiState<TotoMatchExpectedGroup>>()
    private val _salePeriodLive = MutableLiveData("")
    private val _bottomSheetUpdateLive = MutableLiveData<List<TotoMatchExpectedResult>>()
    private val _updateNewPoint = MutableLiveData<Int>()
    private val _showBottomSheetTutorial = MutableLiveData<Unit>()

    val showBottomSheetTutorial: LiveData<Unit>
        get() = _showBottomSheetTutorial

    /**
     * Read from SavedStateHandle on creation, falling back to an empty string; the setter writes
     * back to the handle so the value survives process recreation.
     */
    var category = handle.get<String>("game_category") ?: ""
        private set(value) {
            handle.set("game_category", value)
            field = value
        }

    var year = handle.get<String>("game_year") ?: ""
        private set(value) {
            handle.set("game_year", value)
            field = value
        }

    var round = handle.get<String>("game_round") ?: ""
        private set(value) {
            handle.set("game_round", value)
            field = value
        }

    /**
     * Created lazily on the first updateBottomSheet call and subscribed on that thread before it
     * returns, so the first list is not dropped. A list reaches bottomSheetUpdateLive only after
     * 300 ms with no newer list. postValue is used because debounce emits off the main thread.
     */
    private val bottomSheetObservable by lazy {
        PublishSubject.create<List<TotoMatchExpectedResult>>().apply {
            disposables.add(
                debounce(300, TimeUnit.MILLISECONDS)
                    .doOnError { it.printStackTrace() }
                    .subscribe { _bottomSheetUpdateLive.postValue(it) }
            )
        }
    }

    /**
     * Set from toto_info.hit on each successful list response, empty when that field is missing.
     */
    var hit = ""
        private set

    val state: LiveData<UiState<List<TotoExpectedCasesUI>>>
        get() = _state

    val updateNewPoint: LiveData<Int>
        get() = _updateNewPoint

    val salePeriodLive: LiveData<String>
        get() = _salePeriodLive

    val bottomSheetUpdateLive: LiveData<List<TotoMatchExpectedResult>>
        get() = _bottomSheetUpdateLive

    val saveState: LiveData<UiState<TotoMatchExpectedGroup>>
        get() = _saveState

    /**
     * Plain concatenation with no separator: category "X", year "24" and round "7" give "X247".
     */
    val saveListCountKey get() = "$category$year$round"

    fun showBottomSheetTutorialAnimation() {
        _showBottomSheetTutorial.value = Unit
    }

    /**
     * 예상 적중
     * **/
    fun requestTotoList() {
        // Both outcomes post with postValue, so the thread the repository emits on does not
        // matter.
        disposables.add(
            totoCalculatorRepository.getTotoList(category, year, round).subscribe(
                {
                    onTotoListResponse(it)
                },
                {
                    onTotoListError(it)
                }
            )
        )
    }

    /**
     * 저장
     * **/
    fun requestExpectedCasesStorage() {
        // A match counts as unpicked when none of its win, draw or lose flags is "y"; a null or
        // empty list finds nothing and goes on to the save.
        val item = bottomSheetUpdateLive.value?.find { it.winFlag != "y" && it.drawFlag != "y" && it.loseFlag != "y" }
        item?.run {
            _saveState.postValue(
                UiState.Error(
                    R.string.message_missing_selection_guide.toResString()
                )
            )
            return
        }

        disposables.add(
            totoCalculatorRepository.getHighestGroupNo(
                category,
                year,
                round
            ).onErrorReturn {
                // No rows maps to 0, so the first group gets number 1; any other error maps to -1,
                // which onHighestGroupNo turns into an error state.
                when (it) {
                    is EmptyResultSetException -> {
                        0
                    }
                    else -> {
                        it.printStackTrace()
                        -1
                    }
                }
            }.subscribe(
                {
                    onHighestGroupNo(it)
                }
            )
        )
    }

    fun setRoundInfo(year: String, round: String) {
        this.year = year
        this.round = round
    }

    fun updateNewPoint(count: Int) {
        _updateNewPoint.value = count
    }

    /**
     * 선택된 토토 경기 바텀시트 상태를 업데이트하기 위해 옵져버블에 전달
     * **/
    fun updateBottomSheet(items: List<TotoMatchExpectedResult>) {
        // The first call creates and subscribes the debounced subject.
        bottomSheetObservable.onNext(items)
    }

    private fun onHighestGroupNo(integer: Int) {
        if (integer != -1) {
            val newGroupNo = (integer + 1)
            // The combination count is the product of every checkCount, starting from 1: counts 2,
            // 3 and 1 give 6, and a null or empty list gives 1.
            val count = bottomSheetUpdateLive.value?.fold(1) { acc, result ->
                acc * result.checkCount
            } ?: 1

            // The group id joins category, year as a plain number, round padded to three digits
            // and the new group number padded to three digits: "X", "24", "7" and 3 give
            // "X24007003".
            _saveState.postValue(
                UiState.Success(
                    TotoMatchExpectedGroup(
                        groupId = "$category${
                            year.toIntSafe().let {
                                String.format(
                                    "%d",
                                    it
                                )
                            }
                        }${
                            round.toIntSafe().let {
                                String.format(
                                    "%03d",
                                    it
                                )
                            }
                        }${
                            String.format("%03d", newGroupNo)
                        }",
                        groupNo = newGroupNo,
                        category = category,
                        year = year,
                        round = round,
                        combination = count,
                        saveDate = System.currentTimeMillis(),
                    )
                )
            )
        } else {
            // Reached only for the -1 that the error mapping produces.
            _saveState.postValue(UiState.Error())
        }
    }

    private fun onTotoListResponse(response: ProtoResponse) {
        if (response.isSuccess) {
            // The header is formatted with s_date and e_date only when s_date is present;
            // otherwise the period is an empty string.
            _salePeriodLive.postValue(
                response.data?.s_date?.let {
                    R.string.sale_period_header.toResString()
                        .format(response.data!!.s_date, response.data!!.e_date)
                } ?: ""
            )

            // Each entry from the response list becomes an ExpectedCase in the same order; a
            // missing list starts the items empty.
            val items =
                (response.data?.list?.map { TotoExpectedCasesUI.ExpectedCase(it.totoCalculatorItem) }?.toMutableList<TotoExpectedCasesUI>()
                    ?: mutableListOf())

            // A non-empty rate adds the hit history and skips toto_info; only without a rate is an
            // ExpectedHitAmount added, and only if toto_info exists.
            if (!response.data?.rate.isNullOrEmpty()) {
                items.add(
                    TotoExpectedCasesUI.HitAmountHistory(response.data?.rate)
                )
            } else {
                response.data?.toto_info?.let {
                    items.add(
                        TotoExpectedCasesUI.ExpectedHitAmount(it)
                    )
                }
            }

            hit = response.data?.toto_info?.hit.orEmpty()

            // The footer is always the final item.
            items.add(mapToFooter())

            _state.postValue(UiState.Success(items.toList()))
        } else if (response.isEmpty) {
            _state.postValue(UiState.Empty)
        } else {
            _state.postValue(
                response.message?.let {
                    UiState.Error(it)
                } ?: UiState.Error()
            )
        }
    }

    /**
     * Uses the throwable's message when there is one, otherwise a plain error state.
     */
    private fun onTotoListError(t: Throwable?) {
        _state.postValue(
            t?.message?.let {
                UiState.Error(it)
            } ?: UiState.Error()
        )
        t?.printStackTrace()
    }

    @VisibleForTesting
    fun setBottomSheetUpdate(results: List<TotoMatchExpectedResult>) {
        // Sets the selections directly, with no debounce delay.
        _bottomSheetUpdateLive.postValue(results)
    }

    private fun mapToFooter(): TotoExpectedCasesUI =
        TotoExpectedCasesUI.Footer
}
