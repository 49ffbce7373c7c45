/*
 * Stores two names for each of sides a and b plus winner and result strings, and makes them
 * parcelable. The constructor, writeToParcel and the private Parcel constructor all follow the
 * same field order: a_team_name1, a_team_name2, b_team_name1, b_team_name2, winner, result.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GolfMatch implements Parcelable {

    private String a_team_name1;
    private String a_team_name2;
    private String b_team_name1;
    private String b_team_name2;
    /**
     * winner is a free string; nothing ties it to any of the four team-name fields.
     */
    private String winner;
    private String result;

    public GolfMatch(String a_team_name1, String a_team_name2, String b_team_name1, String b_team_name2, String winner, String result) {
        this.a_team_name1 = a_team_name1;
        this.a_team_name2 = a_team_name2;
        this.b_team_name1 = b_team_name1;
        this.b_team_name2 = b_team_name2;
        this.winner = winner;
        this.result = result;
    }

    public String getA_team_name1() {
        return a_team_name1;
    }

    public String getA_team_name2() {
        return a_team_name2;
    }

    public String getB_team_name1() {
        return b_team_name1;
    }

    public String getB_team_name2() {
        return b_team_name2;
    }

    public String getWinner() {
        return winner;
    }

    public String getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in constructor order, and the private Parcel constructor reads them back
        // in this order, so reordering one side alone would swap team names after a round trip.
        dest.writeString(a_team_name1);
        dest.writeString(a_team_name2);
        dest.writeString(b_team_name1);
        dest.writeString(b_team_name2);
        dest.writeString(winner);
        dest.writeString(result);
    }

    public static final Creator<GolfMatch> CREATOR = new Creator<GolfMatch>(){

        @Override
        public GolfMatch createFromParcel(Parcel source) {
            return new GolfMatch(source);
        }

        @Override
        public GolfMatch[] newArray(int size) {
            return new GolfMatch[size];
        }
    };

    /**
     * Private, so instances come from a Parcel only through CREATOR.
     */
    private GolfMatch(Parcel in) {
        a_team_name1 = in.readString();
        a_team_name2 = in.readString();
        b_team_name1 = in.readString();
        b_team_name2 = in.readString();
        winner = in.readString();
        result = in.readString();
    }
}
