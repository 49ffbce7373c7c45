/*
 * Carries ATT, YDS, TD and LG strings for a player whose name and number live in the HockeyPlayer
 * base, and serializes all six strings through a Parcel. writeToParcel and the private Parcel
 * constructor must list the fields in the same sequence, base first.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerRush extends HockeyPlayer implements Parcelable {

    private String ATT;
    private String YDS;

    private String TD;
    private String LG;

    /**
     * Values are stored as given; null strings are kept and survive a parcel round trip, since
     * Parcel.writeString accepts null and readString returns it.
     */
    public FootballPlayerRush(String name, String number, String ATT, String YDS, String TD, String LG) {
        super(name, number);

        this.ATT = ATT;
        this.YDS = YDS;
        this.TD = TD;
        this.LG = LG;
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

    public String getLG() {
        return LG;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ATT);
        dest.writeString(YDS);
        dest.writeString(TD);
        dest.writeString(LG);
    }

    public static final Creator<FootballPlayerRush> CREATOR = new Creator<FootballPlayerRush>() {
        @Override
        public FootballPlayerRush createFromParcel(Parcel source) {
            return new FootballPlayerRush(source);
        }

        @Override
        public FootballPlayerRush[] newArray(int size) {
            return new FootballPlayerRush[size];
        }
    };

    /**
     * Only CREATOR reaches this constructor; super(in) consumes name and number before ATT is
     * read.
     */
    private FootballPlayerRush(Parcel in) {
        super(in);

        ATT = in.readString();
        YDS = in.readString();
        TD = in.readString();
        LG = in.readString();
    }
}
