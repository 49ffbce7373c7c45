/*
 * Loads the free pick home data and flattens it into one mixed list of section titles, each
 * followed by that section's payload. getFreepickHome, and refresh through it, sets loading to
 * true and subscribes. Either callback clears loading, and only a successful response posts the
 * list. Subscriptions are kept in the base class's disposables.
 */
package com.prinorio.ui.main.freepick.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.FreepickRemoteDataSource
import com.prinorio.model.TitleHome
import com.prinorio.network.respone.freepick.FreepickHomeResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FreePickHomeViewModel @Inject constructor(
    private val repository: FreepickRemoteDataSource
) : BaseViewModel() {

    val TAG = "FreePickHomeViewModel"
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading
    private val _homeData = MutableLiveData<ArrayList<Any?>>()
    val homeData: LiveData<ArrayList<Any?>> get() = _homeData
    /**
     * Starts at the same value that onHomeResponse stamps on the hit list's type.
     */
    var bestPickType = 1000
    fun getFreepickHome() {
        _loading.postValue(true)
        // postValue is used so the callbacks may run on any thread.
        disposables.add(
            repository.getFreepickHome().subscribe(
                { onHomeResponse(this, it) },
                { onHomeError(this, it) }
            )
        )
    }

    private fun onHomeResponse(
        model: FreePickHomeViewModel,
        response: FreepickHomeResponse
    ) {
        model._loading.postValue(false)
        if (response.isSuccess) {
            // The order is a title, then top, then the hit list, then a title and the AI list,
            // then a title and the twok list. Any payload entry may be null.
            val mData = ArrayList<Any?>()
            mData.add(TitleHome("픽공유", "pick"))
            mData.add(response.data.top)
            val hitList = response.data.hitList
            // When hitList is null the type is not set, but a null entry is still added.
            hitList?.type = 1000
            mData.add(hitList)
            mData.add(TitleHome("AI추천픽", "ai"))
            mData.add(response.data.aiList)
            mData.add(TitleHome("e승부예측", "eContents"))
            mData.add(response.data.twokList)
            model._homeData.postValue(mData)
        }
    }

    private fun onHomeError(
        model: FreePickHomeViewModel,
        e: Throwable
    ) {
        // An error only clears loading, so homeData keeps its last value.
        model._loading.postValue(false)
    }

    fun refresh() {
        getFreepickHome()
    }
}
