/*
 * Holds the scoreboard values of one match for the detail header: each side's name, score and
 * image sequence value. Getters turn a null field into an empty string. The name getters pass
 * names through CommonUtils.cutTeamName with a limit of 12, and the scores are also offered as
 * ints.
 */
package com.prinorio.ui.detailrecord.item;

import com.prinorio.util.CommonUtils;

public class ItemHeader {
    private static final String EMPTY_OBJECT = "";
    private static final int INT_ZERO = 0;
    // 홈, 어웨이 팀명 글자수 제한
    private final static int LENGTH = 12;

    // 스코어 보드
    private String mHomeName;
    private String mVisitName;
    private String mHomeScore;
    private String mVisitScore;
    private String mHomeImgSeq;
    private String mVisitImgSeq;

    /* 생성자 */
    public ItemHeader() {}

    public ItemHeader(String homeName, String visitName, String homeScore, String visitScore,
                      String homeImgSeq, String visitImgSeq) {
        this.mHomeName = homeName;
        this.mVisitName = visitName;
        this.mHomeScore = homeScore;
        this.mVisitScore = visitScore;
        this.mHomeImgSeq = homeImgSeq;
        this.mVisitImgSeq = visitImgSeq;
    }

    /**
     * The stored name is kept whole and the limit is applied only on read, so a setter call keeps
     * the full text.
     */
    public String getmHomeName() { return mHomeName == null ? EMPTY_OBJECT :
            CommonUtils.cutTeamName(mHomeName, LENGTH); }

    public void setmHomeName(String mHomeName) { this.mHomeName = mHomeName; }

    public String getmVisitName() { return mVisitName == null ? EMPTY_OBJECT :
            CommonUtils.cutTeamName(mVisitName, LENGTH); }

    public void setmVisitName(String mVisitName) { this.mVisitName = mVisitName; }

    public String getmHomeScore() { return mHomeScore == null ? EMPTY_OBJECT : mHomeScore; }

    public void setmHomeScore(String mHomeScore) { this.mHomeScore = mHomeScore; }

    public String getmVisitScore() { return mVisitScore == null ? EMPTY_OBJECT : mVisitScore; }

    public void setmVisitScore(String mVisitScore) { this.mVisitScore = mVisitScore; }

    public String getmHomeImgSeq() { return mHomeImgSeq == null ? EMPTY_OBJECT : mHomeImgSeq; }

    public void setmHomeImgSeq(String mHomeImgSeq) { this.mHomeImgSeq = mHomeImgSeq; }

    public String getmVisitImgSeq() { return mVisitImgSeq == null ? EMPTY_OBJECT : mVisitImgSeq; }

    public void setmVisitImgSeq(String mVisitImgSeq) { this.mVisitImgSeq = mVisitImgSeq; }

    /**
     * A null score reads as 0, but an empty or non-numeric score makes Integer.parseInt throw
     * NumberFormatException, unlike the string getter, which returns it as it is.
     */
    public int getmIntHomeScore() { return mHomeScore == null ? INT_ZERO : Integer.parseInt(mHomeScore); }

    public int getmIntVisitScore() { return mVisitScore == null ? INT_ZERO : Integer.parseInt(mVisitScore); }
}
