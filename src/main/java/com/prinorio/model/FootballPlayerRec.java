/*
 * Holds four string figures, REC, YDS, TD and LG, for a named, numbered player on top of
 * HockeyPlayer, and moves them through an Android Parcel. The parcel carries the base fields
 * first, then REC, YDS, TD and LG, and the private Parcel constructor reads them back in that same
 * order.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerRec extends HockeyPlayer implements Parcelable {

    private String REC;
    private String YDS;

    private String TD;
    private String LG;

    public FootballPlayerRec(String name, String number, String REC, String YDS, String TD, String LG) {
        super(name, number);

        this.REC = REC;
        this.YDS = YDS;
        this.TD = TD;
        this.LG = LG;
    }

    public String getREC() {
        return REC;
    }

    public String getYDS() {
        return YDS;
    }

    public String getTD() {
        return TD;
    }

    public String getLG() {
        return LG;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name and number go first because the private Parcel constructor calls super(in) before
        // reading REC; swapping these steps would shift every field by two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(REC);
        dest.writeString(YDS);
        dest.writeString(TD);
        dest.writeString(LG);
    }

    public static final Creator<FootballPlayerRec> CREATOR = new Creator<FootballPlayerRec>() {
        @Override
        public FootballPlayerRec createFromParcel(Parcel source) {
            return new FootballPlayerRec(source);
        }

        @Override
        public FootballPlayerRec[] newArray(int size) {
            return new FootballPlayerRec[size];
        }
    };

    private FootballPlayerRec(Parcel in) {
        super(in);

        REC = in.readString();
        YDS = in.readString();
        TD = in.readString();
        LG = in.readString();
    }
}
