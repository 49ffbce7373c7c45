/*
 * Holds analysis center screen state as LiveData, with each private MutableLiveData exposed
 * read-only. Only the analysis type and pager index have setters here. Category starts as "sc" and
 * response starts empty, and this class changes neither.
 */
package com.prinorio.ui.main.analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.model.repreview.AnalystMemberModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnalysisCenterViewModel @Inject constructor() : BaseViewModel() {

    private val _analysisType = MutableLiveData("match")
    val analysisType: LiveData<String>
        get() = _analysisType

    private val _category = MutableLiveData("sc")
    val category: LiveData<String>
        get() = _category

    private val _response = MutableLiveData<AnalystMemberModel>()
    val response: LiveData<AnalystMemberModel>
        get() = _response

    private val _pagerIndex = MutableLiveData(0)
    val pagerIndex: LiveData<Int>
        get() = _pagerIndex

    /**
     * Assigning value requires the main thread; a background caller would need postValue.
     */
    fun setAnalysisType(type: String) {
        _analysisType.value = type
    }

    fun setPagerIndex(index: Int) {
        _pagerIndex.value = index
    }
}
