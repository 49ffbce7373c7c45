/*
 * Loads a member's cheer history page by page from the remote source and publishes it as UI state.
 * `page` starts at 1, and `pagingMemberCheerList` advances it before each request. Raw entries
 * pile up in `items`, and every successful response republishes the whole list mapped to UI rows
 * with a footer. Failures step `page` back so the same page is asked for again. `setUserKey`, and
 * the fragment's assignment of `disposables`, happen before the first request.
 */
package com.prinorio.ui.user.reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CheerRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.model.CheerHistoryUI
import com.prinorio.network.respone.cheer.MemberCheerInfo
import com.prinorio.network.respone.cheer.MemberCheerResponse
import io.reactivex.schedulers.Schedulers

class RecentReplayFragmentViewModel : BaseViewModel() {

    /**
     * Stays empty until setUserKey is called.
     */
    private var userKey = ""

    /**
     * Collects entries across pages; a page-1 response clears it first, so a reload does not
     * duplicate rows.
     */
    private val items = mutableListOf<MemberCheerInfo>()

    private val _state = MutableLiveData<UiState<List<CheerHistoryUI>>>()
    val state: LiveData<UiState<List<CheerHistoryUI>>> get() = _state

    /**
     * One-based page number sent with each request.
     */
    private var page = 1

    fun pagingMemberCheerList() {
        page++
        requestMemberCheerList()
    }

    fun requestMemberCheerList(){
        // A new data source and Retrofit service are built for each request. There is no
        // observeOn, so the callbacks run on an io thread, which is why state is set with
        // postValue.
        val disposable = CheerRemoteDataSourceImpl(
            NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
        ).getMemberCheerList(userKey, page)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response: MemberCheerResponse ->
                    if (response.isSuccess) {
                        if (page == 1) {
                            items.clear()
                        }
                        // A null data or list adds nothing.
                        items.addAll(response.data?.list ?: emptyList())
                        // Empty only when nothing has built up: if page 3 returns no rows, pages 1
                        // and 2 are still published as Success.
                        if (items.isEmpty()) {
                            _state.postValue(UiState.Empty)
                        } else {
                            // For example, 2 entries become 3 rows: 2 Basic rows and a trailing
                            // Footer.
                            val uiItems = items.map {
                                CheerHistoryUI.Basic(
                                    cheer = it
                                )
                            }.plus(
                                CheerHistoryUI.Footer
                            )
                            // isMore is false when data is null or is_more is anything but true.
                            _state.postValue(
                                UiState.Success(
                                    data = uiItems,
                                    isMore = response.data?.is_more == true
                                )
                            )
                        }
                    } else {
                        // For example, a failed page 3 resets page to 2, so the next paging call
                        // requests 3 again.
                        if (page > 1) page--
                        if (response.isEmpty) {
                            _state.postValue(UiState.Empty)
                        } else {
                            _state.postValue(
                                response.message?.let { UiState.Error(it) } ?: UiState.Error()
                            )
                        }
                    }
                }, { throwable: Throwable? ->
                    if (page > 1) page--
                    _state.postValue(throwable?.message?.let { UiState.Error(it) } ?: UiState.Error())
                    throwable?.printStackTrace()
                }
            )
        // Added to the shared container, so the request is disposed along with it.
        disposables.add(disposable)
    }

    fun setUserKey(key: String) {
        this.userKey = key
    }

}
