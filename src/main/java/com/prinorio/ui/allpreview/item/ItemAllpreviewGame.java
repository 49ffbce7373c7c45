/*
 * Wraps one game's rate data from AllPreviewModel and turns its raw fields into display strings
 * when they are read. The constructor and setters store values exactly as received. All padding,
 * mapping and defaulting happens in the getters. getmHandicapScore calls getmHandicapYn to decide
 * whether to add a sign.
 */
package com.prinorio.ui.allpreview.item;

import com.prinorio.model.repreview.AllPreviewModel;

public class ItemAllpreviewGame {

    /**
     * Null text fields read as EMPTY_STRING, null rates as STRING_NOT_DATA, and null off flags as
     * DIVIDEND_OFF_NO. STRING_NOT_DATA and STRING_MINUS hold the same character but serve
     * different getters.
     */
    private static final String EMPTY_STRING = "";
    private static final String STRING_NOT_DATA = "-";
    private static final String STRING_HANDI = "H";
    private static final String STRING_UO = "U";
    private static final String STRING_PLUS = "+";
    private static final String STRING_MINUS = "-";
    private static final String STRING_ZERO = "0";
    /**
     * Compared without regard to case. CODE_HANDI maps to STRING_HANDI and CODE_UO maps to
     * STRING_UO.
     */
    private static final String CODE_HANDI = "y";
    private static final String CODE_UO = "u";
    private static final String DIVIDEND_OFF_NO = "n";

    private static final int INT_ZERO = 0;
    private static final int INT_ONE = 1;
    private static final int INT_TWO = 2;

    private String mGameNo;
    private String mHandicapYn;
    private String mHandicapScore;
    private String mHomeWRate;
    private String mHomeDRate;
    private String mHomeLRate;
    private String mHomeWRateChange;
    private String mHomeDRateChange;
    private String mHomeLRateChange;
    private String mHomeWOff;
    private String mHomeDOff;
    private String mHomeLOff;

    public ItemAllpreviewGame(AllPreviewModel.RateData.GameData item) {

        this.mGameNo = item.gameNo;
        this.mHandicapYn = item.handicapYn;
        this.mHandicapScore = item.handicapScore;
        this.mHomeWRate = item.homeWRate;
        this.mHomeDRate = item.homeDRate;
        this.mHomeLRate = item.homeLRate;
        this.mHomeWRateChange = item.homeWRateChange;
        this.mHomeDRateChange = item.homeDRateChange;
        this.mHomeLRateChange = item.homeLRateChange;
        this.mHomeWOff = item.homeWOff;
        this.mHomeDOff = item.homeDOff;
        this.mHomeLOff = item.homeLOff;
    }

    // GameNo
    public String getmGameNo() {
        if(mGameNo == null){
            return EMPTY_STRING;
        }else {
            // Left-pads with zeros to three characters, so "7" gives "007" and "12" gives "012".
            // Values of three or more characters, and the empty string, come back unchanged.
            if (this.mGameNo.length() == INT_ONE) {
                return STRING_ZERO + STRING_ZERO + this.mGameNo;
            } else if (this.mGameNo.length() == INT_TWO) {
                return STRING_ZERO + this.mGameNo;
            } else {
                return this.mGameNo;
            }
        }
    }
    public void setmGameNo(String item) { this.mGameNo = item; }

    // HandicapYn
    public String getmHandicapYn() {

        if(mHandicapYn == null){
            return EMPTY_STRING;
        }else {
            // "Y" gives "H" and "u" gives "U". Any other stored value gives EMPTY_STRING.
            if (this.mHandicapYn.equalsIgnoreCase(CODE_HANDI)){
                return STRING_HANDI;
            } else if (this.mHandicapYn.equalsIgnoreCase(CODE_UO)) {
                return STRING_UO;
            } else {
                return EMPTY_STRING;
            }
        }
    }
    public void setmHandicapYn(String item) { this.mHandicapYn = item; }

    // HandicapScore
    public String getmHandicapScore() {
        if(mHandicapScore == null){
            return EMPTY_STRING;
        }else {
            // A score that already has a sign, or any score on a STRING_UO game, is returned as
            // stored. Otherwise the score is parsed as a double and a sign is added: "1.5" on a
            // handicap game gives "+1.5", and "0" stays "0". A score that is not a number makes
            // Double.valueOf throw NumberFormatException.
            if (this.mHandicapScore.contains(STRING_MINUS) || this.mHandicapScore.contains(STRING_PLUS) || getmHandicapYn().equalsIgnoreCase(STRING_UO)) {
                return this.mHandicapScore;
            } else if (Double.valueOf(this.mHandicapScore) < INT_ZERO) {
                return STRING_MINUS + this.mHandicapScore;
            } else if (Double.valueOf(this.mHandicapScore) > INT_ZERO) {
                return STRING_PLUS + this.mHandicapScore;
            } else {
                return this.mHandicapScore;
            }
        }
    }
    public void setmHandicapScore(String item) {
        this.mHandicapScore = item;
    }

    // HomeWRate
    public String getmHomeWRate() {
        // Only null becomes STRING_NOT_DATA. A stored empty string is returned as it is.
        if(mHomeWRate == null){
            return STRING_NOT_DATA;
        }else {
            return mHomeWRate;
        }
    }
    public void setmHomeWRate(String item) { this.mHomeWRate = item; }

    // HomeDRate
    public String getmHomeDRate() {
        if(mHomeDRate == null){
            return STRING_NOT_DATA;
        }else {
            return mHomeDRate;
        }
    }
    public void setmHomeDRate(String item) { this.mHomeDRate = item; }

    // HomeLRate
    public String getmHomeLRate() {
        if(mHomeLRate == null){
            return STRING_NOT_DATA;
        }else {
            return mHomeLRate;
        }
    }
    public void setmHomeLRate(String item) { this.mHomeLRate = item; }

    // HomeWRateChange
    public String getmHomeWRateChange() {
        // Unlike the rate getters, the change getters return null when the source had no value.
        return mHomeWRateChange;
    }
    public void setmHomeWRateChange(String item) {
        this.mHomeWRateChange = item;
    }

    // HomeDRateChange
    public String getmHomeDRateChange() {
        return mHomeDRateChange;
    }
    public void setmHomeDRateChange(String item) {
        this.mHomeDRateChange = item;
    }

    // HomeLRateChange
    public String getmHomeLRateChange() {
        return mHomeLRateChange;
    }
    public void setmHomeLRateChange(String item) {
        this.mHomeLRateChange = item;
    }

    // HomeWOff
    public String getmHomeWOff() {
        // A missing off flag reads as DIVIDEND_OFF_NO. Any stored value is returned unchanged,
        // whatever its case.
        if(mHomeWOff == null){
            return DIVIDEND_OFF_NO;
        }else {
            return mHomeWOff;
        }
    }
    public void setmHomeWOff(String item) {
        this.mHomeWOff = item;
    }

    // HomeDOff
    public String getmHomeDOff() {
        if(mHomeDOff == null){
            return DIVIDEND_OFF_NO;
        }else {
            return mHomeDOff;
        }
    }
    public void setmHomeDOff(String item) {
        this.mHomeDOff = item;
    }

    // HomeLOff
    public String getmHomeLOff() {
        if(mHomeLOff == null){
            return DIVIDEND_OFF_NO;
        }else {
            return mHomeLOff;
        }
    }
    public void setmHomeLOff(String item) {
        this.mHomeLOff = item;
    }

}
