/*
 * Backs the settings screen by exposing read-only LiveData for language, version, score animation,
 * logout progress, game push state and toast messages, each written only through its private
 * MutableLiveData. Logout and push requests go through SettingRepository as Rx streams, and their
 * subscriptions are added to the inherited disposables. Each result handler turns a response or
 * error into a posted LiveData value. Game push and score animation choices are also written to
 * ScoreApp.preference, so the stored setting follows the server result or the toggle. gameLive has
 * no value until requestPushState gets a non-null result.
 */
package com.prinorio.ui.user.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.SettingRepository
import com.prinorio.firebase.FBUtil
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.GetPushStatusResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SettingFragmentViewModel @Inject constructor(
    private val settingRepository: SettingRepository
) : BaseViewModel() {

    private val TAG = "SettingFragmentViewModel"

    val language: LiveData<String>
        get() = _language
    val version: LiveData<String>
        get() = _version
    val scoreAnimationLive: LiveData<Boolean>
        get() = _scoreAnimationLive
    val logoutLive: LiveData<UiState<BaseResponse>>
        get() = _logoutLive
    val gameLive: LiveData<Boolean>
        get() = _gameLive
    val toastLive: LiveData<Int>
        get() = _toastLive

    /**
     * Language and score animation start from the stored preferences read once at construction;
     * later writes to isPlayScoreAnimation in this class do not update _scoreAnimationLive.
     */
    private val _language = MutableLiveData(ScoreApp.preference.currentLanguage)
    private val _version = MutableLiveData<String>()
    private val _scoreAnimationLive = MutableLiveData(ScoreApp.preference.isPlayScoreAnimation)
    private val _logoutLive = MutableLiveData<UiState<BaseResponse>>()
    private val _gameLive = MutableLiveData<Boolean>()
    private val _toastLive = MutableLiveData<Int>()

    fun requestLogout() {
        // Loading is posted before the request so the screen can show progress; postValue also
        // works from the background threads the Rx callbacks may run on.
        _logoutLive.postValue(UiState.Loading)

        disposables.add(
            settingRepository.logout()
                .delay(1, TimeUnit.SECONDS)
                .subscribe(
                    { response -> handleLogoutResponse(response) }
                ) { error -> handleRequestLogoutError(error) }
        )
    }

    private fun handleLogoutResponse(response: BaseResponse) {
        if (response.isSuccess) {
            _logoutLive.postValue(UiState.Success(response))
        } else {
            // A server-side failure becomes Error carrying the server message when there is one,
            // otherwise the default Error.
            _logoutLive.postValue(
                if (response.message != null) UiState.Error(response.message) else UiState.Error()
            )
            Log.d(TAG, "response fail code : ${response.code} msg : ${response.message}")
        }
    }

    private fun handleRequestLogoutError(error: Throwable?) {
        error?.printStackTrace()
        // A thrown error posts Error with no message, which the view sees the same as a server
        // failure without a message.
        _logoutLive.postValue(UiState.Error())
    }

    fun requestPushState() {
        disposables.add(
            settingRepository.fetchPushState()
                .subscribe(
                    { response -> handlePushStatusResult(response) }
                ) { error -> handlePushStateError(error) }
        )
    }

    private fun handlePushStatusResult(response: GetPushStatusResult?) {
        // A null result is ignored, leaving gameLive and the stored gamePush unchanged.
        if (response != null) {
            _gameLive.postValue(response.isGamePushOn())
            ScoreApp.preference.gamePush = response.isGamePushOn()
        }
    }

    private fun handlePushStateError(error: Throwable?) {
        // Failures are only printed; gameLive keeps its last value and no toast is shown.
        error?.printStackTrace()
    }

    fun setGamePushState(isPressed: Boolean, isChecked: Boolean) {
        // Calls with isPressed false return before any request, so only those reach the server;
        // isChecked is sent as the string "true" or "false".
        if (!isPressed) return

        disposables.add(
            settingRepository.updateGamePush(isChecked.toString())
                .subscribe(
                    { response -> handleGamePushResult(isChecked, response) }
                ) { error -> handleSetGamePushError(error) }
        )
    }

    private fun handleGamePushResult(isChecked: Boolean, response: PushConfigRegistModel?) {
        if (response != null) {
            // The check ignores case, so "true" or "True" count as success; the stored gamePush
            // changes only on success, and a null response posts no toast.
            if ("TRUE".equals(response.result, true)) {
                if (isChecked) {
                    _toastLive.postValue(R.string.game_push_completed)
                } else {
                    _toastLive.postValue(R.string.game_push_relase)
                }
                ScoreApp.preference.gamePush = isChecked
            } else {
                _toastLive.postValue(R.string.msg_try_again)
            }
        }
    }

    private fun handleSetGamePushError(error: Throwable?) {
        error?.printStackTrace()
        _toastLive.postValue(R.string.msg_try_again)
    }

    fun updateScoreAnimationPushState(isPressed: Boolean, isChecked: Boolean) {
        if (!isPressed) return

        // The preference is written before the click event is logged, and scoreAnimationLive is
        // not updated here.
        ScoreApp.preference.isPlayScoreAnimation = isChecked
        if (isChecked) {
            FBUtil.createClickEventData(ScoreApp.applicationContext(), "득점알림효과_ON")
        } else {
            FBUtil.createClickEventData(ScoreApp.applicationContext(), "득점알림효과_OFF")
        }
    }

    fun updateVersionTitle(version: String) {
        _version.postValue(version)
    }
}
