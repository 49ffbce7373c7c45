/*
 * Resolves which account the SDK runs under when it is not in cash-button mode, and reports the
 * outcome through a boolean callback. checkExternalAccount is the entry point: it picks a path
 * from the login type and the app data's entry point. Each path ends in one of three ways: a login
 * through updateAccountByAuthCode, a dialog, or a direct callback. Auth-code login stores the
 * returned access token and may require a password dialog first. It then re-runs
 * ZenrovelSDK.initializer with the returned app ID and secret. Network results arrive through
 * IEnvelopeCallback, so fnCallback fires asynchronously; paths that only show CashMoreLoginDialog
 * do not call it here.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import com.zenrovel.sdk.cashbutton.ZenrovelSDK
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLoginAuthCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserSwitchVerify
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResUserApps
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoginAnotherAccountPopupDialog
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMorePasswordInputDialog
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreAccountNotExistActivity
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreLoginDialog
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreSelectAppsDialog

internal object ExternalAccountHelper {
    /**
     * Prefix used in every log line of this helper.
     */
    const val NAME = "ExternalAccountHelper"

    /**
     * Used for the LANDING entry point: asks the server whether the current login may be switched
     * to the account behind appData.authCode.
     */
    private fun checkAnotherAccount(activity: Activity, fnCallback: (Result: Boolean) -> Unit) {
        // The server check runs only when an app ID is set and a user is already logged in;
        // otherwise there is nothing to switch from.
        when (ZenrovelSDK.appID.isNotEmpty() && AppConstants.Account.isLogin) {
            true -> {
                ApiAccount.postSwitchVerify(ZenrovelSDK.appData.authCode, object : IEnvelopeCallback<ResUserSwitchVerify> {
                    // A failed check shows the error to the user and reports false.
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.i { "$NAME -> checkMyKakaoAccount -> postSwitchVerify -> onFailure" }
                        failure.showToast(activity)
                        fnCallback(false)
                    }

                    override fun onSuccess(success: ResUserSwitchVerify) {
                        LogTracer.i { "$NAME -> checkMyKakaoAccount -> postSwitchVerify -> onSuccess -> switchAvailable: ${success.switchAvailable}" }
                        if (success.switchAvailable) {
                            // The confirmation popup appears only when the configured app differs
                            // from the app in appData. Declining keeps the current account and
                            // still reports true.
                            if (ZenrovelSDK.appID != ZenrovelSDK.appData.appID) {
                                LogTracer.i { "$NAME -> checkMyKakaoAccount -> postSwitchVerify -> onSuccess -> switch" }
                                LoginAnotherAccountPopupDialog(activity, ZenrovelSDK.appData.appName) {
                                    when (it) {
                                        true -> updateAccountByAuthCode(activity, ZenrovelSDK.appData.authCode) { fnCallback(it) }
                                        false -> fnCallback(true)
                                    }
                                }.show()
                            } else {
                                // Same app: the account is replaced without asking.
                                updateAccountByAuthCode(activity, ZenrovelSDK.appData.authCode) { fnCallback(it) }
                            }
                        } else {
                            // Switching is not allowed, so the saved account is cleared and the
                            // user must log in again; fnCallback is not called on this path.
                            PrefRepository.Account.clear()
                            CashMoreLoginDialog(activity).show()
                        }
                    }
                })
            }

            // With no app ID or no login, the auth code is used directly, without password
            // verification.
            false -> updateAccountByAuthCode(activity, ZenrovelSDK.appData.authCode, fnCallback = fnCallback)
        }
    }

    /**
     * Cash-button mode and any login type other than LOGIN_TYPE1 succeed at once without
     * contacting the server.
     */
    fun checkExternalAccount(activity: Activity, fnCallback: (Result: Boolean) -> Unit) {
        when (ZenrovelSDK.isCashButton) {
            true -> fnCallback(true)
            false -> {
                when (ZenrovelSDK.loginType) {
                    ZenrovelSDK.LoginType.LOGIN_TYPE1 -> {
                        LogTracer.i { "$NAME -> checkMyKakaoAccount -> entryPoint : ${ZenrovelSDK.appData.entryPoint()}, appName : ${ZenrovelSDK.appData.appName}" }
                        when (ZenrovelSDK.appData.entryPoint()) {
                            // AUTH_CODE is the only entry point that passes
                            // needPasswordVerification = true.
                            ZenrovelAppData.EntryPoint.AUTH_CODE -> updateAccountByAuthCode(activity, ZenrovelSDK.appData.authCode, true, fnCallback)
                            ZenrovelAppData.EntryPoint.LANDING -> checkAnotherAccount(activity, fnCallback)
                            ZenrovelAppData.EntryPoint.OAUTH -> updateAccountByOAuth(activity, fnCallback)
                            // NONE: an existing login counts as success; otherwise only the login
                            // dialog is shown.
                            ZenrovelAppData.EntryPoint.NONE -> when (AppConstants.Account.isLogin) {
                                true -> fnCallback(true)
                                false -> CashMoreLoginDialog(activity).show()
                            }
                        }
                    }

                    else -> fnCallback(true)
                }
            }
        }
    }

    /**
     * Fetches the apps linked to the OAuth credentials in appData and logs in with the auth code
     * of one of them.
     */
    private fun updateAccountByOAuth(activity: Activity, fnCallback: (Result: Boolean) -> Unit) {
        ApiAccount.getAppList(ZenrovelSDK.appData.oAuthType, ZenrovelSDK.appData.oAuth, object : IEnvelopeCallback<ResUserApps> {
            override fun onFailure(failure: EnvelopeFailure) {
                failure.showToast(activity)
                fnCallback(false)
            }

            override fun onSuccess(success: ResUserApps) {
                val linkAppItems = success.linkAppItems
                // With zero apps, the not-exist screen opens and false is reported. With one, its
                // auth code is used directly. With two or more, the user picks one, and fnCallback
                // runs only after that choice.
                when (linkAppItems.size) {
                    0 -> {
                        CashMoreAccountNotExistActivity.start(activity)
                        fnCallback(false)
                    }

                    1 -> updateAccountByAuthCode(activity, linkAppItems[0].authCode) { fnCallback(it) }
                    else -> {
                        CashMoreSelectAppsDialog(activity, linkAppItems) { authCode ->
                            updateAccountByAuthCode(activity, authCode) { fnCallback(it) }
                        }.show()
                    }
                }
            }
        })
    }

    /**
     * Logs in with authCode and re-initializes the SDK with the app ID and secret from the
     * response. The callback receives true only when that initialization ran.
     */
    fun updateAccountByAuthCode(activity: Activity, authCode: String, needPasswordVerification: Boolean = false, fnCallback: (Result: Boolean) -> Unit) {
        ApiAccount.postLoginByAuthCode(authCode, object : IEnvelopeCallback<ResUserLoginAuthCode> {
            override fun onFailure(failure: EnvelopeFailure) {
                failure.showToast(activity)
                fnCallback(false)
            }

            override fun onSuccess(success: ResUserLoginAuthCode) {
                val accountData = success.makeAccountData()
                AppConstants.Setting.AppInfo.name = accountData.appName
                // Captured before the overwrite below, so a failed password check can put it back.
                val prevAccessToken = PrefRepository.Account.accessToken
                // The new token is stored before the password dialog opens, so it is already in
                // place while the dialog is shown.
                PrefRepository.Account.accessToken = success.accessToken
                when (needPasswordVerification) {
                    true -> CashMorePasswordInputDialog(activity = activity, authCode = authCode) {
                        if (it.success) {
                            // Re-initialization happens only after the password is accepted.
                            ZenrovelSDK.initializer(activity.application, accountData.appID, accountData.appSecret)
                        } else {
                            // restore the token that was active before the auth-code login
                            PrefRepository.Account.accessToken = prevAccessToken
                        }
                        // Reports the dialog's result after the state has been updated or
                        // restored.
                        fnCallback(it.success)
                    }.show()

                    else -> {
                        // Without verification, the SDK is re-initialized immediately and success
                        // is reported.
                        ZenrovelSDK.initializer(activity.application, accountData.appID, accountData.appSecret)
                        fnCallback(true)
                    }
                }
            }
        })
    }
}
