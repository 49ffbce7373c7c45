/*
 * Extends BaseResponse with a nullable preview payload, so callers must null-check data.
 */
package com.prinorio.network.respone

data class PreviewResponse(val data: PreviewData?) : BaseResponse()
