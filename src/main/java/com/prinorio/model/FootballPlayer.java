/*
 * Football player that adds no fields to HockeyPlayer and is built from a name and a number. It
 * declares its own CREATOR so that a parcel is turned back into a FootballPlayer rather than the
 * parent type.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayer extends HockeyPlayer implements Parcelable{
    public FootballPlayer(String name, String number) {
        super(name, number);
    }

    /**
     * Reads nothing itself; the whole parcel goes straight to the HockeyPlayer constructor.
     */
    private FootballPlayer(Parcel source){
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    public static final Creator<FootballPlayer> CREATOR
            = new Creator<FootballPlayer>() {
        @Override
        public FootballPlayer createFromParcel(Parcel source) {
            return new FootballPlayer(source);
        }

        @Override
        public FootballPlayer[] newArray(int size) {
            return new FootballPlayer[size];
        }
    };
}
