/*
 * Fetches the user's ball payment history from the remote user source for the given list type. It
 * converts the response to the domain model and keeps only its payment history list.
 */
package com.prinorio.data.source

import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.domain.BallPaymentInformation
import com.prinorio.network.respone.user.asDomainModel
import io.reactivex.Single
import javax.inject.Inject

class WalletHistoryRepositoryImpl @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource
) : WalletHistoryRepository {
    override fun fetchBallHistory(type: String): Single<List<BallPaymentInformation>> =
        userRemoteDataSource.getMyBallHistory(listType = type)
            .map { response ->
                response.asDomainModel().paymentHistory
            }
}
