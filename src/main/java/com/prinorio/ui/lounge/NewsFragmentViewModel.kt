package com.prinorio.ui.lounge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.NewsRepository
import com.prinorio.domain.News
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsFragmentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: NewsRepository,
) : BaseViewModel() {
    /**
     * A missing or unrecognised "sports" value falls to "4"; "all" maps to an empty category.
     */
    private val category = when(handle.get<String>("sports")) {
        "all" -> ""
        "sc" -> "1"
        "bs" -> "2"
        "bk" -> "3"
        else -> "4"
    }
    /**
     * Starts at 1; requestNewsList resets it, and pagingNews increments it before fetching.
     */
    private var page = 1
    private val _state = MutableLiveData<UiState<List<News>>>()
    val state: LiveData<UiState<List<News>>> get() = _state
    fun pagingNews() {
        page += 1
        getNewsList()
    }
    fun requestNewsList() {
        page = 1
        // Cleared at once, so a view created again (its list empty) is not handed the last page
        // of the view before it; page 1 then fills it.
        _state.value = UiState.Uninitialized
        getNewsList()
    }
    private fun getNewsList() {
        disposables.add(
            repository.fetchSportsNews(category, page)
                .subscribe(
                    { list ->
                        if (list.isEmpty()) {
                            // An empty page becomes Empty rather than Success, which keeps the
                            // fragment's paging off.
                            _state.postValue(UiState.Empty)
                        } else {
                            _state.postValue(UiState.Success(list))
                        }
                    },
                    {
                        // The failed page is asked for again on the next paging.
                        if (page > 1) page -= 1
                        // postValue works from any thread; a throwable without a message yields
                        // Error with its default.
                        _state.postValue(it?.message?.let { it1 -> UiState.Error(it1) } ?: UiState.Error())
                    }
                )
        )
    }
}
