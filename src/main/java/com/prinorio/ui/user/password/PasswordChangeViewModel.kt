/*
 * Runs a two-step password change: it logs the current user in again with the entered current
 * password, then checks and submits a new password through a remote user source. Each request runs
 * on the IO scheduler and is added to the disposables container. Each request reports its outcome
 * on its own LiveData stream, which a screen observes. changeFragment carries a flag that a screen
 * sets after a successful re-login.
 */
package com.prinorio.ui.user.password

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.OwnUserLoginUiState
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.LoginRepository
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.domain.Login
import com.prinorio.network.respone.BaseResponse
import com.prinorio.ui.user.login.OwnAccessData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class PasswordChangeViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRemoteDataSource,
) : BaseViewModel() {

    internal val TAG = "PasswordChangeViewModel"

    /**
     * Current password typed by the user; requestLogin reads it, and a null value becomes an empty
     * password.
     */
    var checkPassword = ObservableField<String>("")
    /**
     * New password; both checkPassword() and changePassword() send this value.
     */
    var changePassword1 = ObservableField<String>("")
    var changePassword2 = ObservableField<String>("")

    /**
     * Login outcome for the current-password step: Loading, then either SignIn or Error.
     */
    private val _ownUserLoginState = MutableLiveData<OwnUserLoginUiState>()
    val ownUserLoginState: LiveData<OwnUserLoginUiState> = _ownUserLoginState

    private val _changeFragment = MutableLiveData<Boolean>()
    val changeFragment: LiveData<Boolean> = _changeFragment

    private val _checkPasswordState = MutableLiveData<UiState<BaseResponse>>()
    val checkPasswordState: LiveData<UiState<BaseResponse>> = _checkPasswordState

    private val _changePasswordState = MutableLiveData<UiState<BaseResponse>>()
    val changePasswordState: LiveData<UiState<BaseResponse>> = _changePasswordState

    /**
     * The user id comes from stored preferences, so it must have been saved by an earlier login.
     */
    fun requestLogin() {
        val passwordChangeDTO = OwnAccessData(
            id = ScoreApp.preference.getUserId(),
            password = checkPassword.get().orEmpty()
        )
        // Loading is posted before subscribing so observers show progress while the request is in
        // flight.
        _ownUserLoginState.postValue(OwnUserLoginUiState.Loading)
        // There is no observeOn here, so the handlers run on an IO thread; they use postValue,
        // which delivers the value on the main thread.
        disposables.add(
            loginRepository.requestOwnUserLogin(passwordChangeDTO)
                .subscribeOn(Schedulers.io())
                .subscribe(::handleLoginResult, ::handleRequestLoginError)
        )
    }

    private fun handleLoginResult(login: Login?) {
        // On success only the dormant date is passed on. On failure, null code and message become
        // empty strings, so a failed login with neither gives Error("", "").
        if (login!!.success) {
            _ownUserLoginState.postValue(OwnUserLoginUiState.SignIn(login.dormantDate))
        } else {
            _ownUserLoginState.postValue(
                OwnUserLoginUiState.Error(
                    code = login.code.orEmpty(),
                    message = login.message.orEmpty()
                )
            )
        }
    }

    private fun handleRequestLoginError(throwable: Throwable?) {
        // The HTTP status becomes the code, so a 401 response gives "401"; any non-HTTP error,
        // such as a network failure, gives an empty code.
        val code = (throwable as? HttpException)?.code()?.toString().orEmpty()
        val message = throwable?.message.orEmpty()
        _ownUserLoginState.postValue(OwnUserLoginUiState.Error(code, message))
    }

    /**
     * Posts the flag for whatever observes changeFragment.
     */
    fun setChangeFragment(isChange: Boolean) {
        _changeFragment.postValue(isChange)
    }

    /**
     * Unlike changePassword, this posts no Loading state first; only Success or Error reach
     * checkPasswordState.
     */
    fun checkPassword() {
        disposables.add(
            userRepository.checkPassword(changePassword1.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleCheckPasswordResult, ::handleCheckPasswordError)
        )
    }

    /**
     * isSuccess in the response body decides the outcome, so a request that completes can still
     * yield Error with the server's message.
     */
    private fun handleCheckPasswordResult(result: BaseResponse) {
        if (result.isSuccess) {
            _checkPasswordState.postValue(UiState.Success(result))
        } else {
            Log.e(TAG, result.message.toString())
            _checkPasswordState.postValue(UiState.Error(result.message.orEmpty()))
        }
    }

    private fun handleCheckPasswordError(throwable: Throwable) {
        Log.e(TAG, throwable.message.toString())
        _checkPasswordState.postValue(UiState.Error(throwable.message.orEmpty()))
    }

    /**
     * The !! means changePassword1 must not be null; it starts as "", so it is only null if
     * something sets it to null.
     */
    fun changePassword() {
        _changePasswordState.postValue(UiState.Loading)
        disposables.add(
            userRepository.updatePassword(changePassword1.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleChangePasswordResult, ::handleChangePasswordError)
        )
    }

    private fun handleChangePasswordResult(result: BaseResponse) {
        if (result.isSuccess) {
            _changePasswordState.postValue(UiState.Success(result))
        } else {
            Log.e(TAG, result.message.toString())
            _changePasswordState.postValue(UiState.Error(result.message.orEmpty()))
        }
    }

    /**
     * Transport or HTTP failures land here; a null throwable message becomes an empty error
     * string.
     */
    private fun handleChangePasswordError(throwable: Throwable) {
        Log.e(TAG, throwable.message.toString())
        _changePasswordState.postValue(UiState.Error(throwable.message.orEmpty()))
    }

}
