/*
 * Builds request parameter maps for the analysis, analyst, preview, feedback and recommendation
 * endpoints, and forwards each map to the injected RetrofitService together with the header map
 * from NetworkUtil.getHeaderData(). Most methods start from addDefaultParams, which writes os,
 * version and lang, and then add their own endpoint keys; several also read the user key from
 * ScoreApp.preference. getMyAnalystMember and the three getRecommend*Content methods build maps of
 * text/plain RequestBody values through toRequestBody instead, so they write the default keys out
 * themselves. The service's Single is returned as is, except in two methods that add an IO
 * scheduler. No state is kept between calls, and every call builds a fresh map.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.AnalysisResponse
import com.prinorio.network.respone.AnalystDetailResponse
import com.prinorio.network.respone.AnalystFeedbackListResponse
import com.prinorio.network.respone.AnalystMemberResponse
import com.prinorio.network.respone.AnalystResponse
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.PreviewResponse
import com.prinorio.network.respone.RecommendBettingLineResponse
import com.prinorio.network.respone.RecommendMatchAnalysisResponse
import com.prinorio.network.respone.RecommendTotoResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AnalysisRemoteDataSourceImpl @Inject constructor(
    @param:NetworkModule.RestRetrofitClient private val service: RetrofitService
) : AnalysisRemoteDataSource {

    override fun getAnalysisHome(
        os: String,
        version: String,
        lang: String,
        userKey: String?,
        listType: String,
        viewrow: Int,
        page: Int
    ): Single<AnalysisResponse> {
        // Unlike the addDefaultParams callers, this method takes os, version and lang from the
        // caller, and adds user_key only when userKey is non-null, so a call with userKey = null
        // sends six keys instead of seven.
        val params = HashMap<String, String>().apply {
            put("version", version)
            put("os", os)
            put("lang", lang)
            userKey?.let { put("user_key", it) }
            put("list_type", listType)
            put("viewrow", viewrow.toString())
            put("page", page.toString())
        }
        // subscribeOn(Schedulers.io()) runs the request on the IO scheduler once subscribed; only
        // this method and getMyAnalystList add it here, so the other Singles run wherever the
        // caller or the service schedules them.
        return service.getAnalysisHome(NetworkUtil.getHeaderData(), params)
            .subscribeOn(Schedulers.io())
    }

    override fun getAnalystMember(type: String, sort: String): Single<AnalystMemberResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            // user_key is not passed in; it is read from the stored loginTypeUserKey when the map
            // is built, so the request uses whatever key the preference holds at that moment.
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("type", type)
            put("sort", sort)
        }
        return service.getAnalystMember(NetworkUtil.getHeaderData(), params)
    }

    override fun getBettingLineList(
        scheduleSeq: String,
        sports: String,
        page: String
    ): Single<PreviewResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "bettingline")
            put("sports", sports)
            // game_category and league are sent as keys with empty values rather than being left
            // out; getSiteInfoList does the same, and the toto list methods do it for league.
            put("game_category", "")
            put("league", "")
            put("page", page)
        }
        // scheduleSeq goes to getPreviewList as its own argument rather than into the map;
        // getSiteInfoList and getTotoListToGameDetail pass it the same way.
        return service.getPreviewList(NetworkUtil.getHeaderData(), scheduleSeq, params)
    }

    override fun getBettingLineSummaryList(
        sort: String,
        sports: String,
        page: String
    ): Single<PreviewResponse> {
        // Summary variants take no schedule sequence and call getPreviewSummaryList; this one adds
        // a sort key, which the per-schedule betting line list does not send.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "bettingline")
            put("sort", sort)
            put("sports", sports)
            put("page", page)
        }
        return service.getPreviewSummaryList(NetworkUtil.getHeaderData(), params)
    }

    override fun getBettingLineToAnalyst(
        analysisId: String,
        sort: String,
        sports: String,
        page: String
    ): Single<AnalystDetailResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "bettingline")
            put("sort", sort)
            put("sports", sports)
            put("page", page)
        }
        // Sends the same keys as getBettingLineSummaryList, but the analyst id goes to
        // getAnalystProfile as a separate argument instead of into the map.
        return service.getAnalystProfile(NetworkUtil.getHeaderData(), analysisId, params)
    }

    override fun getFeedbackList(listType: String): Single<AnalystFeedbackListResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            // list_type comes from the caller and no user_key is added, so the request carries
            // four keys: os, version, lang and list_type.
            put("list_type", listType)
        }
        return service.getFeedbackList(NetworkUtil.getHeaderData(), params)
    }

    override fun getMatchAnalysisList(
        scheduleSeq: String,
        listType: String,
        sports: String,
        page: String,
        pt1HalfGame: String
    ): Single<PreviewResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            // The schedule sequence is sent twice: here as schedule_info_seq, and again as
            // getPreviewList's scheduleSeq argument at the return.
            put("schedule_info_seq", scheduleSeq)
            put("list_type", listType)
            put("sports", sports)
            put("game_category", "")
            put("league", "")
            put("page", page)
            // pt1HalfGame is forwarded exactly as given; it is the only request in this class that
            // carries pt1_half_game.
            put("pt1_half_game", pt1HalfGame)
        }
        return service.getPreviewList(NetworkUtil.getHeaderData(), scheduleSeq, params)
    }

    override fun getMatchAnalysisSummaryList(
        listType: String,
        sports: String,
        league: String,
        page: String
    ): Single<PreviewResponse> {
        // Unlike the betting line summary, this request takes list_type and league from the caller
        // and sends no sort.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", listType)
            put("sports", sports)
            put("league", league)
            put("page", page)
        }
        return service.getPreviewSummaryList(NetworkUtil.getHeaderData(), params)
    }

    override fun getMatchAnalysisToAnalyst(
        analysisId: String,
        listType: String,
        sports: String,
        league: String,
        page: String
    ): Single<AnalystDetailResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", listType)
            put("sports", sports)
            put("league", league)
            put("page", page)
        }
        // Uses the same keys as getMatchAnalysisSummaryList, scoped to one analyst through
        // getAnalystProfile's analysisId argument.
        return service.getAnalystProfile(NetworkUtil.getHeaderData(), analysisId, params)
    }

    override fun getMyAnalystList(
        os: String,
        version: String,
        lang: String,
        userKey: String?
    ): Single<AnalystResponse> {
        // Same pattern as getAnalysisHome without list_type, viewrow or page: the caller's os,
        // version and lang, and user_key only when it is non-null.
        val params = HashMap<String, String>().apply {
            put("version", version)
            put("os", os)
            put("lang", lang)
            userKey?.let { put("user_key", it) }
        }
        return service.getMyAnalystList(NetworkUtil.getHeaderData(), params)
            .subscribeOn(Schedulers.io())
    }

    override fun getMyAnalystMember(type: String, sort: String): Single<AnalystMemberResponse> {
        // The values are wrapped as text/plain RequestBody, so addDefaultParams, which only
        // extends HashMap<String, String>, cannot be used here; os, version and lang repeat its
        // values and must be changed together with it.
        val params = HashMap<String, RequestBody>().apply {
            put("os", toRequestBody("a"))
            put("version", toRequestBody("7.0.27"))
            put("lang", toRequestBody(CommonUtils.getAPILanguageCode()))
            put("user_key", toRequestBody(ScoreApp.preference.loginTypeUserKey))
            put("type", toRequestBody(type))
            put("sort", toRequestBody(sort))
        }
        return service.getMyAnalystMember(NetworkUtil.getHeaderData(), params)
    }

    override fun getRecommendBettingLineContent(
        analystId: String,
        game_year: String,
        game_round: String
    ): Single<RecommendBettingLineResponse> {
        // The analyst is sent under the key id rather than analysis_id, and list_type is fixed to
        // bettingline.
        val params = HashMap<String, RequestBody>().apply {
            put("os", toRequestBody("a"))
            put("version", toRequestBody("7.0.27"))
            put("lang", toRequestBody(CommonUtils.getAPILanguageCode()))
            put("list_type", toRequestBody("bettingline"))
            put("id", toRequestBody(analystId))
            put("game_year", toRequestBody(game_year))
            put("game_round", toRequestBody(game_round))
        }
        return service.getRecommendBettingLineContent(NetworkUtil.getHeaderData(), params)
    }

    override fun getRecommendMatchAnalysisContent(scheduleSeq: String): Single<RecommendMatchAnalysisResponse> {
        val params = HashMap<String, RequestBody>().apply {
            put("os", toRequestBody("a"))
            put("version", toRequestBody("7.0.27"))
            put("lang", toRequestBody(CommonUtils.getAPILanguageCode()))
            // Match content is selected by schedule_info_seq alone, with list_type fixed to match.
            put("list_type", toRequestBody("match"))
            put("schedule_info_seq", toRequestBody(scheduleSeq))
        }
        return service.getRecommendMatchAnalysisContent(NetworkUtil.getHeaderData(), params)
    }

    override fun getRecommendTotoContent(
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<RecommendTotoResponse> {
        val params = HashMap<String, RequestBody>().apply {
            put("os", toRequestBody("a"))
            put("version", toRequestBody("7.0.27"))
            put("lang", toRequestBody(CommonUtils.getAPILanguageCode()))
            // Toto content is selected by category, year and round, with list_type fixed to toto.
            put("list_type", toRequestBody("toto"))
            put("game_category", toRequestBody(gameCategory))
            put("game_year", toRequestBody(gameYear))
            put("game_round", toRequestBody(gameRound))
        }
        return service.getRecommendTotoContent(NetworkUtil.getHeaderData(), params)
    }

    override fun getSiteInfoList(
        scheduleSeq: String,
        sports: String,
        page: String
    ): Single<PreviewResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            // Same shape as getBettingLineList, with list_type fixed to site and no sort.
            put("list_type", "site")
            put("sports", sports)
            put("game_category", "")
            put("league", "")
            put("page", page)
        }
        return service.getPreviewList(NetworkUtil.getHeaderData(), scheduleSeq, params)
    }

    override fun getSiteInfoSummaryList(
        sports: String,
        league: String,
        page: String
    ): Single<PreviewResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            // Same shape as getMatchAnalysisSummaryList, with list_type fixed to site.
            put("list_type", "site")
            put("sports", sports)
            put("league", league)
            put("page", page)
        }
        return service.getPreviewSummaryList(NetworkUtil.getHeaderData(), params)
    }

    override fun getTotoAnalysisList(gameCategory: String, page: String): Single<PreviewResponse> {
        // Uses the separate getTotoAnalysisList endpoint and sends no sports or league key.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "toto")
            put("game_category", gameCategory)
            put("page", page)
        }
        return service.getTotoAnalysisList(NetworkUtil.getHeaderData(), params)
    }

    override fun getTotoListToAnalysisCenter(
        gameCategory: String,
        gameYear: String,
        gameRound: String,
        sports: String,
        page: String
    ): Single<PreviewResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "toto")
            put("sports", sports)
            put("game_category", gameCategory)
            put("game_year", gameYear)
            put("game_round", gameRound)
            put("league", "")
            put("page", page)
        }
        // No schedule sequence is given here, unlike getTotoListToGameDetail; the list is narrowed
        // by game_year and game_round in the map instead.
        return service.getPreviewList(NetworkUtil.getHeaderData(), "", params)
    }

    override fun getTotoListToGameDetail(
        scheduleSeq: String,
        sports: String,
        gameCategory: String,
        page: String
    ): Single<PreviewResponse> {
        // Filters by schedule, sport and category, with no year or round, and league sent empty.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "toto")
            put("sports", sports)
            put("game_category", gameCategory)
            put("league", "")
            put("page", page)
        }
        return service.getPreviewList(NetworkUtil.getHeaderData(), scheduleSeq, params)
    }

    override fun getTotoSummaryList(
        sports: String,
        gameCategory: String,
        page: String
    ): Single<PreviewResponse> {
        // The toto summary sends no league key at all, whereas the per-schedule toto lists send it
        // empty.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "toto")
            put("sports", sports)
            put("game_category", gameCategory)
            put("page", page)
        }
        return service.getPreviewSummaryList(NetworkUtil.getHeaderData(), params)
    }

    override fun getTotoToAnalyst(
        analysisId: String,
        sports: String,
        gameCategory: String,
        page: String
    ): Single<AnalystDetailResponse> {
        // Same keys as getTotoSummaryList, scoped to one analyst through getAnalystProfile's
        // analysisId argument.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("list_type", "toto")
            put("sports", sports)
            put("game_category", gameCategory)
            put("page", page)
        }
        return service.getAnalystProfile(NetworkUtil.getHeaderData(), analysisId, params)
    }

    override fun registerFeedback(
        listType: String,
        analysisNo: String,
        analysisId: String,
        analysisName: String,
        rating: String,
        feedback: String,
        gameYear: String,
        gameRound: String
    ): Single<BaseResponse> {
        // listType is sent under the key type, not list_type. The full map has twelve keys: the
        // three defaults, user_key, type, and the seven remaining arguments.
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("type", listType)
            put("analysis_no", analysisNo)
            put("analysis_id", analysisId)
            put("analysis_name", analysisName)
            put("rating", rating)
            put("feedback", feedback)
            put("game_year", gameYear)
            put("game_round", gameRound)
        }
        return service.registerFeedback(NetworkUtil.getHeaderData(), params)
    }

    /**
     * The call inside resolves to OkHttp's String.toRequestBody extension, because this member has
     * no receiver form. Inside the RequestBody apply blocks, calls resolve to this member through
     * the class's implicit receiver.
     */
    fun toRequestBody(content: String): RequestBody =
        content.toRequestBody("text/plain".toMediaTypeOrNull())

    override fun updateMyAnalyst(analystId: String, sports: String): Single<BaseResponse> {
        val params = HashMap<String, String>().apply {
            addDefaultParams()
            put("analysis_id", analystId)
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("sports", sports)
            // device_id comes from CommonUtils.getSSAID with the application context, so it is
            // looked up again on each call rather than being passed in.
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
        }
        return service.setMyAnalyst(NetworkUtil.getHeaderData(), params)
    }

    // 공통 파라미터 (os, version, lang) 추가
    private fun HashMap<String, String>.addDefaultParams() {
        // Each caller runs this first inside its apply block. Because HashMap.put overwrites, a
        // later put of os, version or lang by the caller would replace these values.
        put("os", "a")
        put("version", "7.0.27")
        put("lang", CommonUtils.getAPILanguageCode())
    }
}
