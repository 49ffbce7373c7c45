/*
 * Compile-time constants for the free-pick screens: screen indices, list-type codes, tab keys and
 * ranking labels. Some type codes are numbers and others are short strings, so each must be
 * compared with a value of the same type.
 */
package com.prinorio.ui.main.freepick

class FreePickConstant {
    companion object {
        const val SCREEN_HOME = 0
        const val SCREEN_PICK_SHARE = 1
        const val SCREEN_AI = 2
        const val SCREEN_V_CONTENTS = 3

        const val TYPE_IMMINENT_HIT = 1000  // 임박경기
        const val TYPE_LAST_4_WEEK = "m"
        const val TYPE_WEEKLY = "w"
        const val TYPE_RANK_LIKE = 2000     // 인기랭킹
        const val TYPE_RANK_EARN = 2100     // 수익랭킹
        const val TYPE_RANK_HIT = 2200      // 적중랭킹
        const val TYPE_HISTORY_WRITE = "my"
        const val TYPE_HISTORY_GRADE = "class"
        const val TYPE_HISTORY_HIT = "return"
        const val TYPE_ROUND_HIT = 1100   //회자 실적

        /**
         * Tab keys: AIPickTabHolder selects the last button only when the header's inquiry type
         * equals TAP_LAST.
         */
        const val TAP_LATEST = "A"
        const val TAP_LAST = "B"
        const val RANK_LIKE = "인기"
        const val RANK_RESULT = "수익"
        const val RANK_HIT = "적중"
    }
}
