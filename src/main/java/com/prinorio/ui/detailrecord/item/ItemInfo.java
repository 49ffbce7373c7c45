/*
 * Holds one stat comparison row: a title plus display text and a percentage string for the home
 * and visiting sides. The list constructor builds text such as "5/8 (62%)". It either computes the
 * percentage from two values or takes a third, ready-made value. The plain constructor stores the
 * given text and sets no percentages. Getters map null to an empty string.
 */
package com.prinorio.ui.detailrecord.item;

import java.util.ArrayList;

public class ItemInfo {
    private static final String TAG = ItemInfo.class.getSimpleName();

    private static final int INT_ONE = 1;
    private static final int INT_TWO = 2;
    private static final int INT_ZERO = 0;
    private static final String STRING_SPACE = " ";
    private static final String STRING_BRACKET_L = "(";
    private static final String STRING_BRACKET_R = ")";
    private static final String STRING_SLASH = "/";
    private static final String STRING_PERCENT = "%";
    public static final String STRING_ZERO = "0";
    private static final String EMPTY_OBJECT = "";

    // 기록
    private String mTitle;
    private String mHomeData;
    private String mVisitData;
    private String mHomePercent;
    private String mVisitPercent;

    /* 생성자 */
    public ItemInfo() {}

    public ItemInfo(String title, String homeData, String visitData) {
        this.mTitle = title;
        this.mHomeData = homeData;
        this.mVisitData = visitData;
    }

    public ItemInfo(String title, ArrayList<String> home, ArrayList<String> visit) {
        this.mTitle = title;
        int hPercent, vPercent;
        // The visit list is read at the same indexes, so it needs at least as many entries as
        // home. A home list of any other size leaves the data and percent fields null.
        if (home.size() == INT_TWO) {
            // Example: home ["5", "8"] gives 5 * 100 / 8 = 62 by integer division, so mHomeData is
            // "5/8 (62%)" and mHomePercent is "62".
            hPercent = getPercent(checkDataReturnInt(home.get(0), true),
                    checkDataReturnInt(home.get(1), false));
            mHomeData = home.get(0) + STRING_SLASH + home.get(1) +
                    STRING_SPACE + STRING_BRACKET_L + hPercent + STRING_PERCENT +
                    STRING_BRACKET_R;
            mHomePercent = String.valueOf(hPercent);

            vPercent = getPercent(checkDataReturnInt(visit.get(0), true),
                    checkDataReturnInt(visit.get(1), false));
            mVisitData = visit.get(0) + STRING_SLASH + visit.get(1) +
                    STRING_SPACE + STRING_BRACKET_L + vPercent + STRING_PERCENT +
                    STRING_BRACKET_R;
            mVisitPercent = String.valueOf(vPercent);
        } else if (home.size() == INT_TWO + INT_ONE) {
            // Here the third entry is used as the percentage text with no check or calculation.
            mHomeData = home.get(0) + STRING_SLASH + home.get(1) +
                    STRING_SPACE + STRING_BRACKET_L + home.get(2) + STRING_PERCENT +
                    STRING_BRACKET_R;
            mVisitData = visit.get(0) + STRING_SLASH + visit.get(1) +
                    STRING_SPACE + STRING_BRACKET_L + visit.get(2) + STRING_PERCENT +
                    STRING_BRACKET_R;
            mHomePercent = home.get(2);
            mVisitPercent = visit.get(2);
        }
    }

    public String getmTitle() { return mTitle == null ? EMPTY_OBJECT : mTitle; }

    public void setmTitle(String mTitle) { this.mTitle = mTitle; }

    public String getmHomeData() { return mHomeData == null ? EMPTY_OBJECT : mHomeData; }

    public void setmHomeData(String mHomeData) { this.mHomeData = mHomeData; }

    public String getmVisitData() { return mVisitData == null ? EMPTY_OBJECT : mVisitData; }

    public void setmVisitData(String mVisitData) { this.mVisitData = mVisitData; }

    public String getmHomePercent() { return mHomePercent == null ? EMPTY_OBJECT : mHomePercent; }

    public void setmHomePercent(String mHomePercent) { this.mHomePercent = mHomePercent; }

    public String getmVisitPercent() { return mVisitPercent == null ? EMPTY_OBJECT : mVisitPercent; }

    public void setmVisitPercent(String mVisitPercent) { this.mVisitPercent = mVisitPercent; }

    private int checkDataReturnInt(String data, boolean isHome) {
        // An empty count reads as 0, while an empty or "0" total reads as 1, so the division never
        // gets zero. Any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        if (data.equals(EMPTY_OBJECT) && isHome)
            return INT_ZERO;
        else if (data.equals(EMPTY_OBJECT) && !isHome)
            return INT_ONE;
        else if (data.equals(STRING_ZERO) && !isHome)
            return INT_ONE;
        else
            return Integer.parseInt(data);
    }

    /**
     * The result is truncated toward zero; for example, 2 of 3 gives 200 / 3 = 66. A zero total is
     * divided as 1, which gives part * 100.
     */
    private int getPercent(int part, int total) { return part * 100 / (total == 0 ? INT_ONE : total); }
}
