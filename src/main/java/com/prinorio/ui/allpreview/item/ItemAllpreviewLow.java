/*
 * Holds one preview row built from one of four AllPreviewModel source types, so every row has the
 * same shape for the list. Each constructor copies the fields its source has, plus the caller's
 * type string and the source's clicked state. Fields that a source lacks stay null, so whether a
 * reader gets null depends on which constructor ran. getmCharge is the only getter that interprets
 * its value; the other getters and setters pass values through.
 */
package com.prinorio.ui.allpreview.item;

import com.prinorio.model.repreview.AllPreviewModel;

public class ItemAllpreviewLow {

    private String mSeq;
    private String mSection;
    /**
     * Set only by the MatchData and GlobalData constructors.
     */
    private String mScheduleInfoSeq;
    private String mGameYear;
    private String mGameRound;
    private String mSports;
    private String mTitle;
    private String mId;
    private String mName;
    private String mProfileImg;
    private String mCharge;
    private String mPayPoint;
    /**
     * Copied only from TotoData and BettinglineData.
     */
    private String mReceipt;
    /**
     * Copied only from MatchData and GlobalData.
     */
    private String mPick;
    /**
     * Taken from the constructor's second argument, not from the source item.
     */
    private String mType;

    /**
     * mPickResult comes only from MatchData or GlobalData, and mRate1 and mRate2 come only from
     * BettinglineData. Every constructor copies mRating.
     */
    private AllPreviewModel.PickResult mPickResult;
    private AllPreviewModel.RateResult mRate1;
    private AllPreviewModel.RateResult mRate2;
    private AllPreviewModel.Rating mRating;

    /**
     * Set only by the TotoData constructor and null for every other source.
     */
    private String mCombination;
    private String mResult;

    /**
     * Copied from the source item at construction and changed only through setClickede.
     */
    private boolean isClicked;

    /**
     * TotoData rows carry combination and result, but no schedule sequence, pick or rates.
     */
    public ItemAllpreviewLow(AllPreviewModel.TotoData item, String type) {

        this.mSeq = item.seq;
        this.mSection = item.section;
        this.mGameYear = item.gameYear;
        this.mGameRound = item.gameRound;
        this.mSports = item.sports;
        this.mTitle = item.title;
        this.mId = item.id;
        this.mName = item.name;
        this.mProfileImg = item.profileImg;
        this.mCharge = item.charge;
        this.mPayPoint = item.payPoint;
        this.mReceipt = item.receipt;
        this.mCombination = item.combination;
        this.mResult = item.result;
        this.mRating = item.rating;
        this.mType = type;
        this.setClickede(item.isClicked());
    }

    /**
     * BettinglineData rows carry the two RateResult values and a receipt, but no combination,
     * result or pick.
     */
    public ItemAllpreviewLow(AllPreviewModel.BettinglineData item, String type) {

        this.mSeq = item.seq;
        this.mSection = item.section;
        this.mGameYear = item.gameYear;
        this.mGameRound = item.gameRound;
        this.mSports = item.sports;
        this.mTitle = item.title;
        this.mId = item.id;
        this.mName = item.name;
        this.mProfileImg = item.profileImg;
        this.mCharge = item.charge;
        this.mPayPoint = item.payPoint;
        this.mReceipt = item.receipt;
        this.mRate1 = item.rate1;
        this.mRate2 = item.rate2;
        this.mRating = item.rating;
        this.mType = type;
        this.setClickede(item.isClicked());
    }

    /**
     * MatchData rows carry the schedule sequence, pick and pick results. Receipt, combination and
     * rates stay null.
     */
    public ItemAllpreviewLow(AllPreviewModel.MatchData item, String type) {

        this.mSeq = item.seq;
        this.mSection = item.section;
        this.mScheduleInfoSeq = item.scheduleInfoSeq;
        this.mGameYear = item.gameYear;
        this.mGameRound = item.gameRound;
        this.mSports = item.sports;
        this.mTitle = item.title;
        this.mId = item.id;
        this.mName = item.name;
        this.mProfileImg = item.profileImg;
        this.mCharge = item.charge;
        this.mPayPoint = item.payPoint;
        this.mPick = item.pick;
        this.mPickResult = item.pickResults;
        this.mRating = item.rating;
        this.mType = type;
        this.setClickede(item.isClicked());
    }

    /**
     * Year and round are not taken from GlobalData. Both are set to empty strings instead of null,
     * so their getters return a non-null value for this source.
     */
    public ItemAllpreviewLow(AllPreviewModel.GlobalData item, String type) {

        this.mSeq = item.seq;
        this.mSection = item.section;
        this.mScheduleInfoSeq = item.scheduleInfoSeq;
        this.mGameYear = "";
        this.mGameRound = "";
        this.mSports = item.sports;
        this.mTitle = item.title;
        this.mId = item.id;
        this.mName = item.name;
        this.mProfileImg = item.profileImg;
        this.mCharge = item.charge;
        this.mPayPoint = item.payPoint;
        this.mPick = item.pick;
        this.mPickResult = item.pickResults;
        this.mRating = item.rating;
        this.mType = type;
        this.setClickede(item.isClicked());
    }

    public boolean isClicked() {
        return isClicked;
    }
    /**
     * Each constructor calls this last, to copy the clicked state of its source item.
     */
    public void setClickede(boolean clickede) {
        isClicked = clickede;
    }

    public String getmSeq() {
        return mSeq;
    }
    public void setmSeq(String item) {
        this.mSeq = item;
    }

    public String getmSection() {
        return mSection;
    }
    public void setmSection(String item) {
        this.mSection = item;
    }

    public String getmScheduleInfoSeq() { return mScheduleInfoSeq; }
    public void setmScheduleInfoSeq(String item) { this.mScheduleInfoSeq = item; }

    public String getmGameYear() {
        return mGameYear;
    }
    public void setmGameYear(String item) {
        this.mGameYear = item;
    }

    public String getmGameRound() {
        return mGameRound;
    }
    public void setmGameRound(String item) {
        this.mGameRound = item;
    }

    public String getmSports() {
        return mSports;
    }
    public void setmSports(String item) {
        this.mSports = item;
    }

    public String getmTitle() {
        return mTitle;
    }
    public void setmTitle(String item) {
        this.mTitle = item;
    }

    public String getmId() {
        return mId;
    }
    public void setmId(String item) {
        this.mId = item;
    }

    public String getmName() {
        return mName;
    }
    public void setmName(String item) {
        this.mName = item;
    }

    public String getmProfileImg() {
        return mProfileImg;
    }
    public void setmProfileImg(String item) {
        this.mProfileImg = item;
    }

    /**
     * Null counts as charged, so only a non-null value other than "y" or "Y" returns false.
     * Example: null and "Y" give true, and "n" gives false.
     */
    public boolean getmCharge() {

        if(mCharge == null){

            return true;

        }else {
            if (this.mCharge.equalsIgnoreCase("y")) {
                return true;
            } else {
                return false;
            }
        }
    }
    public void setmCharge(String item) {
        this.mCharge = item;
    }

    public String getmPayPoint() {
        return mPayPoint;
    }
    public void setmPayPoint(String item) {
        this.mPayPoint = item;
    }

    public String getmReceipt() {
        return mReceipt;
    }
    public void setmReceipt(String item) {
        this.mReceipt = item;
    }

    public String getmPick() { return mPick; }
    public void setmPick(String item) { this.mPick = item; }

    public String getmType() {
        return mType;
    }
    public void setmType(String item) {
        this.mType = item;
    }

    public AllPreviewModel.PickResult getmPickResult() { return mPickResult; }
    public void setmPickResult(AllPreviewModel.PickResult item) { this.mPickResult = item; }

    public AllPreviewModel.RateResult getmRate1() { return mRate1; }
    public void setmRate1(AllPreviewModel.RateResult item) { this.mRate1 = item; }

    public AllPreviewModel.RateResult getmRate2() {
        return mRate2;
    }
    public void setmRate2(AllPreviewModel.RateResult item) {
        this.mRate2 = item;
    }

    public String getmCombination() {
        return mCombination;
    }
    public void setmCombination(String item) {
        this.mCombination = item;
    }

    public String getmResult() {
        return mResult;
    }
    public void setmResult(String item) {
        this.mResult = item;
    }

    public AllPreviewModel.Rating getmRating() {
        return mRating;
    }
    public void setmRating(AllPreviewModel.Rating item) {
        this.mRating = item;
    }
}
