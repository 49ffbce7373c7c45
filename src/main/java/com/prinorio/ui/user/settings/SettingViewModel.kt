/*
 * Carries navigation and keyboard signals for the settings screens: each call posts to a private
 * MutableLiveData exposed read-only, and observers react to the posted value. It also keeps a list
 * of ReasonForWithdrawal that setCheckList replaces as a whole.
 */
package com.prinorio.ui.user.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.domain.ReasonForWithdrawal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor() : BaseViewModel() {

    val movePageLive: LiveData<String>
        get() = _movePageLive
    val moveMainLive: LiveData<Unit>
        get() = _moveMainLive
    val moveMyPageLive: LiveData<Unit>
        get() = _moveMyPageLive
    val keyboardLive: LiveData<Boolean>
        get() = _keyboardLive
    /**
     * Returns the backing ArrayList typed as List, so a reference taken earlier sees later
     * setCheckList changes.
     */
    val checkList: List<ReasonForWithdrawal>
        get() = mutableCheckList

    private val _movePageLive = MutableLiveData<String>()
    private val _moveMainLive = MutableLiveData<Unit>()
    private val _moveMyPageLive = MutableLiveData<Unit>()
    private val _keyboardLive = MutableLiveData<Boolean>()

    private val mutableCheckList = ArrayList<ReasonForWithdrawal>()

    fun moveMain() {
        // Unit events carry no data; observers act on each value delivered.
        _moveMainLive.postValue(Unit)
    }

    fun movePage(tag: String) {
        _movePageLive.postValue(tag)
    }

    fun setCheckList(list: List<ReasonForWithdrawal>) {
        // Clearing first makes the list hold exactly the given items in their order; an empty list
        // leaves it empty.
        mutableCheckList.clear()
        mutableCheckList.addAll(list)
    }

    fun successWithdrawal() {
        _moveMyPageLive.postValue(Unit)
    }

    fun updateKeyboardEvent(isShow: Boolean) {
        _keyboardLive.postValue(isShow)
    }
}
