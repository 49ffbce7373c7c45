/*
 * Builds, once at class load, a fixed catalogue of six categories and their tabs, which callers
 * read through getCategories. Each tab is a ProtoSubCategoryInfo that ties together a numeric list
 * ID, a string payload ID, a display label and its parent category ID. The static block gathers
 * these tab constants into per-category lists in a fixed order, wraps each list in a
 * ProtoCategoryInfo and appends it to one shared list. The tab constants must be declared above
 * the static block, because Java runs static initializers in textual order.
 */
package com.prinorio.ui.protocategory;

import com.prinorio.ui.sportstoto.ProtoSubCategoryInfo;

import java.util.ArrayList;

public class ProtoListType {

    public static final String TAG = ProtoListType.class.getSimpleName();

    /**
     * 하단 그룹 타입 정의
     */
    public static final int CATEGORY_ID_PROTO = 1;
    /**
     * Category IDs run from 1 to 6, and each is given to exactly one ProtoCategoryInfo in the
     * static block. Every tab repeats its parent's ID as its last constructor argument.
     */
    public static final int CATEGORY_ID_TOTO_SOCCER = 2; // 축구 토토
    public static final int CATEGORY_ID_TOTO_BASEBALL = 3; // 야구 토토
    public static final int CATEGORY_ID_TOTO_BASKETBALL = 4; // 농구 토토
    public static final int CATEGORY_ID_TOTO_VOLLEYBALL = 5; // 배구 토토
    public static final int CATEGORY_ID_TOTO_UO = 6;

    /**
     * 하단 그룹 탭 타입 정의
     */
    public static final int LIST_ID_PROTO_BY_MATCH = 1000; // 승부식
    public static final int LIST_ID_PROTO_BY_RECORD = 1001; // 기록식

    /**
     * List IDs are not grouped by number per sport. Baseball's win-1-lose tab is 2004, next to
     * soccer's 2000 to 2003, while the other baseball tabs are 1007 to 1011. Every list ID in this
     * class is distinct, so one ID picks out one tab; keep that true when adding a tab.
     */
    public static final int LIST_ID_TOTO_BASEBALL_WIN_1_LOSE = 2004; //승일패

    public static final int LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE = 2000;   //승무패
    public static final int LIST_ID_TOTO_SOCCER_SPECIAL = 2001; //스페셜
    public static final int LIST_ID_TOTO_SOCCER_SPECIAL_PLUS = 2002; //스페셜+
    public static final int LIST_ID_TOTO_SOCCER_MATCH = 2003;   //매치

    public static final int LIST_ID_TOTO_BASEBALL_SPECIAL = 1007;
    public static final int LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS = 1008;
    public static final int LIST_ID_TOTO_BASEBALL_MATCH = 1009;
    public static final int LIST_ID_TOTO_BASEBALL_RANKING = 1010;
    public static final int LIST_ID_TOTO_BASEBALL_RUN_AND_RUN = 1011;

    /**
     * Basketball tabs take 1012 to 1017 in the same order in which they are added to BK_SUB.
     */
    public static final int LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE = 1012;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL = 1013;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS = 1014;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL_N = 1015;
    public static final int LIST_ID_TOTO_BASKETBALL_MATCH = 1016;
    public static final int LIST_ID_TOTO_BASKETBALL_W_MATCH = 1017;

    public static final int LIST_ID_TOTO_VOLLEYBALL_SPECIAL = 1018;
    public static final int LIST_ID_TOTO_VOLLEYBALL_MATCH = 1019;

    public static final int LIST_ID_TOTO_UNDER_OVER = 1020;

    /**
     * Declared apart from the other payload IDs, but like them it is a distinct string; it is
     * paired with LIST_ID_TOTO_UNDER_OVER in UO_SUB_UO.
     */
    public static final String PAYLOAD_ID_TOTO_UNDER_OVER = "uo1";

    /**
     * 프로토 데이터 타입
     */
    public static final String PAYLOAD_ID_PROTO_BY_MATCH = "pt1"; // 승부식
    public static final String PAYLOAD_ID_PROTO_BY_RECORD = "pt2"; // 기록식

    /**
     * The digit in a payload ID does not follow tab order. Soccer's special-plus tab is sc4 and
     * its match tab is sc3, and baseball and basketball do the same with bs5/bs3 and bk5/bk3. Map
     * payloads only through these constants, never by position.
     */
    public static final String PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE = "sc1";
    public static final String PAYLOAD_ID_TOTO_SOCCER_SPECIAL = "sc2";
    public static final String PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS = "sc4";
    public static final String PAYLOAD_ID_TOTO_SOCCER_MATCH = "sc3";

    public static final String PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE = "bs1";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_SPECIAL = "bs2";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS = "bs5";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_MATCH = "bs3";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_RANKING = "bs4";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN = "bs6";

    public static final String PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE = "bk1";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL = "bk2";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS = "bk5";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N = "bk6";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_MATCH = "bk3";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH = "bk4";

    public static final String PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH = "vl2";
    public static final String PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL = "vl1";

    /**
     * Shared result of getCategories, filled once by the static block in this order: proto,
     * soccer, baseball, basketball, volleyball, under-over. Callers iterate in that order.
     */
    private static final ArrayList<ProtoCategoryInfo> PROTO_CATEGORY_INFOS = new ArrayList<>();

    /**
     * Unlike the other tab lists, this one is created at its declaration rather than in the static
     * block. Both happen before the block adds to it.
     */
    private static final ArrayList<ProtoSubCategoryInfo> PROTO_SUB = new ArrayList<>();

    /**
     * Its parent ID is the literal 1, which equals CATEGORY_ID_PROTO; PROTO_SUB_RECORD uses the
     * same literal.
     */
    public static final ProtoSubCategoryInfo PROTO_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_PROTO_BY_MATCH,
            PAYLOAD_ID_PROTO_BY_MATCH,
            "승부식",
            1);

    public static final ProtoSubCategoryInfo PROTO_SUB_RECORD = new ProtoSubCategoryInfo(LIST_ID_PROTO_BY_RECORD,
            PAYLOAD_ID_PROTO_BY_RECORD,
            "기록식",
            1);

    /**
     * Blank final, assigned exactly once in the static block before it is used. The same holds for
     * BS_SUB, BK_SUB, VL_SUB and UO_SUB.
     */
    private static final ArrayList<ProtoSubCategoryInfo> SC_SUB;
    /**
     * The same instance is exposed here and placed in SC_SUB, so there is one object per tab, and
     * both routes reach it.
     */
    public static final ProtoSubCategoryInfo SC_SUB_WIN_DRAW_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE,
            PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE,
            "승무패",
            CATEGORY_ID_TOTO_SOCCER);
    public static final ProtoSubCategoryInfo SC_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL,
            PAYLOAD_ID_TOTO_SOCCER_SPECIAL,
            "스페셜",
            CATEGORY_ID_TOTO_SOCCER);
    public static final ProtoSubCategoryInfo SC_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL_PLUS,
            PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS,
            "스페셜+",
            CATEGORY_ID_TOTO_SOCCER);
    public static final ProtoSubCategoryInfo SC_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_MATCH,
            PAYLOAD_ID_TOTO_SOCCER_MATCH,
            "매치",
            CATEGORY_ID_TOTO_SOCCER);


    private static final ArrayList<ProtoSubCategoryInfo> BS_SUB;
    public static final ProtoSubCategoryInfo BS_SUB_WIN_1_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_WIN_1_LOSE,
            PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE,
            "승1패",
            CATEGORY_ID_TOTO_BASEBALL);

    public static final ProtoSubCategoryInfo BS_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL,
            PAYLOAD_ID_TOTO_BASEBALL_SPECIAL,
            "스페셜",
            CATEGORY_ID_TOTO_BASEBALL);
    public static final ProtoSubCategoryInfo BS_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS,
            PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS,
            "스페셜+",
            CATEGORY_ID_TOTO_BASEBALL);
    public static final ProtoSubCategoryInfo BS_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_MATCH,
            PAYLOAD_ID_TOTO_BASEBALL_MATCH,
            "매치",
            CATEGORY_ID_TOTO_BASEBALL);
    public static final ProtoSubCategoryInfo BS_SUB_RANKING = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RANKING,
            PAYLOAD_ID_TOTO_BASEBALL_RANKING,
            "랭킹",
            CATEGORY_ID_TOTO_BASEBALL);
    public static final ProtoSubCategoryInfo BS_SUB_RUN_AND_RUN = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RUN_AND_RUN,
            PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN,
            "런앤런",
            CATEGORY_ID_TOTO_BASEBALL);

    private static final ArrayList<ProtoSubCategoryInfo> BK_SUB;
    public static final ProtoSubCategoryInfo BK_SUB_WIN_5_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE,
            PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE,
            "승5패",
            CATEGORY_ID_TOTO_BASKETBALL);
    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL,
            PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL,
            "스페셜",
            CATEGORY_ID_TOTO_BASKETBALL);
    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS,
            PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS,
            "스페셜+",
            CATEGORY_ID_TOTO_BASKETBALL);
    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL_N = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_N,
            PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N,
            "스페셜N",
            CATEGORY_ID_TOTO_BASKETBALL);
    public static final ProtoSubCategoryInfo BK_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_MATCH,
            PAYLOAD_ID_TOTO_BASKETBALL_MATCH,
            "매치",
            CATEGORY_ID_TOTO_BASKETBALL);
    public static final ProtoSubCategoryInfo BK_SUB_W_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_W_MATCH,
            PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH,
            "W매치",
            CATEGORY_ID_TOTO_BASKETBALL);


    private static final ArrayList<ProtoSubCategoryInfo> VL_SUB;
    /**
     * Volleyball's special tab is added before its match tab, which matches their payload digits
     * vl1 then vl2, even though the payload constants are declared in the other order.
     */
    public static final ProtoSubCategoryInfo VL_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_SPECIAL,
            PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL,
            "스페셜",
            CATEGORY_ID_TOTO_VOLLEYBALL);
    public static final ProtoSubCategoryInfo VL_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_MATCH,
            PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH,
            "매치",
            CATEGORY_ID_TOTO_VOLLEYBALL);

    private static final ArrayList<ProtoSubCategoryInfo> UO_SUB;
    /**
     * Its label is the same text as the label of its category.
     */
    public static final ProtoSubCategoryInfo UO_SUB_UO = new ProtoSubCategoryInfo(LIST_ID_TOTO_UNDER_OVER,
            PAYLOAD_ID_TOTO_UNDER_OVER,
            "토토U/O",
            CATEGORY_ID_TOTO_UO);

    static {
        // Runs after every field initializer above it, so each tab constant is already built here.
        // Moving this block above them would add nulls to the lists.
        PROTO_SUB.add(PROTO_SUB_MATCH);
        PROTO_SUB.add(PROTO_SUB_RECORD);
        // The category holds PROTO_SUB itself and not a copy, so the list and the category share
        // state.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_PROTO,
                "프로토",
                PROTO_SUB));

        SC_SUB = new ArrayList<>();
        SC_SUB.add(SC_SUB_WIN_DRAW_LOSE);
        SC_SUB.add(SC_SUB_SPECIAL);
        SC_SUB.add(SC_SUB_SPECIAL_PLUS);
        SC_SUB.add(SC_SUB_MATCH);
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_SOCCER,
                "축구토토",
                SC_SUB));

        BS_SUB = new ArrayList<>();
        // Win-1-lose goes first among the six baseball tabs, even though its list ID 2004 lies
        // outside the 1007 to 1011 range of the rest.
        BS_SUB.add(BS_SUB_WIN_1_LOSE);
        BS_SUB.add(BS_SUB_SPECIAL);
        BS_SUB.add(BS_SUB_SPECIAL_PLUS);
        BS_SUB.add(BS_SUB_MATCH);
        BS_SUB.add(BS_SUB_RANKING);
        BS_SUB.add(BS_SUB_RUN_AND_RUN);
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_BASEBALL,
                "야구토토",
                BS_SUB));

        BK_SUB = new ArrayList<>();
        BK_SUB.add(BK_SUB_WIN_5_LOSE);
        BK_SUB.add(BK_SUB_SPECIAL);
        BK_SUB.add(BK_SUB_SPECIAL_PLUS);
        BK_SUB.add(BK_SUB_SPECIAL_N);
        BK_SUB.add(BK_SUB_MATCH);
        BK_SUB.add(BK_SUB_W_MATCH);
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_BASKETBALL,
                "농구토토",
                BK_SUB));

        VL_SUB = new ArrayList<>();
        VL_SUB.add(VL_SUB_SPECIAL);
        VL_SUB.add(VL_SUB_MATCH);
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_VOLLEYBALL,
                "배구토토",
                VL_SUB));

        UO_SUB = new ArrayList<>();
        // Under-over gets a list of one element, built the same way as the others, so code that
        // walks the tab lists needs no special case.
        UO_SUB.add(UO_SUB_UO);
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_UO,
                "토토U/O",
                UO_SUB));
    }

    /**
     * Returns the shared static list itself and not a copy. Any add, remove or sort by a caller
     * changes what every later caller sees.
     */
    public static ArrayList<ProtoCategoryInfo> getCategories() {
        return PROTO_CATEGORY_INFOS;
    }
}
