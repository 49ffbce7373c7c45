/*
 * Declares settings operations: reading push status, changing the game push setting with a string
 * state, and logging out.
 */
package com.prinorio.data.source

import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.GetPushStatusResult
import io.reactivex.Single

interface SettingRepository {
    fun fetchPushState(): Single<GetPushStatusResult>

    fun updateGamePush(state: String): Single<PushConfigRegistModel>

    fun logout(): Single<BaseResponse>
}
