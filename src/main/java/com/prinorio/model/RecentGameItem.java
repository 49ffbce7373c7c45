/*
 * Holds one past game, with its date, its league, and each team's name and score, and makes it
 * Parcelable. Scores are floats while everything else is a string. writeToParcel and the private
 * Parcel constructor therefore interleave string and float calls in one shared sequence.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentGameItem implements Parcelable {
    private String recentGameDate = "";
    private String recentGameLeague = "";
    private String homeRecentTeamName = "";
    /**
     * Scores are kept as float, so a score of 3 is stored as 3.0f; formatting it for display is
     * left to the caller.
     */
    private float homeRecentTeamScore = 0.0f;
    private String awayRecentTeamName = "";
    private float awayRecentTeamScore = 0.0f;

    public RecentGameItem(String _recentGameDate,
                          String _recentGameLeague,
                          String _homeRecentTeamName,
                          float _homeRecentTeamScore,
                          String _awayRecentTeamName,
                          float _awayRecentTeamScore)
    {
        recentGameDate = _recentGameDate;
        recentGameLeague = _recentGameLeague;
        homeRecentTeamName = _homeRecentTeamName;
        homeRecentTeamScore = _homeRecentTeamScore;
        awayRecentTeamName = _awayRecentTeamName;
        awayRecentTeamScore = _awayRecentTeamScore;
    }

    public static final Parcelable.Creator<RecentGameItem> CREATOR = new Parcelable.Creator<RecentGameItem>() {
        @Override
        public RecentGameItem createFromParcel(Parcel source) {
            return new RecentGameItem(source);
        }

        @Override
        public RecentGameItem[] newArray(int size) {
            return new RecentGameItem[size];
        }
    };

    /**
     * Reads string, string, string, float, string, float; if this sequence drifted from
     * writeToParcel, string bytes would be read as a float and every later field would be
     * misaligned.
     */
    private RecentGameItem(Parcel in)
    {
        recentGameDate = in.readString();
        recentGameLeague = in.readString();
        homeRecentTeamName = in.readString();
        homeRecentTeamScore = in.readFloat();
        awayRecentTeamName = in.readString();
        awayRecentTeamScore = in.readFloat();
    }

    public String getRecentGameDate() {
        return recentGameDate;
    }

    public String getRecentGameLeague() {
        return recentGameLeague;
    }

    public String getHomeRecentTeamName() {
        return homeRecentTeamName;
    }

    public float getHomeRecentTeamScore() {
        return homeRecentTeamScore;
    }

    public String getAwayRecentTeamName() {
        return awayRecentTeamName;
    }

    public float getAwayRecentTeamScore() {
        return awayRecentTeamScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recentGameDate);
        dest.writeString(recentGameLeague);
        dest.writeString(homeRecentTeamName);
        dest.writeFloat(homeRecentTeamScore);
        dest.writeString(awayRecentTeamName);
        dest.writeFloat(awayRecentTeamScore);
    }
}
