/*
 * Defines the fixed catalogue of betting categories and their sub-lists that the sports screens
 * show, built once when the class is first loaded. Each sub-list is a ProtoSubCategoryInfo pairing
 * a numeric list id, a short payload id string, a display name and the owning category id.
 * Sub-lists are gathered into one list per category, and each category goes into a single shared
 * list in the order the static blocks run. That order (proto, soccer, baseball, basketball,
 * volleyball, U/O) is the page order the pager adapter uses, so moving a block reorders the tabs.
 */
package com.prinorio.ui.sportstoto;

import com.prinorio.ui.protocategory.ProtoCategoryInfo;

import java.util.ArrayList;

public class ProtoListType {
    public final static String TAG = ProtoListType.class.getSimpleName();

    /**
     * Category ids run 1 to 6 in the same order the categories are added below, so category N sits
     * at page position N-1; that link holds only while the add order matches the numbering.
     */
    public static final int CATEGORY_ID_PROTO = 1;
    public static final int CATEGORY_ID_TOTO_SOCCER = 2;
    public static final int CATEGORY_ID_TOTO_BASEBALL = 3;
    public static final int CATEGORY_ID_TOTO_BASKETBALL = 4;
    public static final int CATEGORY_ID_TOTO_VOLLEYBALL = 5;
    public static final int CATEGORY_ID_TOTO_UO = 6;

    // PROTO
    public static final int LIST_ID_PROTO_BY_MATCH = 1000;
    /**
     * Every list id in this class is distinct, so a list id alone identifies one sub-list across
     * all categories.
     */
    public static final int LIST_ID_PROTO_BY_RECORD = 1001;

    // TOTO - SOCCER
    public static final int LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE = 2000;
    public static final int LIST_ID_TOTO_SOCCER_SPECIAL = 2001;
    public static final int LIST_ID_TOTO_SOCCER_SPECIAL_PLUS = 2002;
    public static final int LIST_ID_TOTO_SOCCER_MATCH = 2003;

    // TOTO - BASEBALL
    public static final int LIST_ID_TOTO_BASEBALL_SPECIAL = 1007;
    public static final int LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS = 1008;
    public static final int LIST_ID_TOTO_BASEBALL_MATCH = 1009;
    public static final int LIST_ID_TOTO_BASEBALL_RANKING = 1010;
    public static final int LIST_ID_TOTO_BASEBALL_RUN_AND_RUN = 1011;
    /**
     * List ids are not grouped by numeric range per category: baseball uses 1007 to 1011 plus
     * 2004, next to the soccer ids 2000 to 2003, so the owning category has to come from the
     * parent category id, never from the number.
     */
    public static final int LIST_ID_TOTO_BASEBALL_WIN_1_LOSE = 2004;


    // TOTO - BASKETBALL
    public static final int LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE = 1012;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL = 1013;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS = 1014;
    public static final int LIST_ID_TOTO_BASKETBALL_SPECIAL_N = 1015;
    public static final int LIST_ID_TOTO_BASKETBALL_MATCH = 1016;
    public static final int LIST_ID_TOTO_BASKETBALL_W_MATCH = 1017;

    // TOTO - VOLLEYBALL
    public static final int LIST_ID_TOTO_VOLLEYBALL_SPECIAL = 1018;
    public static final int LIST_ID_TOTO_VOLLEYBALL_MATCH = 1019;

    // TOTO - U/O
    public static final int LIST_ID_TOTO_UNDER_OVER = 1020;


    /*
* payload id
* */
    // PROTO
    public static final String PAYLOAD_ID_PROTO_BY_MATCH = "pt1";
    /**
     * Every payload id is distinct across categories; each sub-list below pairs exactly one of
     * them with one list id.
     */
    public static final String PAYLOAD_ID_PROTO_BY_RECORD = "pt2";

    // SOCCER
    public static final String PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE = "sc1";
    public static final String PAYLOAD_ID_TOTO_SOCCER_SPECIAL = "sc2";
    public static final String PAYLOAD_ID_TOTO_SOCCER_MATCH = "sc3";
    /**
     * The payload suffix does not follow display order: soccer shows win-draw-lose, special,
     * special-plus, match, which carry sc1, sc2, sc4, sc3.
     */
    public static final String PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS = "sc4";

    // BASEBALL
    public static final String PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE = "bs1";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_SPECIAL = "bs2";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_MATCH = "bs3";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_RANKING = "bs4";
    public static final String PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS = "bs5";
    /**
     * Baseball likewise displays bs1, bs2, bs5, bs3, bs4, bs6 in that order, so the suffix number
     * cannot be used as a tab index.
     */
    public static final String PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN = "bs6";

    // BASKETBALL
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE = "bk1";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL = "bk2";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_MATCH = "bk3";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH = "bk4";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS = "bk5";
    public static final String PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N = "bk6";

    // VOLLEY BALL
    public static final String PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL = "vl1";
    public static final String PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH = "vl2";

    // UNDER/OVER
    public static final String PAYLOAD_ID_TOTO_UNDER_OVER = "uo1";

    /**
     * Category registry returned by getCategories; the static blocks below add to it top to
     * bottom, so it has to be initialized before the first of them runs.
     */
    private static final ArrayList<ProtoCategoryInfo> PROTO_CATEGORY_INFOS = new ArrayList<>();
    // PROTO
    private static final ArrayList<ProtoSubCategoryInfo> PROTO_SUB = new ArrayList<>();
    /**
     * Each sub-list constant is built in its field initializer and then added by the static block
     * right after it; static initializers run in textual order, so a block must stay below the
     * field it adds.
     */
    public static final ProtoSubCategoryInfo PROTO_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_PROTO_BY_MATCH, PAYLOAD_ID_PROTO_BY_MATCH, "승부식", CATEGORY_ID_PROTO);

    static {
        // The order of these add calls is the order of the sub-lists inside the category.
        PROTO_SUB.add(PROTO_SUB_MATCH);
    }

    public static final ProtoSubCategoryInfo PROTO_SUB_RECORD = new ProtoSubCategoryInfo(LIST_ID_PROTO_BY_RECORD, PAYLOAD_ID_PROTO_BY_RECORD, "기록식", CATEGORY_ID_PROTO);

    static {
        PROTO_SUB.add(PROTO_SUB_RECORD);
    }

    static {
        // Added only after both proto sub-lists, so the category is created with its sub-list
        // already filled; it becomes position 0.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_PROTO, "프로토", PROTO_SUB));
    }
    //TOTO SOCCER
    private static final ArrayList<ProtoSubCategoryInfo> SC_SUB = new ArrayList<>();
    public static final ProtoSubCategoryInfo SC_SUB_WIN_DRAW_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_WIN_DRAW_LOSE, PAYLOAD_ID_TOTO_SOCCER_WIN_DRAW_LOSE, "승무패", CATEGORY_ID_TOTO_SOCCER);

    static {
        SC_SUB.add(SC_SUB_WIN_DRAW_LOSE);
    }

    public static final ProtoSubCategoryInfo SC_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL, PAYLOAD_ID_TOTO_SOCCER_SPECIAL, "스페셜", CATEGORY_ID_TOTO_SOCCER);

    static {
        SC_SUB.add(SC_SUB_SPECIAL);
    }

    public static final ProtoSubCategoryInfo SC_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_SPECIAL_PLUS, PAYLOAD_ID_TOTO_SOCCER_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_SOCCER);

    static {
        SC_SUB.add(SC_SUB_SPECIAL_PLUS);
    }

    public static final ProtoSubCategoryInfo SC_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_SOCCER_MATCH, PAYLOAD_ID_TOTO_SOCCER_MATCH, "매치", CATEGORY_ID_TOTO_SOCCER);

    static {
        SC_SUB.add(SC_SUB_MATCH);
    }

    static {
        // Soccer becomes position 1, holding four sub-lists in the order added above.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_SOCCER, "축구토토", SC_SUB));
    }

    //BASEBALL
    private static final ArrayList<ProtoSubCategoryInfo> BS_SUB = new ArrayList<>();
    /**
     * The first baseball entry is the one whose list id is 2004, outside the 1007 to 1011 range of
     * the other baseball entries.
     */
    public static final ProtoSubCategoryInfo BS_SUB_WIN_1_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_WIN_1_LOSE, PAYLOAD_ID_TOTO_BASEBALL_WIN_1_LOSE, "승1패", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_WIN_1_LOSE);
    }

    public static final ProtoSubCategoryInfo BS_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL, PAYLOAD_ID_TOTO_BASEBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_SPECIAL);
    }

    public static final ProtoSubCategoryInfo BS_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_SPECIAL_PLUS, PAYLOAD_ID_TOTO_BASEBALL_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_SPECIAL_PLUS);
    }

    public static final ProtoSubCategoryInfo BS_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_MATCH, PAYLOAD_ID_TOTO_BASEBALL_MATCH, "매치", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_MATCH);
    }

    public static final ProtoSubCategoryInfo BS_SUB_RANKING = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RANKING, PAYLOAD_ID_TOTO_BASEBALL_RANKING, "랭킹", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_RANKING);
    }

    public static final ProtoSubCategoryInfo BS_SUB_RUN_AND_RUN = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASEBALL_RUN_AND_RUN, PAYLOAD_ID_TOTO_BASEBALL_RUN_AND_RUN, "런앤런", CATEGORY_ID_TOTO_BASEBALL);

    static {
        BS_SUB.add(BS_SUB_RUN_AND_RUN);
    }

    static {
        // Baseball becomes position 2 with six sub-lists.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_BASEBALL, "야구토토", BS_SUB));
    }

    //BASKETBALL
    private static final ArrayList<ProtoSubCategoryInfo> BK_SUB = new ArrayList<>();
    /**
     * Basketball keeps its list ids 1012 to 1017 in the same order as its entries are added.
     */
    public static final ProtoSubCategoryInfo BK_SUB_WIN_5_LOSE = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_WIN_5_LOSE, PAYLOAD_ID_TOTO_BASKETBALL_WIN_5_LOSE, "승5패", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_WIN_5_LOSE);
    }

    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_SPECIAL);
    }

    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL_PLUS = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_PLUS, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_PLUS, "스페셜+", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_SPECIAL_PLUS);
    }

    public static final ProtoSubCategoryInfo BK_SUB_SPECIAL_N = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_SPECIAL_N, PAYLOAD_ID_TOTO_BASKETBALL_SPECIAL_N, "스페셜N", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_SPECIAL_N);
    }

    public static final ProtoSubCategoryInfo BK_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_MATCH, PAYLOAD_ID_TOTO_BASKETBALL_MATCH, "매치", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_MATCH);
    }

    public static final ProtoSubCategoryInfo BK_SUB_W_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_BASKETBALL_W_MATCH, PAYLOAD_ID_TOTO_BASKETBALL_W_MATCH, "W매치", CATEGORY_ID_TOTO_BASKETBALL);

    static {
        BK_SUB.add(BK_SUB_W_MATCH);
    }

    static {
        // Basketball becomes position 3 with six sub-lists.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_BASKETBALL, "농구토토", BK_SUB));
    }

    //VOLLEYBALL
    private static final ArrayList<ProtoSubCategoryInfo> VL_SUB = new ArrayList<>();
    public static final ProtoSubCategoryInfo VL_SUB_SPECIAL = new ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_SPECIAL, PAYLOAD_ID_TOTO_VOLLEYBALL_SPECIAL, "스페셜", CATEGORY_ID_TOTO_VOLLEYBALL);

    static {
        VL_SUB.add(VL_SUB_SPECIAL);
    }

    public static final ProtoSubCategoryInfo VL_SUB_MATCH = new ProtoSubCategoryInfo(LIST_ID_TOTO_VOLLEYBALL_MATCH, PAYLOAD_ID_TOTO_VOLLEYBALL_MATCH, "매치", CATEGORY_ID_TOTO_VOLLEYBALL);

    static {
        VL_SUB.add(VL_SUB_MATCH);
    }

    static {
        // Volleyball becomes position 4 with two sub-lists.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_VOLLEYBALL, "배구토토", VL_SUB));
    }

    //UNDER OVER
    private static final ArrayList<ProtoSubCategoryInfo> UO_SUB = new ArrayList<>();
    /**
     * The only U/O sub-list has the same display name as its category.
     */
    public static final ProtoSubCategoryInfo UO_SUB_UO = new ProtoSubCategoryInfo(LIST_ID_TOTO_UNDER_OVER, PAYLOAD_ID_TOTO_UNDER_OVER, "토토U/O", CATEGORY_ID_TOTO_UO);

    static {
        UO_SUB.add(UO_SUB_UO);
    }

    static {
        // U/O is added last, at position 5, so the registry ends with six categories.
        PROTO_CATEGORY_INFOS.add(new ProtoCategoryInfo(CATEGORY_ID_TOTO_UO, "토토U/O", UO_SUB));
    }

    /**
     * Returns the static list itself, not a copy; a caller that adds or removes entries changes
     * the page count and order for every other user of this class, including the pager adapter.
     */
    public static ArrayList<ProtoCategoryInfo> getCategories() {
        return PROTO_CATEGORY_INFOS;
    }

}
