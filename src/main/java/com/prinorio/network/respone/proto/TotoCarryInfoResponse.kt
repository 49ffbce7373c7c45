/*
 * Top-level carry-over reply; unlike ProtoResponse, it does not extend BaseResponse.
 */
package com.prinorio.network.respone.proto

data class TotoCarryInfoResponse(val data: TotoCarryInfoList?)
