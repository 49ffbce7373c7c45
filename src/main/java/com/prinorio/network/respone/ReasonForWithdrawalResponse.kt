/*
 * Wraps one non-null ReasonForWithdrawalData payload as a BaseResponse subclass.
 */
package com.prinorio.network.respone

data class ReasonForWithdrawalResponse(
    val data: ReasonForWithdrawalData
) : BaseResponse()
