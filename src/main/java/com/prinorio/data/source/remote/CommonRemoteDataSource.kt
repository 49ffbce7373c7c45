/*
 * Declares remote calls for pick sharing, videos, feedback, push receipt events and lookups such
 * as intro, FAQ, user guide, coupons, PT1 rates and team records. getVideo and
 * registerRuntimeVideo return a Flowable; every other method returns an RxJava Single.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.CouponRegistarationResponse
import com.prinorio.network.respone.FaqResponse
import com.prinorio.network.respone.UserGuideResponse
import com.prinorio.network.respone.VideoCommentResponse
import com.prinorio.network.respone.VideoListResponse
import com.prinorio.network.respone.VideoResponse
import com.prinorio.network.respone.detail.Pt1RateResponse
import com.prinorio.network.respone.detail.TeamRecordResponse
import com.prinorio.network.respone.intro.IntroResponse
import com.prinorio.network.respone.picksharing.LiveScoreResponse
import com.prinorio.network.respone.picksharing.MyPickShareResponse
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.network.respone.picksharing.PickLikeResponse
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The nullable parameters of getPt1Rate, getTeamRecord and getMyPickShareList may be null, and
 * each implementation decides what request value a null becomes.
 */
interface CommonRemoteDataSource {

    /*
    PT1 Rate
     */
    fun getPt1Rate(
        year: String,
        round: String,
        gameNo: String,
        sports: String,
        type: String,
        rateChange: String?,
        leagueSeq: String?,
        handyYn: String?,
        resultType: String?
    ): Single<Pt1RateResponse>

    fun getLiveScore(scheduleInfoSeq: String, gameNo: String): Single<LiveScoreResponse>
    fun getIntro(isFromAdFree: Boolean): Single<IntroResponse>
    fun getTeamRecord(
        category: String,
        targetSeq: String,
        leagueSeq: String?,
        listType: String?
    ): Single<TeamRecordResponse>

    fun registerCouponCode(couponCode: String): Single<CouponRegistarationResponse>

    fun getMyPickShareList(
        userKey: String,
        page: String,
        listType: String?,
        listWeek: String?,
        rateType: String?,
        rateWeek: String?,
        classYear: String?
    ): Single<MyPickShareResponse>

    fun deletePick(seq: String): Single<BaseResponse>
    /**
     * Unlike getPickReply, refresh has no default here and must be passed.
     */
    fun getPickDetail(seq: String, refresh: Boolean): Single<PickDetailResponse>
    /**
     * refresh defaults to false here, and Kotlin forbids an override from redeclaring the default,
     * so callers that omit it always get false whatever the implementation.
     */
    fun getPickReply(seq: String, page: String, refresh: Boolean = false): Single<PickDetailReplyResponse>
    fun deletePickReply(seq: String): Single<BaseResponse>
    fun registerPickReply(seq: String, comment: String): Single<BaseResponse>
    /**
     * registerPickLike and deletePickLike return PickLikeResponse, while the other pick mutations
     * return BaseResponse.
     */
    fun registerPickLike(seq: String): Single<PickLikeResponse>
    fun deletePickLike(seq: String): Single<PickLikeResponse>
    fun reportPickReply(seq: String, reportType: String): Single<BaseResponse>
    fun reportPick(seq: String, reportType: String): Single<BaseResponse>

    /*
   Video
    */
    fun getVideo(seq: String): Flowable<VideoResponse>
    fun getVideoList(date: String): Single<VideoListResponse>
    fun getVideoCommentList(userKey: String, page: String): Single<VideoCommentResponse>
    /**
     * Video comments are read back as PickDetailReplyResponse, the same type getPickReply returns.
     */
    fun getVideoComment(seq: String, page: String): Single<PickDetailReplyResponse>
    fun registerVideoComment(seq: String, comment: String): Single<BaseResponse>
    fun deleteVideoComment(commentSeq: String): Single<BaseResponse>
    fun reportVideoComment(commentSeq: String, reportType: String): Single<BaseResponse>
    /**
     * sec is a Long; like getVideo, this returns a Flowable, which may emit more than once, while
     * the other methods return a Single.
     */
    fun registerRuntimeVideo(seq: String, sec: Long): Flowable<BaseResponse>
    fun getFaqInfo(): Single<FaqResponse>
    fun getUserGuide(): Single<UserGuideResponse>
    fun sendPushReceiveEventToServer(type: String, no: String): Single<BaseResponse>
    /**
     * Every feedback field, including rating, gameYear and gameRound, is passed as a String.
     */
    fun registerFeedback(
        seq: String,
        type: String,
        id: String,
        name: String,
        rating: String,
        gameYear: String,
        gameRound: String,
        feedback: String
    ): Single<BaseResponse>
}
