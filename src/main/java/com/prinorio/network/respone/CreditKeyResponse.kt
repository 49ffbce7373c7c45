/*
 * Response whose optional Data holds one nullable credit_key string.
 */
package com.prinorio.network.respone

data class CreditKeyResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        val credit_key: String?
    )
}
