/*
 * Runs the SDK's login sequence as a chain of asynchronous ApiAccount callbacks and ends by
 * reporting success or a mapped failure status to the IFlowCallback passed in. requestFlow chooses
 * token verification for an existing session or for LOGIN_TYPE1, and guest login otherwise. Both
 * paths end in getProfile, where checkForMembership and updateProfile decide whether a LOGIN_TYPE3
 * integration must first link a guest account or push the channeling user's profile. Steps share
 * the access token in PrefRepository.Account and the login-verified flag in CashButtonSetting, and
 * each step appends to a trace that is logged once the flow ends.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.content.Context
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUserLink
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResTokenVerify
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLink
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLogin
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class FlowLogin(private val callback: IFlowCallback) {
    /**
     * UNAUTHENTICATED is only produced by the token-verification path under LOGIN_TYPE1, and
     * onLoginFailure maps every failure other than INSPECTION and FORBIDDEN to ERROR.
     */
    enum class FlowLoginStatusType {
        LOGIN,
        ERROR,
        INSPECTION,
        FORBIDDEN,
        UNAUTHENTICATED
    }

    interface IFlowCallback {
        fun onSuccess()
        fun onFailure(status: FlowLoginStatusType)
    }

    companion object {
        private const val NAME = "FlowLogin"
    }

    /**
     * Never reset, so calling requestFlow again on the same instance adds to the earlier trace in
     * the logged output.
     */
    private var logContext = ""

    fun requestFlow(context: Context) {
        trace("#1 -> checkAccessToken")
        // An existing session, or LOGIN_TYPE1 even without one, goes through token verification,
        // and only the remaining cases start a guest login.
        if (AppConstants.Account.isLogin() || CashButtonSetting.loginType == LoginType.LOGIN_TYPE1) {
            requestVerifyToken(context)
        } else {
            requestLogin(context)
        }
    }

    private fun requestLogin(context: Context) {
        trace("#2-1 -> requestLogin -> putLoginByGuest")
        ApiAccount.putLoginByGuest(object : IEnvelopeCallback<ResUserLogin> {
            override fun onSuccess(success: ResUserLogin) {
                // The new token is saved before getProfile runs, and fromLink = false routes the
                // result through checkForMembership rather than straight to success.
                PrefRepository.Account.accessToken = success.accessToken
                getProfile(context, fromLink = false)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                trace("#2-1 -> requestLogin -> onFailure")
                onLoginFailure(failure.failureType)
            }
        })
    }

    private fun requestVerifyToken(context: Context) {
        trace("#2 -> requestVerifyToken")
        ApiAccount.getToken(object : IEnvelopeCallback<ResTokenVerify> {
            override fun onSuccess(success: ResTokenVerify) {
                updateProfile(context)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                // The server code is compared case-insensitively, so ERR_INVALID_TOKEN also
                // matches, and either this or an UNAUTHENTICATED failure wipes the stored account.
                if (failure.serverCode.equals("err_invalid_token", true)
                    || failure.failureType == Envelope.FailureType.UNAUTHENTICATED
                ) {
                    PrefRepository.Account.clear()
                    // LOGIN_TYPE1 gets no guest fallback and reports UNAUTHENTICATED directly,
                    // while other types start a fresh guest login on the cleared session. The
                    // return keeps the generic mapping below from reporting a second time.
                    if (CashButtonSetting.loginType == LoginType.LOGIN_TYPE1) {
                        CashButtonSetting.updateLoginVerified(false)
                        callback.onFailure(FlowLoginStatusType.UNAUTHENTICATED)
                    } else {
                        trace("#2 -> requestVerifyToken -> onFailure -> clear session -> requestLogin")
                        requestLogin(context)
                    }
                    return
                }
                onLoginFailure(failure.failureType)
            }
        })
    }

    private fun updateProfile(context: Context) {
        // Reached after a successful token check and from checkForMembership. Outside LOGIN_TYPE3
        // it only refreshes the profile. Under LOGIN_TYPE3 a GUEST account is linked to the
        // channeling user, and any other provider type has its profile overwritten through putMe.
        if (CashButtonSetting.loginType != LoginType.LOGIN_TYPE3) {
            getProfile(context, fromLink = true)
            return
        }
        val prefRepository = PrefRepository.Account
        if (prefRepository.providerType == UserProviderType.GUEST) {
            this.requestLink(context)
            return
        }

        trace("#6 -> updateProfile phoneVerified : ${prefRepository.phoneNumberVerified}")
        // phoneNumberVerified is always sent as true, whatever stored value the trace above shows,
        // and each profile field is null when channelingUserProfile is unset.
        val reqUser = ReqUser(
            phoneNumber = CashButtonSetting.channelingUserProfile?.phoneNumber,
            phoneNumberVerified = true,
            email = CashButtonSetting.channelingUserProfile?.email,
            nickname = CashButtonSetting.channelingUserProfile?.nickname,
            gender = CashButtonSetting.channelingUserProfile?.gender,
            birthYear = CashButtonSetting.channelingUserProfile?.birthYear,
            external = true
        )
        ApiAccount.putMe(reqUser, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                getProfile(context, fromLink = true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                trace("#6-1 -> updateProfile -> onFailure ${failure.serverMessage}")
                onLoginFailure(failure.failureType)
            }
        })
    }

    private fun requestLink(context: Context) {
        trace("#5 -> requestLink")
        // The arguments are positional, so they depend on ReqUserLink's parameter order. A missing
        // channeling profile sends an empty user ID, and the account is linked as DIRECT.
        val rqUserLink = ReqUserLink(
            CashButtonSetting.channelingUserProfile?.userID ?: "",
            CashButtonSetting.channelingUserProfile?.phoneNumber,
            true,
            CashButtonSetting.channelingUserProfile?.email,
            null,
            CashButtonSetting.channelingUserProfile?.nickname,
            CashButtonSetting.channelingUserProfile?.gender,
            CashButtonSetting.channelingUserProfile?.birthYear,
            UserProviderType.DIRECT
        )
        ApiAccount.postLink(rqUserLink, object : IEnvelopeCallback<ResUserLink> {
            override fun onSuccess(success: ResUserLink) {
                // Linking returns a new access token, which replaces the guest token before the
                // profile is fetched.
                PrefRepository.Account.accessToken = success.accessToken
                getProfile(context, fromLink = true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                trace("#5-4 -> requestLink -> onFailure : ${failure.failureType}: ${failure.serverMessage}")
                onLoginFailure(failure.failureType)
            }
        })
    }

    private fun getProfile(context: Context, fromLink: Boolean = false) {
        trace("#3 -> getProfile -> fromLink : $fromLink")
        AppDataStore.Account.getProfile { success, failure ->
            when (success) {
                true -> {
                    // fromLink = true means the profile update or link has already happened, so
                    // success is reported. false means a fresh guest login that still needs the
                    // membership check.
                    if (fromLink) {
                        onLoginSuccess()
                    } else {
                        this.checkForMembership(context)
                    }
                }
                false -> {
                    trace("#3-1 -> getProfile -> onFailure")
                    // The failure type comes from the envelope delivered alongside success =
                    // false.
                    failure?.run {
                        onLoginFailure(failure.failureType)
                    }
                }
            }
        }
    }

    private fun checkForMembership(context: Context) {
        trace("#4 -> checkForMembership")
        // Cash-button mode ends right after the guest login. Otherwise a channeling profile is
        // required, and without one the flow fails as ERROR.
        if (CashButtonSetting.isCashButton()) {
            onLoginSuccess()
            trace("#4-1 -> checkForMembership -> ZenrovelSDK.isCashButton")
        } else if (CashButtonSetting.channelingUserProfile == null) {
            trace("#4-2 -> checkForMembership -> userData is not initialized..")
            LogTracer.e { "CashButtonSetting -> -> userData is not initialized.." }
            onLoginFailure(Envelope.FailureType.ERROR)
        } else {
            trace("#4 -> checkForMembership ${PrefRepository.Account.providerType}")
            this.updateProfile(context)
        }
    }

    internal fun onLoginSuccess() {
        LogTracer.i {
            "${NAME}#LogTracer -> \n $logContext \n onLoginSuccess"
        }
        // The verified flag and the dispatcher are enabled before the callback, so any code the
        // callback triggers sees the logged-in state.
        CashButtonSetting.updateLoginVerified(true)
        FlowEventDispatcher.allowDispatcher()
        callback.onSuccess()
    }

    internal fun onLoginFailure(failureType: Envelope.FailureType) {
        LogTracer.i {
            "${NAME}#LogTracer -> \n $logContext \n onLoginFailure $failureType"
        }
        // The verified flag is cleared before mapping. For example, a FORBIDDEN envelope becomes
        // FORBIDDEN, while UNAUTHENTICATED or any other type becomes ERROR.
        CashButtonSetting.updateLoginVerified(false)
        callback.onFailure(
            when (failureType) {
                Envelope.FailureType.INSPECTION -> FlowLoginStatusType.INSPECTION
                Envelope.FailureType.FORBIDDEN -> FlowLoginStatusType.FORBIDDEN
                else -> FlowLoginStatusType.ERROR
            }
        )
    }

    /**
     * Each call appends the message plus a newline, and the whole trace is emitted only in
     * onLoginSuccess or onLoginFailure.
     */
    internal fun trace(message: String) {
        logContext = "${logContext}$message\n"
    }
}
