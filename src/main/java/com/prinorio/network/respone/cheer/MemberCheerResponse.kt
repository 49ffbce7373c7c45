/*
 * Carries a nullable MemberCheerData payload on top of BaseResponse.
 */
package com.prinorio.network.respone.cheer

import com.prinorio.network.respone.BaseResponse

data class MemberCheerResponse(
    var data: MemberCheerData?,
) : BaseResponse()
