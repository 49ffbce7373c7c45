/*
 * Signals navigation from the login screen to social sign-up, the social agreement screen and
 * password recovery. Each method sets its LiveData with value, so it must be called on the main
 * thread. Unit events carry no data, while the agreement event passes the bundle through.
 */
package com.prinorio.ui.user.login

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(

) : BaseViewModel() {

    private val TAG = LoginViewModel::class.java.simpleName

    private val _socialSignUpLive = MutableLiveData<Unit>()
    val socialSignUpLive: LiveData<Unit>
        get() = _socialSignUpLive

    private val _moveFindPasswordLive = MutableLiveData<Unit>()
    val moveFindPasswordLive: LiveData<Unit>
        get() = _moveFindPasswordLive

    private val _moveAgreementSNSLive = MutableLiveData<Bundle>()
    val moveAgreementSNSLive: LiveData<Bundle>
        get() = _moveAgreementSNSLive

    /**
     * 회원이 아닌 사용자가
     * SNS 계정으로 인증 후 가입하기 위한 절차 실행
     */
    fun joinSocialUser() {
        // LiveData keeps the last value, so an observer that attaches later receives this event
        // again.
        _socialSignUpLive.value = Unit
    }

    fun showAgreementSNSFragment(bundle: Bundle) {
        _moveAgreementSNSLive.value = bundle
    }

    fun showFindPassWordFragment() {
        _moveFindPasswordLive.value = Unit
    }
}
