/*
 * Subclass of BaseResponse whose data field is a non-nullable MyAnalyst.
 */
package com.prinorio.network.respone

data class AnalystResponse(val data : MyAnalyst) : BaseResponse()
