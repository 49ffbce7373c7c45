/*
 * Holds the fixed values that the rest of the app shares: key names for passing extras, short
 * codes for game categories, states, results, picks and sport types, league sequence numbers,
 * server response codes, activity request codes, notification channel IDs and share-link fields.
 * Nothing here is computed or changes at run time, and there are no methods; interface fields are
 * implicitly public static final. The String and int fields are compile-time constants that javac
 * copies into every caller, so changing a value only takes effect in callers that are recompiled.
 * The Long and Float fields in Polling, Interval and GraphStatistics are boxed objects and are not
 * copied this way. Many short codes repeat across groups, so a value means something only together
 * with the group it came from.
 */
package com.prinorio.constants;

/**
 * Because the whole class is deprecated, code outside it that names Constants gets compiler
 * deprecation warnings, but every value stays usable.
 */
@Deprecated
public class Constants {

    /**************************** 구글 리캡차 ********************************/
    public interface Recaptcha {
        String RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY";
    }

    /**
     * Groups the three values for Naver login: client ID, client secret and a Korean display label
     * for the login button text.
     */
    public interface Naver {
        String OAUTH_CLIENT_ID = "YOUR_NAVER_CLIENT_ID";
        String OAUTH_CLIENT_SECRET = "YOUR_NAVER_CLIENT_SECRET";
        String OAUTH_CLIENT_NAME = "네이버 아이디로 로그인";
    }

    public interface Share {

        String CAPTURE_AND_SHARE_BODY_TEXT = "스코어센터 LIVE - 스포츠 라이브스코어를 한눈에";
    }

    public interface Keys {
        /**
         * This key uses dotted form, unlike the underscore-style extra keys below, so it cannot be
         * swapped for one of them.
         */
        String INTENT_PROTO_DATA = "key.intent.proto";
    }

    /**
     * Same string as EXTRA_STR_LIVE_STATE and ShareInfo.DATA_GAME_LIVE, so any of these matches a
     * "live" category value with equals.
     */
    public static final String GAME_CATEGORY_LIVE = "live";
    public static final String EXTRA_CATEGORY = "category";

    public static final String GAME_CATEGORY_PROTO = "proto";    // 스포츠 프로토

    /**
     * These two-letter codes and GAME_CATEGORY_TOTO_JP share the leading "j" but have no sport
     * prefix, unlike the sc/bs/bk groups.
     */
    public static final String GAME_CATEGORY_BIG_JP = "jb";
    public static final String GAME_CATEGORY_WINNER_JP = "jw";

    public static final String GAME_CATEGORY_TOTO = "toto";      // 스포츠토토
    public static final String GAME_CATEGORY_TOTO_JP = "jt";

    /**
     * Each category code here is a SPORTS_TYPE_*_STR prefix followed by a digit; for example "sc3"
     * begins with SPORTS_TYPE_SOCCER_STR "sc", and "bk5" begins with "bk".
     */
    public static final String GAME_CATEGORY_SC1 = "sc1";
    public static final String GAME_CATEGORY_SC2 = "sc2";
    public static final String GAME_CATEGORY_SC3 = "sc3";
    public static final String GAME_CATEGORY_SC4 = "sc4";

    public static final String GAME_CATEGORY_BS1 = "bs1";
    public static final String GAME_CATEGORY_BS2 = "bs2";
    public static final String GAME_CATEGORY_BS3 = "bs3";
    public static final String GAME_CATEGORY_BS4 = "bs4";
    public static final String GAME_CATEGORY_BS5 = "bs5";
    public static final String GAME_CATEGORY_BS6 = "bs6";

    public static final String GAME_CATEGORY_BK1 = "bk1";
    public static final String GAME_CATEGORY_BK2 = "bk2";
    public static final String GAME_CATEGORY_BK3 = "bk3";
    public static final String GAME_CATEGORY_BK4 = "bk4";
    public static final String GAME_CATEGORY_BK5 = "bk5";
    public static final String GAME_CATEGORY_BK6 = "bk6";

    /**
     * "uo1" starts with SPORTS_TYPE_UNDER_OVER and "vl1"/"vl2" with SPORTS_TYPE_VOLLEYBAL_STR,
     * following the same prefix-plus-digit pattern.
     */
    public static final String GAME_CATEGORY_UO1 = "uo1";
    public static final String GAME_CATEGORY_VL1 = "vl1";
    public static final String GAME_CATEGORY_VL2 = "vl2";

    /**
     * Vote codes are upper case, while the SELECTED_* codes use lower-case "h", "d" and "a";
     * String.equals is case-sensitive, so "H" never equals SELECTED_HOME.
     */
    public interface Vote {
        String VOTE_TYPE_H = "H";
        String VOTE_TYPE_D = "D";
        String VOTE_TYPE_A = "A";
    }

    public static final String GAME_STATE_PREGAME = "a";        // 경기 전
    public static final String GAME_STATE_PROCEEDING = "i";     // 진행 중
    /**
     * "d" is also GAME_RESULT_DRAW and SELECTED_DRAW, so a bare "d" is ambiguous unless you know
     * which field it came from.
     */
    public static final String GAME_STATE_DELAY = "d";
    public static final String GAME_STATE_CANCEL = "c";
    public static final String GAME_STATE_END = "e";            // 경기 종료

    // 토토 코드
    public static final String TOTO_CATEGORY_SOCCER_WIN_DRAW_LOSE = "sc1";      // 축구 (승무패)
    /**
     * These three toto codes hold the same strings as GAME_CATEGORY_SC1, GAME_CATEGORY_BS1 and
     * GAME_CATEGORY_BK1, so either name matches the same value.
     */
    public static final String TOTO_CATEGORY_BASEBALL_WIN_1_LOSE = "bs1";       // 야구 (승1패)
    public static final String TOTO_CATEGORY_BASKETBALL_WIN_5_LOSE = "bk1";     // 농구 (승5패)


    public static final String EXTRA_GAME_KEY = "game_key";


    public static final String EXTRA_STR_GAME_CATEGORY = "game_category";

    public static final String EXTRA_STR_GAME_STATE = "game_state";
    public static final String EXTRA_STR_ANALYST_TYPE = "analyst_type";
    public static final String EXTRA_STR_ANALYST_PUSH_STATE = "analyst_push_state";
    /**
     * The stored key is "analysis_id", not the spelling in the field name, so always read and
     * write it through this constant.
     */
    public static final String EXTRA_STR_ANALYST_ID = "analysis_id";
    public static final String EXTRA_STR_GAME_TYPE = "game_type";
    public static final String EXTRA_STR_GAME_YEAR = "game_year";
    public static final String EXTRA_STR_GAME_ROUND = "game_round";
    public static final String EXTRA_STR_GAME_NUM = "game_num";
    public static final String EXTRA_STR_GROUP_NO = "toto_calculator_group_no";
    public static final String EXTRA_STR_GAME_MAX_YEAR = "game_max_year";
    public static final String EXTRA_STR_GAME_MAX_ROUND = "game_max_round";
    public static final String EXTRA_STR_GAME_DATE = "game_date";
    /**
     * Shares the key "live" with GAME_CATEGORY_LIVE; putting both under one string-keyed map keeps
     * only the last write.
     */
    public static final String EXTRA_STR_LIVE_STATE = "live";


    public static final String EXTRA_STR_FILTER = "filter";
    public static final String EXTRA_STR_DETAIL = "detail";
    public static final String EXTRA_STR_RATE_TYPE = "rate_type";
    public static final String EXTRA_STR_VIDEO_CENTER = "video_center";
    public static final String EXTRA_STR_OTHER_USERKEY = "other_user_key";
    public static final String EXTRA_STR_TITLE = "title";
    public static final String EXTRA_STR_TYPE = "type";
    public static final String EXTRA_STR_URL = "url";
    public static final String EXTRA_STR_REFERER_NICKNAME = "referer_name";
    public static final String EXTRA_STR_REFER_READ = "refer_read";
    public static final String EXTRA_STR_SCHEDULE_SEQ = "schedule_seq";
    public static final String EXTRA_STR_HOME_TEAM_INFO_SEQ = "home_team_info_seq";
    public static final String EXTRA_STR_AWAY_TEAM_INFO_SEQ = "away_team_info_seq";
    public static final String EXTRA_STR_LEAGUE_INFO_SEQ = "league_info_seq";
    public static final String EXTRA_STR_LEAGUE_CATEGORY = "league_category";
    public static final String EXTRA_STR_SPORTS = "sports";
    public static final String EXTRA_STR_SPORTS_MODIFY = "modify_sports";

    public static final String EXTRA_STR_STATUS = "status";
    public static final String EXTRA_STR_DIVIDEND_RATE = "dividend_rate";
    public static final String EXTRA_STR_HALF_GAME = "half_game";
    public static final String EXTRA_STR_HANDI_TYPE = "handi_type";
    /**
     * Each key here is "live_tv_" plus a service name; for example "live_tv_" +
     * OtherService.TWITCH gives "live_tv_twitch". "uplus" has no OtherService entry.
     */
    public static final String EXTRA_STR_LIVE_NAVER = "live_tv_naver";
    public static final String EXTRA_STR_LIVE_KAKAO = "live_tv_kakao";
    public static final String EXTRA_STR_LIVE_AFREECA = "live_tv_afreeca";
    public static final String EXTRA_STR_LIVE_TWITCH = "live_tv_twitch";
    public static final String EXTRA_STR_LIVE_YOUTUBE = "live_tv_youtube";
    public static final String EXTRA_STR_LIVE_UPLUS = "live_tv_uplus";

    public static final String EXTRA_STR_NOTICE_NEXT_ACTION = "next_action";
    public static final String EXTRA_STR_NOTICE_UID = "notice_uid";
    public static final String EXTRA_STR_NOTICE_URL = "notice_url";
    public static final String EXTRA_STR_NOTICE_CLOSE_TYPE = "notice_close";
    public static final String EXTRA_STR_NOTICE_DATE = "notice_show_date";
    public static final String EXTRA_STR_NOTICE_END_DATE = "notice_end_date";
    public static final String EXTRA_STR_PLACE = "place";
    public static final String EXTRA_STR_DEFAULT_PAGE = "default_page";
    public static final String EXTRA_STR_LIVE_WISE_CENTER_KEY = "live_wise_center_key";
    public static final String EXTRA_STR_USER_KEY = "user_key";
    public static final String EXTRA_STR_USER_NOTICE = "user_notice";
    public static final String EXTRA_STR_PROFILE_IMG = "profile_img";
    public static final String EXTRA_STR_LIST_TYPE = "list_type";
    public static final String EXTRA_STR_LOGIN_SUCCESS = "login_success";

    public static final String EXTRA_LIST_TV_LIVE = "list_tv_live";
    public static final String EXTRA_SIMPLE_TUTORIAL_IMG = "tutorial_img";

    public static final String EXTRA_HOME_TEAM_SEQ = "home_team_seq";
    public static final String EXTRA_AWAY_TEAM_SEQ = "away_team_seq";

    public static final String EXTRA_TAB = "tab";

    public static final String EXTRA_VOTE = "vote";

    public static final String EXTRA_THUMBNAIL = "thumb";
    public static final String EXTRA_HOME_TEAM_NAME = "home_team_name";
    public static final String EXTRA_AWAY_TEAM_NAME = "away_team_name";
    public static final String EXTRA_FROM_USER_HOME = "from_user_home";

    public static final String EXTRA_AD_REMOVE = "from_ad_remove";
    public static final String EXTRA_BOOLEAN_ISURI = "is_url";
    public static final String EXTRA_PICK_IMAGES = "pick_list";
    public static final String EXTRA_SEQ = "seq";
    public static final String EXTRA_YOUTUBE_ID = "youtube_id";
    public static final String EXTRA_YOUTUBE_TIME = "youtube_time";

    public static final String EXTRA_FRIEND_REC = "friend_rec";
    public static final String EXTRA_FRIEND_REQ = "friend_req";
    public static final String EXTRA_FRIEND_TAB = "friend_tab";

    public static final String EXTRA_CALCULATOR_MODIFY_IS_SINGLE = "modify_is_single";
    public static final String EXTRA_CALCULATOR_MODIFY_NUM = "modify_num";
    public static final String EXTRA_CALCULATOR_MODIFY_ROUND = "modify_round";
    public static final String EXTRA_CALCULATOR_MODIFY_TITLE = "modify_title";
    public static final String EXTRA_CALCULATOR_MODIFY_YEAR = "modify_year";


    /**
     * These equal EXTRA_STR_URL and EXTRA_STR_TITLE ("url", "title"), so a web-view extra written
     * under one name is read back under the other.
     */
    public static final String EXTRA_BASE_WEB_VIEW_URL = "url";
    public static final String EXTRA_BASE_WEB_VIEW_TITLE = "title";

    /**
     * Goal event codes are distinct, and "OG" and "SG" are longer than the single-letter codes, so
     * matching them needs whole-string equals, not a prefix check.
     */
    public static final String CODE_GOAL = "G";
    public static final String CODE_OWN_GOAL = "OG";
    public static final String CODE_POWER_PLAY_GOAL = "PPG";
    public static final String CODE_SHORT_HANDED_GOAL = "SHG";
    public static final String CODE_EMPTY_NET_GOAL = "ENG";
    public static final String CODE_SHOOT_OUT_GOAL = "SG";

    /**
     * Each half-game code is "h" plus the matching HANDICAP_TYPE_* letter; for example "h" +
     * HANDICAP_TYPE_HANDI ("y") gives "hy", which is HALF_GAME_HANDICAP.
     */
    public static final String HALF_GAME_NOR = "hn";
    public static final String HALF_GAME_HANDICAP = "hy";
    public static final String HALF_GAME_UNDER_OVER = "hu";
    public static final String HALF_GAME_SUM = "he";
    public static final String HALF_GAME_TYPE_1 = "h1";
    public static final String HALF_GAME_TYPE_5 = "h5";

    public static final String HANDICAP_TYPE_NORMAL = "n";
    public static final String HANDICAP_TYPE_HANDI = "y";
    public static final String HANDICAP_TYPE_UNDER_OVER = "u";
    public static final String HANDICAP_TYPE_SUM = "e";
    public static final String HANDICAP_TYPE_1 = "1";
    public static final String HANDICAP_TYPE_5 = "5";

    /**
     * Single-letter results reuse letters from other groups ("d" as a game state, "u" as a
     * handicap type), so compare them only against results.
     */
    public static final String GAME_RESULT_WIN = "w";
    public static final String GAME_RESULT_LOSE = "l";
    public static final String GAME_RESULT_DRAW = "d";
    public static final String GAME_RESULT_UNDER = "u";
    public static final String GAME_RESULT_OVER = "o";
    /**
     * Two-letter overtime and shootout results never equal the one-letter results above, so a
     * check against GAME_RESULT_WIN alone does not match "ew" or "pw".
     */
    public static final String GAME_HOME_OVERTIME_WIN = "ew";
    public static final String GAME_HOME_OVERTIME_LOSE = "el";
    public static final String GAME_HOME_PENALTY_SHOOTOUT_WIN = "pw";
    public static final String GAME_HOME_PENALTY_SHOOTOUT_LOSE = "pl";
    /**
     * The digits "1" and "5" equal HANDICAP_TYPE_1 and HANDICAP_TYPE_5 and are strings, not ints.
     */
    public static final String GAME_RESULT_1 = "1";
    public static final String GAME_RESULT_5 = "5";

    /**
     * "n" here is also BET_TYPE_NONE, HANDICAP_TYPE_NORMAL, Charge.FREE and Boolean.FALSE; the
     * value alone does not show which meaning applies.
     */
    public static final String SELECTED_NOTTHING = "n";
    public static final String SELECTED_AWAY = "a";
    public static final String SELECTED_DRAW = "d";
    public static final String SELECTED_HOME = "h";

    /**
     * Values are field-style names such as "hit_rate", passed as strings to choose a ranking.
     */
    public static final String PICK_RANK_LIKE = "like_cnt";
    public static final String PICK_RANK_HIT = "hit_rate";
    public static final String PICK_RANK_RETURN = "return_rate";

    public static final String BET_TYPE_NONE = "n";
    public static final String BET_TYPE_SINGLE = "y";

    public static final String FILE_NAME_EXTENSION_PNG = ".png";
    /**
     * The prefix ends with an underscore and has no extension; prefix + "12" +
     * FILE_NAME_EXTENSION_PNG gives "/data/sports_db/team_12.png".
     */
    public static final String DATA_SPORTS_DB_TEAM_URL = "/data/sports_db/team_";


    /**
     * Three similar names hold three different strings ("field", "siteinfo", "site"); pick the
     * constant by the exact value you need to match.
     */
    public static final String ANALYST_TYPE_PICK = "match";
    public static final String ANALYST_TYPE_SITE_INFO_Legacy = "field";
    /**
     * Deprecated on its own as well as through the class; "siteinfo" differs from
     * ANALYST_TYPE_SITEINFO's "site".
     */
    @Deprecated
    public static final String ANALYST_TYPE_SITE_INFO = "siteinfo";
    public static final String ANALYST_TYPE_SITEINFO = "site";
    public static final String ANALYST_TYPE_GLOBAL = "global";
    public static final String ANALYST_TYPE_BETTING_LINE = "bettingline";
    public static final String ANALYST_TYPE_TOTO = "toto";

    public interface Polling {
        /**
         * Boxed Long: arithmetic unboxes it, so TIMER_SECOND * 1000 gives 60000 for an API that
         * takes milliseconds.
         */
        Long TIMER_SECOND = 60L;
    }


    /**
     * Same values as LEAGUE_SEQ_NBA and LEAGUE_SEQ_WKBL below; league sequences are strings, so
     * "45" and "045" do not match.
     */
    public static final String STR_LEAGUE_BASKETBALL_NBA_SEQ = "45";
    public static final String STR_LEAGUE_BASKETBALL_WKBL_SEQ = "48";


    public static final String EXTRA_NICK_NAME = "nick_name";

    /**
     * There is an int form only for the eight real sports; ALL, ETC and UNDER_OVER exist only as
     * strings.
     */
    public static final String SPORTS_TYPE_ALL_STR = "all";
    public static final String SPORTS_TYPE_BASEBALL_STR = "bs";
    public static final String SPORTS_TYPE_BASKETBALL_STR = "bk";
    public static final String SPORTS_TYPE_HOCKEY_STR = "hk";
    public static final String SPORTS_TYPE_VOLLEYBAL_STR = "vl";
    public static final String SPORTS_TYPE_SOCCER_STR = "sc";
    public static final String SPORTS_TYPE_TENNIS_STR = "tn";
    public static final String SPORTS_TYPE_FOOTBAL_STR = "ft";
    public static final String SPORTS_TYPE_E_SPORTS_STR = "es";
    public static final String SPORTS_TYPE_ETC = "etc";
    public static final String SPORTS_TYPE_UNDER_OVER = "uo";


    /**
     * The ints run from 4112 to 4119 with no gaps, but the order declared here is not the numeric
     * order, so do not derive one from the other by position.
     */
    public static final int SPORTS_TYPE_BASEBALL_INT = 4113;
    public static final int SPORTS_TYPE_BASKETBALL_INT = 4114;
    public static final int SPORTS_TYPE_HOCKEY_INT = 4116;
    public static final int SPORTS_TYPE_VOLLEYBAL_INT = 4115;
    public static final int SPORTS_TYPE_SOCCER_INT = 4112;
    public static final int SPORTS_TYPE_TENNIS_INT = 4118;
    public static final int SPORTS_TYPE_FOOTBAL_INT = 4117;
    public static final int SPORTS_TYPE_E_SPORTS_INT = 4119;

    /**
     * Declared outside Request and much smaller than the Request codes; keep it distinct from any
     * code handled by the same result handler.
     */
    public static final int REQUEST_CODE_MYPICK = 3;

    /**
     * "h" here is also SELECTED_HOME, so view types must be compared only within this group.
     */
    public static final String VIEW_TYPE_GRAPHIC = "w";
    public static final String VIEW_TYPE_SCOREBOARD = "b";
    public static final String VIEW_TYPE_HIGHLIGHT = "h";

    public static final String CALCULATE_PT1 = "calculate_pt1";


    /**
     * Plain int selectors starting at 0, so they can serve as indexes.
     */
    public static final int SPORTS_NEWS = 0;
    public static final int DAILIY_NEWS = 1;


    public static final String EXTRA_STR_DATE = "date";

    /**
     * "pt1" is also ShareInfo.DATA_GAME_PROTO; these have no sport prefix, unlike the sc/bs/bk
     * categories.
     */
    public static final String GAME_CATEGORY_PT1 = "pt1";
    public static final String GAME_CATEGORY_PT2 = "pt2";

    /**
     * Levels are strings; "p" does not parse as a number, so Integer.parseInt on LEVEL_POPULARITY
     * throws NumberFormatException.
     */
    public interface SummaryClass {
        String LEVEL_ONE = "1";
        String LEVEL_TWO = "2";
        String LEVEL_THREE = "3";
        String LEVEL_POPULARITY = "p";
    }

    public static final int TYPE_NO_MARGIN_NO_BOADER = 1;
    public static final int TYPE_BOADER = 2;
    public static final int TYPE_BOADER_MARGIN = 3;

    /**
     * Boxed Float values initialised in declared order; each alias below points at an earlier
     * field, and a simple-name reference to a later field would not compile.
     */
    public interface GraphStatistics {
        Float MAX_GLOBAL_AVG = 120f;
        Float MAX_AVG = 100f;
        Float MAX_GLOBAL_TWO_POINT = 80f;
        Float MAX_TWO_POINT = 60f;
        Float MAX_GLOBAL_THREE_POINT = 50f;
        Float MAX_THREE_POINT = 40f;
        /**
         * Aliases share values: both free-point limits equal the three-point limits (50 and 40),
         * MAX_DEFENSIVE_REBOUND resolves through MAX_FREE_POINT to 40, MAX_TURNOVER is 20 and
         * MAX_BLOCK is 10. Changing MAX_THREE_POINT also changes MAX_FREE_POINT and
         * MAX_DEFENSIVE_REBOUND.
         */
        Float MAX_GLOBAL_FREE_POINT = MAX_GLOBAL_THREE_POINT;
        Float MAX_FREE_POINT = MAX_THREE_POINT;
        Float MAX_OFFENSIVE_REBOUND = 20f;
        Float MAX_DEFENSIVE_REBOUND = MAX_FREE_POINT;
        Float MAX_ASSIST = 30f;
        Float MAX_TURNOVER = MAX_OFFENSIVE_REBOUND;
        Float MAX_STEAL = 10f;
        Float MAX_BLOCK = MAX_STEAL;
    }


    /**
     * Two-digit string codes; the leading zero counts, so "4" does not equal BLOCK ("04"), even
     * though Integer.parseInt gives 4 for both.
     */
    public interface Code {
        String BLOCK = "04";
        String EMPTY = "02";
        String LOGIN = "03";
        String FAIL = "01";
        String SUCCESS = "00";
        String RE_LOGIN = "18";
        String WITHDRAWAL_USER = "13";

        String UNAUTHENTICATED = "95"; // 인증 실패
    }

    /**
     * Letters do not match LoginType for the same provider names: FACEBOOK is "G" here, while
     * LoginType uses "F" for Facebook and "G" for Google. A value from one group cannot be passed
     * where the other group is expected.
     */
    public interface JoinIdType {
        String SCORE_CENTER = "S";
        String FACEBOOK = "G";
        String KAKAO = "K";
        String TWITER = "T";
        String NAVER = "N";
        String APPLE = "A";
    }

    public interface Interval {
        /**
         * Boxed Long with the value 2000, which is two seconds if read as milliseconds, as the
         * name says.
         */
        Long REFRESH_MIN_MILLIS = 2000L;
    }

    public interface CheerType {
        /**
         * CHEER_TOTO's "toto" equals GAME_CATEGORY_TOTO and ANALYST_TYPE_TOTO.
         */
        String CHEER_TOTO = "toto";
        String CHEER_WINNER = "winner";
        String CHEER_BIG = "big";
        String CHEER_ALL = "all";
        String CHEER_DEATIL = "";
        String CHEER_FREE_BOARD = "freeboard";
        String CHEER_COMMUNITY = "jp_community";
    }

    public static final String REGISTER_PUSH_SERVER = "register_push_server";

    /**
     * All values in this interface are distinct compile-time int constants, so they can be used
     * together as case labels in one switch; a repeated value would stop that switch from
     * compiling.
     */
    public interface Request {

        int REQUEST_CODE_CALCULATOR_EDIT = 3013;
        int REQUEST_CODE_NOTIFICATION_HISTORY = 3012;
        int REQUEST_CODE_GAME_SELECTOR = 3010;

        int REQUEST_CODE_GLOBAL_ODDS = 3008;

        int REQUEST_CODE_WRITING_SUCCESS = 3000;
        int REQUEST_CODE_PICK_DETAIL = 3001;
        int REQUEST_CODE_LINE_UP = 3005;
        int REQUEST_CODE_POTENTIAL = 3007;
        int REQUEST_CODE_GALLERRY_CAMERA = 3004;
        int REQUEST_CODE_TUTORIAL = 3014;

        int REQUEST_CODE_PICK_IMAGES = 1100;
        int REQUEST_CODE_TAKE_PICTURE = 1101;
        int REQUEST_CODE_PASSWORD_CHANGE = 1102;
        int REQUEST_CODE_MY_ACTIVITY = 1103;
        int REQUEST_CODE_RECHARGE = 1104;
        int REQUEST_CODE_USER_NOTICE = 1105;
        int REQUEST_CODE_CALENDAR_SELECT_DATE = 2000;

        int REQUEST_CODE_LOGIN = 11000;
        int REQUEST_CODE_LOGOUT = 11001;

        int REQUEST_INTERSTITIAL_VIEW = 9000;
    }


    public interface PreLoading {
        /**
         * Plain int counts; nothing here ties them to a unit.
         */
        int COMMENT = 20;
        int DEFAULT = 30;
    }

    /**
     * Pattern letters are case-sensitive: MM is month, mm is minute, and HH is the 00–23 hour, so
     * half past seven in the evening prints as 19:30:00.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String LANGUAGE_STR_KR = "kr";

    /**
     * Sequence numbers stored as strings, so compare them with equals, not ==, and without
     * parsing.
     */
    public static final String LEAGUE_SEQ_KBL = "44";
    public static final String LEAGUE_SEQ_NBA = "45";
    public static final String LEAGUE_SEQ_NBA_FREE = "212";
    public static final String LEAGUE_SEQ_WKBL = "48";
    public static final String LEAGUE_SEQ_WNBA = "234";
    public static final String LEAGUE_SEQ_KBO = "39";
    public static final String LEAGUE_SEQ_MLB = "40";
    public static final String LEAGUE_SEQ_K_SOCCER = "185";
    public static final String LEAGUE_SEQ_KOVO_M = "254";
    public static final String LEAGUE_SEQ_KOVO_W = "253";
    public static final String LEAGUE_SEQ_NPB = "159";
    public static final String LEAGUE_SEQ_NFL = "191";
    public static final String LEAGUE_SEQ_NHL = "192";
    public static final String LEAGUE_SEQ_ACL = "796";
    public static final String LEAGUE_SEQ_FRANCE1 = "21";
    public static final String LEAGUE_SEQ_WORKDCUP = "30";

    public interface IABTag {
        /**
         * Consecutive ints 1001–1007, all distinct, so they can be used as switch labels.
         */
        int MYPAGE = 1001;
        int LOGIN = 1002;
        int SITEINFO = 1003;
        int ADFREE = 1004;
        int ALLPREVIEW = 1005;
        int ANALYST = 1006;
        int BANNER = 1007;
    }

    /**
     * Most letters match JoinIdType, but Facebook is "F" here and "G" is Google.
     */
    public interface LoginType {
        String PREF_LOGIN_TYPE_NOT_USER = "";
        String PREF_LOGIN_TYPE_EMAIL = "S";
        String PREF_LOGIN_TYPE_NAVER = "N";
        String PREF_LOGIN_TYPE_FACEBOOK = "F";
        String PREF_LOGIN_TYPE_GOOGLE = "G";
        String PREF_LOGIN_TYPE_KAKAOTALK = "K";
        String PREF_LOGIN_TYPE_APPLIE = "A";
    }

    /**
     * USER_KEY's "user_key" is also EXTRA_STR_USER_KEY and ShareInfo.DATA_USER_KEY, so these keys
     * collide if written into the same map.
     */
    public interface UserInfo {
        String NICK_NAME = "nick";
        String PHOTO = "photo";
        String USER_KEY = "user_key";
        String EMAIL = "email";
        String USER_UID = "user_uid";
        String USER_SECRET = "user_secret";
        String LEVEL = "level";
        String EXP = "exp";
        String MAX_EXP = "max_exp";
        String USER_STATUS = "user_status";
        String PERSONAL = "personal";
        String EMAIL_CONFIRM = "email_confirm";
    }

    /**
     * Single-letter platform code, the same string as SELECTED_AWAY and Vote letters in lower
     * case.
     */
    public static final String OS = "a";

    public static final String EXTRA_IS_MUTE = "is_mute";
    public static final String EXTRA_IS_SHOW_FLOATING = "is_show_floating";
    public static final String EXTRA_IS_MAIN = "is_main";
    /**
     * Same key as EXTRA_STR_SCHEDULE_SEQ; either name reads the other's value.
     */
    public static final String EXTRA_SCHEDULE_SEQ = "schedule_seq";

    public static final String STR_GMT = "GMT";
    public static final String EXTRA_LEAGUE_DETAIL_LEAGUE_NAME = "league_name";
    public static final String EXTRA_LEAGUE_DETAIL_LEAGUE_SEQ = "league_seq";
    /**
     * Same key as EXTRA_STR_SPORTS and ShareInfo.DATA_SPORTS.
     */
    public static final String EXTRA_LEAGUE_DETAIL_SPORTS = "sports";

    /**
     * Channel and group IDs are paired by name; most channels have a GROUP_ID_* partner.
     */
    public interface NotificationChannelInfo {
        String CHANNEL_ID_CHAT = "ChatChannel";
        String GROUP_ID_CHAT = "ChatGroup";

        String CHANNEL_ID_NOTICE = "NoticeChannel";
        String GROUP_ID_NOTICE = "NoticeGroup";

        String CHANNEL_ID_GAME = "GameChannel";
        String GROUP_ID_GAME = "GameGroup";

        /**
         * PROTO, ODD_REGISTRATION and OTHER_DEVICE have no group constant here, and
         * "OddsRegistration" lacks the "Channel" suffix the others use.
         */
        String CHANNEL_ID_PROTO = "ProtoChannel";

        String CHANNEL_ID_EVENT_NOTI = "EventNotiChannel";
        String GROUP_ID_EVENT_NOTI = "EventNotiGroup";

        String CHANNEL_ID_PICK_SHARING = "PickSharingChannel";
        String GROUP_ID_PICK_SHARING = "PickSharingGroup";

        String CHANNEL_ID_VIDEO_CONTENT = "VideoContentChannel";
        String GROUP_ID_VIDEO_CONTENT = "VideoContentGroup";

        String CHANNEL_ID_W_CHANNEL = "WChannelChannel";
        String GROUP_ID_W_CHANNEL = "WChannelGroup";


        String CHANNEL_ID_AI = "AiChannel";
        String GROUP_ID_AI = "AiGroup";


        String CHANNEL_ID_ODD_REGISTRATION = "OddsRegistration";

        String CHANNEL_ID_ANALYST = "AnalystChannel";
        String GROUP_ID_ANALYST = "AnalystGroup";

        String CHANNEL_ID_OTHER_DEVICE = "OtherDeviceLChannel";
    }

    public interface Charge {
        /**
         * "y"/"n" match Boolean.TRUE and Boolean.FALSE, so a paid flag can be compared with either
         * pair.
         */
        String PAID_CONTENT = "y";
        String FREE = "n";
    }

    public interface Page {
        /**
         * Page names are long snake_case strings used as identifiers; match them exactly.
         */
        String SETTING_INTRO_WITHDRAWAL_PAGE = "setting_intro_withdrawal_page";
        String SETTING_REASON_FOR_WITHDRAWAL_PAGE = "setting_reason_for_withdrawal_page";
        String SETTING_WITHDRAWAL_PAGE = "setting_withdrawal_page";
        String SETTING_WITHDRAWAL_INFORMATION_PAGE = "setting_withdrawal_information_page";
        String SETTING_PUSH_PAGE = "setting_push_page";
    }

    public interface FriendTab {
        String SEND = "send";
        /**
         * BLOCK here is "block", unlike Code.BLOCK ("04"); the same member name means different
         * things in different groups.
         */
        String BLOCK = "block";
        String FRIEND = "friend";
    }


    public interface GuidePopup {
        String SCREEN_MAIN = "main";
        String SCREEN_CAL = "cal";
        String SCREEN_PICK_SHARE = "pick_share";
        /**
         * The value is "pick_write" whatever the spelling of the field name.
         */
        String SCREEN_PiICK_WRITE = "pick_write";
        String SCREEN_CAL_SAVE = "cal_save";
    }

    public interface OtherService {
        /**
         * SPORKI has no live_tv_ extra key above, while the other five have one.
         */
        String SPORKI = "sporki";
        String YOUTUBE = "youtube";
        String TWITCH = "twitch";
        String NAVER = "naver";
        String KAKAO = "kakao";
        String AFREECA = "afreeca";
    }

    /**
     * Inside Constants this nested interface hides java.lang.Boolean, so the simple name Boolean
     * here refers to these string flags; use java.lang.Boolean in full to reach the wrapper class.
     */
    public interface Boolean {
        String TRUE = "y";
        String FALSE = "n";
        /**
         * Upper-case forms differ from "y"/"n"; "true".equalsIgnoreCase(TRUE_UP) is true, but
         * equals is false.
         */
        String TRUE_UP = "TRUE";
        String FALSE_UP = "FALSE";
    }

    public interface SiteInfo {
        /**
         * Korean display labels; matching against them must use the exact Korean text.
         */
        String CONDITION = "컨디션";
        String ETC = "기타";
        String TEAM = "팀소식";
        String GLOBAL = "해외예측";
        String INJURY_COLLAPSE = "부상/결장";
    }


    public interface FilterBettingLine {
        /**
         * The field name LASTEST holds the value "date"; use the constant, not the name.
         */
        String LASTEST = "date";
        String HIT_RATE = "rate";
    }

    /**
     * PAGE_* values name the page being shared and are mixed-case and case-sensitive; DATA_*
     * values are the field keys sent with it.
     */
    public interface ShareInfo {
        String PAGE_VIDEO_CONTENT = "TWOK";

        String PAGE_DAILY_NEWS = "DailyNews";

        String PAGE_VIDEO_TWOK = "video_twok";

        String PAGE_Ai = "ai_pick";

        String PAGE_LEAGUE_RANK = "Rank";

        String PAGE_PROFILE = "Profile";

        String PAGE_USER_RANK = "UserRank";
        /**
         * "livescore" differs from PAGE_VIDEO_CONTENT's "TWOK" and PAGE_VIDEO_TWOK's "video_twok",
         * which are distinct despite similar names.
         */
        String PAGE_GAME_DETAIL = "livescore";

        String DATA_TITLE = "title";

        String DATA_DATE = "date";

        String DATA_THUMB = "thumb";

        String DATA_IS_DAILY = "is_daily";

        String DATA_SPORTS = "sports";

        String DATA_SCHEDULE_INFO_SEQ = "schedule_info_seq";

        String DATA_GAME_NO = "game_no";

        String DATA_GAME_CATEGORY = "game_category";

        /**
         * Same "pt1" as GAME_CATEGORY_PT1, and DATA_GAME_CATEGORY, DATA_ROUND and DATA_GAME_YEAR
         * equal the matching EXTRA_STR_* keys.
         */
        String DATA_GAME_PROTO = "pt1";

        String DATA_GAME_LIVE = "live";

        String DATA_GAME_ID = "game_id";

        String DATA_ROUND = "game_round";

        String DATA_STATE = "state";

        String DATA_GAME_YEAR = "game_year";

        String DATA_USER_KEY = "user_key";

        String DATA_USER_NICK = "user_nick";

        String DATA_SEQ = "seq";

        String DATA_PAGE = "page";

        String DATA_URL = "url";

        String DATA_IS_CONTENT = "is_content";

        String DATA_LEAGUE_INFO_SEQ = "league_info_seq";

        String DATA_LEAGUE = "league";

        String DATA_YEAR = "year";

        String DATA_SEASON = "season";

        String DATA_ENTRY = "entry";

        String DATA_TOUR_NAME = "tour_name";
    }

    public interface AdIDInfo {
        /**
         * Ad unit IDs are plain strings read as they stand.
         */
        String ID_ADPIE = "YOUR_ADPIE_ID";
        String ID_IGAWWORKS_REWARD_VIDEO = "YOUR_IGAWORKS_REWARD_VIDEO_ID";
    }
}
