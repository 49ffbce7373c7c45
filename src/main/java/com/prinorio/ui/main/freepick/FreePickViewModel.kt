/*
 * Holds the free-pick screen's shared UI state as LiveData: the selected screen index, the AI push
 * toggle, a contents date, and the calculator's visibility, count, rate and control flags. Most
 * setters use postValue, so they can be called from background threads and the value reaches
 * observers later on the main thread. setIndex and setContentsDate assign value directly, so they
 * must be called on the main thread. requestPushApi sends the push choice to the server and only
 * on success updates both the LiveData and the stored preference.
 */
package com.prinorio.ui.main.freepick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.ui.popup.bottomsheet.FilterCommonModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class FreePickViewModel @Inject constructor(
    private val pushRepository: PushRemoteDataSource
) : BaseViewModel() {
    private val _index = MutableLiveData<Int>()
    val index: LiveData<Int>
        get() = _index

    /**
     * Starts from the stored preference, so the toggle shows the last saved state before any
     * server call.
     */
    private val _pushLive = MutableLiveData(ScoreApp.preference.isAiPush)
    val pushLive: LiveData<Boolean>
        get() = _pushLive

    private val _contentsDate = MutableLiveData<String>()
    val contentsDate: LiveData<String>
        get() = _contentsDate

    private val _isVisibleCalculator = MutableLiveData(false)
    val isVisibleCalculator: LiveData<Boolean>
        get() = _isVisibleCalculator


    private val _gameCount = MutableLiveData(0)
    val gameCount: LiveData<Int>
        get() = _gameCount

    private val _gameRate = MutableLiveData(0.0)
    val gameRate: LiveData<Double>
        get() = _gameRate

    /**
     * Plain lists rather than LiveData, so observers are not notified when their contents change.
     */
    val mySportsSettingList = ArrayList<FilterCommonModel>()
    val myHandiSettingList = ArrayList<FilterCommonModel>()

    private val _initCalculator = MutableLiveData<Boolean>()
    val initCalculator: LiveData<Boolean>
        get() = _initCalculator

    private val _enableSaveBtn = MutableLiveData<Boolean>()
    val enableSaveBtn: LiveData<Boolean>
        get() = _enableSaveBtn

    private val _calculatorSave = MutableLiveData<Boolean>()
    val calculatorSave: LiveData<Boolean>
        get() = _calculatorSave

    private val _calculatorInit = MutableLiveData<Boolean>()
    val calculatorInit: LiveData<Boolean>
        get() = _calculatorInit

    var keyword: Int = 0
    var ratePoint = listOf(1.4f, 3.0f)

    /**
     * Changes only the displayed state; unlike requestPushApi, it neither calls the server nor
     * writes the preference.
     */
    fun updateAiPushState(isPush: Boolean) {
        _pushLive.postValue(isPush)
    }

    fun setIndex(index: Int) {
        _index.value = index
    }

    fun setInitCalculator(isInit: Boolean) {
        _initCalculator.postValue(isInit)
    }

    fun setEnableSaveBtn(enable: Boolean) {
        _enableSaveBtn.postValue(enable)
    }


    fun setCalculatorSave(save: Boolean) {
        _calculatorSave.postValue(save)
    }

    fun setCalculatorInit(init: Boolean) {
        _calculatorInit.postValue(init)
    }

    fun setGameCount(count: Int) {
        _gameCount.postValue(count)
    }

    fun setRate(rate: Double) {
        _gameRate.postValue(rate)
    }

    /**
     * The flag is sent as the string "true" or "false". Errors are only printed, which leaves the
     * toggle and the preference unchanged. The subscription is added to disposables.
     */
    fun requestPushApi(isChecked: Boolean) {
        pushRepository.setAiPushState(isChecked.toString())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccess) {
                    _pushLive.postValue(isChecked)
                    ScoreApp.preference.isAiPush = isChecked
                }
            }, { e -> e?.printStackTrace() }).also { disposables.add(it) }
    }

    fun setContentsDate(date: String) {
        _contentsDate.value = date
    }

    fun setVisible(isVisible: Boolean) {
        _isVisibleCalculator.postValue(isVisible)
    }
}
