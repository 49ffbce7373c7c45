/*
 * Wraps two callback-based ApiButton requests as suspend functions that return a ResAbleCoin or
 * throw. Each function suspends and passes ApiButton an IEnvelopeCallback. The coroutine resumes
 * from whichever callback fires: onSuccess returns the result, and onFailure throws a
 * PointHomeError built from the failure. getCoin uses ApiButton.getCash and getCoinWithChanneling
 * uses ApiButton.getCashBasic; otherwise the two are the same.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiButton
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object ButtonFunctions {

    private const val TAG = "[ButtonFunctions]"

    /**
     * The caller stays suspended until ApiButton invokes one of the callbacks, so a request that
     * never calls back leaves it waiting unless the coroutine is cancelled.
     */
    suspend fun getCoin(serviceData: PointHomeServiceData): ResAbleCoin = suspendCancellableCoroutine { continuation ->
        ApiButton.getCash(
            serviceData = serviceData,
            response = object : IEnvelopeCallback<ResAbleCoin> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG getCoin() Fail -> ${failure.rawValue}" }
                    // Converting the failure to an exception lets callers handle it with try/catch
                    // rather than a callback.
                    continuation.resumeWithException(PointHomeError.of(failure))
                }

                override fun onSuccess(success: ResAbleCoin) {
                    LogTracer.i { "$TAG getCoin() Success -> ${success.rawValue}" }
                    continuation.resume(success)
                }
            },
        )
    }

    /**
     * Same flow as getCoin, but the request goes through getCashBasic.
     */
    suspend fun getCoinWithChanneling(serviceData: PointHomeServiceData): ResAbleCoin = suspendCancellableCoroutine { continuation ->
        ApiButton.getCashBasic(
            serviceData = serviceData,
            response = object : IEnvelopeCallback<ResAbleCoin> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG getCoinWithChanneling() Fail -> ${failure.rawValue}" }
                    continuation.resumeWithException(PointHomeError.of(failure))
                }

                override fun onSuccess(success: ResAbleCoin) {
                    LogTracer.i { "$TAG getCoinWithChanneling() Success -> ${success.rawValue}" }
                    continuation.resume(success)
                }
            },
        )
    }
}
