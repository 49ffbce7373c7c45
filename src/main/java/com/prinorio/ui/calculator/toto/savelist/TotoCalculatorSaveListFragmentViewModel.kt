/*
 * Loads and deletes saved expected groups for one category, year and round. Those three values
 * come from SavedStateHandle and are empty if absent. Each setter writes to the handle as well as
 * the field, so a rebuilt view model reads them back. loadExpectedGroup queries the repository
 * with the current values and publishes Empty, Success or Error to loadState.
 * deleteExpectedGroupAndResult reports to deleteState. Results are sent with postValue, so
 * repository callbacks may arrive on any thread.
 */
package com.prinorio.ui.calculator.toto.savelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.model.CalculatorSaveListUI
import com.prinorio.room.TotoMatchExpectedGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoCalculatorSaveListFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val totoCalculatorRepository: TotoCalculatorRepository
) : BaseViewModel() {
    private var category: String = handle.get<String>("game_category") ?: ""
    private var year: String = handle.get<String>("game_year") ?: ""
    private var round: String = handle.get<String>("game_round") ?: ""

    private val _loadState = MutableLiveData<UiState<List<CalculatorSaveListUI>>>(UiState.Uninitialized)
    val loadState: LiveData<UiState<List<CalculatorSaveListUI>>> get() = _loadState

    private val _deleteState = MutableLiveData<UiState<Int>>()
    val deleteState: LiveData<UiState<Int>> get() = _deleteState

    /**
     * Plain concatenation with no separator, e.g. category "X", year "24", round "7" gives "X247".
     */
    val saveListCountKey get() = "$category$year$round"

    /**
     * Call this before loadExpectedGroup so the query uses the new round.
     */
    fun setRoundInfo(year: String, round: String) {
        setYear(year)
        setRound(round)
    }

    private fun setCategory(value: String) {
        handle["game_category"] = value
        category = value
    }

    private // SavedStateHandle에 이번 회차의 년도 값을 저장
    fun setYear(value: String) {
        handle["game_year"] = value
        year = value
    }

    private fun setRound(value: String) {
        handle["game_round"] = value
        round = value
    }

    fun loadExpectedGroup() {
        disposables.add(
            totoCalculatorRepository.getGroupList(category, year, round)
                .subscribe(::handleLoadSuccess, ::handleLoadError)
        )
    }

    private fun handleLoadSuccess(list: List<TotoMatchExpectedGroup>?) {
        // A null list is treated the same as an empty one.
        if (list.isNullOrEmpty()) {
            _loadState.postValue(UiState.Empty)
        } else {
            // Each group maps one to one, so the UI list keeps the repository's order and size.
            val mutableList = list.map(CalculatorSaveListUI::DefaultLow)
            _loadState.postValue(UiState.Success(mutableList))
        }
    }

    private fun handleLoadError(e: Throwable?) {
        // A null throwable, or one without a message, falls back to the no-argument Error.
        _loadState.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
        e?.printStackTrace()
    }

    fun deleteExpectedGroupAndResult(list: List<TotoMatchExpectedGroup>) {
        disposables.add(
            totoCalculatorRepository.deleteExpectedGroupsAndResults(list)
                .subscribe({ handleDeleteSuccess(list) }, ::handleDeleteError)
        )
    }

    private fun handleDeleteSuccess(list: List<TotoMatchExpectedGroup>) {
        // Reports how many groups were passed in, e.g. deleting 3 groups posts Success(3), not a
        // count returned by the repository.
        _deleteState.postValue(UiState.Success(list.size))
    }

    private fun handleDeleteError(e: Throwable?) {
        _deleteState.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
        e?.printStackTrace()
    }
}
