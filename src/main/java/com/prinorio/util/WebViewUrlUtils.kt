/*
 * Builds the address strings for in-app web pages. Most methods start from the server base stored
 * in the preferences, add a fixed path, and append the same three query parameters for app
 * version, os "a" and the API language code, some adding page-specific values or a path segment.
 * The base and language are read on every call, so a changed server or language shows up in the
 * next URL built. Two pages use fixed absolute addresses instead, and the certification URL
 * carries no query, while getCertifiedPostData builds those fields with user identity as a
 * form-style body.
 */
package com.prinorio.util

import android.net.Uri

import com.prinorio.base.ScoreApp

object WebViewUrlUtils {

    /**
     * 나의 픽 예상 랭킹 가이드
     */
    fun getMyPickRankGuide(): String {
        // appendQueryParameter percent-encodes each value, so callers pass the language code and
        // other values unescaped.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/bookmark/rank").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * MY PICK > 투표에 대하여
     */
    fun getVoteGuide(): String {
        // Same shape as getMyPickRankGuide; only the path differs.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/bookmark/mypick").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 야구 APP 가이드
     */
    fun getBaseBallAppGuide(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/event/baseball_event").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 테니스 상세
     */
    fun getTennisView(
        section: String,
        season: String,
    ): String {
        // The sport is fixed to "tn" and the caller's section and season pass through as query
        // values; an empty string still adds the parameter with an empty value.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/season/view").buildUpon()
            .appendQueryParameter("sports", "tn")
            .appendQueryParameter("section", section)
            .appendQueryParameter("season", season)
            .appendQueryParameter("os", "a")
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 결제 약관
     */
    fun getBillingAgreement(): String {
        // The agreement, privacy, terms and youth pages follow the same base-plus-path pattern,
        // differing only in path.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/payment_agreement").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 개인정보 처리방침
     */
    fun getBillingPrivacy(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/privacy").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 이용약관
     */
    fun getBillingTerms(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/agreement").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 외부 사이트의 사업자 정보
     */
    fun getCompanyInfoFromExternalHomepage(): String {
        // Fixed external address with no shared parameters; buildUpon().build() returns it without
        // adding anything.
        return Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=1178165426").buildUpon()
            .build()
            .toString()
    }

    /**
     * 청소년보호방침
     */
    fun getYouthProtectionPolicy(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/youth").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 공지사항
     */
    fun getNotice(noticeNo: String): String {
        // noticeNo goes first in the query, ahead of the shared parameters, since query order
        // follows call order.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/notice").buildUpon()
            .appendQueryParameter("notice_no", noticeNo)
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 프리뷰 가이드
     */
    fun getPreviewGuide(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/preview_info").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 프리뷰 샘플
     */
    fun getPreviewSample(): String {
        // Uses a fixed host instead of restUrl but still appends the shared parameters.
        return Uri.parse("https://comments.example:442/app/renew/article_sample.php").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 라인업
     */
    fun getLineUp(
        scheduleSeq: String,
        currentType: String,
        isAdFree: Boolean,
    ): String {
        // appendPath encodes scheduleSeq as one path segment, so a slash in it is escaped rather
        // than adding a level; is_adfree becomes the text "true" or "false".
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/formation").buildUpon()
            .appendPath(scheduleSeq)
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .appendQueryParameter("home_away", currentType)
            .appendQueryParameter("is_adfree", "$isAdFree")
            .build()
            .toString()
    }

    /**
     * 픽 공유하기 설명 가이드
     */
    fun getPickShareGuide(): String {
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/pickinfo").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 리그 순위 화면
     */
    fun getRankView(
        sports: String,
        leagueInfoSeq: String,
        season: String,
    ): String {
        // leagueInfoSeq becomes a path segment, while the season argument travels under the query
        // name league_rank_seq.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/RankView/").buildUpon()
            .appendPath(leagueInfoSeq)
            .appendQueryParameter("sports", sports)
            .appendQueryParameter("os", "a")
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .appendQueryParameter("league_rank_seq", season)
            .build()
            .toString()
    }

    /**
     * 인증
     */
    fun getCertified(): String {
        // Only the base and path are used here; no version, os or language parameters are
        // appended.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/cert").buildUpon()
            .build()
            .toString()
    }

    /**
     * Joins the fields as key=value pairs separated by & in a fixed order, with values inserted as
     * read from the preferences; toByteArray encodes the text as UTF-8.
     */
    fun getCertifiedPostData(): ByteArray {
        val language = CommonUtils.getAPILanguageCode()
        val userKey = ScoreApp.preference.loginTypeUserKey
        val accessToken = ScoreApp.preference.personal
        val userId = ScoreApp.preference.userId
        val postData =
            "os=a&version=7.0.27&lang=$language&user_key=$userKey&personal=$accessToken&id=$userId"

        return postData.toByteArray()
    }

    /**
     * 위즈센터 기능 가이드
     */
    fun getWiseCenter(wiseCenterKey: String): String {
        // wiseCenterKey becomes a path segment after wisecenter, encoded the same way as
        // scheduleSeq in getLineUp.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/wisecenter").buildUpon()
            .appendPath(wiseCenterKey)
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * 오픈소스 라이센스
     */
    fun getOpenSourceLicense(): String {
        // The version value is a literal repeated across these builders and the post body, so
        // changing it means editing each place.
        return Uri.parse("${ScoreApp.preference.restUrl}/webview/opensource_license").buildUpon()
            .appendQueryParameter("version", "7.0.27")
            .appendQueryParameter("os", "a")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }
}
