/*
 * Runs a paged friend search by nickname, hides blocked users, and publishes the results as
 * UiState LiveData, with toast messages for friend requests and cancellations. searchList starts a
 * new search by clearing the nickname, cursor and items and then calling requestSearchList.
 * requestSearchList sends the encoded nickname and the current cursor. handleSearchResponse stores
 * the returned cursor, adds the kept users to items and posts the whole list. pagingSearchList
 * continues from the stored cursor. addFriend and cancelFriend are separate calls and only post
 * text to toastLive.
 */
package com.prinorio.ui.user.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.SearchFriendResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class SearchFriendViewModel @Inject constructor(
    private val friendRemoteDataSource: FriendRemoteDataSource
) : BaseViewModel() {


    /**
     * These handlers receive the view model as an argument, and the companion object can reach its
     * private fields.
     */
    companion object{
        private fun handleSearchResponse(model: SearchFriendViewModel, it: SearchFriendResponse) {
            if (it.isSuccess) {
                // The last_seq value becomes the cursor for the next page request, so the next
                // request continues after this page.
                model.pageSeq = it.data?.last_seq ?: ""
                // Users on the block list are left out of the results
                val userKeySet = BlockUserDataHandler.searchAllBlockUser().map { blockUser -> blockUser.userKey }.toMutableSet()
                // A missing list counts as an empty page. While every user so far is blocked and
                // the server reports more pages, the next page is requested at once.
                val searchList = it.data?.list?.filter { search -> userKeySet.contains(search.user_key) != true } ?: listOf()
                // Pages build up in items, so each Success carries every kept user loaded since
                // the last searchList.
                model.items.addAll(searchList.map{FriendUI.Search(it) })
                if (model.items.isEmpty() && it.data?.is_more == true) {
                    model.requestSearchList()
                } else if (model.items.isEmpty()) {
                    model._state.postValue(UiState.Empty)
                } else {
                    // toList hands observers a snapshot, so later addAll calls on items do not
                    // change a list they already hold.
                    model._state.postValue(UiState.Success(model.items.toList(), false, it.data?.is_more == true))
                }
            } else {
                // A failed response leaves items and pageSeq unchanged, so paging again retries
                // the same cursor.
                model._state.postValue(it.message?.let { message -> UiState.Error(msg = message) } ?: UiState.Error())
            }
        }

        private fun requestSearchListError(model: SearchFriendViewModel, it: Throwable) {
            model._state.postValue(it.message?.let { message -> UiState.Error(msg = message) } ?: UiState.Error())
        }

        private fun cancelFriendSuccess(model: SearchFriendViewModel, it: FriendRequestResponse) {
            model._toastLive.postValue(it.message)
        }

        private fun cancelFriendError(model: SearchFriendViewModel, it: Throwable) {
            // For errors that are not HTTP errors the cast gives null, so the toast reads "code :
            // null".
            model._toastLive.postValue("code : ${(it as? HttpException)?.code()} message : ${it.message}")
        }

        private fun addFriendSuccess(model: SearchFriendViewModel, it: BaseResponse) {
            model._toastLive.postValue(it.message)
        }

        private fun addFriendError(model: SearchFriendViewModel, it: Throwable) {
            model._toastLive.postValue("code : ${(it as? HttpException)?.code()} message : ${it.message}")
        }
    }

    private val _state = MutableLiveData<UiState<List<FriendUI>>>()
    val state : LiveData<UiState<List<FriendUI>>>
        get() = _state

    private val _toastLive = MutableLiveData<String>()
    val toastLive : LiveData<String>
        get() = _toastLive

    /**
     * Filled only by handleSearchResponse and emptied only by searchList.
     */
    private val items = arrayListOf<FriendUI>()

    private var pageSeq: String = ""
    private var nickName: String = ""
    private var searchDisposable: Disposable? = null

    /**
     * Does not clear items or dispose the last request, so the new page is added after the
     * existing ones.
     */
    fun pagingSearchList() = requestSearchList()
    fun refreshSearchList() = searchList(nickName)

    fun searchList(word: String) {
        // Disposing the running search stops a late response for the previous word from adding to
        // the list cleared below.
        searchDisposable?.dispose()
        nickName = word
        pageSeq = ""
        items.clear()
        requestSearchList()
    }

    private fun requestSearchList() {
        // URLEncoder uses form encoding, so "kim lee" is sent as "kim+lee". Every Java platform
        // must support UTF-8, so the catch branch only posts an Error.
        val searchText = try {
            URLEncoder.encode(nickName, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            _state.postValue(e.message?.let { message -> UiState.Error(msg = message) } ?: UiState.Error())
            return
        }
        // The request runs on the IO scheduler and the result is handled on the main thread. The
        // disposable is also kept in searchDisposable so the next searchList can cancel it.
        disposables.add(
            friendRemoteDataSource.searchFriend(searchText, pageSeq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    //success
                    { res -> handleSearchResponse(this, res) },
                    //error
                    { e -> requestSearchListError(this, e) }
                ).also { searchDisposable = it }
        )
    }

    fun addFriend(userKey: String) {
        disposables.add(
            friendRemoteDataSource.requestFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res -> addFriendSuccess(this, res) },
                    { e -> addFriendError(this, e) }
                )
        )
    }

    fun cancelFriend(userKey: String) {
        disposables.add(
            friendRemoteDataSource.cancelFriend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    //success
                    { res -> cancelFriendSuccess(this, res) },
                    //error
                    { e -> cancelFriendError(this, e) }
                )
        )
    }
}
