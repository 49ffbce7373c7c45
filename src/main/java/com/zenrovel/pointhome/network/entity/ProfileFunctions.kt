/*
 * Fetches the account profile for a set of resources through ApiProfile.reqProfile and passes the
 * result on in one of two styles. hostRequestProfile reports through success and fail lambdas and
 * strips the signinResult entry first. sdkRequestProfile suspends the calling coroutine and either
 * returns the profile JSON or throws a PointHomeError. The suspending path also fills the shared
 * PointHomeServiceData.loginRaw from the response, but only when it is still empty.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiProfile
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object ProfileFunctions {
    /**
     * Used as the prefix of the log lines written by both failure callbacks below.
     */
    const val NAME = "ProfileFunctions"

    /**
     * Callback variant: success receives the ResProfile's own profileData object, already mutated
     * by the removal below, and fail receives the raw EnvelopeFailure unchanged.
     */
    fun hostRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData,
        success: (profileData: JSONObject) -> Unit,
        fail: (envelopeFailure: EnvelopeFailure) -> Unit
    ) {
        // Each Resource is reduced to its value string, in array order, before it is sent as the
        // "resource" parameter.
        ApiProfile.reqProfile(
            serviceData,
            resources.map { it.value },
            object : IEnvelopeCallback<ResProfile> {
                override fun onSuccess(success: ResProfile) {
                    // the sign-in result is taken out of the profile data before it is handed on
                    success.profileData.remove("signinResult") as? JSONObject ?: JSONObject()
                    // Inside this override, the name success means both the ResProfile parameter
                    // and the outer lambda; written as a call, it invokes the lambda with the
                    // stripped profile data.
                    success(success.profileData)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    // The failure is logged here before the caller's fail lambda runs, so it is
                    // recorded even if that lambda throws.
                    LogTracer.e { "${NAME} -> ${NAME}::profile() -> Fail -> ${failure.rawValue}" }
                    fail(failure)
                }
            })
    }

    /**
     * Suspends until the enqueued request answers; if the coroutine has already been cancelled, a
     * later resume from the callback is ignored by the cancellable continuation.
     */
    suspend fun sdkRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData
    ): JSONObject = suspendCancellableCoroutine { continuation ->
        ApiProfile.reqProfile(
            serviceData,
            resources.map { it.value },
            object : IEnvelopeCallback<ResProfile> {
                override fun onSuccess(success: ResProfile) {
                    // loginRaw is written only while it is empty, so the first successful response
                    // sets it and later responses leave it as it is.
                    if (serviceData.loginRaw.isEmpty()) {
                        serviceData.loginRaw = success.loginRaw
                    }
                    // Unlike the callback variant, the returned JSON still holds its signinResult
                    // entry.
                    continuation.resume(success.profileData)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "${NAME} -> ${NAME}::profile() -> Fail -> ${failure.rawValue}" }
                    // The failure becomes a PointHomeError that is thrown at the suspension point
                    // in the caller.
                    continuation.resumeWithException(PointHomeError.of(failure))
                }
            })
    }
}
