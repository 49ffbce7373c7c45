/*
 * Supplies a request's body arguments as a name-to-value map.
 */
package com.zenrovel.sdk.cashbutton.core.network

interface IEnvelopeRequest {
    fun getBodyArgs(): HashMap<String, Any>
}
