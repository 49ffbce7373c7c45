/*
 * Withdraws the account through the remote user source. When the server reports success, it clears
 * stored login data and then deletes every locally stored user. Failed withdrawal calls come back
 * as the unsuccessful BaseResponse rather than as an error.
 */
package com.prinorio.data.source

import com.prinorio.data.source.local.PreferenceLocalDataSource
import com.prinorio.data.source.local.UserLocalDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.asDomainModel
import io.reactivex.Single
import javax.inject.Inject

class WithdrawalRepositoryImpl @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val preferenceLocalDataSource: PreferenceLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource
) : WithdrawalRepository {
    /**
     * An unsuccessful response is thrown inside map, so subscribers get onError carrying the
     * server message.
     */
    override fun fetchReasonForWithdrawal(): Single<List<ReasonForWithdrawal>> =
        userRemoteDataSource.fetchReasonForWithdrawal()
            .map { response ->
                if (response.isSuccess) {
                    response.data.reasons.map {
                        it.asDomainModel()
                    }
                } else {
                    throw Exception(response.message)
                }
            }

    override fun withdraw(reasonWord: List<String>, reasonText: List<String>): Single<BaseResponse> {
        // With no reason words nothing is sent to the reason endpoint. Otherwise the reasons are
        // sent before the withdrawal.
        return if (reasonWord.isEmpty()) {
            withdrawEtc()
        } else {
            withdrawKorea(reasonWord, reasonText)
        }
    }

    private fun withdrawEtc(): Single<BaseResponse> {
        return userRemoteDataSource.withdrawScorecenterAccount()
            .flatMap { response ->
                if (response.isSuccess) {
                    // toSingleDefault re-emits the server response once each local cleanup
                    // Completable finishes.
                    preferenceLocalDataSource.clearLoginData().toSingleDefault(response)
                        .flatMap {
                            userLocalDataSource.deleteAllUser().toSingleDefault(it)
                        }
                } else {
                    Single.just(response)
                }
            }
    }

    private fun withdrawKorea(reasonWord: List<String>, reasonText: List<String>): Single<BaseResponse> {
        // For example, the list ["A", "B"] is joined into "A,B".
        val reasonJoinedStr = reasonWord.joinToString(separator = ",")
        val memoJoinedStr = reasonText.joinToString(separator = ",")

        return userRemoteDataSource.sendReasonForWithdrawal(
            reasonWord = reasonJoinedStr,
            reasonText = memoJoinedStr
        ).flatMap { sendReasonResponse ->
            if (sendReasonResponse.isSuccess) {
                userRemoteDataSource.withdrawScorecenterAccount()
            } else {
                Single.just(sendReasonResponse)
            }
        }.flatMap { withdrawScorecenterResponse ->
            if (withdrawScorecenterResponse.isSuccess) {
                preferenceLocalDataSource.clearLoginData().toSingleDefault(
                    withdrawScorecenterResponse
                ).flatMap {
                    userLocalDataSource.deleteAllUser().toSingleDefault(it)
                }
            } else {
                Single.just(withdrawScorecenterResponse)
            }
        }
    }


}
