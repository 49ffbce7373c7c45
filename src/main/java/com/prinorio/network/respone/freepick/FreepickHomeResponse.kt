/*
 * Wraps a PickFreeHome payload in the shared BaseResponse type.
 */
package com.prinorio.network.respone.freepick

import com.prinorio.network.respone.BaseResponse

data class FreepickHomeResponse(val data: PickFreeHome) : BaseResponse()
