/*
 * Holds four strings, no, no_change, name and money, and makes them parcelable in that fixed
 * order. The constructor and the private Parcel constructor both fill the fields directly, and
 * writeToParcel and the Parcel constructor must keep the same sequence.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GolfRank implements Parcelable {

    private String no;

    /**
     * Stored separately from no; the class derives neither value from the other.
     */
    private String no_change;

    private String name;

    private String money;

    public GolfRank(String no, String no_change, String name, String money) {
        this.no = no;
        this.no_change = no_change;
        this.name = name;
        this.money = money;
    }

    public String getNo() {

        return no;
    }

    public String getNo_change() {
        return no_change;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is no, no_change, name, money; the Parcel constructor reads in this order, so
        // a change here needs the same change there.
        dest.writeString(no);
        dest.writeString(no_change);
        dest.writeString(name);
        dest.writeString(money);
    }

    public static final Creator<GolfRank> CREATOR = new Creator<GolfRank>(){

        @Override
        public GolfRank createFromParcel(Parcel source) {
            return new GolfRank(source);
        }

        @Override
        public GolfRank[] newArray(int size) {
            return new GolfRank[size];
        }
    };

    private GolfRank(Parcel in) {
        no = in.readString();
        no_change = in.readString();
        name = in.readString();
        money = in.readString();
    }
}
