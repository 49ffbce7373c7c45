/*
 * Sends a chat-user report through UserRemoteDataSource on the IO scheduler and publishes the
 * result as a message string in reportLive. The owner must assign disposables first. While it is
 * null, the safe call skips the whole chain, so no request is made.
 */
package com.prinorio.ui.popup.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prinorio.data.source.remote.UserRemoteDataSource

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ChatMoreBottomSheetViewModel @Inject constructor(
    private val userRepository: UserRemoteDataSource
) : ViewModel() {

    var disposables: CompositeDisposable? = null


    private val _reportLive = MutableLiveData<String?>()
    val reportLive: LiveData<String?>
        get() = _reportLive


    /**
     * Success and failure both post a nullable message, so observers cannot tell them apart by
     * type.
     */
    fun requestReport(userKey: String, chatSeq: String, reportType: String) {
        disposables?.add(userRepository.reportChatUser(userKey, chatSeq, reportType)
            .subscribeOn(Schedulers.io())
            .subscribe({
                _reportLive.postValue(it?.message)
            }, {
                _reportLive.postValue(it?.message)
                it.printStackTrace()
            })
        )
    }
}
