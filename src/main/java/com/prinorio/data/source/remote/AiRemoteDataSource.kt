/*
 * Declares two AI pick calls: one fetches picks by inquiry type, the other generates a custom
 * pick; each returns an RxJava Single.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.ai.AiResponse

import io.reactivex.Single

interface AiRemoteDataSource {
    //AI추천픽
    fun getAiPick(inqueryType : String): Single<AiResponse>

    //MY AI PICK 생성
    fun generateMyPick(sports : String,
                       handicap : String,
                       minRate : String,
                       maxRate : String) : Single<AiResponse>
}
