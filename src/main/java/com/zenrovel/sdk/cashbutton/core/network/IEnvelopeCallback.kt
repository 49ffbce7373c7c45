/*
 * Gets a request's outcome: a typed success value or an EnvelopeFailure.
 */
package com.zenrovel.sdk.cashbutton.core.network

interface IEnvelopeCallback<T> {
    fun onSuccess(success: T)
    fun onFailure(failure: EnvelopeFailure)
}
