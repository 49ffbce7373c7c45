/*
 * Records one event in a football game: the person's name and id, the minute and second, the score
 * as an int, the home/away side, an event type and an event id. It is built once and then only
 * read. It passes as a Parcelable, with game_score written as an int among the strings.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FootBallScore implements Parcelable{
    private String name;
    private String person_id;
    /*분*/
    private String minute;
    /*초*/
    private String second;
    /* 스코어 */
    private int game_score;
    /* 홈어웨이*/
    private String home_away;
    /*Event_type*/
    private String type;

    private String event_id;
    /**
     * minute and second stay strings, so no time arithmetic or validation happens here; game_score
     * is the only numeric field.
     */
    public FootBallScore(String name, String person_id, String minute, String second, int game_score, String home_away, String type,String event_id) {
        this.name = name;
        this.person_id = person_id;
        this.minute = minute;
        this.second = second;
        this.game_score = game_score;
        this.home_away = home_away;
        this.type = type;
        this.event_id = event_id;
    }

    /**
     * Reads name, person_id, minute and second, then the int score, then home_away, type and
     * event_id, exactly as writeToParcel writes them. Reading the int at any other position would
     * misread everything after it.
     */
    private FootBallScore(Parcel source){
        name = source.readString();
        person_id = source.readString();
        minute = source.readString();
        second = source.readString();
        game_score = source.readInt();
        home_away = source.readString();
        type = source.readString();
        event_id = source.readString();
    }
    public String getName() {
        return name;
    }
    public String getPerson_id() {
        return person_id;
    }

    public int getGame_score () {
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

    public String getEventId () {
        return event_id;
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
        dest.writeString(event_id);
    }
    public static final Creator<FootBallScore> CREATOR
            = new Creator<FootBallScore>() {
        @Override
        public FootBallScore createFromParcel(Parcel source) {
            return new FootBallScore(source);
        }

        @Override
        public FootBallScore[] newArray(int size) {
            return new FootBallScore[size];
        }
    };
}
