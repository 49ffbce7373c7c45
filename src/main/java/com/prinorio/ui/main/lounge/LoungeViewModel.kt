/*
 * Holds the lounge screen's state as LiveData: a type number, a news list, a list of rank codes
 * and a loading flag, each exposed read-only through a getter. The two fetch methods subscribe to
 * repository streams, move results to the main thread and keep each subscription in disposables.
 * On either outcome they clear the loading flag before calling the callback. A successful
 * video-list fetch also fills the rank list.
 */
package com.prinorio.ui.main.lounge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.function.F2
import com.prinorio.data.source.remote.LoungeRemoteDataSource
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.lounge.NewsListItem
import com.prinorio.network.respone.lounge.NewsListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class LoungeViewModel @Inject constructor(
    private val repository : LoungeRemoteDataSource
) : BaseViewModel(){

    /**
     * Starts at 5, and setType overwrites it with any value without checking it.
     */
    private val _type = MutableLiveData(5)
    private val _sportsNnewsList = MutableLiveData<List<NewsListItem>>()
    private val _rankList = MutableLiveData<List<String>>()
    private val _isLoading = MutableLiveData(false)

    val type : LiveData<Int>
        get() = _type

    val sportsNnewsList: LiveData<List<NewsListItem>>
        get() = _sportsNnewsList

    val rankList: LiveData<List<String>>
        get() = _rankList

    val isLoading :LiveData<Boolean>
        get() = _isLoading

    fun setType(type :Int){
        _type.value = type
    }
    /**
     * Observing on the main thread allows the handlers to set LiveData values directly. On success
     * the list comes from response.data?.list, so a missing data or list stores null, and the
     * callback gets (true, response). On error the callback gets (false, null).
     */
    fun getSportsNewsList(callback: F2<Boolean, NewsListResponse?>) {
        disposables.add(repository.getSportsNewsRow(5)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->
                _sportsNnewsList.value =response.data?.list
                _isLoading.value = false
                callback.invoke(true, response) }, {
                _isLoading.value = false
                callback.invoke(false, null) }))
    }



    /**
     * The loading flag is set before subscribing and cleared in both outcomes. The response is
     * passed only to the callback and is not stored here.
     */
    fun getWChannelVedioList(callback: F2<Boolean, WChannelVedioListModel?>){
        _isLoading.value = true
        disposables.add(repository.getWChannelVedioList("n", 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->

                _isLoading.value = false
                setRankList()
                callback.invoke(true, response) }, {
                _isLoading.value = false
                callback.invoke(false, null) }))

    }

    /**
     * Builds eight fixed codes in this order. toList publishes a read-only copy, and each call
     * sets a new equal list, so observers fire again.
     */
    fun setRankList(){
        val list = arrayListOf<String>()
        list.add("sc")
        list.add("bs")
        list.add("bk")
        list.add("vl")
        list.add("hk")
        list.add("ft")
        list.add("tn")
        list.add("es")

        _rankList.value = list.toList()
    }


}
