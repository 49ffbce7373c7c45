/*
 * Holds one F1 driver entry as strings: number, name, team, points, and counts of wins and awards.
 * It passes between Android components as a Parcelable. Both constructors set every field, the
 * getters only read them, and writeToParcel writes the fields in the order the Parcel constructor
 * reads them.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class F1Driver implements Parcelable{
    private String no;
    private String name;
    private String team;
    private String points;
    private String winCount;
    private String awardCount;

    /**
     * points, winCount and awardCount stay as strings, so no parsing happens here and no
     * number-format error can arise.
     */
    public F1Driver(String no, String name, String team, String points, String winCount, String awardCount) {
        this.no = no;
        this.name = name;
        this.team = team;
        this.points = points;
        this.winCount = winCount;
        this.awardCount = awardCount;
    }

    /**
     * The order no, name, team, points, winCount, awardCount must match writeToParcel exactly, or
     * values shift between fields.
     */
    private F1Driver(Parcel source){
        no = source.readString();
        name = source.readString();
        team = source.readString();
        points = source.readString();
        winCount = source.readString();
        awardCount = source.readString();
    }

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getTeam() {
        return team;
    }

    public String getPoints() {
        return points;
    }

    public String getWinCount() {
        return winCount;
    }

    public String getAwardCount() {
        return awardCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(no);
        dest.writeString(name);
        dest.writeString(team);
        dest.writeString(points);
        dest.writeString(winCount);
        dest.writeString(awardCount);
    }
    public static final Creator<F1Driver> CREATOR
            = new Creator<F1Driver>() {
        @Override
        public F1Driver createFromParcel(Parcel source) {
            return new F1Driver(source);
        }

        @Override
        public F1Driver[] newArray(int size) {
            return new F1Driver[size];
        }
    };
}
