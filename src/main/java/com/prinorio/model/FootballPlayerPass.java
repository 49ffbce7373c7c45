/*
 * Football passer line with five string stats, C, ATT, YDS, TD and INT, stored alongside the name
 * and number held by HockeyPlayer. The values pass through unparsed and are only read afterwards,
 * and CREATOR turns a parcel back into an instance.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerPass extends HockeyPlayer implements Parcelable{
    private String C;
    private String ATT;
    private String YDS;
    private String TD;
    private String INT;

    public FootballPlayerPass(String name, String number, String C, String ATT, String YDS, String TD, String INT) {
        super(name, number);
        this.C = C;
        this.ATT = ATT;
        this.YDS = YDS;
        this.TD = TD;
        this.INT = INT;
    }

    /**
     * Reads after the parent constructor has taken its part of the parcel, in the order C, ATT,
     * YDS, TD, INT; a parcel for this class must follow this layout.
     */
    private FootballPlayerPass(Parcel source){
        super(source);
        C = source.readString();
        ATT = source.readString();
        YDS = source.readString();
        TD = source.readString();
        INT = source.readString();
    }

    public String getC() {
        return C;
    }

    public String getATT() {
        return ATT;
    }

    public String getYDS() {
        return YDS;
    }

    public String getTD() {
        return TD;
    }

    public String getINT() {
        return INT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    public static final Creator<FootballPlayerPass> CREATOR
            = new Creator<FootballPlayerPass>() {
        @Override
        public FootballPlayerPass createFromParcel(Parcel source) {
            return new FootballPlayerPass(source);
        }

        @Override
        public FootballPlayerPass[] newArray(int size) {
            return new FootballPlayerPass[size];
        }
    };
}
