/*
 * Defines the fixed catalogue of game categories and their sub-lists, which the UI reads through
 * `categories`. Each sub-list pairs a numeric list ID with a short payload string, a display label
 * and the ID of its parent category. Each parent ProtoCategoryInfo holds that same category ID,
 * its own label and its array of sub-lists. The constants are compile-time values usable anywhere,
 * while `categories` is built once in the init block and then shared by every caller.
 */
package com.prinorio.ui.protocategory

import com.prinorio.ui.sportstoto.ProtoSubCategoryInfo

object ProtoListTypeKT {
    val TAG = "ProtoListTypeKT"

    // 카테고리 ID
    const val CATEGORY_ID_PROTO = 1                     // 프로토
    const val CATEGORY_ID_TOTO_SOCCER = 2               // 축구토토
    const val CATEGORY_ID_TOTO_BASEBALL = 3             // 야구토토
    const val CATEGORY_ID_TOTO_BASKETBALL = 4           // 농구토토
    const val CATEGORY_ID_TOTO_VOLLEYBALL = 5           // 배구토토
    const val CATEGORY_ID_TOTO_UO = 6                   // 토토 UO

    // 프로토 리스트 ID
    const val LIST_ID_PROTO_BY_MATCH = 1000              // 프로토-승부식

    // 프로토 payloadID
    const val PAYLOAD_ID_PROTO_BY_MATCH = "pt1"              // 프로토-승부식

    // 프로토 리스트 ID2
    const val LIST_ID_PROTO_BY_RECORD = 1001              // 프로토-기록식
    const val PAYLOAD_ID_PROTO_BY_RECORD = "pt2"  // 프로토-기록식

    //축구토토, 리스트 ID
    const val LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE = 2000  // 축구토토-승무패
    const val PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE = "sc1"
    const val LIST_ID_TOTO_SOCCER_SPECIAL = 2001  // 축구토토-스페셜
    const val PAYLOAD_ID_TOTO_SOCCER_SPECIAL = "sc2"
    const val LIST_ID_TOTO_SOCCER_SPECIAL_PLUS = 2002  // 축구토토 스페셜+
    /**
     * Payload suffixes do not follow list order: Special+ is sc4 while Match, declared after it,
     * is sc3, so reference the constant rather than building the string from a position.
     */
    const val PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS = "sc4"
    const val LIST_ID_TOTO_SOCCER_MATCH = 2003  // 축구토토-매치
    const val PAYLOAD_ID_TOTO_SOCCER_MATCH = "sc3"

    //야구토토, 리스트 ID
    const val LIST_ID_TOTO_BASEBALL_WIN_1_LOSE = 2004  // 야구토토-승1패
    const val PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE = "bs1"
    /**
     * From here the list IDs drop back to 1007 and climb by one up to 1020, so a list ID's range
     * does not show its sport; only the category ID passed alongside it in init ties a list to its
     * category.
     */
    const val LIST_ID_TOTO_BASEBALL_SPECIAL = 1007  // 야구토토 스페셜
    const val PAYLOAD_ID_TOTO_BASEBALL_SPECIAL = "bs2"
    const val LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS = 1008  // 야구토토 스페셜+
    /**
     * Same pattern as soccer: Special+ is bs5 and Run&Run bs6, while Match and Ranking, declared
     * between them, are bs3 and bs4.
     */
    const val PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS = "bs5"
    const val LIST_ID_TOTO_BASEBALL_MATCH = 1009  // 야구토토-매치
    const val PAYLOAD_ID_TOTO_BASEBALL_MATCH = "bs3"
    const val LIST_ID_TOTO_BASEBALL_RANKING = 1010  // 야구토토-랭킹
    const val PAYLOAD_ID_TOTO_BASEBALL_RANKING = "bs4"
    const val LIST_ID_TOTO_BASEBALL_RUN_AND_RUN = 1011  // 야구토토 런앤런
    const val PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN = "bs6"

    //농구토토 리스트ID
    const val LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE = 1012  // 농구토토-승5패
    const val PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE = "bk1"
    const val LIST_ID_TOTO_BASKETBALL_SPECIAL = 1013  // 농구토토-스페셜
    const val PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL = "bk2"
    const val LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS = 1014  // 농구토토-스페셜+
    const val PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS = "bk5"
    const val LIST_ID_TOTO_BASKETBALL_SPECIAL_N = 1015  // 농구토토-스페셜N
    const val PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N = "bk6"
    const val LIST_ID_TOTO_BASKETBALL_MATCH = 1016  // 농구토토-매치
    const val PAYLOAD_ID_TOTO_BASKETBALL_MATCH = "bk3"
    const val LIST_ID_TOTO_BASKETBALL_W_MATCH = 1017  // 농구토토-W매치
    const val PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH = "bk4"

    //배구토토 리스트ID
    const val LIST_ID_TOTO_VOLLEYBALL_SPECIAL = 1018  // 배구토토 스페셜
    const val PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL = "vl1"
    const val LIST_ID_TOTO_VOLLEYBALL_MATCH = 1019  // 배구토토-매치
    const val PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH = "vl2"

    //토토 U/O 리스트 ID
    const val LIST_ID_TOTO_UNDER_OVER = 1020  // U/O 모음
    const val PAYLOAD_ID_TOTO_UNDER_OVER = "uo1"

    /**
     * String codes with the jb, jt and jw prefixes; none of them appears in any entry of
     * `categories` below, so iterating that list never yields them.
     */
    const val BIG_JB1 = "jb1"
    const val BIG_MEGA_JB2 = "jb2"
    const val BIG_100_JB3 = "jb3"
    const val BIG_1000_JB4 = "jb4"
    const val BIG_JB5 = "jb5"

    const val TOTO_JT1 = "jt1"
    const val TOTO_MINIA_JT2 = "jt2"
    const val TOTO_MINIB_JT3 = "jt3"
    const val TOTO_GOAL3_JT4 = "jt4"
    const val TOTO_GOAL2_JT5 = "jt5"

    const val WINNER_SOCCER_JW1 = "jw1"
    const val WINNER_BASKETBALL_JW2 = "jw2"

    /**
     * Public and mutable: init appends the six categories in display order (프로토, 축구토토, 야구토토, 농구토토,
     * 배구토토, 토토U/O), and any later add or remove changes what every other reader of the object
     * sees.
     */
    val categories = arrayListOf<ProtoCategoryInfo>()

    /**
     * Runs once, when the object is first initialised; reading a const val is inlined by the
     * compiler and does not trigger it, but touching `categories` or TAG does, so the list is full
     * before it can be read.
     */
    init {
        // 프로토
        val proto = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_PROTO_BY_MATCH, PAYLOAD_ID_PROTO_BY_MATCH, "승부식", CATEGORY_ID_PROTO),
            ProtoSubCategoryInfo(LIST_ID_PROTO_BY_RECORD, PAYLOAD_ID_PROTO_BY_RECORD, "기록식", CATEGORY_ID_PROTO)
        )

        // The category ID given here equals the last argument of each sub-list entry above;
        // keeping both equal is what ties a sub-list back to its parent.
        categories.add(ProtoCategoryInfo(CATEGORY_ID_PROTO, "프로토", proto))

        // 축구토토
        val soccer_toto = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE, PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE, "승무패", CATEGORY_ID_TOTO_SOCCER),
            ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL, PAYLOAD_ID_TOTO_SOCCER_SPECIAL, "스페셜", CATEGORY_ID_TOTO_SOCCER),
            ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL_PLUS, PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_SOCCER),
            ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_MATCH, PAYLOAD_ID_TOTO_SOCCER_MATCH, "매치", CATEGORY_ID_TOTO_SOCCER)
        )

        // Entry order inside each arrayListOf is kept, so soccer's sub-lists come out as 승무패, 스페셜,
        // 스페셜+, 매치.
        categories.add(ProtoCategoryInfo(CATEGORY_ID_TOTO_SOCCER, "축구토토", soccer_toto))

        // 야구토토
        val baseball_toto = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_WIN_1_LOSE, PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE, "승1패", CATEGORY_ID_TOTO_BASEBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL, PAYLOAD_ID_TOTO_BASEBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_BASEBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS, PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_BASEBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_MATCH, PAYLOAD_ID_TOTO_BASEBALL_MATCH, "매치", CATEGORY_ID_TOTO_BASEBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RANKING, PAYLOAD_ID_TOTO_BASEBALL_RANKING, "랭킹", CATEGORY_ID_TOTO_BASEBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RUN_AND_RUN, PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN, "런앤런", CATEGORY_ID_TOTO_BASEBALL)
        )

        categories.add(ProtoCategoryInfo(CATEGORY_ID_TOTO_BASEBALL, "야구토토", baseball_toto))

        // 농구토토
        val basketball_toto = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE, PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE, "승5패", CATEGORY_ID_TOTO_BASKETBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_BASKETBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_BASKETBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_N, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N, "스페셜N", CATEGORY_ID_TOTO_BASKETBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_MATCH, PAYLOAD_ID_TOTO_BASKETBALL_MATCH, "매치", CATEGORY_ID_TOTO_BASKETBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_W_MATCH, PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH, "W매치", CATEGORY_ID_TOTO_BASKETBALL)
        )

        categories.add(ProtoCategoryInfo(CATEGORY_ID_TOTO_BASKETBALL, "농구토토", basketball_toto))

        // 배구토토
        val volleyball_toto = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_SPECIAL, PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_VOLLEYBALL),
            ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_MATCH, PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH, "매치", CATEGORY_ID_TOTO_VOLLEYBALL)
        )

        categories.add(ProtoCategoryInfo(CATEGORY_ID_TOTO_VOLLEYBALL, "배구토토", volleyball_toto))

        // U/O
        val u_o = arrayListOf<ProtoSubCategoryInfo>(
            ProtoSubCategoryInfo(LIST_ID_TOTO_UNDER_OVER, PAYLOAD_ID_TOTO_UNDER_OVER, "토토U/O", CATEGORY_ID_TOTO_UO)
        )

        // The only category with a single sub-list, whose label repeats the category's own name
        // 토토U/O.
        categories.add(ProtoCategoryInfo(CATEGORY_ID_TOTO_UO, "토토U/O", u_o))
    }
}
