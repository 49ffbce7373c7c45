/*
 * Gson response extending BaseResponse that carries one nullable Data page.
 */
package com.prinorio.network.respone.singlepick

import com.prinorio.network.respone.BaseResponse

data class SingleMatchPickSharingResponse(
        val data: Data?
): BaseResponse()
