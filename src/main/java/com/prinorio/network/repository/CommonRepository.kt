/*
 * Builds the request parameters for the app's shared server calls and passes them to
 * getClientService(), returning the Single or Flowable it gives back. These calls cover intro,
 * FAQ, user guide, pick posts with their replies and likes, recommended analysts, coupons, videos
 * with their comments, analysis feedback, team records and P1 rate charts. Each method fills a new
 * HashMap with os, version and language, then adds values read from ScoreApp.getPreference() at
 * call time. Most calls add the login user key, and writes also add the user id and personal
 * value. Plain reads use String maps, while text posts wrap every value with toRequestBody(). No
 * state is kept between calls, so methods can run in any order.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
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
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import com.prinorio.network.respone.preview.RecommendAnalystResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no fields, so every call reads the current preferences and language code; a login change
 * shows up on the next request without rebuilding this object.
 */
class CommonRepository : BaseRepository() {

//     region Intro
    fun getIntro(isFromAdFree: Boolean): Single<IntroResponse> {
        // adrm_first is always sent, as "y" when isFromAdFree is true and "n" otherwise. The
        // refresh flags below send an empty string for false instead.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("adrm_first", if(isFromAdFree) "y" else "n")
        }
        return getClientService().getIntro(param)
    }
    // endregion

//    region FAQ
    fun getFaqInfo(): Flowable<FaqResponse> {
        // Sends only os, version and lang, with no user key. The result can vary by platform and
        // language but not by login.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
        }
        return getClientService().getFaqInfo(param)
    }
    // endregion

//    region 사용자 가이드
    fun getUserGuide(): Flowable<UserGuideResponse> {
        // Takes the same three keys as getFaqInfo, so the guide request carries no user identity.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
        }
        return getClientService().getUserGuide(param)
    }
    // endregion

//    region 픽 공유
    fun getPickSharingList(sort: String, page: String, week: String = "", refresh: Boolean = false): Flowable<PickSharingListResponse> {
        // Every key is always present, because week defaults to "" and refresh false maps to "".
        // For example, getPickSharingList("new", "1") sends week="" and refresh="", while
        // refresh=true sends refresh="y".
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("sort", sort)
            put("week", week)
            put("page", page)
            put("refresh", if (refresh) "y" else "")
        }
        return getClientService().getPickSharingList(param)
    }

    fun getPickLikeList(page: String): Flowable<PickSharingListResponse> {
        // os here is the literal "a", not getOS(). deletePickLike and getRecommnedAnalyst do the
        // same, so changing getOS() does not affect these three calls.
        val param = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("page", page)
        }
        return getClientService().getPickLikeList(param)
    }

    fun getPickWritingList(userKey: String, page: String): Flowable<PickSharingListResponse> {
        // user_key is the author whose posts are listed, taken from the argument. my_user_key is
        // the logged-in viewer, taken from preferences, and the two differ when one user opens
        // another's list.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", userKey)
            put("my_user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("page", page)
        }
        return getClientService().getPickWritingList(param)
    }

    fun registerPickSharing(comment: String, origin: ArrayList<MultipartBody.Part>, thumb: ArrayList<MultipartBody.Part>, filterWords: String): Flowable<BaseResponse> {
        // Text values go in the RequestBody map, while the origin and thumb image parts go to the
        // service as two separate lists. filter_words and comment are sent exactly as given, with
        // no trimming or checks here.
        val param = HashMap<String, RequestBody>().apply {
            put("os", getOS().toRequestBody())
            put("version", "6.3.38".toRequestBody() )
            put("lang", CommonUtils.getAPILanguageCode().toRequestBody())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey().toRequestBody())
            put("id", ScoreApp.getPreference().getUserId().toRequestBody())
            put("personal", ScoreApp.getPreference().getPersonal().toRequestBody())
            put("comment", comment.toRequestBody())
            put("filter_words", filterWords.toRequestBody())
        }
        return getClientService().registerPickSharing(param, origin, thumb)
    }

    fun getPickDetail(seq: String): Flowable<PickDetailResponse> {
        // The post seq is passed to the service as its own argument, not as a map key. Only the
        // viewer's user key is added, with no id or personal value.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
        }
        return getClientService().getPickDetail(seq, param)
    }

    fun reportPick(seq: String): Flowable<BaseResponse> {
        // Sends the full identity set of user_key, id and personal. deletePick, deletePickReply,
        // reportPickReply and the video comment report and delete calls send the same set.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().reportPick(seq, param)
    }

    fun deletePick(seq: String): Flowable<BaseResponse> {
        // Uses the same String map as reportPick, so the two differ only in which service method
        // receives seq and the map.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().deletePick(seq, param)
    }

    fun getPickReply(seq: String, page: String, refresh: Boolean = false): Flowable<PickDetailReplyResponse> {
        // page and refresh follow the same rules as getPickSharingList: refresh=true sends "y" and
        // false sends "", so the key is never missing.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("page", page)
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("refresh", if(refresh) "y" else "")
        }
        return getClientService().getPickDetailReply(seq, param)
    }

    fun registerPickReply(seq: String, comment: String): Flowable<BaseResponse> {
        // Builds the same RequestBody form as registerPickSharing but without image parts or
        // filter_words. seq names the parent post and goes to the service separately.
        val param = HashMap<String, RequestBody>().apply {
            put("os", getOS().toRequestBody())
            put("version", "6.3.38".toRequestBody())
            put("lang", CommonUtils.getAPILanguageCode().toRequestBody())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey().toRequestBody())
            put("id", ScoreApp.getPreference().getUserId().toRequestBody())
            put("personal", ScoreApp.getPreference().getPersonal().toRequestBody())
            put("comment", comment.toRequestBody())
        }
        return getClientService().registerPickReply(seq, param)
    }

    fun deletePickReply(seq: String): Flowable<BaseResponse> {
        // seq identifies the reply to remove and goes to the service outside the map. The keys
        // match reportPickReply.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().deletePickReply(seq, param)
    }

    fun reportPickReply(seq: String): Flowable<BaseResponse> {
        // The parameter set matches deletePickReply, and only the service method differs.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().reportPickReply(seq, param)
    }

    fun registerPickLike(seq: String): Flowable<BaseResponse> {
        // Adding a like uses a RequestBody map. Removing it in deletePickLike uses a plain String
        // map with the same keys, so each side must stay in that form if changed.
        val param = HashMap<String, RequestBody>().apply {
            put("os", getOS().toRequestBody())
            put("version", "6.3.38".toRequestBody())
            put("lang", CommonUtils.getAPILanguageCode().toRequestBody())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey().toRequestBody())
            put("id", ScoreApp.getPreference().getUserId().toRequestBody())
            put("personal", ScoreApp.getPreference().getPersonal().toRequestBody())
        }
        return getClientService().registerPickLike(seq, param)
    }

    fun deletePickLike(seq: String): Flowable<BaseResponse> {
        // Like getPickLikeList, this sends os as "a" rather than getOS(). The rest matches the
        // identity set used by the other delete calls.
        val param = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().deletePickLike(seq, param)
    }
//    endregion

//    region 추천 분석가
    fun getRecommnedAnalyst(): Single<RecommendAnalystResponse> {
        // Sends only os and version, with no lang or user key. This is the smallest parameter set
        // in the class, and the result cannot depend on the caller's language or login through
        // these parameters.
        val param = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "6.3.38")
        }
        return getClientService().getRecommendAnalyst(param)
    }
//    endregion

//    region 쿠폰등록
    fun registerCouponCode(couponCode: String): Flowable<CouponRegistarationResponse> {
        // The user key is read before the map is built and passed to the service as a separate
        // argument. Unlike every other write, it is not a map entry.
        val userKey = ScoreApp.getPreference().getLoginTypeUserKey()
        val param = HashMap<String, RequestBody>().apply {
            put("os", getOS().toRequestBody())
            put("version", "6.3.38".toRequestBody())
            put("lang", CommonUtils.getAPILanguageCode().toRequestBody())
            put("id", ScoreApp.getPreference().getUserId().toRequestBody())
            put("personal", ScoreApp.getPreference().getPersonal().toRequestBody())
            put("coupon_code", couponCode.toRequestBody())
        }

        return getClientService().registerCouponCode(userKey, param)
    }
//    endregion

//    region 동영상
    fun getVideoList(date: String): Flowable<VideoListResponse> {
        // date is forwarded unchanged with no format check, so the caller must supply what the
        // server expects.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("date", date)
        }
        return getClientService().getVideoList(param)
    }

    fun getVideo(seq: String): Flowable<VideoResponse> {
        // The request carries no user key, so the video lookup does not identify the viewer.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
        }
        return getClientService().getVideo(seq, param)
    }

    fun registerRuntimeVideo(seq: String, sec: Long): Flowable<BaseResponse> {
        // sec is converted with toString(), so 95L becomes "95". The call sends no user identity,
        // only the video seq and the seconds value.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("sec", sec.toString())
        }
        return getClientService().registerRuntimeVideo(seq, param)
    }

    fun getVideoComment(seq: String, page: String): Single<PickDetailReplyResponse> {
        // This returns PickDetailReplyResponse, the same type as getPickReply, so video comments
        // and pick replies share one response shape. It is a Single, whereas pick calls use
        // Flowable.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("page", page)
        }
        return getClientService().getVideoComment(seq, param)
    }

    fun registerVideoComment(seq: String, comment: String): Single<BaseResponse> {
        // Builds the same RequestBody form as registerPickReply, but the result is a Single, so
        // callers get exactly one success or error.
        val param = HashMap<String, RequestBody>().apply {
            put("os", getOS().toRequestBody())
            put("version", "6.3.38".toRequestBody())
            put("lang", CommonUtils.getAPILanguageCode().toRequestBody())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey().toRequestBody())
            put("id", ScoreApp.getPreference().getUserId().toRequestBody())
            put("personal", ScoreApp.getPreference().getPersonal().toRequestBody())
            put("comment", comment.toRequestBody())
        }
        return getClientService().registerVideoComment(seq, param)
    }

    fun reportVideoComment(commentSeq: String): Single<BaseResponse> {
        // commentSeq identifies the comment itself, not the video. It is sent with the full
        // identity set.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().reportVideoComment(commentSeq, param)
    }

    fun deleteVideoComment(commentSeq: String): Single<BaseResponse> {
        // The key set matches reportVideoComment, and the comment seq is passed outside the map.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("id", ScoreApp.getPreference().getUserId())
            put("personal", ScoreApp.getPreference().getPersonal())
        }
        return getClientService().deleteVideoComment(commentSeq, param)
    }

    fun getVideoCommentList(userKey: String, page: String): Single<VideoCommentResponse> {
        // The listed user's key goes to the service as an argument, and the map carries no
        // user_key of the viewer. Only page is added beyond the base keys.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("page", page)
        }
        return getClientService().getVideoCommentList(userKey, param)
    }
//    endregion

//region 분석 피드백
    fun registerFeedback(seq: String, type: String, id: String, name: String, rating: String, gameYear: String, gameRound: String, feedback: String): Flowable<BaseResponse> {
        // Each argument maps to one key with a different name: seq becomes analysis_no, id becomes
        // analysis_id and name becomes analysis_name. Because HashMap keeps no order, the order of
        // the put calls has no effect on the request.
        val param = HashMap<String, String>().apply {
            put("user_key", ScoreApp.getPreference().getLoginTypeUserKey())
            put("analysis_no", seq)
            put("type", type)
            put("analysis_id", id)
            put("analysis_name", name)
            put("rating", rating)
            put("os", getOS())
            put("lang", CommonUtils.getAPILanguageCode())
            put("version", "6.3.38")
            put("game_year", gameYear)
            put("game_round", gameRound)
            put("feedback", feedback)
        }

        return getClientService().registerFeedback(param)
    }
//endregion

//#region 팀전적 정보 보기 API
    fun getTeamRecord(category: String, targetSeq: String, leagueSeq: String?, listType: String?): Single<TeamRecordResponse> {
        // A null leagueSeq or listType becomes "", so both keys are always sent. For example,
        // getTeamRecord("x", "7", null, null) sends league_info_seq="" and list_type="".
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("game_category", category)
            put("target_seq", targetSeq)
            put("league_info_seq", leagueSeq ?: "")
            put("list_type", listType ?: "")
        }
        return getClientService().getTeamRecord(param)
    }
//#endregion

//#region 픽 P1 변동 차트
    fun getPt1Rate(year: String, round: String, gameNo: String, sports: String, type: String, rateChange: String?, leagueSeq: String?, handyYn: String?, resultType: String?): Single<Pt1RateResponse> {
        // type becomes rate_type and handyYn becomes handicap_yn. The four nullable arguments
        // (rateChange, leagueSeq, handyYn, resultType) each become "" when null, so the map always
        // holds twelve keys.
        val param = HashMap<String, String>().apply {
            put("os", getOS())
            put("version", "6.3.38")
            put("lang", CommonUtils.getAPILanguageCode())
            put("game_year", year)
            put("game_round", round)
            put("game_no", gameNo)
            put("sports", sports)
            put("rate_type", type)
            put("rate_change", rateChange ?: "")
            put("league_info_seq", leagueSeq ?: "")
            put("handicap_yn", handyYn ?: "")
            put("result_type", resultType ?: "")
        }
        return getClientService().getPt1RateResponse(param)
    }
//#endregion
}
