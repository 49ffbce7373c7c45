/*
 * Base record of a name and a number, both strings, that the football and hockey record types here
 * extend. It writes name then number to a Parcel, and its protected Parcel constructor reads them
 * back in that order, so subclasses can call super(in) and then read their own fields.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HockeyPlayer implements Parcelable {
    private String name;
    private String number;

    public HockeyPlayer(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
    }

    public static final Creator<HockeyPlayer> CREATOR = new Creator<HockeyPlayer>() {
        @Override
        public HockeyPlayer createFromParcel(Parcel source) {
            return new HockeyPlayer(source);
        }

        @Override
        public HockeyPlayer[] newArray(int size) {
            return new HockeyPlayer[size];
        }
    };

    protected HockeyPlayer(Parcel in) {
        name = in.readString();
        number = in.readString();
    }
}
