/*
 * Holds the string constants for the JP-prefixed analytics calls in FBUtil. There are two
 * top-level names, plus nested PageName and ButtonName groups of values that callers pass as page
 * and button names. They are compile-time strings with no logic. Changing any one of them changes
 * the text recorded in analytics.
 */
package com.prinorio.firebase

object FBParamJP {

    /**
     * FBUtil uses each of these as both the event name and the bundle key for the caller's value.
     */
    const val PARAM_PAGE_NAME: String = "jp_sc_page_view"
    const val PARAM_BUTTON_NAME: String = "jp_sc_btn_click"

    object PageName {
        const val GLOBAL_DETAIL: String = "글로벌_경기상세"
        const val GAME_DETAIL_GAME_DATA: String = "경기상세_경기데이터"
        const val GAME_DETAIL_LINE_UP: String = "경기상세_라인업"
        const val GAME_DETAIL_RANK: String = "경기상세_순위표"
        const val GAME_DETAIL_TEAM_DATA: String = "경기상세_팀데이터"
        const val SPORTS_KOOZIES_GAME_DETAIL: String = "스포츠쿠지_경기상세"
        const val VIEW_LARGER_IMAGE: String = "이미지크게보기"
    }


    object ButtonName {

        //경기상세_글로벌
        const val GLOBAL_ODDS_DETAIL_FROM_GLOBAL_DETAIL: String = "해외배당상세_글로벌경기상세"

        const val LOTTERY_DETAIL_FROM_WINNER_DETAIL: String = "복권정보상세_winner경기상세"

        // 탭 메인
        const val BIG_TAB_MAIN = "big_탭_메인"
        const val TOTO_TAB_MAIN = "toto_탭_메인"
        const val WINNER_TAB_MAIN = "winner_탭_메인"

        //글로벌
        const val FILTER_GLOBAL = "필터_글로벌"
        const val CALENDAR_GLOBAL = "캘린더_글로벌"
        const val SELECTOR_SPORTS_GLOBAL = "종목선택_글로벌"
        const val SHARE_GAME_DETAIL = "공유하기_경기상세"

        //경기알림
        const val ON_GAME_PUSH_GAME_DETAIL = "on_경기알림_경기상세"
        const val OFF_GAME_PUSH_GAME_DETAIL = "off_경기알림_경기상세"
        const val ON_GAME_PUSH_GLOBAL = "on_경기알림_글로벌리스트"
        const val OFF_GAME_PUSH_GLOBAL = "off_경기알림_글로벌리스트"



        // 커뮤니티
        const val REPLY = "답글하기"
        const val VIEW_REPLIES = "답글보기"
        const val BLOCK = "차단하기"
        const val REPORT = "신고하기"

        // 리그
        const val LEAGUE_DELETE = "리그삭제_"
        const val MY_PAGE = "마이페이지"

        const val COMMUNITY_PARENT_MENU = "커뮤니티_대메뉴"
        const val GLOBAL_PARENT_MENU = "글로벌_대메뉴"
        const val SPORTS_KOOZIES_PARENT_MENU = "스포츠쿠지_대메뉴"
    }
}
