/*
 * Holds one preview entry copied from an AllPreviewModel.FieldData and turns some raw fields into
 * display values. The game date goes from epoch seconds to localized text, the charge flag becomes
 * a boolean, and the team sequence becomes a thumbnail image URL built on the base URL given at
 * construction. The clicked flag starts from the source data and can be changed afterwards through
 * its setter.
 */
package com.prinorio.ui.allpreview.item;

import android.text.TextUtils;

import com.prinorio.model.repreview.AllPreviewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemAllpreviewSpotInfo {
    /**
     * Prefix for the logo URLs. The constructor replaces this empty start value with its argument,
     * and a null or empty base makes the URL builders return an empty string.
     */
    private String mBaseUrl = "";

    private boolean isClicked;

    private String mSeq;
    private String mScheduleType;
    private String mSport;
    private String mTitle;
    private String mName;
    private String mCharge;
    private String mPayPoint;
    private String mGameDate;
    private String teamInfoSeq;

    /**
     * Copies each field from data once, so later changes come only through the setters.
     */
    public ItemAllpreviewSpotInfo(AllPreviewModel.FieldData data, String baseUrl) {
        mSeq = data.seq;
        mScheduleType = data.scheduleType;
        mSport = data.sport;
        mTitle = data.title;
        mName = data.name;
        mCharge = data.charge;
        mPayPoint = data.payPoint;
        mGameDate = data.gameDate;
        teamInfoSeq = data.teamInfoSeq;
        mBaseUrl = baseUrl;
        setClicked(data.isClicked());
    }

    /**
     * Returns the thumbnail logo URL, not the raw sequence. A null or empty teamInfoSeq gives "",
     * otherwise the result of getLogoUrlThumb; any exception is printed and turned into "".
     */
    public String getTeamInfoSeq() {
        try {
            if (TextUtils.isEmpty(teamInfoSeq)) {
                return "";
            }

            return getLogoUrlThumb(teamInfoSeq);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setTeamInfoSeq(String teamInfoSeq) {
        this.teamInfoSeq = teamInfoSeq;
    }

    public String getmSeq() {
        return mSeq;
    }
    public void setmSeq(String mSeq) {
        this.mSeq = mSeq;
    }
    public String getmScheduleType() {
        return mScheduleType;
    }
    public void setmScheduleType(String mScheduleType) {
        this.mScheduleType = mScheduleType;
    }
    public String getmSport() {
        return mSport;
    }
    public void setmSport(String mSport) {
        this.mSport = mSport;
    }
    public String getmTitle() {
        return mTitle;
    }
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    public String getmName() {
        return mName;
    }
    public void setmName(String mName) {
        this.mName = mName;
    }
    /**
     * A missing flag counts as charged: null, "y" or "Y" returns true, and any other text,
     * including the empty string, returns false.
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
    /**
     * Null yields "" without parsing. Any other value goes through getTime, which needs digits
     * that fit a long, or Long.parseLong throws.
     */
    public String getmGameDate() {
        if(mGameDate==null)
            return "";
        else
            return getTime();
    }
    public void setmGameDate(String mGameDate) {
        this.mGameDate = mGameDate;
    }
    public String getTime() {

        // Both dates are formatted with the same day pattern, so the check below compares calendar
        // days in the default time zone rather than exact instants.
        Date mCurrentTime = new Date();
        Date mGameTime = new Date();
        // Seconds since the epoch become milliseconds, so "3600" becomes 3600000 ms, one hour
        // after the epoch.
        mGameTime.setTime(Long.parseLong(mGameDate)*1000);
        String format = "yyyy.MM.dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        // A game on the current day gets the short label with hour and minute only. Any other day,
        // past or future, gets year, month, day, weekday and time.
        if(sdf.format(mCurrentTime).equalsIgnoreCase(sdf.format(mGameTime))){
            sdf =new SimpleDateFormat("오늘 HH:mm", Locale.getDefault());
        }else {
            sdf =new SimpleDateFormat("yyyy년MM월dd일(E) HH:mm", Locale.getDefault());
        }

        return sdf.format(mGameTime);
    }

    private String getLogoUrl(String teamInfoSeq) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(mBaseUrl);
            if(!('/' == mBaseUrl.charAt(mBaseUrl.length()-1))){
                sb.append("/");
            }
            sb.append("/data/sports_db/team_").append(teamInfoSeq).append(".png");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Joins the base, a slash only when the base does not already end with one, and the relative
     * path with the "_s" suffix. Base "host" and sequence "12" give
     * "host/data/sports_db/team_12_s.png". An empty base makes charAt(-1) throw and a null base
     * throws on length; both are caught and give "".
     */
    private String getLogoUrlThumb(String teamInfoSeq) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(mBaseUrl);
            if(!('/' == mBaseUrl.charAt(mBaseUrl.length()-1))){
                sb.append("/");
            }

            sb.append("data/sports_db/team_").append(teamInfoSeq+"_s").append(".png");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
