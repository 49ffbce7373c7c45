package com.prinorio.ui.user.myPickShare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CommonRemoteDataSource
import com.prinorio.network.respone.picksharing.MyPickShareResponse
import com.prinorio.network.respone.picksharing.WeekRound

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MyPickShareViewModel @Inject constructor(private val commonRemoteDataSource: CommonRemoteDataSource) :
    BaseViewModel() {

    private val TAG = "MyPickShareViewModel"

    // 내피픽리스트 데이타
    private val _state = MutableLiveData<UiState<MyPickShareResponse.Data>>(UiState.Uninitialized)
    val state: LiveData<UiState<MyPickShareResponse.Data>>
        get() = _state

    // loding
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    // 적중률 구분(m, y, w 3가지로 적중률 구분)
    private val _rateTabType = MutableLiveData<String>("m")
    val rateTabType: LiveData<String>
        get() = _rateTabType

    var rateType: String? = "m"

    // 그래프 요청주차(표시되어 있는 요청주차와 파라미터 주차 비교에 사용)
    private val _graphWeekRound = MutableLiveData<List<WeekRound>>()
    val graphWeekRound: LiveData<List<WeekRound>>
        get() = _graphWeekRound

    private val _graphData = MutableLiveData<MyPickShareResponse.GraphData>()
    val graphData: LiveData<MyPickShareResponse.GraphData>
        get() = _graphData

    // 주차별, 클래스, 내피픽 구분(my, class)
    private val _historyTabType = MutableLiveData<String>("my")
    val historyTabType: LiveData<String>
        get() = _historyTabType

    var historyType: String? = "my"

    // 작성자 클래스 리스트(예히, 내피픽 구분)
    private val _userClass = MutableLiveData<MyPickShareResponse.UserClassData>()
    val userClass: LiveData<MyPickShareResponse.UserClassData>
        get() = _userClass

    // 클래스 시즌 년도 리스트
    private val _classYear =  MutableLiveData<List<String>>()
    val classYear: LiveData<List<String>>
        get() = _classYear


    // 컨텐츠 fragment로 전달할 데이타
    private val _topContents = MutableLiveData<MyPickShareResponse.Content>()
    val topContents: LiveData<MyPickShareResponse.Content>
        get() = _topContents

    // 주차 리스트
    private val _weekRound = MutableLiveData<List<WeekRound>>()
    val weekRound: LiveData<List<WeekRound>>
        get() = _weekRound

    // 픽리스트
    private val _pickList = MutableLiveData<List<MyPickShareResponse.PickInfo>>()
    val pickList: LiveData<List<MyPickShareResponse.PickInfo>>
        get() = _pickList

    /**
     * Holds every pick loaded since the last refresh(). page is never incremented in this class.
     */
    val pickAllList = arrayListOf<MyPickShareResponse.PickInfo>()

    // 검색 주차 / 분석(예히, 내피픽) / 클래스 시즌 년도
    var listWeek: String? = null
    var classYears: String? = null

    // 실적 표(그래프) 업데이트 유무(전체, 내피픽 조회에서만 변경해야함
    var isGraphUpdate: Boolean = true

    var page = 1

    var userKey: String = ""

    // The list request last sent, dropped by refresh() while it is still in flight.
    private var pickListRequest: Disposable? = null

    /**
     * Starts a fresh first-page load. Without clearing pickAllList here, page 1 would be appended
     * to whatever earlier pages had gathered. A request still in flight is for the old selection,
     * so it is dropped and no longer blocks the new one.
     */
    fun refresh() {
        page = 1
        pickAllList.clear()
        pickListRequest?.dispose()
        _loading.value = false

        requestWritingPickList()
    }
    fun requestWritingPickList() {

        // Only page-1 requests set loading, so this guard only blocks while a first page is in
        // flight. Later-page requests are not blocked.
        if (loading.value == true) return
        if (page == 1) {
            _loading.value = true
        }

        val type = historyType

        val week: String? = listWeek

        var rate = rateType
        var rateweek: String? = null
        // The rate week is sent only for the weekly rate type. For "m" and "y" it stays null.
        if (rate == "w") {
            rateweek = rateWeek
        }

        val sclass = classYears

        // The callbacks run on the main thread, where refresh() and the observers also use
        // pickAllList. page and isGraphUpdate are read when the response arrives, not when the
        // request was sent.
        val disposable = commonRemoteDataSource.getMyPickShareList(userKey, page.toString(), type, week, rate, rateweek, sclass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        response.data?.let {
                            // A weekly-rate response only updates the graph. The list, contents,
                            // class data and state are left as they were.
                            if (rate == "w") {
                                _graphWeekRound.postValue(it.graphRound)
                                if (isGraphUpdate) {
                                    _graphData.postValue(it.graphData)
                                }
                            } else {
                                it.content?.let {
                                    _topContents.postValue(it)
                                }
                                it.pickRound?.let {
                                    // An empty round list is ignored, so the previously shown week
                                    // list stays.
                                    if (it.isNotEmpty()) {
                                        _weekRound.postValue(it)
                                    }
                                }
                                it.classData?.let {
                                    _userClass.postValue(it)
                                }
                                it.classData?.year?.let {
                                    _classYear.postValue(it)
                                }

                                if (page == 1) {
                                    // On page 1, pickAllList was just emptied by refresh(), so
                                    // posting it exposes exactly this page. The same list instance
                                    // is posted each time.
                                    pickAllList.addAll(it.list?.toMutableList() ?: emptyList())
                                    _pickList.postValue(pickAllList)

                                    if (isGraphUpdate) {
                                        _graphData.postValue(it.graphData)
                                    }
                                } else {
                                    it.list?.let {
                                        it.forEach { list ->
                                            pickAllList.add(list)
                                        }
                                    }
                                    // Later pages post only the newly fetched items, not the
                                    // accumulated list, so the observer must append them itself. A
                                    // null list posts null.
                                    _pickList.postValue(it.list)
                                }

                                _state.postValue(UiState.Success(it))
                            }
                        }
                    } else {
                        _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                    }
                    // Loading is cleared after every response, including failures and pages after
                    // the first.
                    _loading.postValue(false)
                },
                { e ->
                    e?.printStackTrace()
                    _state.postValue(UiState.Error())
                    _loading.postValue(false)
                }
            )

        pickListRequest = disposable
        disposables.add(disposable)
    }

    fun setHistoryTabType(type: String) {
        _historyTabType.value = type
        historyType = type

        // Switching the history tab leaves the performance graph as it is. It clears every filter,
        // and rateType becomes null so the request is not treated as weekly.
        isGraphUpdate = false //전체, 내피픽에서만 실적 그래프 갱신하기 위함

        //초기화
        listWeek = null
        rateType = null
        rateWeek = null
        classYears = null

        refresh()
    }

    fun setRateTabType(type: String?) {
        _rateTabType.value = type
        // A null type is posted to the tab as null, but rateType falls back to "m".
        rateType = type ?: "m"

        isGraphUpdate = true //전체, 내피픽에서만 실적 그래프 갱신하기 위함

        //초기화
        rateWeek = null
        historyType = null
        listWeek = null
        classYears = null

        refresh()
    }

    fun setWeekRound(week: String?) {
        // The class tab never filters by week, so any week passed in is dropped.
        listWeek = if (historyTabType.value == "class") null else week
        refresh()
    }

    fun getClassYears(year: String?) {
        classYears = year
        refresh()
    }

    var rateWeek: String? = null
    fun getRateWeek(week: String?) {
        rateWeek = week
        refresh()
    }
}
