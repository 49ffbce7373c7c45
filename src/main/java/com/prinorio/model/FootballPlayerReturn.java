/*
 * Adds NO, AVG and TD strings to a HockeyPlayer's name and number and makes the whole record
 * parcelable. Writing and reading run in lockstep: base fields first, then NO, AVG, TD.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballPlayerReturn extends HockeyPlayer implements Parcelable {

    private String NO;
    private String AVG;

    private String TD;

    public FootballPlayerReturn(String name, String number, String NO, String AVG, String TD) {
        super(name, number);

        this.NO = NO;
        this.AVG = AVG;
        this.TD = TD;
    }

    public String getNO() {
        return NO;
    }

    public String getAVG() {
        return AVG;
    }

    public String getTD() {
        return TD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(NO);
        dest.writeString(AVG);
        dest.writeString(TD);
    }

    /**
     * This static field hides the inherited HockeyPlayer.CREATOR, so unparceling yields a
     * FootballPlayerReturn with its extra fields rather than a plain HockeyPlayer.
     */
    public static final Creator<FootballPlayerReturn> CREATOR = new Creator<FootballPlayerReturn>() {
        @Override
        public FootballPlayerReturn createFromParcel(Parcel source) {
            return new FootballPlayerReturn(source);
        }

        @Override
        public FootballPlayerReturn[] newArray(int size) {
            return new FootballPlayerReturn[size];
        }
    };

    /**
     * Reads in the same order writeToParcel uses; a mismatch would put AVG text into NO and so on.
     */
    private FootballPlayerReturn(Parcel in) {
        super(in);

        NO = in.readString();
        AVG = in.readString();
        TD = in.readString();
    }
}
