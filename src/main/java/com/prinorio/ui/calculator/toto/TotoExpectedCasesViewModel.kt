/*
 * Saves an expected-result group and its result list through the repository and reports the
 * outcome as a UiState on dbSaveState. The game category is restored from the saved-state handle
 * under "game_category" and is read only when building the success value. The save subscription
 * goes into disposables inherited from BaseViewModel.
 */
package com.prinorio.ui.calculator.toto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TotoExpectedCasesViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val totoCalculatorRepository: TotoCalculatorRepository,
) : BaseViewModel() {
    private val TAG = TotoExpectedCasesViewModel::class.java.simpleName

    /**
     * Only this class posts to it; observers get the read-only dbSaveState view.
     */
    private val _dbSaveState = MutableLiveData<UiState<String>>()
    val dbSaveState: LiveData<UiState<String>> get() = _dbSaveState

    /**
     * Falls back to an empty string when the handle has no category, so the success key then holds
     * only year and round.
     */
    private var category: String = handle.get<String>("game_category") ?: ""
    private fun setCategory(value: String) {
        handle["game_category"] = value
        category = value
    }

    private fun postSaveSuccess(totoMatchExpectedGroup: TotoMatchExpectedGroup) {
        // Joins category, year and round with no separator, the key the save count is read by:
        // "A", 24 and 3 give "A243".
        _dbSaveState.postValue(UiState.Success("$category${totoMatchExpectedGroup.year}${totoMatchExpectedGroup.round}"))
    }

    /**
     * A non-null message becomes the error text; a null throwable or message still posts an error,
     * just without text.
     */
    private fun postSaveError(throwable: Throwable?) {
        throwable?.message?.let {
            _dbSaveState.postValue(UiState.Error(it))
        } ?: run {
            _dbSaveState.postValue(UiState.Error())
        }

        throwable?.printStackTrace()
    }

    /**
     * Returns at once; the outcome arrives later on dbSaveState, and postValue lets the callbacks
     * post from whatever thread they run on.
     */
    fun saveExpectedCases(
        expectedGroup: TotoMatchExpectedGroup,
        expectedResultList: List<TotoMatchExpectedResult>
    ) {
        // Adding the subscription to disposables means disposing them drops a still-pending
        // success or error callback.
        disposables.add(totoCalculatorRepository.saveExpectedGroupAndResult(expectedGroup, expectedResultList)
            .subscribe({
                postSaveSuccess(expectedGroup)
            }, { throwable ->
                postSaveError(throwable)
            }))
    }
}
