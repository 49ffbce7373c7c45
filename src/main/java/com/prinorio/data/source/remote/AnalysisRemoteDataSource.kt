/*
 * Declares the remote calls behind the analyst and analysis screens. They cover choosing and
 * saving custom analysts, opening one analyst's toto, betting line or match analysis history, and
 * paging preview lists for match analysis, toto, betting line and site info. They also cover
 * submitting feedback, loading the analysis home and fetching recommended purchase content. Every
 * call returns an RxJava Single that emits one parsed response or an error. Most list calls take
 * page as a String; getAnalysisHome alone takes page and viewrow as Int.
 */
package com.prinorio.data.source.remote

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

import io.reactivex.Single

/**
 * The defaults on pt1HalfGame, gameYear and gameRound are declared here because Kotlin does not
 * let overriding functions declare their own defaults, so a caller that omits them always passes
 * an empty string. Only getMyAnalystList and getAnalysisHome accept a nullable userKey, and only
 * those two take os, version and lang as parameters.
 */
interface AnalysisRemoteDataSource {


    //스페셜 피드 - 맞춤 분석가 목록 조회
    fun getMyAnalystList(
        os: String,
        version: String,
        lang: String,
        userKey: String?
    ): Single<AnalystResponse>

    //스페셜 피드 - 분석가 목록 조회
    fun getAnalystMember(type : String, sort : String) : Single<AnalystMemberResponse>

    //스페셜 피드 - 맞춤 분석가 저장 및 삭제
    fun updateMyAnalyst(analystId : String, sports : String) : Single<BaseResponse>

    //스페셜 피드 - 맞춤 분석가 목록 조회
    fun getMyAnalystMember(type : String, sort : String) : Single<AnalystMemberResponse>

    //커스텀 분석가 자세히 보기
    fun getTotoToAnalyst(
        analysisId: String,
        sports: String,
        gameCategory: String,
        page: String
    ): Single<AnalystDetailResponse>

    /**
     * Returns the same AnalystDetailResponse as the toto and match analysis variants, so callers
     * handle all three with one response type. Here sort comes before sports, as in
     * getBettingLineSummaryList but unlike getTotoToAnalyst, where sports follows the id directly.
     * Since every parameter is a String, swapped arguments still compile and only produce a wrong
     * request.
     */
    fun getBettingLineToAnalyst(
        analysisId: String,
        sort: String,
        sports: String,
        page: String
    ): Single<AnalystDetailResponse>

    /**
     * Adds listType and league to the analyst id and keeps the same order as
     * getMatchAnalysisSummaryList (listType, sports, league, page) after analysisId. The same
     * filter values can therefore be passed to both calls in the same positions.
     */
    fun getMatchAnalysisToAnalyst(
        analysisId: String,
        listType: String,
        sports: String,
        league: String,
        page: String
    ): Single<AnalystDetailResponse>

    //매치분석
    //맞춤 분석가
    fun getMatchAnalysisList(
        scheduleSeq: String,
        listType: String,
        sports: String,
        page: String,
        pt1HalfGame: String = ""
    ): Single<PreviewResponse>

    //분석가
    fun getMatchAnalysisSummaryList(
        listType: String,
        sports: String,
        league: String,
        page: String
    ): Single<PreviewResponse>

    //-------------------------------------------------------------------------//

    //토토 분석
    fun getTotoAnalysisList(gameCategory: String, page: String): Single<PreviewResponse>

    //분석가
    fun getTotoSummaryList(sports: String, gameCategory: String, page: String): Single<PreviewResponse>

    //-------------------------------------------------------------------------//

    //베팅 라인
    fun getBettingLineList(
        scheduleSeq: String,
        sports: String,
        page: String
    ): Single<PreviewResponse>

    //분석가
    fun getBettingLineSummaryList(
        sort: String,
        sports: String,
        page: String
    ): Single<PreviewResponse>

    //-------------------------------------------------------------------------//

    //사이트 정보
    fun getSiteInfoList(
        scheduleSeq: String,
        sports: String,
        page: String
    ): Single<PreviewResponse>

    //분석가
    fun getSiteInfoSummaryList(
        sports: String,
        league: String,
        page: String
    ): Single<PreviewResponse>

    //조회-----------------------------------------------------------------------//
    //토토 분석 정기권 추천 화면에서 선호 경기리스트 선택시 팝업 리스트
    fun getTotoListToAnalysisCenter(
        gameCategory: String,
        gameYear: String,
        gameRound: String,
        sports: String,
        page: String
    ): Single<PreviewResponse>

    //분석가
    fun getTotoListToGameDetail(
        scheduleSeq: String,
        sports: String,
        gameCategory: String,
        page: String
    ): Single<PreviewResponse>

    //-------------------------------------------------------------------------//
    //분석가 조회
    fun getFeedbackList(listType: String): Single<AnalystFeedbackListResponse>

    //분석가 평가 대상 등록 및 평가
    fun registerFeedback(
        listType: String,
        analysisNo: String,
        analysisId: String,
        analysisName: String,
        rating: String,
        feedback: String,
        gameYear: String = "",
        gameRound: String = ""
    ): Single<BaseResponse>

    //보이는 분석 화면
    fun getAnalysisHome(
        os: String,
        version: String,
        lang: String,
        userKey: String?,
        listType: String,
        viewrow: Int,
        page: Int
    ): Single<AnalysisResponse>

    //추천 프토토 정기권 구매
    fun getRecommendTotoContent(
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<RecommendTotoResponse>

    //베팅라인 매치분석 추천 정기권 구매
    fun getRecommendMatchAnalysisContent(
        scheduleSeq: String
    ): Single<RecommendMatchAnalysisResponse>

    //베팅라인 추천 정기권 구매
    fun getRecommendBettingLineContent(
        analystId: String,
        game_year: String,
        game_round: String
    ): Single<RecommendBettingLineResponse>
}
