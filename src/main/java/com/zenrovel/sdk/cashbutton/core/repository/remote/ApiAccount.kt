/*
 * Wraps the account endpoints under /user as one-call functions. Each one builds an Envelope from
 * an HTTP method, a path, an optional authorization type and an optional argument map, then calls
 * enqueue with the response class and the caller's callback. No method returns a value, so results
 * reach the caller only through the IEnvelopeCallback it passed. Shared values are read, never
 * written: CashButtonSetting.appID, AppConstants.Account.userID and hashKey, and
 * PrefRepository.Account.termsType are looked up when a method runs, so they must already hold the
 * intended values. The object keeps no fields of its own, so any ordering between calls comes from
 * those shared values, not from this code.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.OAuthProviderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUserLink
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResGetUserConsentTerms
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResPostUserConsentTerms
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResTokenVerify
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLink
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLogin
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLoginAuthCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserMe
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserPasswordCompare
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserRecovery
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserSwitchVerify
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResUserApps
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

/**
 * The suppression annotation only affects compiler warnings and has no runtime effect; being an
 * object, a single instance serves every call.
 */
@Suppress("UNUSED")
internal object ApiAccount {

    /**
     * Passes no authorizationType, so whatever Envelope uses by default applies. The provider is
     * sent as its value string, as in the login calls.
     */
    fun getAppList(
        oAuthType: OAuthProviderType,
        oAuth: String,
        response: IEnvelopeCallback<in ResUserApps>
    ) {
        // The callback's type parameter is declared in, so a callback written for a supertype of
        // ResUserApps is accepted too, as in every method here.
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/apps",
            bodyArgs = hashMapOf(
                "provider" to oAuthType.value,
                "accessToken" to oAuth
            )
        ).enqueue(type = ResUserApps::class.java, response = response)
    }

    /**
     * Sends no arguments at all, so the reply depends only on what goes with the bearer
     * authorization.
     */
    fun getMe(
        response: IEnvelopeCallback<in ResUserMe>
    ) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/me",
            authorizationType = Envelope.AuthorizationType.BEARER
        ).enqueue(type = ResUserMe::class.java, response = response)
    }

    /**
     * Sends the configured appID and the given nickname under bearer authorization; the nickname
     * goes out as given, with no trimming or validation here.
     */
    fun getNickname(
        nickname: String,
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/nickname",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "nickname" to nickname
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * Sends only appID with bearer authorization and reads the reply as ResTokenVerify.
     */
    fun getToken(
        response: IEnvelopeCallback<in ResTokenVerify>
    ) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/token",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
            )
        ).enqueue(type = ResTokenVerify::class.java, response = response)
    }

    /**
     * Takes userID as a parameter instead of reading AppConstants.Account.userID, and uses BASIC
     * authorization. By contrast, postAgreement posts to /user/userTerms with bearer authorization
     * and the stored termsType.
     */
    fun getUserConsentTerms(
        userID : String,
        response: IEnvelopeCallback<in ResGetUserConsentTerms>
    ) {
        // type is fixed at 11 here and in postUserConsentTerms, so both calls send the same value;
        // change them together.
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/userTerms/channeling",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to userID,
                "type" to 11,
            )
        ).enqueue(type = ResGetUserConsentTerms::class.java, response = response)
    }

    /**
     * Every argument comes from shared state: appID from settings, userID from
     * AppConstants.Account and type from PrefRepository.Account.termsType. Those must be set
     * before calling, because whatever they hold at call time is what gets sent.
     */
    fun postAgreement(
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/userTerms",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "type" to PrefRepository.Account.termsType
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * The deviceADID argument is paired with the current appID and AppConstants.Account.userID,
     * both read when the map is built.
     */
    fun postDeviceADID(
        deviceADID: String,
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/deviceADID",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "deviceADID" to deviceADID
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * Body keys come entirely from reqEntity.getBodyArgs(); unlike most bearer calls here, this
     * method adds no appID or userID.
     */
    fun postLink(
        reqEntity: ReqUserLink,
        response: IEnvelopeCallback<in ResUserLink>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/link",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = reqEntity.getBodyArgs()
        ).enqueue(type = ResUserLink::class.java, response = response)
    }

    /**
     * Like getAppList, this passes no authorizationType, so Envelope's default applies. The only
     * argument is the auth code, and the reply is read as ResUserLoginAuthCode rather than the
     * ResUserLogin used by the PUT login calls.
     */
    fun postLoginByAuthCode(
        authCode: String,
        response: IEnvelopeCallback<in ResUserLoginAuthCode>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/login/authCode",
            bodyArgs = hashMapOf("authCode" to authCode)
        ).enqueue(type = ResUserLoginAuthCode::class.java, response = response)
    }

    /**
     * Sends the phone number under the key phone, together with appID, under bearer authorization.
     */
    fun postRecovery(
        phoneNumber: String,
        response: IEnvelopeCallback<in ResUserRecovery>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/recovery",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "phone" to phoneNumber
            )
        ).enqueue(type = ResUserRecovery::class.java, response = response)
    }

    /**
     * Issues a GET, not a POST, on /user/switch/apps with no arguments. Its reply shares the
     * ResUserApps class with getAppList, which instead sends a provider and an access token.
     */
    fun postSwitchAppList(
        response: IEnvelopeCallback<in ResUserApps>
    ) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/user/switch/apps",
            authorizationType = Envelope.AuthorizationType.BEARER
        ).enqueue(type = ResUserApps::class.java, response = response)
    }

    /**
     * Sends only the auth code under bearer authorization; no appID or userID is attached.
     */
    fun postSwitchVerify(
        authCode: String,
        response: IEnvelopeCallback<in ResUserSwitchVerify>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/switch/verify",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf("authCode" to authCode)
        ).enqueue(type = ResUserSwitchVerify::class.java, response = response)
    }

    /**
     * birthDate is passed through as a string with no format check here; appID and userID are read
     * from shared state when the map is built.
     */
    fun postUserAge(
        birthDate: String,
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/age",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "birthDate" to birthDate
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * The key is spelled zenvitec_userID. Unlike most bearer calls here, no appID or userID is
     * added.
     */
    fun postUserZenvitec(
        zenvitecUserID: String,
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/zenvitec",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "zenvitec_userID" to zenvitecUserID,
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * Uses the same path, the same three arguments and BASIC authorization as getUserConsentTerms.
     * It differs only in using POST and reading the reply as ResPostUserConsentTerms.
     */
    fun postUserConsentTerms(
        userID : String,
        response: IEnvelopeCallback<in ResPostUserConsentTerms>
    ) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/user/userTerms/channeling",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to userID,
                "type" to 11,
            )
        ).enqueue(type = ResPostUserConsentTerms::class.java, response = response)
    }

    /**
     * Sends UserProviderType.GUEST.value as provider and AppConstants.Account.hashKey as
     * appInstanceID. putWithDraw sends that same hashKey under deviceID, so both calls carry one
     * value.
     */
    fun putLoginByGuest(
        response: IEnvelopeCallback<in ResUserLogin>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/login",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "provider" to UserProviderType.GUEST.value,
                "appInstanceID" to AppConstants.Account.hashKey
            )
        ).enqueue(type = ResUserLogin::class.java, response = response)
    }

    /**
     * Shares the PUT /user/login path and BASIC authorization with putLoginByGuest. It differs by
     * sending the RECOVERY provider value and a recoveryCode entry where the guest call sends
     * appInstanceID.
     */
    fun putLoginByRecovery(
        recoveryCode: String,
        response: IEnvelopeCallback<in ResUserLogin>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/login",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "provider" to UserProviderType.RECOVERY.value,
                "recoveryCode" to recoveryCode
            )
        ).enqueue(type = ResUserLogin::class.java, response = response)
    }

    /**
     * Sends no arguments, and this method does not clear any stored account values itself.
     */
    fun putLogout(
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/logout",
            authorizationType = Envelope.AuthorizationType.BEARER
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * Updates the profile with the arguments from reqEntity.getBodyArgs() only, the same pattern
     * as postLink; getMe reads the same path with GET.
     */
    fun putMe(
        reqEntity: ReqUser,
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/me",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = reqEntity.getBodyArgs()
        ).enqueue(type = ResVoid::class.java, response = response)
    }

    /**
     * The auth code and password are the only arguments. They are sent with BASIC rather than
     * bearer authorization, and the reply is read as ResUserPasswordCompare.
     */
    fun putPasswordCompareV2(
        authCode: String,
        password: String,
        response: IEnvelopeCallback<in ResUserPasswordCompare>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/password/compare/v2",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = hashMapOf(
                "authCode" to authCode,
                "password" to password
            )
        ).enqueue(type = ResUserPasswordCompare::class.java, response = response)
    }

    /**
     * Reads appID, userID and hashKey at call time, so a withdraw sent after those values change
     * carries the new ones.
     */
    fun putWithDraw(
        response: IEnvelopeCallback<in ResVoid>
    ) {
        Envelope(
            method = Envelope.MethodType.PUT,
            path = "/user/withdraw",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "deviceID" to AppConstants.Account.hashKey
            )
        ).enqueue(type = ResVoid::class.java, response = response)
    }

}
