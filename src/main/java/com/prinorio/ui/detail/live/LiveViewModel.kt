/*
 * Holds the live screen's channel list as LiveData, plus a separate observable list of name and
 * URL pairs built from a map.
 */
package com.prinorio.ui.detail.live

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.model.gamedetail.TvLive

class LiveViewModel : BaseViewModel() {
    var list = ObservableField<List<BrodcastDao>>()
    /**
     * Public so LiveActivity can set it, while observers read liveList, which exposes the same
     * object read-only.
     */
    val _liveList = MutableLiveData<List<TvLive>>()
    val liveList: LiveData<List<TvLive>>
        get() = _liveList

    fun showBrodcast(brodcastMap: Map<String, String>) {
        val result = brodcastMap.map { BrodcastDao(name = it.key, url = it.value) }
        list.set(result)
    }

    data class BrodcastDao(val name: String, val url: String)
}
