/*
 * Delegates push reads and updates to the push remote source, and performs logout as a server
 * request followed by local cleanup. The logout response is threaded through each step unchanged,
 * so the caller receives the server's reply only once local data is cleared.
 */
package com.prinorio.data.source

import com.prinorio.data.source.local.PreferenceLocalDataSource
import com.prinorio.data.source.local.UserLocalDataSource
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.GetPushStatusResult
import io.reactivex.Single
import javax.inject.Inject

class SettingRepositoryImpl @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val pushRemoteDataSource: PushRemoteDataSource,
    private val preferenceLocalDataSource: PreferenceLocalDataSource
) : SettingRepository {

    override fun fetchPushState(): Single<GetPushStatusResult> = pushRemoteDataSource.getPushState()

    override fun updateGamePush(state: String): Single<PushConfigRegistModel> =
        pushRemoteDataSource.setGamePushState(state)

    /**
     * Login data is cleared before local users are deleted; if the remote call fails, neither
     * local step runs, and the response content itself is not checked.
     */
    override fun logout(): Single<BaseResponse> =
        userRemoteDataSource.requestLogout()
            .flatMap(::clearLoginAfterLogout)
            .flatMap(::deleteUserAfterLogout)

    private fun clearLoginAfterLogout(it: BaseResponse): Single<BaseResponse> =
        preferenceLocalDataSource.clearLoginData()
            .toSingleDefault(it)

    private fun deleteUserAfterLogout(it: BaseResponse): Single<BaseResponse> =
        userLocalDataSource.deleteAllUser()
            .toSingleDefault(it)
}
