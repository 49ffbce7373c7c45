/*
 * Sends the push token registration on the IO scheduler and reports the outcome as a string
 * through sendTokenLive. Success posts the response msg and failure posts the error message,
 * falling back to "" in both cases. Every completed request therefore emits exactly one value.
 */
package com.prinorio.ui.setting.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.model.pushconfig.PushConfigRegistModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val pushRepository: PushRemoteDataSource,
) : BaseViewModel() {

    private val _sendTokenLive = MutableLiveData<String>()
    val sendTokenLive: LiveData<String> get() =_sendTokenLive

    private fun onTokenSent(response: PushConfigRegistModel) {
        response.msg?.let {
            // postValue is needed because there is no observeOn, so this callback runs on an IO
            // thread.
            _sendTokenLive.postValue(it)
        } ?: kotlin.run {
            _sendTokenLive.postValue("")
        }
    }

    private fun onTokenError(obj: Throwable) {
        obj.message?.let {
            _sendTokenLive.postValue(it)
        } ?: kotlin.run {
            _sendTokenLive.postValue("")
        }
        obj.printStackTrace()
    }

    /**
     * Each call starts and stores a new subscription, so repeated taps send repeated requests.
     */
    fun sendFCMTokenInfo() {
        disposables.add(
            pushRepository.registToken()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onTokenSent(it) },
                    { onTokenError(it) }
                )
        )
    }
}
