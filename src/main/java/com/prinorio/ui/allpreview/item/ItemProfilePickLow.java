/*
 * Combines a game's rating data with one pick entry into a single display item, built from either
 * match data or global data. Both constructors copy the schedule sequence, sports, game date and
 * team names, and wrap each game of ratingData.getGame in an ItemAllpreviewGame. They differ in
 * where year and round come from and in whether a pick result is kept. Receipt, both rates,
 * combination and result are never filled by a constructor and stay null until their setters run.
 */
package com.prinorio.ui.allpreview.item;

import android.text.TextUtils;

import com.prinorio.model.repreview.AllPreviewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ItemProfilePickLow {

    private static final String EMPTY_OBJECT = "";
    private static final String FORMAT_TIME = "MM.dd(E) HH:mm";
    private static final int MILLISECOND = 1000;

    //pickData
    private String mSeq;
    private String mSection;
    private String mTitle;
    private String mId;
    private String mName;
    private String mCharge;
    private String mPayPoint;
    private String mReceipt;
    private String mPick;

    //ratingData
    private String mGameYear;
    private String mGameRound;
    private String mSports;
    private String mGameDate;
    private ArrayList<ItemAllpreviewGame> mGamelist;
    private String mHomeTeamName;
    private String mAwayTeamName;
    private String mScheduleInfoSeq;

    /**
     * Copied from the source data's clicked state at construction; after that only setClicked
     * changes it.
     */
    private boolean isClicked;

    /**
     * Filled only by the match-data constructor; the global-data path leaves it null.
     */
    private AllPreviewModel.PickResult mPickResult;
    private AllPreviewModel.RateResult mRate1;
    private AllPreviewModel.RateResult mRate2;

    private String mCombination;
    private String mResult;

    /**
     * Round is appended to ratingData.gameRound, so "5" and "B" give "5B".
     */
    public ItemProfilePickLow(AllPreviewModel.RateData ratingData, AllPreviewModel.MatchData matchData, String round) {
        mScheduleInfoSeq = ratingData.scheduleInfoSeq;
        mGameYear = ratingData.gameYear;
        mGameRound = ratingData.gameRound+round;
        mSports = ratingData.sports;
        mGameDate = ratingData.gameDate;

        mHomeTeamName = ratingData.homeTeamName;
        mAwayTeamName = ratingData.awayTeamName;
        mGamelist = new ArrayList<>();

        // ratingData.getGame must not be null, since the loop iterates it directly.
        for(AllPreviewModel.RateData.GameData gameData : ratingData.getGame) {
            mGamelist.add(new ItemAllpreviewGame(gameData));
        }

        mSeq = matchData.seq;
        mSection = matchData.section;
        mTitle = matchData.title;
        mId = matchData.id;
        mName = matchData.name;
        mCharge = matchData.charge;
        mPayPoint = matchData.payPoint;
        mPick = matchData.pick;

        mPickResult = matchData.pickResults;

        setClicked(matchData.isClicked());
    }

    /**
     * Global data carries no year or round, so both are set to the empty string instead of null,
     * which keeps getmGameYear and getmGameRound non-null.
     */
    public ItemProfilePickLow(AllPreviewModel.RateData ratingData, AllPreviewModel.GlobalData globalData) {
        mScheduleInfoSeq = ratingData.scheduleInfoSeq;
        mGameYear = EMPTY_OBJECT;
        mGameRound = EMPTY_OBJECT;
        mSports = ratingData.sports;
        mGameDate = ratingData.gameDate;

        mHomeTeamName = ratingData.homeTeamName;
        mAwayTeamName = ratingData.awayTeamName;
        mGamelist = new ArrayList<>();

        // Same precondition as the other constructor: getGame must not be null.
        for(AllPreviewModel.RateData.GameData gameData : ratingData.getGame)
        {
            mGamelist.add(new ItemAllpreviewGame(gameData));

        }


        mSeq = globalData.seq;
        mSection = globalData.section;
        mTitle = globalData.title;
        mId = globalData.id;
        mName = globalData.name;
        mCharge = globalData.charge;
        mPayPoint = globalData.payPoint;
        mPick = globalData.pick;

        setClicked(globalData.isClicked());
    }

    public String getmSeq() {
        return mSeq;
    }
    public void setmSeq(String mSeq) {
        this.mSeq = mSeq;
    }
    public String getmSection() {
        return mSection;
    }
    public void setmSection(String mSection) {
        this.mSection = mSection;
    }
    public String getmScheduleInfoSeq() {
        return mScheduleInfoSeq;
    }
    public void setmScheduleInfoSeq(String mScheduleInfoSeq) {
        this.mScheduleInfoSeq = mScheduleInfoSeq;
    }
    public String getmGameYear() {
        return mGameYear;
    }
    public void setmGameYear(String mGameYear) {
        this.mGameYear = mGameYear;
    }
    public String getmGameRound() {
        return mGameRound;
    }
    public void setmGameRound(String mGameRound) {
        this.mGameRound = mGameRound;
    }
    public String getmSports() {
        return mSports;
    }
    public void setmSports(String mSports) {
        this.mSports = mSports;
    }
    /**
     * Null is handled here before calling getTime, which calls mGameDate.isEmpty() and needs a
     * non-null value.
     */
    public String getmGameDate() {
        if(mGameDate==null)
            return EMPTY_OBJECT;
        else
            return getTime();
    }
    public void setmGameDate(String mGameDate) {
        this.mGameDate = mGameDate;
    }
    public String getmHomeTeamName() {
        return mHomeTeamName;
    }
    public void setmHomeTeamName(String mHomeTeamName) {
        this.mHomeTeamName = mHomeTeamName;
    }
    public String getmAwayTeamName() {
        return mAwayTeamName;
    }
    public void setmAwayTeamName(String mAwayTeamName) {
        this.mAwayTeamName = mAwayTeamName;
    }
    public ArrayList<ItemAllpreviewGame> getmGamelist() {
        return mGamelist;
    }
    public void setmGamelist(ArrayList<ItemAllpreviewGame> mGamelist) {
        this.mGamelist = mGamelist;
    }
    public String getmTitle() {
        return mTitle;
    }
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    public String getmId() {
        return mId;
    }
    public void setmId(String mId) {
        this.mId = mId;
    }
    public String getmName() {
        return mName;
    }
    public void setmName(String mName) {
        this.mName = mName;
    }
    /**
     * Null, or "y" in any case, returns true; any other text, including empty, returns false, the
     * same rule as in ItemAllpreviewSpotInfo.
     */
    public boolean getmCharge() {
        if(mCharge==null)
            return true;
        if(mCharge.equalsIgnoreCase("y"))
            return true;
        else
            return false;
    }
    public void setmCharge(String mCharge) {
        this.mCharge = mCharge;
    }
    public String getmPayPoint() {
        return mPayPoint;
    }
    public void setmPayPoint(String mPayPoint) {
        this.mPayPoint = mPayPoint;
    }
    public String getmReceipt() {
        return mReceipt;
    }
    public void setmReceipt(String mReceipt) {
        this.mReceipt = mReceipt;
    }
    public String getmPick() {
        return mPick;
    }
    public void setmPick(String mPick) {
        this.mPick = mPick;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    /**
     * Digits only are parsed as seconds since the epoch and multiplied by MILLISECOND, so "90"
     * becomes 90000 ms. Empty text or any other character gives "". Month, day and weekday use the default
     * locale and time zone.
     */
    public String getTime() {
        if (mGameDate.isEmpty() || !TextUtils.isDigitsOnly(mGameDate)) {
            return EMPTY_OBJECT;
        }

        Date mGameTime = new Date();
        mGameTime.setTime(Long.parseLong(mGameDate) * MILLISECOND);

        SimpleDateFormat sdf =new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        return sdf.format(mGameTime);
    }

    public AllPreviewModel.PickResult getmPickResult() {
        return mPickResult;
    }

    public void setmPickResult(AllPreviewModel.PickResult mPickResult) {
        this.mPickResult = mPickResult;
    }

    public AllPreviewModel.RateResult getmRate1() {
        return mRate1;
    }

    public void setmRate1(AllPreviewModel.RateResult mRate1) {
        this.mRate1 = mRate1;
    }

    public AllPreviewModel.RateResult getmRate2() {
        return mRate2;
    }

    public void setmRate2(AllPreviewModel.RateResult mRate2) {
        this.mRate2 = mRate2;
    }

    public String getmCombination() {
        return mCombination;
    }

    public void setmCombination(String mCombination) {
        this.mCombination = mCombination;
    }

    public String getmResult() {
        return mResult;
    }

    public void setmResult(String mResult) {
        this.mResult = mResult;
    }
}
