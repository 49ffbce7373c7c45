/*
 * A plain class rather than a data class, so it has no generated equals or copy, and it wraps the
 * exchange payload in BaseResponse.
 */
package com.prinorio.network.respone.payment

import com.prinorio.network.respone.BaseResponse

class ExchangePointResponse(
    var data: ExchangePointData? = null
) : BaseResponse()
