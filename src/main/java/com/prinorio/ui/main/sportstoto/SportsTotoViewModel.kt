/*
 * Holds the sports toto screen's UI signals as LiveData. The Unit-typed holders act as events:
 * refresh and startWebCalculator set Unit, which fires observers on every call even though the
 * value is the same. The Boolean holders switch the filter and calculator views on or off. The
 * menu flag copies ProtoFilterHandler.isFiltering() at construction and again only when
 * refreshMenu runs.
 */
package com.prinorio.ui.main.sportstoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.network.respone.proto.TotoCarryInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SportsTotoViewModel @Inject constructor(
    val repository: ProtoRemoteDataSource
) : BaseViewModel() {

    /**
     * Has no value until refresh is first called, so a new observer gets nothing on subscribing.
     */
    private val _refreshLive = MutableLiveData<Unit>()
    /**
     * Changes in ProtoFilterHandler reach observers only after refreshMenu reads the flag again.
     */
    private val _refreshMenuLive = MutableLiveData(ProtoFilterHandler.isFiltering())
    private val _showFilterLive = MutableLiveData(true)
    private val _showCalculatorLive = MutableLiveData(true)
    private val _showWebCalculatorLive = MutableLiveData<Unit>()

    private val _totoMessage = MutableLiveData<List<TotoCarryInfo>>()
    val totoMessage: LiveData<List<TotoCarryInfo>> get() = _totoMessage




    val refreshLive: LiveData<Unit>
        get() = _refreshLive

    val refreshMenuLive: LiveData<Boolean>
        get() = _refreshMenuLive

    val showCalculatorLive: LiveData<Boolean>
        get() = _showCalculatorLive

    val showFilterLive: LiveData<Boolean>
        get() = _showFilterLive

    val showWebCalculatorLive: LiveData<Unit>
        get() = _showWebCalculatorLive

    /**
     * Returns the mutable holder itself, which lets callers set totoMessage from outside.
     */
    fun get_totoMessage() = _totoMessage


    fun hideFilter() {
        _showFilterLive.value = false
    }

    fun refresh() {
        _refreshLive.value = Unit
    }

    fun refreshMenu() {
        _refreshMenuLive.value = ProtoFilterHandler.isFiltering()
    }

    fun showCalculator(isCalculator: Boolean) {
        _showCalculatorLive.value = isCalculator
    }

    fun showFilter() {
        _showFilterLive.value = true
    }

    fun startWebCalculator() {
        _showWebCalculatorLive.value = Unit
    }

}
