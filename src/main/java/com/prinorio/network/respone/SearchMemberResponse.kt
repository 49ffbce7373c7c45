/*
 * Wraps SearchMemberData as the non-null data payload of a BaseResponse.
 */
package com.prinorio.network.respone

data class SearchMemberResponse(
    val data: SearchMemberData
) : BaseResponse()
