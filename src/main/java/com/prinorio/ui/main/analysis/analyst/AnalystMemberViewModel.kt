/*
 * Loads a list of analysts from the remote source and publishes it as a UiState on state. Each
 * analyst's isPush flag is set from the local set held by MyAnalystHandler, and when isMyAnalyst
 * is true only flagged analysts are kept. Toggling push sends a category string to the server;
 * only on success does it update the local set and post the analyst id on pushUpdateLive, while
 * the server message goes to toastLive either way. updateMyAnalystPushSet rebuilds the local set
 * from the server and then reloads the list, so the flags match the new set. All results are
 * posted from the io scheduler with postValue.
 */
package com.prinorio.ui.main.analysis.analyst

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.MyAnalystArticleHandler
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.network.respone.Analyst

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class AnalystMemberViewModel @Inject constructor(
    private val repository: AnalysisRemoteDataSource,
    private var pushRepository: PushRemoteDataSource
) : BaseViewModel() {

    /**
     * When true, requestAnalyst publishes only analysts whose id is in the local push set.
     */
    var isMyAnalyst = false
    private val _state = MutableLiveData<UiState<List<Analyst>?>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<Analyst>?>> = _state

    private val _pushUpdateLive: MutableLiveData<String> = MutableLiveData()
    val pushUpdateLive: LiveData<String> = _pushUpdateLive

    private val _toastLive: MutableLiveData<String?> = MutableLiveData()
    val toastLive: LiveData<String?> = _toastLive

    /**
     * type and sort are read when requestAnalyst builds the request, so set them before calling
     * it.
     */
    var type = ""
    var sort = ""


    fun requestAnalyst() {
        disposables.add(
            repository.getAnalystMember(type, sort)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // isPush is overwritten from the local set as it stands when the response
                        // arrives, whatever the response carried.
                        val pushAnalysts = MyAnalystHandler.getAnalystSet()
                        response.data?.list?.forEach {
                            it.isPush = pushAnalysts.contains(it.id)
                        }
                        // If the list is null on success, neither branch posts, and state keeps
                        // its previous value.
                        if (isMyAnalyst) {
                            response.data?.list?.let { list ->
                                val filteredList = list.filter { it.isPush == true }
                                // For example, 5 analysts with none in the push set give Empty
                                // rather than Success with an empty list.
                                if (filteredList.isEmpty()) {
                                    _state.postValue(UiState.Empty)
                                } else {
                                    _state.postValue(UiState.Success(filteredList))
                                }
                            }
                        } else {
                            response.data?.list?.let {
                                _state.postValue(UiState.Success(it))
                            }
                        }
                    } else {
                        // On failure, isEmpty separates "no data" from an error; an error with no
                        // message falls back to a default Error.
                        if (response.isEmpty) {
                            _state.postValue(UiState.Empty)
                        } else {
                            _state.postValue(
                                response.message?.let { UiState.Error(it) } ?: UiState.Error()
                            )
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                    // A thrown error posts an Error without a message and never exposes the
                    // exception text.
                    _state.postValue(UiState.Error())
                })
        )
    }


    fun updateAnalystPushConfig(analystId: String, isPush: Boolean) {
        // Stays empty when turning push off, so the same call handles both directions.
        var ndata = ""
        if (isPush) {
            // Push categories to subscribe, separated by '|'; empty turns them off
            ndata = "sc|bs|bk"
        }
        disposables.add(
            repository.updateMyAnalyst(analystId, ndata)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The local set changes only after the server accepts, so a failed call
                        // leaves local flags as they were.
                        if (isPush) {
                            MyAnalystHandler.insert(analystId)
                        } else {
                            MyAnalystHandler.delete(analystId)
                            // Turning push off also drops that analyst's stored articles.
                            MyAnalystArticleHandler.daleteAnalystArticle(analystId)
                        }
                        _pushUpdateLive.postValue(analystId)
                    }
                    // Posted on success and failure alike, and may be null.
                    _toastLive.postValue(response.message)
                }, {
                    it.printStackTrace()
                    _toastLive.postValue(it.message)
                })
        )
    }

    fun updateMyAnalystPushSet() {
        disposables.add(
            repository.getMyAnalystMember("", "")
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The whole set is replaced. Ids that are null are dropped, and a null
                        // list yields an empty set.
                        MyAnalystHandler.replace(response.data?.list?.mapNotNull { it.id }
                            ?.toSet() ?: emptySet())
                        // Reloads the list so that isPush and the isMyAnalyst filter use the
                        // refreshed set.
                        requestAnalyst()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

}
