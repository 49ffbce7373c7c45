/*
 * Declares the remote calls for pick sharing: listing shared picks and their comments, loading the
 * free-pick home, and registering a new shared pick with multipart parts.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.freepick.FreepickHomeResponse
import com.prinorio.network.respone.picksharing.PickShareCommentResponse
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import java.util.ArrayList

interface FreepickRemoteDataSource {
    /**
     * friendChk defaults to false so callers may leave it out. seq, sort and week are nullable,
     * while page is required.
     */
    fun getPickSharingList(seq: String?, sort: String?, page: String, week: String?, friendChk : Boolean = false): Single<PickSharingListResponse>
    fun getPickCommentList(userKey: String, page: String): Single<PickShareCommentResponse>
    fun getFreepickHome(): Single<FreepickHomeResponse>
    /**
     * origin and thumb are lists of multipart parts, sent alongside the plain string fields.
     */
    fun registerPickSharing(
        comment: String,
        origin: ArrayList<MultipartBody.Part>,
        thumb: ArrayList<MultipartBody.Part>,
        gameYear: String,
        gameRound: String,
        battingInfo: String,
        batMoney: String,
        filterWords: String,
        friendOpen: String
    ): Single<BaseResponse>
}
