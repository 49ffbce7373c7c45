/*
 * Integration login reply: BaseResponse status plus optional data payload.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class IntegrationLoginResponse(
    var data: IntegrationLoginData?,
) : BaseResponse()
