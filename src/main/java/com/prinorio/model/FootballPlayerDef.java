/*
 * Football player with three string stats, TACKLES, SACKS and INT, on top of the name and number
 * passed to HockeyPlayer. The values are stored as given and only read back through the getters,
 * and CREATOR rebuilds an instance from a parcel.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerDef extends HockeyPlayer implements Parcelable{
    private String TACKLES;
    private String SACKS;
    private String INT;

    public FootballPlayerDef(String name, String number, String TACKLES, String SACKS, String INT) {
        super(name, number);
        this.TACKLES = TACKLES;
        this.SACKS = SACKS;
        this.INT = INT;
    }

    /**
     * The parent constructor takes the parcel first, then the stats are read as TACKLES, SACKS,
     * INT, so a parcel must hold the parent's data ahead of these three strings.
     */
    private FootballPlayerDef(Parcel source){
        super(source);
        TACKLES = source.readString();
        SACKS = source.readString();
        INT = source.readString();
    }

    public String getTACKLES() {
        return TACKLES;
    }

    public String getSACKS() {
        return SACKS;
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
    public static final Creator<FootballPlayerDef> CREATOR
            = new Creator<FootballPlayerDef>() {
        @Override
        public FootballPlayerDef createFromParcel(Parcel source) {
            return new FootballPlayerDef(source);
        }

        @Override
        public FootballPlayerDef[] newArray(int size) {
            return new FootballPlayerDef[size];
        }
    };
}
