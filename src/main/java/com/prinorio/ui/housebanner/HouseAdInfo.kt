/*
 * Holds a mutable list of banner entries next to a fixed table of string constants. The constants
 * are one base URL, first-level and second-level keys, and two single-letter values. Only the list
 * is per instance. Every constant lives in the companion object, so all holders share it. The
 * values are not unique across names.
 */
package com.prinorio.ui.housebanner

import com.prinorio.model.ad.BannerInfo

class HouseAdInfo {
    /**
     * Starts empty. The property and the list are both mutable, so a holder can replace the list
     * or add to it in place.
     */
    var bannerList: ArrayList<BannerInfo> = arrayListOf()

    companion object {
        const val URL_PRINORIO = "https://mobile.sportsinfo.example"

        // Depth 1
        const val DEPTH1_AI = "recommend"               // AI
        const val DEPTH1_PREVIEW = "preview"            // 프리뷰
        const val DEPTH1_AD = "ad"                      // 광고
        const val DEPTH1_DAILY = "daily"                // 데일리
        const val DEPTH1_PAYMENT = "payment"            // 결제
        const val DEPTH1_NOTICE = "notice"              // 공지사항
        const val DEPTH1_LIST = "list"
        const val DEPTH1_FREEBOARD = "freeboard"
        const val DEPTH1_NEWS = "news"
        const val DEPTH1_VIDEO = "video"
        const val DEPTH1_ANALYST = "analyst"
        const val DEPTH1_2K21 = "twok"

        const val DEPTH1_EVENT = "event"                // 이벤트 - DEPTH1
        // Several values repeat under different names. "list" is both DEPTH1_LIST and
        // DEPTH2_DAILY_LIST, and "toto" and "global" each appear in the list group and the preview
        // group. A value alone therefore doesn't show which constant it came from, and the
        // first-level key is needed to tell them apart.
        const val DEPTH2_LIST_GLOBAL = "global"
        const val DEPTH2_LIST_PROTO = "proto"
        const val DEPTH2_LIST_TOTO = "toto"
        const val DEPTH2_ANALYST_BK = "bk"
        const val DEPTH2_ANALYST_BS = "bs"
        const val DEPTH2_ANALYST_SC = "sc"
        const val DEPTH2_DAILY_LIST = "list"            // 데일리 - 리스트
        const val DEPTH2_DAILY_VIEW = "view"            // 데일리 - 뷰
        const val DEPTH2_PAYMENT_F = "f"
        const val DEPTH2_PAYMENT_S = "s"
        const val DEPTH2_EVENT_DETAIL = "detail"
        const val DEPTH2_VIDEO_NEW = "new"
        const val DEPTH2_VIDEO_BK1 = "bk1"
        const val DEPTH2_VIDEO_SC1 = "sc1"
        const val DEPTH2_VIDEO_BS1 = "bs1"
        // This is the only value with capital letters. Kotlin string equality is case-sensitive,
        // so "3x3" does not equal it.
        const val DEPTH2_VIDEO_3X3 = "3X3"
        const val DEPTH2_VIDEO_WCHANNEL = "wchannel"
        const val DEPTH2_PREVIEW_TOTO = "toto"
        const val DEPTH2_PREVIEW_MATCH = "match"
        const val DEPTH2_PREVIEW_BETTINGLINE = "bettingline"
        const val DEPTH2_PREVIEW_SITEINFO = "siteinfo"
        const val DEPTH2_PREVIEW_GLOBAL = "global"
        // This is a first-level key, though it sits among the second-level ones.
        const val DEPTH1_GAME = "game"

        const val INSIDE = "i"
        const val OUTSIDE = "o"
    }
}
