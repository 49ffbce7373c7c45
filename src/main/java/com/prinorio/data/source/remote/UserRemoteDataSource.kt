/*
 * Declares the remote calls for user accounts: withdrawal reasons, bet history, ball balance and
 * history, ad-free status, password and email actions, reports, login and join, profile edits and
 * field checks. Every method returns an RxJava Single carrying one typed response object or an
 * error, so callers compose and subscribe to it rather than receive a value directly.
 * DataSourceModule binds this interface to UserRemoteDataSourceImpl, so consumers inject the
 * interface and never build the implementation themselves.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.network.respone.ReasonForWithdrawalResponse
import com.prinorio.network.respone.SearchMemberResponse
import com.prinorio.network.respone.adfree.AdFreeUseResponse
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.network.respone.user.IntegrationLoginResponse
import com.prinorio.network.respone.user.JoinResponse
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.network.respone.user.MyBallResponse
import com.prinorio.ui.user.login.OwnAccessData
import com.prinorio.ui.user.login.SocialAccessData
import io.reactivex.Single
import okhttp3.MultipartBody

interface UserRemoteDataSource {
    fun sendReasonForWithdrawal(reasonWord: String, reasonText: String): Single<BaseResponse>
    fun fetchReasonForWithdrawal(): Single<ReasonForWithdrawalResponse>
    /**
     * All six filters are plain strings, and the interface defines no defaults or allowed values
     * for any of them.
     */
    fun getBetHistoryInfo(userKey: String, sort: String, period: String, sports: String, gameDate: String, other: String): Single<BetHistoryResponse>
    fun getMyBall(): Single<MyBallResponse>
    /**
     * Returns the same MyBallResponse type as getMyBall, so both results can be handled by one
     * parsing path.
     */
    fun getMyBallHistory(listType: String): Single<MyBallResponse>
    fun getAdFreeUse(): Single<AdFreeUseResponse>

    // Auth API들
    fun findPassword(email: String): Single<BaseResponse>
    fun updatePassword(password: String): Single<BaseResponse>
    fun requestLogout(): Single<BaseResponse>
    fun reSendEmail(email: String, userKey: String): Single<BaseResponse>
    fun reportUser(reportUserKey: String): Single<BaseResponse>
    /**
     * Unlike the other calls in this group, it takes a whole SocialAccessData object rather than
     * separate strings.
     */
    fun searchMemberID(accessData: SocialAccessData): Single<SearchMemberResponse>
    fun reportChatUser(reportUserKey: String, chatSeq: String, reportType: String): Single<BaseResponse>

    // IntegrationLogin API들
    fun requestOwnUserLogin(ownAccessData: OwnAccessData): Single<IntegrationLoginResponse>
    /**
     * Own-account join returns JoinResponse, while both SNS calls below return
     * IntegrationLoginResponse.
     */
    fun requestOwnUserJoin(id: String, nickName: String, email: String, pwd: String, rePwd: String, reCaptchaToken: String): Single<JoinResponse>
    fun requestSNSLogin(snsType: String, personal: String, id: String): Single<IntegrationLoginResponse>
    fun requestSNSJoin(snsType: String, nickName: String, personal: String): Single<IntegrationLoginResponse>
    fun updateLastLogin(): Single<BaseResponse>

    // MyPage API들
    fun withdrawScorecenterAccount(): Single<BaseResponse>
    fun getMemberInfo(userKey: String): Single<MemberInfoResponse>
    fun getBadgeList(userKey: String): Single<BadgeListResponse>
    fun setBadge(userKey: String, seq: String, type: String): Single<BaseResponse>
    /**
     * Takes two prepared multipart parts, an original and a thumbnail, so the caller builds both
     * before calling.
     */
    fun uploadProfileImage(originBody: okhttp3.MultipartBody.Part, thumbBody: okhttp3.MultipartBody.Part): Single<ProfileImageResponse>
    fun deleteProfileImage(): Single<ProfileImageResponse>
    fun checkDuplicateLogin(): Single<BaseResponse>

    fun updateExpose(expose: String): Single<BaseResponse>
    fun updateStateMessage(message: String): Single<BaseResponse>
    fun updateNickname(nickname: String): Single<BaseResponse>

    /**
     * Each check sends one value and gets back only a BaseResponse, so any verdict has to be read
     * from that shared type.
     */
    fun checkId(id: String): Single<BaseResponse>
    fun checkPassword(password: String): Single<BaseResponse>
    fun checkEmail(email: String): Single<BaseResponse>
    fun checkNickName(nick: String): Single<BaseResponse>
}
