/*
 * Wraps the callback-based ApiSession calls for sign-in, sign-up, registration, token encryption
 * and draw, and keeps the stored account for serviceData.appID in step with their results. Suspend
 * functions bridge each callback to a coroutine through suspendCancellableCoroutine, resuming once
 * from either onSuccess or onFailure. The web variants never throw: they resume with a
 * single-quoted JSON-like string holding a success flag and the response value. The sdk variants
 * and userRegistration instead throw PointHomeError.of(failure). loginDataSave and loginDataClear
 * are the shared steps that write or wipe PrefRepository.Account and update serviceData.loginRaw.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiSession
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object SessionFunctions {

    private const val TAG = "[SessionFunctions]"

    /**
     * Wipes every stored account field for this appID. When res is given, loginRaw is replaced by
     * its responseValue. When res is null, loginRaw keeps its old value. Draw success calls it
     * without res, and web sign-up calls it with the token response.
     */
    fun loginDataClear(res: ResPointHomeToken? = null, serviceData: PointHomeServiceData) {
        PrefRepository.Account(serviceData.appID).clear()
        res?.let {
            serviceData.loginRaw = it.responseValue
        }
    }

    /**
     * Overwrites only user ID, token and guest flag without clearing first, so other stored fields
     * such as userKey survive a sign-in. It then records the raw response in loginRaw.
     */
    fun loginDataSave(res: ResPointHomeToken, serviceData: PointHomeServiceData) {
        PrefRepository.Account(serviceData.appID).apply {
            this.userId = res.userID
            this.accessToken = res.token
            this.guestWhether = res.isGuest
        }
        serviceData.loginRaw = res.responseValue
    }

    /**
     * Callback form of the draw request. On success the account is cleared before success() runs,
     * so the callback already sees an empty account. On failure the EnvelopeFailure is passed to
     * fail unchanged and stored data is left as it was.
     */
    fun hostRequestOnDraw(
        cont: String, success: () -> Unit, fail: (EnvelopeFailure) -> Unit,
        serviceData: PointHomeServiceData
    ) {
        ApiSession.reqWebDraw(cont, serviceData, object: IEnvelopeCallback<ResVoid> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG hostRequestOnDraw() Fail -> ${failure.rawValue}" }
                fail(failure)
            }

            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "$TAG hostRequestOnDraw() Success -> ${success.rawValue}" }
                loginDataClear(serviceData = serviceData)
                success()
            }
        })
    }

    /**
     * Example result: a success with responseValue {"a":1} yields '{"success": true, "result":
     * {"a":1}}'. The value is inserted as-is, with the surrounding single quotes, for the web
     * caller to consume.
     */
    suspend fun webRequestOnDraw(cont: String, serviceData: PointHomeServiceData): String {
        // No cancellation handler is registered, so cancelling the calling coroutine does not stop
        // the ApiSession request. A later resume on the cancelled continuation is ignored.
        return suspendCancellableCoroutine { continuation ->
            ApiSession.reqWebDraw(cont, serviceData, object: IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestOnDraw() Fail -> ${failure.rawValue}" }
                    continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResVoid) {
                    LogTracer.i { "$TAG webRequestOnDraw() Success -> ${success.rawValue}" }
                    loginDataClear(serviceData = serviceData)
                    continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }

    /**
     * Touches no stored account data. It returns normally on success or throws the failure
     * converted to PointHomeError.
     */
    suspend fun userRegistration(serviceData: PointHomeServiceData, uniqueID: String) {
        return suspendCancellableCoroutine { continuation ->
            ApiSession.reqRegistration(uniqueID, serviceData, object: IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG userRegistration() Fail -> ${failure.responseValue}" }
                    continuation.resumeWithException(PointHomeError.of(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    LogTracer.i { "$TAG userRegistration() Success -> ${success.rawValue}" }
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * On success the account is reset to hold only the given uniqueID as userKey and the server's
     * token, and loginRaw is emptied. On failure the call throws and stored data is kept.
     */
    suspend fun sdkRequestEncrypt(uniqueID: String, accessToken: String, serviceData: PointHomeServiceData) {
        return suspendCancellableCoroutine { continuation ->
            ApiSession.reqEncrypt(
                uniqueID,
                accessToken,
                serviceData,
                object : IEnvelopeCallback<ResEncrypt> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG sdkRequestEncrypt() Fail -> ${failure.responseValue}" }
                        continuation.resumeWithException(PointHomeError.of(failure))
                    }

                    override fun onSuccess(success: ResEncrypt) {
                        LogTracer.i { "$TAG sdkRequestEncrypt() Success -> ${success.rawValue}" }
                        PrefRepository.Account(serviceData.appID).apply {
                            // clear() must run before the two writes below, otherwise it would
                            // erase them.
                            clear()
                            userKey = uniqueID
                            // The this qualifier selects the account's property, since the
                            // function parameter named accessToken would otherwise shadow it.
                            this.accessToken = success.token
                        }
                        serviceData.loginRaw = ""
                        continuation.resume(Unit)
                    }

                })
        }
    }

    /**
     * Sends no caller content; serviceData alone drives the request. On success the token fields
     * are saved through loginDataSave before the coroutine resumes.
     */
    suspend fun sdkRequestSignIn(serviceData: PointHomeServiceData) {
        return suspendCancellableCoroutine { continuation ->
            LogTracer.e { "$TAG sdkRequestSignIn() Login API call. isChanneling?: ${serviceData.appSettingData?.isChanneling}" }
            ApiSession.reqSDKSignIn(serviceData, object: IEnvelopeCallback<ResPointHomeToken> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG sdkRequestSignIn() Fail -> ${failure.responseValue}" }
                    continuation.resumeWithException(PointHomeError.of(failure))
                }

                override fun onSuccess(success: ResPointHomeToken) {
                    LogTracer.i { "$TAG sdkRequestSignIn() Success -> ${success.rawValue}" }
                    loginDataSave(success, serviceData)
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Behaves like sdkRequestSignIn but reports failure as a success:false string instead of
     * throwing, so callers must inspect the returned text.
     */
    suspend fun webRequestSignIn(cont: String, serviceData: PointHomeServiceData): String {
        return suspendCancellableCoroutine { continuation ->
            ApiSession.reqWebSignIn(cont, serviceData, object: IEnvelopeCallback<ResPointHomeToken> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestSignIn() Fail -> ${failure.rawValue}" }
                    continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResPointHomeToken) {
                    LogTracer.i { "$TAG webRequestSignIn() Success -> ${success.rawValue}" }
                    loginDataSave(success, serviceData)
                    continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }

    /**
     * Unlike sign-in, a successful sign-up clears the account and stores no user ID or token. Only
     * loginRaw receives the response.
     */
    suspend fun webRequestSignUp(cont: String, serviceData: PointHomeServiceData): String {
        return suspendCancellableCoroutine { continuation ->
            ApiSession.reqWebSignUp(cont, serviceData, object: IEnvelopeCallback<ResPointHomeToken> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestSignUp() Fail -> ${failure.rawValue}" }
                    continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResPointHomeToken) {
                    LogTracer.i { "$TAG webRequestSignUp() Success -> ${success.rawValue}" }
                    loginDataClear(res = success, serviceData = serviceData)
                    continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }
}
