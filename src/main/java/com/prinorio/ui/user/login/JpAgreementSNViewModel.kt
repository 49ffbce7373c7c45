/*
 * Verifies a nickname and completes a social-account sign-up, publishing each outcome as a UiState
 * through LiveData. The social type code and the personal value are read from the SavedStateHandle
 * when the view model is built, then sent with the chosen nickname to requestSNSJoin. Both
 * requests run on the io scheduler and are held in disposables. Every callback posts its result
 * with postValue. A successful join stores the returned member in ScoreApp.preference before the
 * success state is published.
 */
package com.prinorio.ui.user.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.user.IntegrationLoginMember
import com.prinorio.network.respone.user.IntegrationLoginResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class JpAgreementSNViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val userRepository: UserRemoteDataSource
) : BaseViewModel() {


    /**
     * Starts from the "sns_type" entry in the saved state, or an empty string if it is absent; the
     * setter writes back to the handle so a new value survives process recreation.
     */
    private var socialType: String = handle["sns_type"] ?: ""
        set(value) {
            handle["sns_type"] = value
            field = value
        }

    /**
     * Follows the same pattern for "sns_personal"; it is sent with the join request and stored in
     * the login data after success.
     */
    private var personal: String = handle["sns_personal"] ?: ""
        set(value) {
            handle["sns_personal"] = value
            field = value
        }

    val socialTypeName: String
        get() = run {
            // Maps the one-letter code to a display name, so "K" gives the Kakao label; an empty
            // or unknown code falls to the else branch.
            when (socialType) {
                "G" -> "구글"
                "A" -> "애플"
                "N" -> "네이버"
                "F" -> "페이스북"
                "K" -> "카카오"
                else -> "noting"
            }
        }

    private val _nickNameState = MutableLiveData<UiState<String>>()

    val nickNameState: LiveData<UiState<String>> get() = _nickNameState

    /**
     * Posts no Loading state first, so the observer sees only the Success or Error from the
     * callbacks below.
     */
    fun requestNickNameVerification(nickName: String) {
        disposables.add(
            userRepository.checkNickName(nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onNickNameResponse, ::onNickNameError)
        )
    }

    private val _joinState = MutableLiveData<UiState<IntegrationLoginMember>>()

    val joinState: LiveData<UiState<IntegrationLoginMember>> get() = _joinState

    /**
     * Loading is posted before the call. Without observeOn, the callbacks run on an io thread,
     * which is why they use postValue.
     */
    fun requestScoreCenterSocialJoin(nickName: String) {
        _joinState.postValue(UiState.Loading)

        disposables.add(
            userRepository.requestSNSJoin(socialType, nickName, personal)
                .subscribeOn(Schedulers.io())
                .subscribe(::onSocialJoinResponse, ::onSocialJoinError)
        )
    }

    private fun onNickNameResponse(response: BaseResponse) {
        if (response.isSuccess) {
            _nickNameState.postValue(UiState.Success(response.message ?: ""))
        } else {
            response.message?.let {
                _nickNameState.postValue(UiState.Error(it))
            } ?: run {
                _nickNameState.postValue(UiState.Error())
            }
        }
    }

    private fun onNickNameError(error: Throwable?) {
        error?.printStackTrace()
        error?.message?.let {
            _nickNameState.postValue(UiState.Error(it))
        } ?: run {
            _nickNameState.postValue(UiState.Error())
        }
    }

    /**
     * Success needs both isSuccess and a non-null data.member; isSuccess true with null data falls
     * through to the Error branch below.
     */
    private fun onSocialJoinResponse(response: IntegrationLoginResponse) {
        if (response.isSuccess) {
            response.data?.member?.let {
                with(it) {
                    // Runs before Success is posted, so observers can read the stored login. A
                    // null nick, photo or thumb becomes an empty string, and a null certChk
                    // becomes false.
                    ScoreApp.preference.setLoginData(
                        id,
                        user_key,
                        nick ?: "",
                        user_secret,
                        "",
                        "",
                        personal,
                        login_type,
                        photo ?: "",
                        thumb ?: "",
                        certChk ?: false
                    )
                }

                _joinState.postValue(UiState.Success(it))
                return
            }
        }

        response.message?.let {
            _joinState.postValue(UiState.Error(it))
        } ?: run {
            _joinState.postValue(UiState.Error())
        }
    }

    /**
     * Network or parsing failures land here instead of in onSocialJoinResponse.
     */
    private fun onSocialJoinError(error: Throwable?) {
        error?.printStackTrace()
        error?.message?.let {
            _joinState.postValue(UiState.Error(it))
        } ?: run {
            _joinState.postValue(UiState.Error())
        }
    }

}
