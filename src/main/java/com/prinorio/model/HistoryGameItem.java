/*
 * Records a past game as a date string, home and away team names, and home and away scores held as
 * floats, and passes it through a Parcel. The field order puts the two scores between the two
 * names: home name, home score, away score, away name. writeToParcel and the private Parcel
 * constructor use that order and must stay in step.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryGameItem implements Parcelable {
    private String historyGameDate;

    private String historyHomeTeamName;
    private float historyHomeTeamScore;

    private float historyAwayTeamScore;
    private String historyAwayTeamName;

    /**
     * Arguments follow the same layout, so the away score comes before the away name.
     */
    public HistoryGameItem(String historyGameDate, String historyHomeTeamName, float historyHomeTeamScore, float historyAwayTeamScore, String historyAwayTeamName) {
        this.historyGameDate = historyGameDate;

        this.historyHomeTeamName = historyHomeTeamName;
        this.historyHomeTeamScore = historyHomeTeamScore;

        this.historyAwayTeamScore = historyAwayTeamScore;
        this.historyAwayTeamName = historyAwayTeamName;
    }

    public String getHistoryGameDate() {
        return historyGameDate;
    }

    public String getHistoryHomeTeamName() {
        return historyHomeTeamName;
    }

    public float getHistoryHomeTeamScore() {
        return historyHomeTeamScore;
    }

    public float getHistoryAwayTeamScore() {
        return historyAwayTeamScore;
    }

    public String getHistoryAwayTeamName() {
        return historyAwayTeamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(historyGameDate);

        dest.writeString(historyHomeTeamName);
        // The Parcel constructor must read each position with the matching typed call, readFloat
        // for the two scores, or the values after it come back garbled.
        dest.writeFloat(historyHomeTeamScore);

        dest.writeFloat(historyAwayTeamScore);
        dest.writeString(historyAwayTeamName);
    }

    public static final Creator<HistoryGameItem> CREATOR = new Creator<HistoryGameItem>() {

        @Override
        public HistoryGameItem createFromParcel(Parcel source) {
            return new HistoryGameItem(source);
        }

        @Override
        public HistoryGameItem[] newArray(int size) {
            return new HistoryGameItem[size];
        }

    };

    private HistoryGameItem(Parcel in) {
        historyGameDate = in.readString();

        historyHomeTeamName = in.readString();
        historyHomeTeamScore = in.readFloat();

        historyAwayTeamScore = in.readFloat();
        historyAwayTeamName = in.readString();
    }
}
