/*
 * Wraps optional member data in the shared base response type.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class MemberInfoResponse(
    var data: MemberInfoData? = null
) : BaseResponse()
