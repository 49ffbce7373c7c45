/*
 * Loads the notification history page by page from the remote data source and publishes it as a
 * UiState for the alert center screen. Each request runs on the IO scheduler, so results are sent
 * with postValue. Pages are appended to items, and every Success carries a copy of the whole list.
 * The page counter starts at 1 and is advanced by nextPaging; a successful load of page 1 replaces
 * the list instead of appending to it.
 */
package com.prinorio.ui.user.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.NotificationRemoteDataSource
import com.prinorio.network.respone.HistoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AlertCenterViewModel @Inject constructor(
    private val notificationRemoteDataSource: NotificationRemoteDataSource
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<HistoryModel>>>()
    val state: LiveData<UiState<List<HistoryModel>>> get() = _state
    private val _isTop = MutableLiveData(false)
    val isTop: LiveData<Boolean> get() = _isTop
    /**
     * Shared with the IO callbacks, so every read and write goes through synchronized on this
     * list.
     */
    private val items: MutableList<HistoryModel> = mutableListOf()
    private var page = 1
    private var refresh = ""

    fun nextPaging() {
        // Incremented before the request, except after a failed page: that page is asked for
        // again, and a view recreated meanwhile retries it with the same page.
        if (_state.value !is UiState.Error) page++
        requestNotificationHistory()
    }

    fun requestNotificationHistory() {
        val disposable = notificationRemoteDataSource.getNotificationHistory(page.toString(), refresh)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    response ->
                    if (response.isSuccess()) {
                        synchronized(items) {
                            // Page 1 starts over, so loading the first page again does not
                            // duplicate rows.
                            if(page <= 1) items.clear()
                            items.addAll(response.data.list)
                            // is_more must be exactly "TRUE"; any other value, such as "true",
                            // ends paging.
                            _state.postValue(UiState.Success(items.toList(), isMore = "TRUE" == response.data.is_more))
                        }
                    } else if (response.isEmpty() && page > 1) {
                        // An empty later page ends paging but keeps the rows already shown instead
                        // of switching to the empty view.
                        _state.postValue(UiState.Success(synchronized(items) { items.toList() }, isMore = false))
                    } else if (response.isEmpty()) {
                        _state.postValue(UiState.Empty)
                    } else {
                        _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                    }
                },
                {
                    _state.postValue(it?.message?.let { msg -> UiState.Error(msg) } ?: UiState.Error())
                    it?.printStackTrace()
                }
            )
        disposables.add(disposable)
    }

    /**
     * setValue must run on the main thread, which is where the fragment's scroll callbacks call
     * it.
     */
    fun setTopLive(isTop: Boolean) { _isTop.value = isTop }
}
