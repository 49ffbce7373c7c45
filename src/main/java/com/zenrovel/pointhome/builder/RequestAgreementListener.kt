package com.zenrovel.pointhome.builder

/**
 * The host asks its user to agree to the point service and answers through result.
 */
fun interface RequestAgreementListener {
    fun RequestAgreemenResult(result: (Boolean) -> Unit)
}
