/*
 * Football kicker line with four string stats, FG, FGT, XP and PTS, added to the name and number
 * held by HockeyPlayer. The stats are kept as given, with no parsing, and CREATOR rebuilds an
 * instance from a parcel.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerKick extends HockeyPlayer implements Parcelable{
    private String FG;
    private String FGT;
    private String XP;
    private String PTS;

    public FootballPlayerKick(String name, String number, String FG, String FGT, String XP, String PTS) {
        super(name, number);
        this.FG = FG;
        this.FGT = FGT;
        this.XP = XP;
        this.PTS = PTS;
    }

    /**
     * super(source) reads from the parcel first; the four stats follow in the order FG, FGT, XP,
     * PTS, so any parcel for this class must be laid out that way.
     */
    private FootballPlayerKick(Parcel source){
        super(source);
        FG = source.readString();
        FGT = source.readString();
        XP = source.readString();
        PTS = source.readString();
    }

    public String getFG() {
        return FG;
    }

    public String getFGT() {
        return FGT;
    }

    public String getXP() {
        return XP;
    }

    public String getPTS() {
        return PTS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    public static final Creator<FootballPlayerKick> CREATOR
            = new Creator<FootballPlayerKick>() {
        @Override
        public FootballPlayerKick createFromParcel(Parcel source) {
            return new FootballPlayerKick(source);
        }

        @Override
        public FootballPlayerKick[] newArray(int size) {
            return new FootballPlayerKick[size];
        }
    };
}
