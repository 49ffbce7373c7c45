/*
 * Gathers the fixed string labels kept under FBParam: event names, page names, button names, share
 * targets, user property names, one crash-report key and a set of parameter keys. Each group is an
 * interface with no members of its own whose companion object carries const val strings, so
 * callers read them as FBParam.Group.NAME without creating any instance. The parameter keys sit
 * directly on the object instead. Every value here is a compile-time constant that Kotlin inlines
 * at each use site, so no state is shared and no call order matters. A changed value only reaches
 * code that is recompiled against this file.
 */
package com.prinorio.firebase

/**
 * Singleton namespace with no behaviour. Its nested interfaces only scope names, so the same
 * identifier can exist in two groups with different values, as MYPAGE does in PageName and
 * ButtonName.
 */
object FBParam {

    /**
     * Event names. The interface declares nothing to implement, so it is never meant as a
     * supertype; only its companion object is read.
     */
    interface Event {
        companion object {
            const val AD_BANNER = "AD_BANNER"
            /**
             * Mixes an ASCII prefix with a Korean tail, unlike AD_BANNER, whose value equals its
             * own identifier.
             */
            const val AD_INTERSTITIAL = "AD_전면광고"
            /**
             * Pairs with PARAM_OWN_BANNER below, which is this exact string plus "_name":
             * "sc_own_banner" + "_name" = "sc_own_banner_name". The link is only in the literals,
             * so renaming one means editing the other by hand.
             */
            const val OWN_BANNER = "sc_own_banner"
            const val SHARE = "sc_공유"       //Share button click
            /**
             * Same pairing as OWN_BANNER: PARAM_JOIN is "sc_회원가입" with "_name" appended.
             */
            const val JOIN = "sc_회원가입"
            /**
             * Holds the same text as PARAM_PAGE_NAME, "sc_page_view". They are separate constants,
             * so editing one leaves the other unchanged, and the two values then stop matching.
             */
            const val PAGE_VIEW = "sc_page_view" //Page view
            const val BUTTON_CLICK = "sc_btn_click" //Button click
            const val ANALYST = "sc_analyst"
            /**
             * NBA2K, K_LEAGUE and ACL each have a PARAM_ partner built the same way. For example,
             * "sc_acl_video" becomes "sc_acl_video_name".
             */
            const val NBA2K = "sc_2k_video"
            const val K_LEAGUE = "sc_K리그_video"
            const val ACL = "sc_acl_video"

            /**
             * These five labels have no "sc_" prefix. Each starts with "메인_" followed by a section
             * name, so the five values differ only after that prefix.
             */
            const val MAIN_PROTO = "메인_스포츠토토"
            const val MAIN_ANALYSIS = "메인_분석센터"
            const val MAIN_FREE_PICK = "메인_프리픽"
            const val MAIN_LIVE = "메인_해외배당"
            const val MAIN_LOUNGE = "메인_라운지"
        }
    }

    /**
     * Kept apart from Event, so it is read as FBParam.IABEvent.BALL_EVENT. Its single value
     * follows the same "sc_" form as most Event names.
     */
    interface IABEvent {
        companion object {
            const val BALL_EVENT = "sc_ball_event"
        }
    }

    /**
     * Screen labels, grouped under the Korean section comments. Most values join a section word
     * and a screen word with underscores, as in "라운지_홈", so a new entry that follows the pattern
     * sorts with its siblings wherever the labels are listed.
     */
    interface PageName {
        companion object {
            //회원 관련
            const val MYPAGE = "마이페이지_로그인화면"
            const val LOGIN = "로그인"
            const val USER_PICKSHARE_RANKING_VIEW = "회원랭킹_픽공유랭킹"
            const val MEMBER_RANK = "회원랭킹_마이픽랭킹"

            //구독 관련
            const val SUBSCRIBE_AD_FREE = "광고제거" //구독 팝업
            const val MY_SUBSCRIBE_AD_FREE = "MY_광고제거구매내역" //구독 내역
            const val MY_PREVIEW_HISTORY = "MY_구매한프리뷰" //분석글 구매내역
            const val MY_SITEINFO_HISTORY = "MY_구매한현장정보" //현장정보 구매내역

            /**
             * The value must be matched character for character, including its final character,
             * because nothing here trims or normalises it.
             */
            const val MYPAGE_LATEST_VIDEO_COMMENT = "MY_e승부예측_댓글 "
            const val MYPAGE_LATEST_PICK_SHARE_COMMENT = "활동내역_픽공유댓글"

            //공통기능
            const val MY_BET_HISTORY = "MY_참여내역"
            const val MY_LATELY_REPLY = "MY_최근댓글"
            const val MY_MY_BALL = "MY_마이볼"
            const val MY_BADGE = "MY_배지"
            const val MY_PICK_SHARE = "MY_픽공유"

            //친구 탭
            const val FRIEND_TAB_FRIEND = "탭_친구_친구"
            const val FRIEND_TAB_RECEIVE = "탭_받은요청_친구"
            const val FRIEND_TAB_SEND = "탭_보낸요청_친구"
            const val FRIEND_TAB_SEARCH = "탭_친구_검색"
            const val FRIEND_TAB_BLOCK = "탭_친구_차단"

            //기타
            const val NOTICE = "공지사항"
            const val SETTING = "설정"
            /**
             * Contains spaces rather than underscores, as do PROTO_CALC_EDIT and several
             * ButtonName values, so code comparing labels must keep the exact spacing.
             */
            const val SETTING_FONT_SIZE = "폰트 크기 조정"
            /**
             * The video-tab labels share the "영상센터_" prefix and differ only in the tab word, for
             * example "영상센터_전체" versus "영상센터_라이브".
             */
            const val VIDEO_TAB_ALL = "영상센터_전체"
            const val VIDEO_TAB_BK1 = "영상센터_이류농구"
            const val VIDEO_TAB_BS1 = "영상센터_야구부장"
            const val VIDEO_TAB_SC1 = "영상센터_볼만찬"
            const val VIDEO_TAB_WC = "영상센터_W채널"
            const val VIDEO_TAB_LIVE = "영상센터_라이브"
            const val VIDEO_TAB_3X3 = "영상센터_3X3"
            const val PRINORIO_CASH_COUPON = "쿠폰등록" // 쿠폰

            const val PROTO_GAME_DETAIL = "스포츠토토_경기상세페이지" // 경기상세페이지
            const val FAVORITES_VIEW = "프로토_즐겨찾기"
            const val SEARCH_GAME_VIEW = "프로토_경기검색"

            //AI 추천픽
            const val AI_LATEST = "프리픽_AI추천픽_최신추천픽"
            const val AI_LAST = "프리픽_AI추천픽_마감추천픽"

            //프리픽
            const val FREE_PICK_HOME = "프리픽_홈" // 프리픽 홈
            const val FREE_PICK_VIDEO_CONTENTS = "프리픽_e승부예측" // 프리픽
            const val FREE_PICK_AI = "프리픽_AI추천픽" // 프리픽
            const val FREE_PICK_PICK_SHARE = "프리픽_픽공유" // 프리픽

            //lounge
            const val LOUNGE_DAILY = "라운지_데일리"
            const val LOUNGE_HOME = "라운지_홈"
            const val LOUNGE_FREE_BOARD = "라운지_자유게시판"
            const val LOUNGE_LEAGUE_RANK = "라운지_리그순위"
            const val LOUNGE_SPORT_NEWS = "라운지_스포츠뉴스"
            const val LOUNGE_VIDEO_CENTER = "라운지_영상센터"
            const val PROTO_TOTAL_CHEER = "라운지_전경기응원"

            const val LEAGUE_REMOVE_LIST = "삭제리그목록"

            const val GAME_DETAIL_DIVIDEND_RATE = "경기상세_배당률통계"
            const val GAME_DETAIL_GLOBAL_ODDS = "경기상세_배당정보"
            const val GAME_DETAIL_RECORD = "경기상세_경기정보"

            //픽공유
            const val PICK_SHARE_WRITING_VIEW = "픽공유_픽작성"
            const val PICK_SHARE_DETAIL_VIEW = "픽공유_상세"

            //프로토 토토
            const val PROTO_TAB_MATCH = "프로토_승부식"
            const val PROTO_TAB_RECORD = "프로토_기록식"

            /**
             * The tab labels for each sport use one prefix per sport ("축구토토_", "야구토토_", "농구토토_",
             * "배구토토_"), so a tab name alone is ambiguous without that prefix.
             */
            const val PROTO_TAB_SC_MATCH = "축구토토_매치"
            const val PROTO_TAB_SC_WDL = "축구토토_승무패"
            const val PROTO_TAB_SC_SPECIAL = "축구토토_스페셜"
            const val PROTO_TAB_SC_SPECIAL_PLUS = "축구토토_스페셜+"


            const val PROTO_TAB_UO = "토토UO"

            const val PROTO_TAB_BS_MATCH = "야구토토_매치"
            const val PROTO_TAB_BS_W1L = "야구토토_승1패"
            const val PROTO_TAB_BS_SPECIAL = "야구토토_스폐셜"
            const val PROTO_TAB_BS_SPECIAL_PLUS = "야구토토_스페셜+"
            const val PROTO_TAB_BS_RUN_AND_RUN = "야구토토_런앤런"
            const val PROTO_TAB_BS_RANKING = "야구토토_랭킹"


            const val PROTO_TAB_BK_W5L = "농구토토_승5패"
            const val PROTO_TAB_BK_MATCH = "농구토토_매치"
            const val PROTO_TAB_BK_SPECIAL = "농구토토_스페셜"
            const val PROTO_TAB_BK_SPECIAL_PLUS = "농구토토_스페셜+"
            const val PROTO_TAB_BK_W_MATCH = "농구토토_W매치"
            const val PROTO_TAB_BK_SPECIAL_N = "농구토토_스페셜N"


            const val PROTO_TAB_VL_MATCH = "배구토토_매치"
            const val PROTO_TAB_VL_SPECIAL = "배구토토_스폐셜"


            //토토 타입별 상세페이지
            const val TOTO_SOCCER_DETAIL = "축구토토_경기상세페이지"
            const val TOTO_BASKETBALL_DETAIL = "농구토토_경기상세페이지"
            const val TOTO_BASEBALL_DETAIL = "야구토토_경기상세페이지"
            const val TOTO_VOLLYBALL_DETAIL = "배구토토_경기상세페이지"
            const val UO_TOTO_SOCCER_DETAIL = "토토UO_경기상세페이지"

            const val LIVE_COMMENT_VIEW = "문자중계_상세"

            const val LIVE_GAME_DETAIL = "해외배당_경기상세페이지"

            //해외경기
            const val LIVE_TAB_ALL = "해외배당_전체"
            const val LIVE_TAB_TENNIS = "해외배당_테니스"
            const val LIVE_TAB_BASKETBALL = "해외배당_농구"
            const val LIVE_TAB_E_SPORTS = "해외배당_이스포츠"
            const val LIVE_TAB_BASEBALL = "해외배당_야구"

            const val LIVE_TAB_FOOTBALL = "해외배당_미식축구"
            const val LIVE_TAB_VOLLEYBALL = "해외배당_배구"
            const val LIVE_TAB_HOCKEY = "해외배당_하키"
            const val LIVE_TAB_SOCCER = "해외배당_축구"


            //탭선택
            const val LEAGUE_DETAIL_TAB_RANK = "리그상세_순위표탭"
            const val LEAGUE_DETAIL_TAB_SCHEDULE = "리그상세_경기일탭"

            const val TEAM_RECORD = "경기상세_팀상황판"

            const val GAME_DETAIL_LEAGUE_RANK = "경기상세_리그순위"
            const val GAME_DETAIL_MYPICK = "경기상세_마이픽"
            const val GAME_DETAIL_PICK_SHARE = "경기상세_픽공유"


            const val GAME_DETAIL_LINEUP = "경기상세_라인업"
            const val GAME_DETAIL_LIVE_RELAY = "경기상세_LIVE_중계"
            const val GAME_DETAIL_ANALYSIS_CENTER = "경기상세_분석센터"
            const val GAME_DETAIL_NEWS = "경기상세_뉴스"

            //전력분석 페이지
            const val GAME_DETAIL_POTENTIAL_ANALYSIS = "경기상세_전력분석"
            const val GAME_DETAIL_POTENTIAL_FIXTURES = "경기상세_전력분석_최근"
            const val GAME_DETAIL_POTENTIAL_H2H = "경기상세_전력분석_상대"
            const val GAME_DETAIL_POTENTIAL_STATISTICS = "경기상세_전력분석_기록"

            const val REWARD_VIDEO_POPUP = "RV_팝업"
            const val OFFERWALL = "무료볼충전소"

            const val GUIDE_PREVIEW = "소개_분석센터"
            const val PV_PREVIEW_DATAIL = "분석글상세"
            const val PV_ANALYST_DETAIL = "분석센터_위원상세"

            const val PV_PURCHASE_POPUP = "분석글_구매팝업" // 분석글 구매 시도 팝업
            const val PV_BALL_CHARGE_POPUP = "볼충전_팝업"

            const val PV_ALL_PREVIEW_TAB_HOME = "분석센터_홈탭"
            const val PV_ALL_PREVIEW_TAB_ANALYST = "분석센터_분석위원탭"
            const val PV_ALL_PREVIEW_TAB_PREVIEW = "분석센터_분석글탭"

            const val PV_ALL_PREVIEW_BETTINGLINE = "분석글전체_베팅라인"
            const val PV_ALL_PREVIEW_PICK_GLOBAL = "분석글전체_분석픽_글로벌"
            const val PV_ALL_PREVIEW_PICK_PROTO = "분석글전체_분석픽_프로토"
            const val PV_ALL_PREVIEW_TOTO = "분석글전체_토토"
            const val PV_ALL_PREVIEW_FIELD_CONTENTS = "분석글전체_현장정보"

            const val PRO_BS_LIVE_INSTALL = "프로야구LIVE설치"

            /**
             * Its text, "배당률계산기", is identical to ShareEvent.SHARE_CALCULATE. PROTO_CALC_EDIT
             * differs from it only by the trailing " 수정".
             */
            const val PROTO_CALC = "배당률계산기"          //  배당률 계산기 메뉴

            const val PROTO_CALC_EDIT = "배당률계산기 수정"  // 수정 상태

            // E승부 예측
            const val MATCH_PREDICTIONS_VIEW = "e승부예측_리스트"
            const val MATCH_PREDICTIONS_VIEW_DETAIL = "e승부예측_상세"
        }


    }

    /**
     * User property names. The five PROPERTY_ entries carry the "sc_" prefix. The two TYPE_USER_
     * entries are plain Korean labels without it.
     */
    interface UserProperty {
        companion object {
            const val PROPERTY_NAME_LANGUAGE = "sc_사용언어"
            const val PROPERTY_NAME_USER = "sc_사용유형"
            const val PROPERTY_MYPAGE_ACL = "sc_마이페이지공개여부"
            const val PROPERTY_SPORTS_TYPE = "sc_종목"
            const val PROPERTY_PUSH_RECEIVE = "sc_푸시설정"
            const val TYPE_USER_LIVE = "일반사용자"
            const val TYPE_USER_PROTO = "프로토사용자"
        }
    }

    /**
     * Share targets. Each value is a bare section label with no "sc_" prefix. SHARE_CALCULATE
     * repeats PageName.PROTO_CALC's text.
     */
    interface ShareEvent {
        companion object {
            const val SHARE_MYPAGE = "마이페이지"
            const val SHARE_DAILY = "데일리"
            const val SHARE_GAME_DETAILE = "게임상세"
            const val SHARE_VIDEO_CONTENTS = "E_승부예측"
            const val SHARE_CALCULATE = "배당률계산기"
            const val SHARE_AI = "AI_추천픽"
            const val SHARE_LEAGUE_RANK_MAIN = "리그순위_메인"
            const val SHARE_LEAGUE_RANK_LIVE = "리그순위_LIVE"
            const val SHARE_MEMBER_RANK = "회원랭킹"
        }
    }

    /**
     * Button labels, mostly written as action first and screen second, e.g. "새로고침_해외배당목록" is
     * refresh on the overseas-odds list. USER_PROFILE and the score-animation pair do not follow
     * that form.
     */
    interface ButtonName {
        companion object {
            const val USER_PROFILE = "유저 프로필 사진"
            const val AI_BUTTON = "AI추천픽_메인"
            const val AI_GET_MYPICK = "추천픽받기_MY추천픽"
            const val AI_SETTING_MYPICK = "조건설정_MY추천픽"
            const val AI_SAVE_CALCULATOR = "계산기저장_AI추천픽"

            //프리픽
            const val FREEPICK_HIT_DETAIL_BUTTON = "상세보기_회차적중_프리픽홈"
            const val FREEPICK_IMMINENT_HIT_DETAIL_BUTTON = "상세보기_픽공유적중임박_프리픽홈"
            const val FREEPICK_AI_DETAIL_BUTTON = "상세보기_AI추천픽_프리픽홈"
            const val FREEPICK_AI_MORE_BUTTON = "AI추천픽더보기_프리픽홈"
            const val FREEPICK_ECONTENTS_DETAIL_BUTTON = "상세보기_e승부예측_프리픽홈"
            const val FREEPICK_ECONTENTS_MORE_BUTTON = "e승부예측더보기_프리픽홈"
            const val FREEPICK_PICK_MORE_BUTTON = "픽공유더보기_프리픽홈"
            const val FREEPICK_FILTER_BUTTON = "필터_픽공유"
            const val FREEPICK_SORT_BUTTON = "정렬_픽공유"
            const val FREEPICK_HIDE_BUTTON = "잠긴글 숨기기_픽공유"
            const val FREEPICK_SCORE_BUTTON = "픽경기스코어_픽공유상세"
            const val FREEPICK_WEEK_BANNER_BUTTON = "주간배너_프리픽홈"

            //픽공유
            const val PICK_SHARE_BUTTON = "픽공유_메인"
            const val PICK_SHARE_CALCULATOR_BUTTON = "배당률계산기_픽_공유"
            const val PICK_SHARE_CALCULATOR_BUTTON_GAME_DETAIL = "픽공유작성_경기상세"
            const val PICK_SHARE_DETAIL_LIKE_BUTTON = "공감_픽공유상세"
            const val PICK_SHARE_DETAIL_DISLIKE_BUTTON = "공감취소_픽공유상세"

            /**
             * PROTO_DATE_BUTTON and the three entries after it end in "_프로토목록" or "_스포츠토토목록". The
             * matching overseas-list buttons below end in "_해외배당목록" instead.
             */
            const val PROTO_DATE_BUTTON = "날짜선택_프로토목록"
            const val REFRESH_LIST_PROTO = "새로고침_스포츠토토목록"
            const val SCROLL_TO_TOP_PROTO = "최상단으로_스포츠토토목록"
            const val SCROLL_TO_BOTTOM_PROTO = "최하단으로_스포츠토토목록"

            const val DELETE_LEAGUE = "리그삭제_해외배당목록"
            /**
             * Differs from REFRESH_LIST_PROTO only in its list suffix. Likewise, SCROLL_TO_TOP and
             * SCROLL_TO_BOTTOM mirror their _PROTO counterparts.
             */
            const val REFRESH_LIST = "새로고침_해외배당목록"
            const val SEARCH_GAME_VOICE_BUTTON = "음성검색_검색창"

            const val SCROLL_TO_TOP = "최상단으로_해외배당목록"
            const val SCROLL_TO_BOTTOM = "최하단으로_해외배당목록"

            //리그 순서
            const val LEAGUE_ORDER_SET = "리그순서설정_해외배당목록"
            const val LEAGUE_ORDER_RESET = "리그순서해제_해외배당목록"

            //분석센터
            const val ANALYST_POPULAR_DETAIL = "상세보기_인기분석글"
            const val ANALYST_FIELD_DETAIL = "상세보기_현장정보"
            const val ANALYST_PICK_GLOBAL_DETAIL = "상세보기_분석픽_글로벌"
            const val ANALYST_PICK_PROTO_DETAIL = "상세보기_분석픽_프로토"
            const val ANALYST_TOTO_DETAIL = "상세보기_토토"
            const val ANALYST_BETTINGLINE_DETAIL = "상세보기_배팅라인"
            const val ANALYST_ANALYST_DETAIL = "상세보기_분석글_분석위원상세"
            const val ANALYST_OTHER_DETAIL = "상세보기_다른분석글_분석글상세"
            const val ANALYST_FREE_DETAIL = "상세보기_무료분석글"

            //알림
            const val PREVIEW_DETAIL_PUSH_ON = "알림_ON_분석글상세"
            const val PREVIEW_DETAIL_PUSH_OFF = "알림_OFF_분석글상세"
            const val ANALYST_DETAILE_PUSH_ON = "알림_ON_분석위원상세"
            const val ANALYST_DETAILE_PUSH_OFF = "알림_OFF_분석위원상세"
            const val ANALYST_LIST_PUSH_ON = "알림_ON_분석위원별"
            const val ANALYST_LIST_PUSH_OFF = "알림_OFF_분석위원별"

            //배당률 계산기
            const val CALCULATOR_COMBINATION = "조합_배당률계산기"
            const val CALCULATOR_SINGLE = "한경기_배당률계산기"
            const val SAVE_PROTO_CALC = "저장_배당률계산기"
            const val MODIFY_PROTO_CALC = "수정시도_배당률계산기"
            const val MODIFY_COMPLETE_PROTO_CALC = "수정완료_배당률계산기"
            const val DELETE_PROTO_CALC = "삭제_배당률계산기"
            const val FILTER_PROTO_CALC = "필터_배당률계산기"

            //토토 계산기
            const val TOTO_BS1_CALC = "승1패계산기_야구토토"
            const val TOTO_BK1_CALC = "승5패계산기_농구토토"
            const val TOTO_SC1_CALC = "승무패계산기_축구토토"

            //마이게임
            const val MYGAME_SET = "추가_마이게임"
            const val MYGAME_DELETE = "삭제_마이게임"
            const val MYGAME_ALL_DELETE = "일괄해제_마이게임"

            //리워드 비디오 팝업
            const val REWARD_VIDEO_POPUP_SHOW = "RV_팝업_광고시청"
            const val REWARD_VIDEO_POPUP_AD_FREE = "RV_팝업_광고제거"

            const val CHEER_REGISTER = "응원글_작성_경기상세"
            const val MATCH_PREDICTIONS_MAIN_BUTTON = "e승부예측_메인"
            const val MATCH_PREDICTIONS_NBA2K_GAME_DETAIL_BUTTON = "2k_승부예측_경기상세"
            const val MATCH_PREDICTIONS_K_LEAGUE_GAME_DETAIL_BUTTON = "K리그_승부예측_경기상세"

            //기타
            const val BANNER_PROTO = "스포츠토토_배너"
            const val TV_LIVE_BANNER_BUTTON = "_배너_TV중계"
            const val TV_LIVE_FLOATING_BUTTON = "플로팅_TV중계"
            const val VIDEO_LIVE = "ON_AIR_영상센터"
            const val REFRESH_GAME_DETAIL = "새로고침_경기상세"
            const val SHARE_GAME_DETAIL = "공유_경기상세"
            const val ALARM_GAME_DETAIL = "경기알림_경기상세"
            const val BILLBOARD_GAME_DETAIL = "전광판_경기상세"
            /**
             * An ON/OFF pair whose values end in "_ON" and "_OFF" and lack a screen segment.
             */
            const val SCORE_ANIMATION_ON = "득점알림효과_ON"
            const val SCORE_ANIMATION_OFF = "득점알림효과_OFF"
            const val CALC_PICK_SHARE_BUTTON = "픽_공유_배당률계산기"

            const val AD_BANNER_HOUSE = "하우스배너_와이즈토토"

            //필터
            const val FILTER_BETTING_LINE = "필터_베팅라인"
            const val FILTER_MATCH = "필터_분석픽"
            const val FILTER_GLOBAL = "필터_해외배당목록"
            const val FILTER_PROTO = "필터_스포츠토토목록"
            const val FILTER_TOTO = "필터_토토"
            const val FILTER_SORT_ANALYST = "정렬필터_분석위원"
            const val FILTER_FORCE_ANALYST = "주력필터_분석위원"
            const val FILTER_MY_ANALYST = "My필터_분석위원"
            const val HELP_EMAIL = "이메일_1:1문의"

            //즐겨찾기
            const val FAVORITES_FILTER_BUTTON = "필터_즐겨찾기"
            const val FAVORITES_REGISTER_BUTTON = "등록_즐겨찾기"
            const val FAVORITES_UNREGISTER_BUTTON = "해제_즐겨찾기"
            const val FAVORITES_DATE_BUTTON = "날짜선택_즐겨찾기"
            const val SHARE_PROTO_CALC = "공유_배당률계산기"

            const val GAME_DETAIL_CAST_ON_BUTTON = "애니메이션중계_ON"
            const val GAME_DETAIL_CAST_OFF_BUTTON = "애니메이션중계_OFF"

            /**
             * Shares its identifier with PageName.MYPAGE but has a different value ("마이페이지_메인"
             * versus "마이페이지_로그인화면"), so the enclosing interface must always be written out.
             */
            const val MYPAGE = "마이페이지_메인"

            const val PURCHASE_PREVIEW = "구매_분석글"
        }
    }

    /**
     * Holds one lowercase ASCII key, unlike the Korean or "sc_" labels elsewhere in the object.
     */
    interface CrashlyticsKey {
        companion object {
            const val NICK_NAME = "nick_name"
        }
    }

    // Parameter Name
    const val PARAM_SHARE_NAME = "share_name"
    const val PARAM_BTN_NAME = "btn_name"
    /**
     * Same literal as Event.PAGE_VIEW, so one string serves as both an event name and a parameter
     * key.
     */
    const val PARAM_PAGE_NAME = "sc_page_view"
    const val PARAM_NBA2K = "sc_2k_video_name"
    const val PARAM_K_LEAGUE = "sc_K리그_video_name"
    const val PARAM_ACL = "sc_acl_video_name"
    const val PARAM_OWN_BANNER = "sc_own_banner_name"

    const val PARAM_JOIN ="sc_회원가입_name"

    /**
     * Unlike the other "_name" keys, this one is the bare word "name" with no prefix derived from
     * an event string.
     */
    const val PARAM_ANALYST = "name"

    // Ads
    const val PARAM_INTERSTITAIL_LOCATION = "전면광고_위치"
    const val PARAM_INTERSTITAIL_ERROR_LOCATION = "전면광고_에러_위치"
    const val PARAM_INTERSTITAIL_FAILED_LOCATION = "전면광고_실패_위치"
    /**
     * The only parameter key here that names a code rather than a location or name. It has no
     * banner counterpart among the location keys.
     */
    const val PARAM_BANNER_ERROR_CODE = "배너광고_에러_코드"
}
