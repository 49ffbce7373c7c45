/*
 * Subclass of BaseResponse that carries nullable AnalystMemberData under data.
 */
package com.prinorio.network.respone

data class AnalystMemberResponse(
    val data : AnalystMemberData?
) : BaseResponse()
