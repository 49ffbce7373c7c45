/*
 * Makes sure an external-app user has an account session before the cash-button features run, and
 * creates one when needed. checkExternalAccount is the entry point. It reports true early in
 * cash-button mode or for login types other than LOGIN_TYPE1. It uses preset account data when
 * present. Otherwise it dispatches on the external entry point to an OAuth app lookup, an
 * auth-code login, or a switch check. Successful logins end in updateAccountByAuthCode or
 * loginAccountByAccountData. These write the app name and access token to shared settings and
 * re-run CashButtonSetting.onCreate with the account's app ID and secret. Results arrive through
 * the Boolean callback, often after an API call or a dialog choice.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAccountData
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelAppData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLoginAuthCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserSwitchVerify
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResUserApps
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoginAnotherAccountPopupDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreAccountNotExistActivity
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreLoginDialog
import com.zenrovel.sdk.cashbutton.ui.cashmore.account.CashMoreSelectAppsDialog

public object ExternalAccountBehavior {
    private const val NAME = "ExternalAccountBehavior"

    // region # 계정 갱신
    private fun loginAccountByAccountData(activity: Activity, data: ZenrovelAccountData, callback: (Boolean) -> Unit) {
        // Applies preset account data with no network call. It stores the app name and token, then
        // re-initialises settings with the account's app ID and secret while keeping the stored
        // test mode.
        AppConstants.Setting.AppInfo.name = data.appName
        PrefRepository.Account.accessToken = data.accessToken
        CashButtonSetting.onCreate(activity.application, data.appID, data.appSecret, PrefRepository.App.appTestMode)
        callback(true)
    }

    /**
     * Exchanges an auth code for account data through the API. On success it applies the data like
     * loginAccountByAccountData, except that the token is taken from the response rather than from
     * the built account data. On failure it shows a toast and reports false.
     */
    fun updateAccountByAuthCode(activity: Activity, authCode: String, callback: (Boolean) -> Unit) {
        ApiAccount.postLoginByAuthCode(authCode, object : IEnvelopeCallback<ResUserLoginAuthCode> {
            override fun onSuccess(success: ResUserLoginAuthCode) {
                val data = success.makeAccountData()
                AppConstants.Setting.AppInfo.name = data.appName
                PrefRepository.Account.accessToken = success.accessToken
                CashButtonSetting.onCreate(application = activity.application, cashButtonAppId = data.appID, cashButtonAppSecret = data.appSecret, isAppTestMode = PrefRepository.App.appTestMode)
                callback(true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                failure.showToast(activity)
                callback(false)
            }
        })
    }

    /**
     * Looks up the apps linked to the external OAuth identity and picks which auth code to log in
     * with.
     */
    private fun updateAccountByOAuth(activity: Activity, callback: (Boolean) -> Unit) {
        ApiAccount.getAppList(CashButtonSetting.externalAppData.oAuthType, CashButtonSetting.externalAppData.oAuth, response = object : IEnvelopeCallback<ResUserApps> {
            override fun onSuccess(success: ResUserApps) {
                val items = success.linkAppItems
                // The choice depends on the item count. Zero items opens the account-not-exist
                // screen and reports false. One item logs in with its auth code directly. Two or
                // more, for example three, show a selection dialog, and the chosen code is used
                // for the login.
                when (items.size) {
                    0 -> {
                        CashMoreAccountNotExistActivity.start(activity)
                        callback(false)
                    }
                    1 -> updateAccountByAuthCode(activity, authCode = items[0].authCode, callback)
                    else -> CashMoreSelectAppsDialog.create(activity, items,
                        callback = { authCode ->
                            updateAccountByAuthCode(activity, authCode = authCode, callback)
                        }).show()
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                failure.showToast(activity)
                callback(false)
            }

        })
    }
    // endregion

    // region # 외부 계정 체크
    fun checkExternalAccount(activity: Activity, callback: (Boolean) -> Unit) {
        // Cash-button mode skips external account handling and reports success.
        if (CashButtonSetting.isCashButton()) {
            callback(true)
            return
        }
        if (CashButtonSetting.loginType != LoginType.LOGIN_TYPE1) {
            callback(true)
            return
        }
        LogTracer.i {
            EntryPointLog()
        }
        // Preset account data takes priority over every entry point. When it is set, OAuth data
        // and the auth code are not consulted.
        val accountData = CashButtonSetting.externalAppData.accountData
        if (accountData != null) {
            LogTracer.i {
                AccountDataLog()
            }
            loginAccountByAccountData(activity, accountData, callback)
            return
        }
        // NONE reports true only when a login already exists; otherwise it opens the login dialog.
        // Any entry point not listed does nothing here.
        when (CashButtonSetting.externalAppData.entryPoint()) {
            ZenrovelAppData.EntryPoint.OAUTH -> updateAccountByOAuth(activity, callback)
            ZenrovelAppData.EntryPoint.AUTH_CODE -> updateAccountByAuthCode(activity, CashButtonSetting.externalAppData.authCode, callback)
            ZenrovelAppData.EntryPoint.LANDING -> checkAnotherAccount(activity, callback)
            ZenrovelAppData.EntryPoint.NONE -> {
                if (AppConstants.Account.isLogin()) callback(true) else CashMoreLoginDialog.create(activity).show()
            }

            else -> {}
        }
    }

    /**
     * For the landing entry point: with no configured app ID or no current login, it logs in
     * directly with the external auth code. Otherwise it first asks the server whether switching
     * accounts is allowed.
     */
    private fun checkAnotherAccount(activity: Activity, callback: (Boolean) -> Unit) {
        if (CashButtonSetting.appID.isEmpty() || !AppConstants.Account.isLogin()) {
            updateAccountByAuthCode(activity, CashButtonSetting.externalAppData.authCode, callback)
            return
        }
        ApiAccount.postSwitchVerify(CashButtonSetting.externalAppData.authCode, object : IEnvelopeCallback<ResUserSwitchVerify> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i {
                    "ExternalAccountBehavior -> check 'Kakao Account' -> postSwitchVerify::onFailure # $failure #"
                }
                failure.showToast(activity)
                callback(false)
            }

            override fun onSuccess(success: ResUserSwitchVerify) {
                LogTracer.i {
                    "ExternalAccountBehavior -> check 'Kakao Account' -> postSwitchVerify::onSuccess # switchAvailable: ${success.switchAvailable} #"
                }
                // When switching is allowed and the external app ID equals the configured one, it
                // logs in again without asking. For a different app it asks the user, and
                // declining keeps the current account and reports true.
                if (success.switchAvailable) {
                    if (CashButtonSetting.appID == CashButtonSetting.externalAppData.appID) {
                        updateAccountByAuthCode(activity, CashButtonSetting.externalAppData.authCode, callback)
                    } else {
                        LogTracer.i { SwitchStartLog() }
                        LoginAnotherAccountPopupDialog.create(activity, CashButtonSetting.externalAppData.appName, callback = { isChange ->
                            if (isChange) {
                                updateAccountByAuthCode(activity, CashButtonSetting.externalAppData.authCode, callback)
                            } else {
                                callback(true)
                            }
                        }).show()
                    }
                } else {
                    // When switching is not allowed, stored account data is cleared and the login
                    // dialog is shown.
                    PrefRepository.Account.clear()
                    CashMoreLoginDialog.create(activity).show()
                }
            }

        })
    }
    // endregion
}
