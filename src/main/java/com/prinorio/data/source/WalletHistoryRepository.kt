/*
 * Declares fetching ball payment history for a given list type.
 */
package com.prinorio.data.source

import com.prinorio.domain.BallPaymentInformation
import io.reactivex.Single

interface WalletHistoryRepository {
    fun fetchBallHistory(type: String): Single<List<BallPaymentInformation>>
}
