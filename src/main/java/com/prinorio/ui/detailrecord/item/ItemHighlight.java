/*
 * Models one highlight row of a match timeline with a home (H) slot and a visiting (V) slot, each
 * holding side, type, code, minute, extra minute and a list of player names. The EtTime and FsTime
 * constructors fill the H slot, and they fill the V slot only when a second object is given. The
 * penalty and scoring constructors fill only the H slot, set its type to "p" or "g" and its extra
 * minute to "0". Player names are shortened in place to 22 characters at construction through
 * nameSetting and cutName. swap exchanges the two slots.
 */
package com.prinorio.ui.detailrecord.item;

import com.prinorio.model.detailrecord.DetailRecordModel;

import java.util.ArrayList;

public class ItemHighlight {
    // 글자수 제한
    private static final int LENGTH = 22;

    // 하이라이트 타입
    private static final String TYPE_PENALTY = "p";
    private static final String TYPE_G = "g";

    public static final String TAG = ItemHighlight.class.getSimpleName();

    private static final int INT_ONE = 1;
    private static final int INT_ZERO = 0;
    private static final String EMPTY_OBJECT = "";
    private static final String STRING_SPACE = " ";
    private static final String STRING_ZERO = "0";
    private String mHomeAwayTypeH;
    private String mTypeH;
    private String mCodeH;
    private String mMinuteH;

    private String mHomeAwayTypeV;
    private String mTypeV;
    private String mCodeV;
    private String mMinuteV;

    private ArrayList<String> nameH;
    private ArrayList<String> nameV;
    // EtTime, FsTime
    private String mMinuteExtraH;
    private String mMinuteExtraV;
    // 스코어
    private int[] score ={INT_ZERO, INT_ZERO};

    private int[] scoreHome = {INT_ZERO, INT_ZERO};
    /**
     * Stays null unless setScoreAway is called, and swap exchanges score with it only when it is
     * set.
     */
    private int[] scoreAway = null;
    // Penalty, Scores
    private String mQuarterH;
    private String mQuarterA;
    // Scores
    private String mSummaryH;
    private String mSummaryA;

    /* 생성자*/
    public ItemHighlight() {}

    // EtTime
    public ItemHighlight(DetailRecordModel.EtTime objectH, DetailRecordModel.EtTime objectV, int[] score) {
        mHomeAwayTypeH = objectH.homeAway;
        mTypeH = objectH.type;
        mCodeH = objectH.code;
        mMinuteH = objectH.minute;
        mMinuteExtraH = objectH.minuteExtra;
        // nameSetting rewrites the model's own name list in place, so objectH.name holds the
        // shortened names afterwards.
        nameH = nameSetting(objectH.name);
        // 원정팀 데이터가 있을 경우
        if (objectV != null) {
            mHomeAwayTypeV = objectV.homeAway;
            mTypeV = objectV.type;
            mCodeV = objectV.code;
            mMinuteV = objectV.minute;
            mMinuteExtraV = objectV.minuteExtra;
            nameV = nameSetting(objectV.name);
        }
        this.score = score;
    }

    // FsTime
    public ItemHighlight(DetailRecordModel.FsTime objectH, DetailRecordModel.FsTime objectV, int[] score) {
        mHomeAwayTypeH = objectH.homeAway;
        mTypeH = objectH.type;
        mCodeH = objectH.code;
        mMinuteH = objectH.minute;
        mMinuteExtraH = objectH.minuteExtra;
        nameH = nameSetting(objectH.name);
        // As in the EtTime constructor, a null second object leaves every V field null, so the V
        // getters return empty strings and an empty list.
        if (objectV != null) {
            mHomeAwayTypeV = objectV.homeAway;
            mTypeV = objectV.type;
            mCodeV = objectV.code;
            mMinuteV = objectV.minute;
            mMinuteExtraV = objectV.minuteExtra;
            nameV = nameSetting(objectV.name);
        }
        this.score = score;
    }

    // Penalty
    public ItemHighlight(DetailRecordModel.Penalty object) {
        mHomeAwayTypeH = object.homeAway;
        mTypeH = TYPE_PENALTY;
        mCodeH = object.code;
        mMinuteH = object.minute;
        mQuarterH = object.quarter;
        // The extra minute is fixed to "0" here and in the Scores constructor, and these two
        // constructors are the only ones that store a quarter.
        mMinuteExtraH = STRING_ZERO;
        // The cast expects the model's name to be an ArrayList of strings; any other type throws
        // ClassCastException.
        nameH = nameSetting((ArrayList<String>) object.name);
    }

    // Scores
    public ItemHighlight(DetailRecordModel.Scores object, int[] score) {
        mHomeAwayTypeH = object.homeAway;
        mTypeH = TYPE_G;
        mCodeH = object.code;
        mMinuteH = object.minute;
        mQuarterH = object.quarter;
        mMinuteExtraH = STRING_ZERO;
        this.score = score;
        if(object.name instanceof ArrayList){
            ((ArrayList) object.name).remove(EMPTY_OBJECT);
            nameH = nameSetting((ArrayList<String>)object.name);
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            // A non-list name is kept as one entry, uncut; a null name gives an empty list.
            if (object.name != null) {
                arrayList.add(String.valueOf(object.name));
            }
            nameH = arrayList;
        }
        if (object.summary != null) {
            mSummaryH = object.summary;
        }
    }

    // 홈 데시보드 속성들의 Get, Set
    public String getmHomeAwayTypeH() { return mHomeAwayTypeH == null ? EMPTY_OBJECT : mHomeAwayTypeH; }

    public void setmHomeAwayTypeH(String mHomeAwayTypeH) { this.mHomeAwayTypeH = mHomeAwayTypeH; }

    public String getmTypeH() { return mTypeH == null ? EMPTY_OBJECT : mTypeH; }

    public void setmTypeH(String mTypeH) { this.mTypeH = mTypeH; }

    public String getmCodeH() { return mCodeH == null ? EMPTY_OBJECT : mCodeH; }

    public void setmCodeH(String mCodeH) { this.mCodeH = mCodeH; }

    public String getmMinuteH() { return mMinuteH == null ? EMPTY_OBJECT : mMinuteH; }

    public void setmMinuteH(String mMinuteH) { this.mMinuteH = mMinuteH; }

    public String getmMinuteExtraH() { return mMinuteExtraH == null ? EMPTY_OBJECT : mMinuteExtraH; }

    public void setmMinuteExtraH(String mMinuteExtraH) { this.mMinuteExtraH = mMinuteExtraH; }

    /**
     * A null list yields a new empty list on each call, and that list is not stored, so adding to
     * the result leaves this item unchanged.
     */
    public ArrayList<String> getNameH() { return nameH == null ? new ArrayList<>() : nameH; }

    public void setNameH(ArrayList<String> nameH) { this.nameH = nameH; }

    // 원정 데시보드 속성들의 Get, Set
    public String getmHomeAwayTypeV() { return mHomeAwayTypeV == null ? EMPTY_OBJECT : mHomeAwayTypeV; }

    public void setmHomeAwayTypeV(String mHomeAwayTypeV) { this.mHomeAwayTypeV = mHomeAwayTypeV; }

    public String getmTypeV() { return mTypeV == null ? EMPTY_OBJECT : mTypeV; }

    public void setmTypeV(String mTypeV) { this.mTypeV = mTypeV; }

    public String getmCodeV() { return mCodeV == null ? EMPTY_OBJECT : mCodeV; }

    public void setmCodeV(String mCodeV) { this.mCodeV = mCodeV; }

    public String getmMinuteV() { return mMinuteV == null ? EMPTY_OBJECT : mMinuteV; }

    public void setmMinuteV(String mMinuteV) { this.mMinuteV = mMinuteV; }

    public String getmMinuteExtraV() { return mMinuteExtraV == null ? EMPTY_OBJECT : mMinuteExtraV; }

    public void setmMinuteExtraV(String mMinuteExtraV) { this.mMinuteExtraV = mMinuteExtraV; }

    public ArrayList<String> getNameV() { return nameV == null ? new ArrayList<>() : nameV; }

    public void setNameV(ArrayList<String> nameV) { this.nameV = nameV; }

    // 스코어 Get,Set
    public int[] getScore() { return score; }

    public void setScore(int[] score) { this.score = score; }

    public int[] getScoreHome() { return scoreHome; }

    public void setScoreHome(int[] scoreHome) { this.scoreHome = scoreHome; }

    public int[] getScoreAway() { return scoreAway; }

    public void setScoreAway(int[] scoreAway) { this.scoreAway = scoreAway; }

    /**
     * Unlike the other string getters, the quarter and summary getters return null as it is.
     */
    public String getmQuarterH() { return mQuarterH; }

    public void setmQuarterH(String mQuarterH) { this.mQuarterH = mQuarterH; }

    public String getmQuarterA() { return mQuarterA; }

    public void setmQuarterA(String mQuarterA) { this.mQuarterA = mQuarterA; }

    public String getmSummaryH() { return mSummaryH; }

    public void setmSummaryH(String mSummaryH) { this.mSummaryH = mSummaryH; }

    public String getmSummaryA() { return mSummaryA; }

    public void setmSummaryA(String mSummaryA) { this.mSummaryA = mSummaryA; }

    /** 상태 매서드 */

    // 좌우 정보 변경
    public void swap() {
        // Exchanges side, type, code, minute, extra minute and the name list between the H and V
        // slots; quarter, summary and scoreHome stay where they are.
        String tempH;
        tempH = mHomeAwayTypeH;
        mHomeAwayTypeH = mHomeAwayTypeV;
        mHomeAwayTypeV = tempH;

        tempH = mTypeH;
        mTypeH = mTypeV;
        mTypeV = tempH;
        tempH = mCodeH;
        mCodeH = mCodeV;
        mCodeV = tempH;
        tempH = mMinuteH;
        mMinuteH = mMinuteV;
        mMinuteV = tempH;
        tempH = mMinuteExtraH;
        mMinuteExtraH = mMinuteExtraV;
        mMinuteExtraV = tempH;
        ArrayList<String> arrayList;
        arrayList = nameH;
        nameH = nameV;
        nameV = arrayList;
        // When scoreAway is null, score is left unchanged by the swap.
        if(scoreAway != null) {
            int[] tempScore = score;
            score = scoreAway;
            scoreAway = tempScore;
        }
    }
    // 선수명 길이 규제
    private ArrayList<String> nameSetting(ArrayList<String> names) {
        // Replaces each element by position through set, which does not change the list size
        // during the enhanced for loop. A null list or a null element throws NullPointerException.
        int index = INT_ZERO;
        for (String name : names) {
            names.set(index, cutName(name, LENGTH));
            index++;
        }
        return names;
    }

    private String cutName(String name, int length) {
        // A name over the limit that contains a space is cut at word boundaries. Example with 22:
        // "Aaaaaaaa Bbbbbbbbbb Cccc" (24 characters) keeps the first two words, since 8 + 10 = 18
        // < 22, giving "Aaaaaaaa Bbbbbbbbbb". If the first two words reach 22 letters together,
        // only the first word is kept, even when that word alone is longer than 22.
        if (name.length() > length && name.contains(STRING_SPACE)) {
            String[] strings = name.split(STRING_SPACE);
            if (strings.length > INT_ONE && strings[0].length() + strings[1].length() < length)
                name = strings[0] + STRING_SPACE + strings[1];
            else
                name = strings[0];
        } else if (name.length() > length) {
            // A name over the limit with no space is cut to its first 22 characters.
            name = name.substring(INT_ZERO, length);
        }
        return name;
    }
}
