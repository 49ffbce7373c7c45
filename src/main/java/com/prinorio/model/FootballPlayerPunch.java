/*
 * Football line with four string stats, TOT, AVG, TW and LG, added to the name and number held by
 * HockeyPlayer. AVG is kept as a string, so no rounding or parsing happens here, and CREATOR
 * rebuilds an instance from a parcel.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerPunch extends HockeyPlayer implements Parcelable{
    private String TOT;
    private String AVG;
    private String TW;
    private String LG;

    public FootballPlayerPunch(String name, String number, String TOT, String AVG, String TW, String LG) {
        super(name, number);
        this.TOT = TOT;
        this.AVG = AVG;
        this.TW = TW;
        this.LG = LG;
    }

    /**
     * The parent constructor reads from the parcel first, then TOT, AVG, TW and LG follow in that
     * order, so a parcel for this class must keep that layout.
     */
    private FootballPlayerPunch(Parcel source){
        super(source);
        TOT = source.readString();
        AVG = source.readString();
        TW = source.readString();
        LG = source.readString();
    }

    public String getTOT() {
        return TOT;
    }

    public String getAVG() {
        return AVG;
    }

    public String getTW() {
        return TW;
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
    }
    public static final Creator<FootballPlayerPunch> CREATOR
            = new Creator<FootballPlayerPunch>() {
        @Override
        public FootballPlayerPunch createFromParcel(Parcel source) {
            return new FootballPlayerPunch(source);
        }

        @Override
        public FootballPlayerPunch[] newArray(int size) {
            return new FootballPlayerPunch[size];
        }
    };
}
