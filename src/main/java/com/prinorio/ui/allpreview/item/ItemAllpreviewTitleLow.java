/*
 * Builds one row header for the preview list from one of three server shapes: rate data, betting
 * line data or category data. Each constructor fills a different subset of fields and sets
 * mIsPick, so callers must expect null in fields their source left unset. Only the rate-data path
 * fills the game list, team names, schedule sequence and game date. getmGameDate and getTime turn
 * epoch seconds into a month, day, weekday and time text.
 */
package com.prinorio.ui.allpreview.item;

import android.text.TextUtils;

import com.prinorio.model.repreview.AllPreviewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ItemAllpreviewTitleLow {

    /**
     * Stays false unless the four-argument category constructor receives "y".
     */
    private boolean mCarryOver;
    private boolean mIsPick;

    private static final String EMPTY_OBJECT = "";
    private static final String FORMAT_TIME = "MM월dd일(E) HH:mm";
    private static final int MILLISECOND = 1000;

    private String mScheduleInfoSeq;
    private String mGameYear;
    private String mGameRound;
    private String mGameTotoRound;
    private String mSports;
    private String mGameDate;
    /**
     * Only the rate-data constructor creates this list. After the other constructors it stays null
     * until setmGameData is called.
     */
    private ArrayList<ItemAllpreviewGame> mGameData;
    private String mHomeTeamName;
    private String mAwayTeamName;

    /**
     * The only constructor that marks the row as a pick.
     */
    public ItemAllpreviewTitleLow(AllPreviewModel.RateData rateData, String round) {
        mIsPick = true;

        mScheduleInfoSeq = rateData.scheduleInfoSeq;

        // A null gameRound falls back to round alone. Otherwise round is appended, so "7" and "A"
        // give "7A".
        if(rateData.gameRound!=null){
            mGameRound = rateData.gameRound+round;
        }else{
            mGameRound = round;
        }

        mSports = rateData.sports;
        mGameDate = rateData.gameDate;

        mHomeTeamName = rateData.homeTeamName;
        mAwayTeamName = rateData.awayTeamName;

        mGameData = new ArrayList<>();
        // A null game list from the server leaves mGameData empty rather than null.
        if(rateData.getGame!=null){
            for (AllPreviewModel.RateData.GameData game : rateData.getGame) {
                mGameData.add(new ItemAllpreviewGame(game));
            }
        }


        mGameYear = rateData.gameYear;
    }

    public ItemAllpreviewTitleLow(AllPreviewModel.BettinglineData bettinglineData, String round) {
        mIsPick = false;

        mGameYear = bettinglineData.gameYear;
        mGameRound = bettinglineData.gameRound + round;
        mSports = bettinglineData.sports;
    }

    public ItemAllpreviewTitleLow(AllPreviewModel.CategoryData categoryData, String title, String round) {
        mIsPick = false;

        // mGameTotoRound holds title plus round, while mGameRound takes the game name. mSports is
        // the first two characters of gameCategory, which must be non-null and at least two
        // characters long or substring throws.
        mGameTotoRound = title + round;
        mGameRound = categoryData.gameName;
        mSports = categoryData.gameCategory.substring(0, 2);
    }

    public ItemAllpreviewTitleLow(AllPreviewModel.CategoryData categoryData, String title, String round, String carryOver) {
        mIsPick = false;

        // Case-insensitive match on "y"; null or any other text gives false.
        mCarryOver = "y".equalsIgnoreCase(carryOver);
        mGameTotoRound = title+round;
        mGameRound = categoryData.gameName;
        mSports = categoryData.gameCategory.substring(0, 2);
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
    /**
     * Never returns null, even when a category constructor copied a null gameName.
     */
    public String getmGameRound() {
        if(mGameRound==null)
            return "";

        return mGameRound;
    }
    public void setmGameRound(String mGameRound) {
        this.mGameRound = mGameRound;
    }
    public String getmGameTotoRound() {
        return mGameTotoRound;
    }
    public void setmGameTotoRound(String mGameTotoRound) {
        this.mGameTotoRound = mGameTotoRound;
    }
    public String getmSports() {
        return mSports;
    }
    public void setmSports(String mSports) {
        this.mSports = mSports;
    }
    public String getmGameDate() {
        if(mGameDate==null)
            return "";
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
    public ArrayList<ItemAllpreviewGame> getmGameData() {
        return mGameData;
    }
    public void setmGameData(ArrayList<ItemAllpreviewGame> mGameData) {
        this.mGameData = mGameData;
    }

    public boolean ismIsPick() {
        return mIsPick;
    }

    public void setmIsPick(boolean isPick) {
        mIsPick = isPick;
    }

    public boolean ismCarryOver() {
        return mCarryOver;
    }

    public String getTime() {
        // TextUtils.isEmpty also covers null, so parsing is never tried on missing, empty or
        // non-digit text.
        if (TextUtils.isEmpty(mGameDate) || !TextUtils.isDigitsOnly(mGameDate)) {
            return EMPTY_OBJECT;
        }

        Date mGameTime = new Date();
        // Long.parseLong returns a long, so the multiplication is done in long and large second
        // counts do not overflow int.
        mGameTime.setTime(Long.parseLong(mGameDate)*MILLISECOND);

        SimpleDateFormat sdf =new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        return sdf.format(mGameTime);
    }

}
