/*
 * Sends the chat push on/off choice to the push data source on an IO thread; only a response
 * reporting success updates aiLive and the stored preference, so errors leave both unchanged.
 */
package com.prinorio.ui.user.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.PushRemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MessageCenterFragmentViewModel @Inject constructor(
    private val pushRepository: PushRemoteDataSource
) : BaseViewModel() {

    private val _aiLive = MutableLiveData<Boolean>()
    val aiLive: LiveData<Boolean>
        get() = _aiLive

    fun setChatPushState(isChecked: Boolean) {
        pushRepository.setChatPushState(isChecked.toString())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccess) {
                    // postValue is needed because this callback runs on the IO thread, where
                    // setting the value directly would throw.
                    _aiLive.postValue(isChecked)
                    ScoreApp.preference.setChatPush(isChecked)
                }
            }, {
                it?.printStackTrace()
            }).also { disposables.add(it) }
    }
}
