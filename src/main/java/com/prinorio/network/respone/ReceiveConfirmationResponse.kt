/*
 * Response for a receive confirmation whose Data holds an optional HistoryDetailModel.
 */
package com.prinorio.network.respone

data class ReceiveConfirmationResponse(
    val data: Data
) : BaseResponse() {
    /**
     * content is nullable, so callers must handle a missing detail.
     */
    data class Data(
        val content: HistoryDetailModel?
    )

    data class HistoryDetailModel(
        val seq: Int,
        val private_img: String?,
        val private_msg: String?,
        val private_msg_url: String?,
        val public_url: String?
    )
}
