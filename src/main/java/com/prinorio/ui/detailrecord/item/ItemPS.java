/*
 * Holds one row of paired home and visiting values plus a size number and a sport string. Each
 * side has a name, a score string and an int goal count. All values are set by the full
 * constructor and can be changed through setters. The string getters for names and scores map null
 * to an empty string.
 */
package com.prinorio.ui.detailrecord.item;

public class ItemPS {
    private static final String EMPTY_OBJECT = "";

    private String mHomeName;
    private String mHomeScore;
    /**
     * The int goal fields default to 0 when the empty constructor is used.
     */
    private int mHomeGoal;

    private String mVisitName;
    private String mVisitScore;
    private int mVisitGoal;

    private int mSize;
    private String mSport;

    /* 생성자 */
    public ItemPS() {}

    public ItemPS(String mHomeName, String mHomeScore, int mHomeGoal,
                  String mVisitName, String mVisitScore, int mVisitGoal,
                  int mSize, String mSport) {
        this.mHomeName = mHomeName;
        this.mHomeScore = mHomeScore;
        this.mHomeGoal = mHomeGoal;

        this.mVisitName = mVisitName;
        this.mVisitScore = mVisitScore;
        this.mVisitGoal = mVisitGoal;

        this.mSize = mSize;
        this.mSport = mSport;
    }

    public String getmHomeName() { return mHomeName == null ? EMPTY_OBJECT : mHomeName; }

    public void setmHomeName(String mHomeName) { this.mHomeName = mHomeName; }

    public String getmHomeScore() { return mHomeScore == null ? EMPTY_OBJECT : mHomeScore; }

    public void setmHomeScore(String mHomeScore) { this.mHomeScore = mHomeScore; }

    public String getmVisitName() { return mVisitName == null ? EMPTY_OBJECT : mVisitName; }

    public void setmVisitName(String mVisitName) { this.mVisitName = mVisitName; }

    public String getmVisitScore() { return mVisitScore == null ? EMPTY_OBJECT : mVisitScore; }

    public void setmVisitScore(String mVisitScore) { this.mVisitScore = mVisitScore; }

    public int getmHomeGoal() { return mHomeGoal; }

    public void setmHomeGoal(int mHomeGoal) {this.mHomeGoal = mHomeGoal; }

    public int getmVisitGoal() { return mVisitGoal; }

    public void setmVisitGoal(int mVisitGoal) { this.mVisitGoal = mVisitGoal; }

    /**
     * mSize is stored and returned unchanged; nothing here checks its range.
     */
    public int getmSize() { return mSize; }

    public void setmSize(int mSize) { this.mSize = mSize; }

    /**
     * Unlike the name and score getters, this returns null as it is when no sport was set.
     */
    public String getmSport() { return mSport; }
    public void setmSport(String mSport) { this.mSport = mSport; }
}
