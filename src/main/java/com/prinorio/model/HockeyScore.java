/*
 * Describes a scoring entry with name, person_id, minute and second strings, an int game_score,
 * and home_away and type strings, and makes it parcelable. writeToParcel and the private Parcel
 * constructor run through the same mixed sequence of strings and one int, and each value must be
 * read with the call that wrote it.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HockeyScore implements Parcelable {

    private String name;

    private String person_id;

    /**
     * minute and second stay as separate strings; nothing here combines them into one time value.
     */
    private String minute;
    private String second;


    /**
     * Held as an int, unlike the other fields, so callers get a number without parsing.
     */
    private int game_score;

    private String home_away;

    private String type;

    public HockeyScore(String name, String person_id, String minute, String second, int game_score, String home_away, String type) {
        this.name = name;
        this.person_id = person_id;
        this.minute = minute;
        this.second = second;
        this.game_score = game_score;
        this.home_away = home_away;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPerson_id() {
        return person_id;
    }

    public int getGame_score() {
        return game_score;
    }

    public String getMinute() {
        return minute;
    }

    public String getSecond() {
        return second;
    }

    public String getHome_away() {
        return home_away;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(person_id);
        dest.writeString(minute);
        dest.writeString(second);
        dest.writeInt(game_score);
        dest.writeString(home_away);
        dest.writeString(type);
    }

    public static final Creator<HockeyScore> CREATOR = new Creator<HockeyScore>() {
        @Override
        public HockeyScore createFromParcel(Parcel source) {
            return new HockeyScore(source);
        }

        @Override
        public HockeyScore[] newArray(int size) {
            return new HockeyScore[size];
        }
    };

    private HockeyScore(Parcel in) {
        name = in.readString();
        person_id = in.readString();
        minute = in.readString();
        second = in.readString();
        // Read with readInt at the same position writeInt used, between second and home_away.
        game_score = in.readInt();
        home_away = in.readString();
        type = in.readString();
    }
}
