/*
 * Loads and restores deleted leagues for the sports code kept in saved state, running each
 * DeletedLeagueDataHandler call on the io scheduler and publishing the outcome through state. A
 * successful restore triggers a fresh load, so observers receive the updated list, Empty or Error.
 */
package com.prinorio.ui.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.DeletedLeagueDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.model.live.DeletedLeagueInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DeletedLeagueListFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<DeletedLeagueInfo>>>()
    val state: LiveData<UiState<List<DeletedLeagueInfo>>> get() = _state

    /**
     * Starts from the fragment's argument, or an empty string when the key is missing; the setter
     * writes changes back to the handle.
     */
    private var sports: String = handle[DeletedLeagueListFragment.BUNDLE_KEY_SPORTS] ?: ""
        set(value) {
            handle[DeletedLeagueListFragment.BUNDLE_KEY_SPORTS] = value
            field = value
        }

    /**
     * Nothing switches back to the main thread, so results are delivered with postValue; an empty
     * list posts Empty rather than an empty Success.
     */
    fun loadDeletedLeagues() {
        disposables.add(
            Observable.fromCallable { DeletedLeagueDataHandler.getDeleteLeagueList(sports) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { list ->
                        if (list.isNullOrEmpty()) _state.postValue(UiState.Empty)
                        else _state.postValue(UiState.Success(data = list))
                    },
                    { e ->
                        e.printStackTrace()
                        // Uses the throwable's message when present, otherwise Error with its
                        // default arguments.
                        _state.postValue(
                            e.message?.let { message ->
                                UiState.Error(msg = message)
                            } ?: UiState.Error()
                        )
                    }
                )
        )
    }

    /**
     * On success the whole list reloads so the restored league drops out; on failure only Error is
     * posted.
     */
    fun restoreDeleteLeague(leagueSeq: String) {
        disposables.add(
            Observable.fromCallable { DeletedLeagueDataHandler.restoreDeleteLeague(leagueSeq) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { loadDeletedLeagues() },
                    { e ->
                        e.printStackTrace()
                        _state.postValue(
                            e.message?.let { message ->
                                UiState.Error(msg = message)
                            } ?: UiState.Error()
                        )
                    }
                )
        )
    }
}
