/*
 * Builds the body of a paged cash history request, defaulting to page 1 with 7 items per page.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash

import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

internal class ReqCashHistory(
    var year: Int = 0,
    var month: Int = 0,
    var date: Int = 0,
    var page: Int = 1,
    var count: Int = 7
) : IEnvelopeRequest {
    /**
     * Builds a fresh map from the current field values on each call.
     */
    override fun getBodyArgs(): HashMap<String, Any> {
        return hashMapOf(
            "year" to year,
            "month" to month,
            "date" to date,
            "page" to page,
            "count" to count
        )
    }
}
