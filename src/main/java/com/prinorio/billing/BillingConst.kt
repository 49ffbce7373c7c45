/*
 * Holds shared billing values as compile-time constants: integer purchase states and error codes,
 * Korean text labels, in-app placement identifiers, product SKU strings with matching ball counts,
 * and price strings.
 */
package com.prinorio.billing

object BillingConst {
    /**
     * STATE_DEFAULT is -1, below every other state value in this group, which run 0 to 4.
     */
    const val STATE_DEFAULT = -1
    const val STATE_UNSPECIFIED = 0
    const val STATE_PURCHASED = 1
    const val STATE_PENDING = 2
    const val STATE_PENDING_OVER = 3
    const val STATE_ERROR = 4

    /**
     * Error codes come in triples sharing a stem, named ERROR, THROW and EXCEPT, such as 1001,
     * 1002 and 1003 for CREDITKEY.
     */
    const val ERROR_CREDITKEY = 1001
    const val THROW_CREDITKEY = 1002
    const val EXCEPT_CREDITKEY = 1003
    const val ERROR_RECREDITKEY = 1006
    const val THROW_RECREDITKEY = 1007
    const val EXCEPT_RECREDITKEY = 1008
    const val ERROR_PENDINGCOMPLETE = 1016
    const val THROW_PENDINGCOMPLETE = 1017
    const val EXCEPT_PENDINGCOMPLETE = 1018
    const val ERROR_PAYCOMPLETE = 1011
    const val THROW_PAYCOMPLETE   = 1012
    const val EXCEPT_PAYCOMPLETE  = 1013

    /**
     * Every label here ends with an underscore.
     */
    const val LOGIN_USER = "로그인_"
    const val PREVIEW = "분석센터_"
    const val MYPAGE = "마이페이지_"
    const val BANNER = "배너_"
    const val ANALYST = "분석위원_"
    const val ADFREE = "광고제거_"
    const val SITEINFO = "현장정보_"

    const val INAPP_LOGIN = "LOGIN_INAPP"
    const val INAPP_PREVIEW = "ALL_PREVIEW_INAPP"
    const val INAPP_MYPAGE = "MYPAGE_INAPP"
    const val INAPP_BANNER = "BANNER"
    const val INAPP_ANALYST = "ANALYST_INAPP"
    const val INAPP_ADFREE = "ADFREE_INAPP"
    const val INAPP_SITEINFO = "SITEINFO_INAPP"

    /**
     * LOGIN holds the same text as LOGIN_USER.
     */
    const val LOGIN = "로그인_"
    const val CLICK = "클릭"
    const val COMPLETE = "결제완료"

    /**
     * Declared in the order 10, 50, 30 rather than ascending; each SKU has a same-numbered BALL
     * count below.
     */
    const val SKU_10  = "ball_10"
    const val SKU_50  = "ball_50"
    const val SKU_30  = "ball_30"
    const val SKU_100 = "ball_100"
    const val SKU_300 = "ball_300"
    const val SKU_500 = "ball_500"

    const val BALL_10 = 10
    const val BALL_50 = 50
    const val BALL_30 = 30
    const val BALL_100 = 100
    const val BALL_300 = 300
    const val BALL_500 = 500

    const val BALL10   = "10볼_"
    const val BALL50   = "50볼_"
    const val BALL30   = "30볼_"
    const val BALL100  = "100볼_"
    const val BALL300  = "300볼_"
    const val BALL500  = "500볼_"
    /**
     * Prices are digit-only strings, with no currency symbol or separators.
     */
    const val WON1100  = "1100"
    const val WON5500  = "5500"
    const val WON3300  = "3300"
    const val WON11000 = "11000"
    const val WON33000 = "33000"
    const val WON55000 = "55000"
}
