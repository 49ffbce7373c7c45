/*
 * Holds one penalty entry as five strings and makes it Parcelable so it can be passed between
 * Android components. The public constructor fills the fields directly. CREATOR rebuilds an
 * instance through the private Parcel constructor, which must read the fields in the same order
 * writeToParcel writes them.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Penalty implements Parcelable {
    private String name = "";
    private String person_id = "";
    private String time = "";
    private String penalty_minute = "";
    private String home_away = "";

    public Penalty(String _name,
                   String _person_id,
                   String _time,
                   String _penalty_minute,
                   String _home_away)
    {
        name = _name;
        person_id = _person_id;
        time = _time;
        penalty_minute = _penalty_minute;
        home_away = _home_away;
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling, and it delegates to
     * the private Parcel constructor.
     */
    public static final Parcelable.Creator<Penalty> CREATOR = new Parcelable.Creator<Penalty>() {
        @Override
        public Penalty createFromParcel(Parcel source) {
            return new Penalty(source);
        }

        @Override
        public Penalty[] newArray(int size) {
            return new Penalty[size];
        }
    };

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; swapping two lines
     * here or there would silently swap field values.
     */
    private Penalty(Parcel in)
    {
        name = in.readString();
        person_id = in.readString();
        time = in.readString();
        penalty_minute = in.readString();
        home_away = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getTime() {
        return time;
    }

    public String getPenalty_minute() {
        return penalty_minute;
    }

    public String getHome_away() {
        return home_away;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(person_id);
        dest.writeString(time);
        dest.writeString(penalty_minute);
        dest.writeString(home_away);
    }
}
