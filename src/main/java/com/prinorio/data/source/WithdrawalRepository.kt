/*
 * Declares loading withdrawal reasons and withdrawing with chosen reason words and texts.
 */
package com.prinorio.data.source

import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.network.respone.BaseResponse
import io.reactivex.Single

interface WithdrawalRepository {
    fun fetchReasonForWithdrawal(): Single<List<ReasonForWithdrawal>>

    fun withdraw(reasonWord: List<String>, reasonText: List<String>): Single<BaseResponse>
}
