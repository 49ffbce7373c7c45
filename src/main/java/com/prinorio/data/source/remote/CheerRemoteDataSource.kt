/*
 * Declares the remote cheer operations, each returning an RxJava Single; CheerRemoteDataSourceImpl
 * builds the request for each.
 */
package com.prinorio.data.source.remote

import com.prinorio.model.BaseModel
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.network.respone.cheer.MemberCheerResponse
import io.reactivex.Single
import okhttp3.MultipartBody

interface CheerRemoteDataSource {

    // 응원한마디 작성
    fun registerCheer(
        scheduleInfoSeq: String,
        sports: String,
        comment: String,
        referUserKey: String,
        referNickName: String,
        place: String,
        images: ArrayList<MultipartBody.Part>,
        thumbImages: ArrayList<MultipartBody.Part>,
        filterWords: String?
    ): Single<CheerResponse>

    /*
     * 응원한마디 리스트 획득
     * 경기별
     * page
     * */
    fun getCheerList(scheduleInfoSeq: String, page: String, deviceWidth: String): Single<CheerResponse>
    /**
     * page is an Int here while the other listings take page as a String; the implementation
     * converts it with toString().
     */
    fun getMemberCheerList(otherUserKey: String, page: Int): Single<MemberCheerResponse>
    fun getMentionList(scheduleInfoSeq: String, page: String): Single<CheerResponse>
    /**
     * getUserGameComment and getUserCommunityComment share one endpoint in the implementation and
     * differ only by the type value it sends.
     */
    fun getUserGameComment(userKeyOfQueryTarget: String, page: String): Single<MemberCheerResponse>
    fun getUserCommunityComment(userKeyOfQueryTarget: String, page: String): Single<MemberCheerResponse>
    /**
     * Unlike the shorter overload, which sends empty league_info_seq and sports, this one lets the
     * caller set both.
     */
    fun getCheerList(
        scheduleInfoSeq: String,
        leagueInfoSeq: String,
        sports: String,
        page: String,
        deviceWidth: String
    ): Single<CheerResponse>

    fun reportCheer(no: String, dataTag: String, reportType: String): Single<BaseModel>
    fun deleteCheer(seq: String, dataTag: String): Single<CheerResponse>
}
