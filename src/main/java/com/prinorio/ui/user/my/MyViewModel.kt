/*
 * Holds one LiveData stream for each profile change or navigation request on the my-page screens.
 * Each public method sets its private MutableLiveData, and observers read it through the read-only
 * LiveData beside it. Values are set with setValue, so callers must be on the main thread. The
 * latest value is redelivered to any observer that subscribes later.
 */
package com.prinorio.ui.user.my

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyViewModel @Inject constructor() : BaseViewModel() {

    private val _updateProfileLive = MutableLiveData<String>()
    val updateProfileLive: LiveData<String> = _updateProfileLive

    private val _updateBadgeLive = MutableLiveData<String>()
    val updateBadgeLive: LiveData<String> = _updateBadgeLive

    private val _updateNicknameLive = MutableLiveData<String>()
    val updateNicknameLive: LiveData<String> = _updateNicknameLive

    private val _updateStateMessageLive = MutableLiveData<String>()
    val updateStateMessageLive: LiveData<String> = _updateStateMessageLive

    /**
     * Carries a whole Bundle of arguments for the edit screen instead of a single string.
     */
    private val _moveMyEditLive = MutableLiveData<Bundle>()
    val moveMyEditLive: LiveData<Bundle> = _moveMyEditLive

    private val _updateOpenStateLive = MutableLiveData<String>()
    val updateOpenStateLive: LiveData<String> = _updateOpenStateLive

    private val _moveBadgeLive = MutableLiveData<String>()
    val moveBadgeLive: LiveData<String> = _moveBadgeLive

    fun updateProfileImage(image: String) {
        _updateProfileLive.value = image
    }

    /**
     * Emits only the user key, and the observer opens the badge screen for it.
     */
    fun showBadgeFragment(userKey: String) {
        _moveBadgeLive.value = userKey
    }

    fun showMyEditFragment(bundle: Bundle) {
        _moveMyEditLive.value = bundle
    }

    fun updateBadge(badgeImage: String) {
        _updateBadgeLive.value = badgeImage
    }

    fun updateNickName(nickname:String){
        _updateNicknameLive.value = nickname
    }

    fun updateStateMessage(message:String){
        _updateStateMessageLive.value = message
    }

    fun updateOpenState(state:String){
        _updateOpenStateLive.value = state
    }

}
