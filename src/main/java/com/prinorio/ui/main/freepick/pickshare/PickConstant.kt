/*
 * Shared constants for the pick sharing screens. They cover tab positions and their page numbers,
 * extra and action keys, and the string values for state, period, sort, tag and option. There is
 * no logic here.
 */
package com.prinorio.ui.main.freepick.pickshare

/**
 * 픽 상수
 */
class PickConstant {
    companion object {
        const val POSITION_FRAGMENT_ALL = 0
        const val POSITION_FRAGMENT_LOW = 1
        const val POSITION_FRAGMENT_MIDDLE = 2
        const val POSITION_FRAGMENT_HIGH = 3
        const val POSITION_FRAGMENT_ULTRA_HIGH = 4
        const val POSITION_FRAGMENT_END = 5

        /**
         * Each page number is its position plus one. For example, POSITION_FRAGMENT_LOW 1 pairs
         * with PAGE_FRAGMENT_LOW 2.
         */
        const val PAGE_FRAGMENT_ALL = 1
        const val PAGE_FRAGMENT_LOW = 2
        const val PAGE_FRAGMENT_MIDDLE = 3
        const val PAGE_FRAGMENT_HIGH = 4
        const val PAGE_FRAGMENT_ULTRA_HIGH = 5
        const val PAGE_FRAGMENT_END = 6

        // extra
        const val EXTRA_EXIT_ACTION = "extra_exit_action"
        const val ACTION_REFRESH = "action_like"
        const val ACTION_LIKE_SEQ = "action_like_seq"   // 좋아요 시퀀스

        const val FILTER_STATE_NOW = "now"
        const val FILTER_STATE_END = "end"

        const val TYPE_WEEK = "w"
        const val TYPE_MONTH = "m"

        const val FILTER_SORT_NEW = "new"
        const val FILTER_SORT_RATE = "rate"
        const val FILTER_SORT_CLASS = "class"
        const val FILTER_SORT_LIKE = "like"

        /**
         * FILTER_TAG_LIKE uses the same string as FILTER_SORT_LIKE. FILTER_TAG_HIT and
         * FILTER_TAG_IM_HIT are both "hit". So the value alone does not show which constant was
         * used.
         */
        const val FILTER_TAG_IMG = "img"
        const val FILTER_TAG_LIKE = "like"
        const val FILTER_TAG_HIT = "hit"

        const val FILTER_TAG_IM_HIT = "hit"

        const val TYPE_OPTION_REPORT = "report"
        const val TYPE_OPTION_BLOCK = "block"
        const val TYPE_OPTION_DELETE = "delete"
    }
}
