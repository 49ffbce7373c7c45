/*
 * Runs the nickname check and account creation that follow a social sign-in. checkNickName asks
 * the remote source whether the nickname in editText can be used, then sets enableNickName and the
 * server message in showMsg. requestScoreCenterSNSJoin sends the social type, that nickname and
 * personal to create the account. On success it saves the returned member to the app preferences
 * and posts it through joinState; every other outcome posts an error. The agreement flags, showMsg
 * and requestFocus are binding state for the screen.
 */
package com.prinorio.ui.user.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.network.respone.user.IntegrationLoginMember
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AgreementSNSViewModel @Inject constructor(
    private val userRepository: UserRemoteDataSource
) : BaseViewModel() {

    private val TAG = "AgreementSNSViewModel"

    /**
     * Written with postValue because the join callbacks run on an io thread.
     */
    private val _joinState = MutableLiveData<UiState<IntegrationLoginMember>>()
    val joinState: LiveData<UiState<IntegrationLoginMember>> get() = _joinState

    var editText = ObservableField<String>()

    /**
     * The agreement flags start unchecked, and enableNickName only becomes true after the server
     * accepts the nickname.
     */
    var isCheckPrivacyAgree = ObservableField<Boolean>(false)
    var isCheckAgreementAgree = ObservableField<Boolean>(false)
    var isCheckAgeAgree = ObservableField<Boolean>(false)
    var enableNickName = ObservableField<Boolean>(false)

    val showMsg = ObservableField<String>()
    var requestFocus = MutableLiveData<Int>()

    /**
     * Sent unchanged as the third argument of requestSNSJoin, and stays empty unless the screen
     * sets it.
     */
    var personal = ""

    fun checkNickName() {
        // A null or empty nickname sends no request and leaves enableNickName and showMsg as they
        // were.
        if (editText.get().isNullOrEmpty()) return

        disposables.add(
            userRepository.checkNickName(editText.get()!!).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    if (response.isSuccess) {
                        enableNickName.set(true)
                    } else {
                        enableNickName.set(false)
                    }
                    // The server message is shown whether or not the nickname was accepted.
                    showMsg.set(response.message)
                }, {
                    // Network failures are logged, the nickname is marked unconfirmed and the
                    // error text is shown.
                    it?.printStackTrace()
                    enableNickName.set(false)
                    showMsg.set(it?.message)
                })
        )
    }

    fun requestScoreCenterSNSJoin(snsType: String) {
        // Needs editText to hold a value. There is no observeOn, so both callbacks run on the io
        // scheduler.
        disposables.add(userRepository.requestSNSJoin(snsType, editText.get()!!, personal)
            .subscribeOn(Schedulers.io()).subscribe({
                val message = it.message
                // A successful response without data or member still ends as an error.
                if (it.isSuccess && it.data != null) {
                    val member = it.data?.member
                    member?.let {
                        // The fifth and sixth values are stored empty, and a missing nick, photo,
                        // thumb or certChk is stored as "" or false.
                        ScoreApp.preference.setLoginData(
                            member.id,
                            member.user_key,
                            member.nick ?: "",
                            member.user_secret,
                            "",
                            "",
                            member.personal,
                            member.login_type,
                            member.photo ?: "",
                            member.thumb ?: "",
                            member.certChk ?: false
                        )
                        _joinState.postValue(UiState.Success(member))
                    } ?: _joinState.postValue(if (message != null) UiState.Error(message) else UiState.Error())
                } else {
                    _joinState.postValue(if (message != null) UiState.Error(message) else UiState.Error())
                }
            }, {
                it?.printStackTrace()
                val message = it?.message
                _joinState.postValue(if (message != null) UiState.Error(message) else UiState.Error())
            })
        )
    }
}
