/*
 * Runs the login screen's server requests through LoginRepository and turns each result into a UI
 * state. Every subscription is added to the inherited disposables. Results go to three LiveData
 * pairs: the private mutable one is written here and the read-only one is observed. Own-account
 * login feeds ownUserLoginState, and processUserState feeds actionState. Social login takes two
 * requests: searchMemberID checks membership, and only an existing member goes on to
 * requestSNSLogin, so both feed socialLoginState.
 */
package com.prinorio.ui.user.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.LoginNextActionUiState
import com.prinorio.custom.state.OwnUserLoginUiState
import com.prinorio.custom.state.SocialLoginUiState
import com.prinorio.data.source.LoginRepository
import com.prinorio.model.SocialLoginErrorModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class LoginFragmentViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : BaseViewModel() {
    private val TAG = LoginFragmentViewModel::class.java.simpleName ?: "LoginFragmentViewModel"

    private val _actionState = MutableLiveData<LoginNextActionUiState>()
    val actionState: LiveData<LoginNextActionUiState>
        get() = _actionState

    private val _socialLoginState = MutableLiveData<SocialLoginUiState>()
    val socialLoginState: LiveData<SocialLoginUiState>
        get() = _socialLoginState

    private val _ownUserLoginState = MutableLiveData<OwnUserLoginUiState>()
    val ownUserLoginState: LiveData<OwnUserLoginUiState>
        get() = _ownUserLoginState

    /**
     * 일반 로그인을 처리합니다.
     */
    fun loginOwnUser(
        userAccessData: OwnAccessData
    ) {
        // The request runs on the io scheduler, so states are published with postValue; if several
        // are posted before the main thread runs, observers get only the last. A thrown error also
        // becomes Error: an HttpException's status becomes the code, e.g. 401 becomes "401", and
        // any other error gives an empty code.
        disposables.add(
            loginRepository.requestOwnUserLogin(userAccessData)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success) {
                        _ownUserLoginState.postValue(
                            OwnUserLoginUiState.SignIn(
                                dormantDate = response.dormantDate
                            )
                        )
                    } else {
                        // A failed response with a non-empty emailConfirm needs email confirmation
                        // and passes userKey on. Otherwise the server code and message are
                        // reported, with null becoming empty, e.g. a null code gives code "".
                        if (response.emailConfirm.isNotEmpty()) {
                            _ownUserLoginState.postValue(
                                OwnUserLoginUiState.EmailConfirm(
                                    emailConfirm = response.emailConfirm,
                                    userKey = response.userKey
                                )
                            )
                        } else {
                            _ownUserLoginState.postValue(
                                OwnUserLoginUiState.Error(
                                    code = response.code ?: "",
                                    message = response.message ?: ""
                                )
                            )
                        }
                    }
                }, { e ->
                    _ownUserLoginState.postValue(
                        OwnUserLoginUiState.Error(
                            code = if (e is HttpException) e.code().toString() else "",
                            message = e?.message ?: ""
                        )
                    )
                }))
    }

    /**
     * 사용자 상태를 처리하고 다음 동작(앱 재시작 또는 로그인 성공)을 알립니다.
     */
    fun processUserState() {
        // No scheduler is set here, so callbacks run on whatever thread the repository stream
        // uses; postValue accepts any thread.
        disposables.add(
            loginRepository.processUserState()
                .subscribe({ result ->
                    if (result) {
                        // true asks for an app restart, and false means login is finished.
                        _actionState.postValue(LoginNextActionUiState.ReStartApp)
                    } else {
                        _actionState.postValue(LoginNextActionUiState.LoginSuccess)
                    }
                }, { e ->
                    _actionState.postValue(
                        LoginNextActionUiState.Error(
                            message = e?.message
                        )
                    )
                    // The error state passes on the throwable's message, which may be null.
                    e?.printStackTrace()
                })
        )
    }

    /**
     * SNS 계정으로 로그인을 진행하기 위해
     * 서버에서 가입 여부 확인
     */
    fun searchMemberID(
        accessData: SocialAccessData
    ) {
        disposables.add(
            loginRepository.searchMemberID(accessData)
                .subscribe({
                    // isSignUp is checked first, so a response where both checks hold counts as a
                    // new member. That member gets SignUp with the provider type and personal,
                    // which is empty if null.
                    if (it.isSignUp()) {
                        Log.d(TAG, "회원가입")
                        // 회원가입 상태
                        _socialLoginState.postValue(
                            SocialLoginUiState.SignUp(
                                type = accessData.type,
                                personal = it.personal ?: ""
                            )
                        )
                    } else if (it.isSignIn()) {
                        // An existing member gets no state yet; requestSNSLogin posts SignIn or
                        // Error when the second request ends.
                        Log.d(TAG, "로그인")
                        // 로그인
                        requestSNSLogin(
                            snsType = accessData.type,
                            personal = it.personal ?: "",
                            id = it.id ?: ""
                        )
                    } else {
                        // Neither check holds: the id cannot be used, and the server message is
                        // shown.
                        Log.d(TAG, "사용불가 아이디")
                        _socialLoginState.postValue(
                            SocialLoginUiState.Error(
                                SocialLoginErrorModel(
                                    socialType = accessData.type,
                                    message = it.message
                                )
                            )
                        )
                    }
                }, {
                    // A failed check becomes Error tagged with the provider type, so the screen
                    // knows which provider failed.
                    it?.printStackTrace()
                    _socialLoginState.postValue(
                        SocialLoginUiState.Error(
                            SocialLoginErrorModel(
                                socialType = accessData.type,
                                message = it?.message
                            )
                        )
                    )
                })
        )

    }

    /**
     * Runs only from searchMemberID, where a null personal or id was already replaced by an empty
     * string.
     */
    private fun requestSNSLogin(snsType : String, personal : String, id : String) {
        disposables.add(
            loginRepository.requestSNSLogin(snsType, personal, id)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // success gives SignIn with the dormant date; an unsuccessful response or a
                    // thrown error gives Error with snsType and the message.
                    if (it.success) {
                        _socialLoginState.postValue(
                            SocialLoginUiState.SignIn(dormantDate = it.dormantDate)
                        )
                    } else {
                        _socialLoginState.postValue(
                            SocialLoginUiState.Error(
                                error = SocialLoginErrorModel(socialType = snsType, message = it.message)
                            )
                        )
                    }
                }, {
                    _socialLoginState.postValue(
                        SocialLoginUiState.Error(
                            error = SocialLoginErrorModel(socialType = snsType, message = it?.message)
                        )
                    )
                })
        )
    }
}
