/*
 * Receives a network call's parsed result of type T, or its EnvelopeFailure.
 */
package com.zenrovel.pointhome.core.network

interface IEnvelopeCallback<T> {
    fun onSuccess(success: T)
    fun onFailure(failure: EnvelopeFailure)
}
