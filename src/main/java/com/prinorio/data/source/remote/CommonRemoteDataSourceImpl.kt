/*
 * Builds request parameters for the app's general remote endpoints and hands them to the injected
 * RetrofitService, with one method per endpoint of CommonRemoteDataSource. Every method starts
 * from the same base keys: os, version and lang, with lang read from
 * CommonUtils.getAPILanguageCode(). It then adds keys specific to the endpoint. Most methods also
 * read the user values loginTypeUserKey, userId and personal from ScoreApp.preference while they
 * build the map, so a request carries what the preference held when the method was called, not
 * when the result is subscribed. Each call passes NetworkUtil.getHeaderData() as the first service
 * argument and returns the service's Single or Flowable with no scheduler applied in this class.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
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
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The injected service, picked by the RestRetrofitClient qualifier, is the only state, and no
 * method writes to it, so nothing is carried from one call to the next.
 */
class CommonRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService,
) : CommonRemoteDataSource {

    /**
     * Besides the base keys, this sends the stored login key and the device SSAID. adrm_first is
     * "y" when isFromAdFree is true and "n" otherwise, so that key is present on every intro
     * request.
     */
    override fun getIntro(isFromAdFree: Boolean): Single<IntroResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()
        params["user_key"] = ScoreApp.preference.loginTypeUserKey
        params["adrm_first"] = if (isFromAdFree) "y" else "n"
        params["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())

        return service.getIntro(NetworkUtil.getHeaderData(), params)
    }

    /**
     * Sends only the three base keys and needs no user values.
     */
    override fun getUserGuide(): Single<UserGuideResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()
        return service.getUserGuide(NetworkUtil.getHeaderData(), params)
    }

    override fun getFaqInfo(): Single<FaqResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()
        return service.getFaqInfo(NetworkUtil.getHeaderData(), params)
    }

    /**
     * Each caller value goes into one map literal unchanged, with no optional or defaulted fields.
     * user_key is the one value taken from preference rather than from the caller.
     */
    override fun registerFeedback(
        seq: String,
        type: String,
        id: String,
        name: String,
        rating: String,
        gameYear: String,
        gameRound: String,
        feedback: String
    ): Single<BaseResponse> {
        val map = hashMapOf(
            "analysis_no" to seq,
            "type" to type,
            "analysis_id" to id,
            "analysis_name" to name,
            "user_key" to ScoreApp.preference.loginTypeUserKey,
            "rating" to rating,
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27",
            "game_year" to gameYear,
            "game_round" to gameRound,
            "feedback" to feedback,
        )

        return service.registerFeedback(NetworkUtil.getHeaderData(), map)
    }

    override fun registerVideoComment(
        seq: String,
        comment: String
    ): Single<BaseResponse> {
        // Values are wrapped with NetworkUtil.toRequestBody because this service method takes a
        // map of RequestBody rather than strings. The video seq is passed as its own argument,
        // outside the map.
        val map = hashMapOf<String, RequestBody>(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        )
        // user_key, id and personal are always sent together for write actions on comments, and
        // all three come from preference.
        map["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        map["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        map["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        map["comment"] = NetworkUtil.toRequestBody(comment)

        return service.registerVideoComment(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun getVideoList(date: String): Single<VideoListResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()
        // date is forwarded exactly as the caller formatted it, with no parsing or checking here.
        params["date"] = date

        return service.getVideoList(NetworkUtil.getHeaderData(), params)
    }

    /**
     * This call returns a Flowable rather than a Single. The seq goes as a separate service
     * argument.
     */
    override fun getVideo(seq: String): Flowable<VideoResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()

        return service.getVideo(NetworkUtil.getHeaderData(), seq, params)
    }

    /**
     * The caller's userKey is passed as its own service argument, and the map has no user_key
     * entry, unlike getVideoComment, which sends the stored login key in the map.
     */
    override fun getVideoCommentList(
        userKey: String,
        page: String
    ): Single<VideoCommentResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["page"] = page

        return service.getVideoCommentList(NetworkUtil.getHeaderData(), userKey, map)
    }

    override fun getVideoComment(seq: String, page: String): Single<PickDetailReplyResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        // Here user_key is the stored login key, not a caller value.
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        map["page"] = page

        return service.getVideoComment(NetworkUtil.getHeaderData(), seq, map)
    }

    /**
     * The comment seq is passed outside the map, and report_type is forwarded as given alongside
     * the three identity keys.
     */
    override fun reportVideoComment(
        commentSeq: String,
        reportType: String
    ): Single<BaseResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        map["id"] = ScoreApp.preference.userId
        map["personal"] = ScoreApp.preference.personal
        map["report_type"] = reportType

        return service.reportVideoComment(NetworkUtil.getHeaderData(), commentSeq, map)
    }

    /**
     * Sends the same identity keys as reportVideoComment, without report_type.
     */
    override fun deleteVideoComment(
        commentSeq: String
    ): Single<BaseResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        map["id"] = ScoreApp.preference.userId
        map["personal"] = ScoreApp.preference.personal

        return service.deleteVideoComment(NetworkUtil.getHeaderData(), commentSeq, map)
    }

    override fun registerRuntimeVideo(
        seq: String,
        sec: Long
    ): Flowable<BaseResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        // The Long becomes its decimal text, so sec = 125 is sent as "125". No range check is
        // made, so a negative value such as -5 would go out as "-5".
        map["sec"] = sec.toString()

        return service.registerRuntimeVideo(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun registerCouponCode(couponCode: String): Single<CouponRegistarationResponse> {
        // The login key is read first and passed as its own service argument, so the RequestBody
        // map carries id and personal but no user_key.
        val userKey = ScoreApp.preference.loginTypeUserKey

        val map = hashMapOf<String, RequestBody>()
        map["version"] = NetworkUtil.toRequestBody("7.0.27")
        map["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        map["os"] = NetworkUtil.toRequestBody("a")
        map["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        map["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        map["coupon_code"] = NetworkUtil.toRequestBody(couponCode)

        return service.registerCouponCode(NetworkUtil.getHeaderData(), userKey, map)
    }

    override fun getLiveScore(
        scheduleInfoSeq: String,
        gameNo: String
    ): Single<LiveScoreResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )

        // game_no is the only extra key, and scheduleInfoSeq travels as a separate argument.
        map["game_no"] = gameNo

        return service.getLiveScore(NetworkUtil.getHeaderData(), scheduleInfoSeq, map)
    }

    /**
     * All nine rate keys are always sent. For example, with rateChange = null and handyYn = "Y",
     * the map holds rate_change = "" and handicap_yn = "Y", for twelve entries in total.
     */
    override fun getPt1Rate(
        year: String,
        round: String,
        gameNo: String,
        sports: String,
        type: String,
        rateChange: String?,
        leagueSeq: String?,
        handyYn: String?,
        resultType: String?
    ): Single<Pt1RateResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )

        map["game_year"] = year
        map["game_round"] = round
        map["game_no"] = gameNo
        map["sports"] = sports
        map["rate_type"] = type
        // Elvis defaults turn a null filter into an empty string, so the key is still present.
        map["rate_change"] = rateChange ?: ""
        map["league_info_seq"] = leagueSeq ?: ""
        map["handicap_yn"] = handyYn ?: ""
        map["result_type"] = resultType ?: ""

        return service.getPt1RateResponse(NetworkUtil.getHeaderData(), map)
    }

    override fun getTeamRecord(
        category: String,
        targetSeq: String,
        leagueSeq: String?,
        listType: String?
    ): Single<TeamRecordResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )

        map["game_category"] = category
        map["target_seq"] = targetSeq
        // As in getPt1Rate, the nullable filters go out as empty strings rather than being left
        // out.
        map["league_info_seq"] = leagueSeq ?: ""
        map["list_type"] = listType ?: ""

        return service.getTeamRecord(NetworkUtil.getHeaderData(), map)
    }

    override fun sendPushReceiveEventToServer(type: String, no: String): Single<BaseResponse> {
        // push_no is the only key added to the base ones. The type argument is passed to
        // checkPushReceive separately.
        val map = hashMapOf<String, RequestBody>(
            "os" to NetworkUtil.toRequestBody("a"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "version" to NetworkUtil.toRequestBody("7.0.27")
        )
        map["push_no"] = NetworkUtil.toRequestBody(no)

        return service.checkPushReceive(NetworkUtil.getHeaderData(), type, map)
    }

    /**
     * Unlike getPt1Rate, null filters here are left out of the map entirely.
     */
    override fun getMyPickShareList(
        userKey: String,
        page: String,
        listType: String?,
        listWeek: String?,
        rateType: String?,
        rateWeek: String?,
        classYear: String?
    ): Single<MyPickShareResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["page"] = page
        map["user_key"] = userKey

        // 로그인 상태인 경우에만 로그인 유저 키 추가
        val loginUserKey = ScoreApp.preference.loginTypeUserKey
        // The stored key is read either way, but it is only sent when logged in. Then user_key
        // (the caller's) and my_user_key (the stored login key) are both present and may differ.
        if (CommonUtils.isLoggedIn()) map["my_user_key"] = loginUserKey

        // With listType = null and rateType = "x", only rate_type is added, giving five or six
        // entries depending on login state.
        listType?.let { map["list_type"] = it }
        listWeek?.let { map["list_week"] = it }
        rateType?.let { map["rate_type"] = it }
        rateWeek?.let { map["rate_week"] = it }
        classYear?.let { map["class_year"] = it }

        return service.getMyPickShareList(NetworkUtil.getHeaderData(), map)
    }

    /**
     * Builds a RequestBody map in which the identity fields depend on login state and refresh adds
     * a flag.
     */
    override fun getPickDetail(seq: String, refresh: Boolean): Single<PickDetailResponse> {
        val params = hashMapOf<String, RequestBody>()

        params["version"] = NetworkUtil.toRequestBody("7.0.27")
        params["os"] = NetworkUtil.toRequestBody("a")
        params["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())

        // Logged out, user_key and personal are left out, while id is still sent.
        if (CommonUtils.isLoggedIn()) {
            params["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
            params["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        }

        params["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)

        // The refresh key is present only when refresh is true, with the value "Y". When refresh
        // is false the key is absent.
        if(refresh) {
            params["refresh"] = NetworkUtil.toRequestBody("Y")
        }

        return service.getPickDetail(NetworkUtil.getHeaderData(), seq, params)
    }

    override fun getPickReply(
        seq: String,
        page: String,
        refresh: Boolean
    ): Single<PickDetailReplyResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["page"] = page
        map["user_key"] = ScoreApp.preference.loginTypeUserKey

        // Here the refresh key is always present: "y" when refreshing and an empty string
        // otherwise, which is a different encoding from getPickDetail.
        if (refresh) {
            map["refresh"] = "y"
        } else {
            map["refresh"] = ""
        }

        return service.getPickDetailReply(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun registerPickReply(
        seq: String,
        comment: String
    ): Single<BaseResponse> {
        // The body has the same shape as registerVideoComment, built with toRequestBody, but it
        // goes to registerPickReply.
        val map = hashMapOf<String, RequestBody>(
            "os" to NetworkUtil.toRequestBody("a"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "version" to NetworkUtil.toRequestBody("7.0.27")
        )
        map["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        map["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        map["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        map["comment"] = NetworkUtil.toRequestBody(comment)

        return service.registerPickReply(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun deletePickReply(seq: String): Single<BaseResponse> {
        // Built in three steps: os, then version and lang through putAll, then the identity keys
        // through apply. The result is six entries, the same as reportPickReply without
        // report_type.
        val map = hashMapOf(
            "os" to "a"
        )
        map.putAll(
            hashMapOf(
                "version" to "7.0.27",
                "lang" to CommonUtils.getAPILanguageCode()
            )
        )
        map.apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("id", ScoreApp.preference.userId)
            put("personal", ScoreApp.preference.personal)
        }
        return service.deletePickReply(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun reportPickReply(
        seq: String,
        reportType: String
    ): Single<BaseResponse> {
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        // user_key, id and personal all come from preference, and report_type is passed through
        // unchanged.
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        map["id"] = ScoreApp.preference.userId
        map["personal"] = ScoreApp.preference.personal
        map["report_type"] = reportType

        return service.reportPickReply(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun deletePick(seq: String): Single<BaseResponse> {
        // Built the same way as deletePickReply, giving six entries, and sent to deletePick with
        // seq outside the map.
        val map = hashMapOf(
            "os" to "a"
        )
        map.putAll(
            hashMapOf(
                "version" to "7.0.27",
                "lang" to CommonUtils.getAPILanguageCode()
            )
        )
        map.apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("id", ScoreApp.preference.userId)
            put("personal", ScoreApp.preference.personal)
        }
        return service.deletePick(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun reportPick(
        seq: String,
        reportType: String
    ): Single<BaseResponse> {
        // Same keys as reportPickReply, sent to reportPick.
        val map = hashMapOf(
            "os" to "a",
            "lang" to CommonUtils.getAPILanguageCode(),
            "version" to "7.0.27"
        )
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        map["id"] = ScoreApp.preference.userId
        map["personal"] = ScoreApp.preference.personal
        map["report_type"] = reportType

        return service.reportPick(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun deletePickLike(seq: String): Single<PickLikeResponse> {
        // Same six-entry build as deletePick, but the result is a PickLikeResponse.
        val map = hashMapOf(
            "os" to "a"
        )
        map.putAll(
            hashMapOf(
                "version" to "7.0.27",
                "lang" to CommonUtils.getAPILanguageCode()
            )
        )
        map.apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("id", ScoreApp.preference.userId)
            put("personal", ScoreApp.preference.personal)
        }
        return service.deletePickLike(NetworkUtil.getHeaderData(), seq, map)
    }

    override fun registerPickLike(seq: String): Single<PickLikeResponse> {
        // The RequestBody form of the six keys deletePickLike sends as strings.
        val map = hashMapOf<String, RequestBody>()
        map["version"] = NetworkUtil.toRequestBody("7.0.27")
        map["os"] = NetworkUtil.toRequestBody("a")
        map["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        map["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        map["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        map["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)

        return service.registerPickLike(NetworkUtil.getHeaderData(), seq, map)
    }

}
