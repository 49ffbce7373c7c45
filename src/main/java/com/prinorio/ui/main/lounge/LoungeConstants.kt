package com.prinorio.ui.main.lounge

class LoungeConstants {
    companion object {
        // 라운지 페이지 아이디 0자유게시판 1리그별 랭킹 2데일리 뉴스 3스포츠 뉴스 4 모두의 응원
        const val PAGE_ID_FREE_BOARD = 0
        const val PAGE_ID_RANKING = 1

        // 라운지 페이지 아이디 0자유게시판 1리그별 랭킹 2데일리 뉴스 3스포츠 뉴스 4 모두의 응원
        const val PAGE_ID_DAYLI_NEWS = 2

        // 라운지 페이지 아이디 0자유게시판 1리그별 랭킹 2데일리 뉴스 3스포츠 뉴스 4 모두의 응원
        const val PAGE_ID_SPORTS_NEWS = 3

        // 라운지 페이지 아이디 0자유게시판 1리그별 랭킹 2데일리 뉴스 3스포츠 뉴스 4 모두의 응원
        const val PAGE_ID_ALL_CHEER = 4

        /**
         * Follows the page ids 0 to 4 above, so it must stay distinct from them.
         */
        const val PAGE_ID_HOME = 5

        // 라운지 카테고리
        const val CATEGORY_NEW: String = "n"
        const val CATEGORY_LIVE: String = "l"
        const val CATEGORY_SPO: String = "s"
        const val CATEGORY_GOSU: String = "g"
        const val CATEGORY_BK1: String = "bk1"
        const val CATEGORY_SC1: String = "sc1"
        const val CATEGORY_BS1: String = "bs1"
        const val CATEGORY_3X3: String = "bk2"
        const val CATEGORY_DAILY_NEWS: String = "d"
        /**
         * Same value as CATEGORY_SPO, so a comparison against this string matches both.
         */
        const val CATEGORY_SPORT_NEWS = "s"
    }
}
