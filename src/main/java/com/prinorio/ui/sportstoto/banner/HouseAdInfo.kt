package com.prinorio.ui.sportstoto.banner

import com.prinorio.network.respone.list.BannerInfo

/**
 * The constants are the wire values for a banner's type, depth1 and depth2 fields, which
 * BannerPagerAdapter routes on.
 */
class HouseAdInfo {
    var bannerList: ArrayList<BannerInfo> = arrayListOf()

    companion object {
        const val INSIDE = "i" //내부 페이지
        const val OUTSIDE = "o" //외부 웹

        const val DEPTH1_LIST = "list"//짧은 리스트 페이지

        const val DEPTH1_2K21 = "twok"//2k21바로가기
        const val DEPTH1_PREVIEW = "preview"//프리뷰 게임상세화면
        const val DEPTH1_ANALYST = "analyst"//전문가 프로필부분
        const val DEPTH1_EVENT = "event"//이벤트 게시판
        const val DEPTH1_DAILY = "daily"//분석픽 리뷰
        const val DEPTH1_NOTICE = "notice"//인하우스 공지사항
        const val DEPTH1_AD = "ad"//광고제거화면
        const val DEPTH1_FREEBOARD = "freeboard"//자유게시판
        const val DEPTH1_GAME = "game"//경기상세화면
        const val DEPTH1_PAYMENT = "payment"//결제창
        const val DEPTH1_PICK_SHARING = "pick"//분석픽공유하기
        const val DEPTH1_NEWS = "news"//뉴스
        const val DEPTH1_VIDEO="video"//와이채널관련

        // DEPTH1_PREVIEW  의 Depth2
        const val DEPTH2_PREVIEW_GLOBAL = "global" //글로벌 상세
        const val DEPTH2_PREVIEW_MATCH = "match" //스코어 분석 상세
        const val DEPTH2_PREVIEW_TOTO = "toto" //경기 정보
        const val DEPTH2_PREVIEW_BETTINGLINE = "bettingline" //배당히스토리
        const val DEPTH2_PREVIEW_SITEINFO = "siteinfo" //업체정보

        // DEPTH1_ANALYST 의 Depth2
        const val DEPTH2_ANALYST_SC = "sc" //축구카테고리
        const val DEPTH2_ANALYST_BS = "bs" //야구카테고리
        const val DEPTH2_ANALYST_BK = "bk" //농구카테고리


        // DEPTH1_GAME also compares depth2 with this constant to choose live game detail.
        const val DEPTH2_LIST_GLOBAL="global"//글로벌바로가기
        const val DEPTH2_LIST_PROTO="proto"//프로토바로가기
        const val DEPTH2_LIST_TOTO="toto"//토토바로가기

        const val DEPTH2_PAYMENT_S="s"//광고제거 VIP버전 결재
        const val DEPTH2_PAYMENT_F="f"//포포인트 결재

        const val DEPTH2_DAILY_VIEW="view"
        const val DEPTH2_DAILY_LIST="list"

        const val DEPTH2_VIDEO_NEW="new"
        const val DEPTH2_VIDEO_BS1="bs1"
        const val DEPTH2_VIDEO_BK1="bk1"
        const val DEPTH2_VIDEO_SC1="sc1"
        const val DEPTH2_VIDEO_3X3="3X3"
        const val DEPTH2_VIDEO_WCHANNEL="wchannel"

        const val URL_PRINORIO = "http://link.example/app"
    }


}
