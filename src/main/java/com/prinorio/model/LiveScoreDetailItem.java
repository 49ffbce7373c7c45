/*
 * Holds the full detail of one game for display. It extends the list-level game summary with
 * stadium, broadcast and neutrality text, per-side rankings, twelve numbered score strings for
 * each side, a soccer score string, lists of recent and past games, a data type and team codes.
 * Instances are built from already-parsed values through the long constructor, or rebuilt from a
 * Parcel in which the base fields come first and this class's fields follow. Getters hand back
 * stored values and list references unchanged, and the class does no validation or conversion of
 * its own.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Subclassing LiveScoreItem lets a detail item go wherever a summary item is expected, while its
 * own CREATOR restores the extra fields.
 */
public class LiveScoreDetailItem extends LiveScoreItem implements Parcelable {

    private String gameStadium;
    private String gameBroadcasting;
    private String isGameNeutrality;
    private String homeRanking;
    /**
     * The twelve home score slots mirror the twelve away slots below. They are kept as raw
     * strings, so blank or null values pass through unchanged and any numeric parsing happens in
     * callers.
     */
    private String homeScore1;
    private String homeScore2;
    private String homeScore3;
    private String homeScore4;
    private String homeScore5;
    private String homeScore6;
    private String homeScore7;
    private String homeScore8;
    private String homeScore9;
    private String homeScore10;
    private String homeScore11;
    private String homeScore12;
    private String awayRanking;
    private String awayScore1;
    private String awayScore2;
    private String awayScore3;
    private String awayScore4;
    private String awayScore5;
    private String awayScore6;
    private String awayScore7;
    private String awayScore8;
    private String awayScore9;
    private String awayScore10;
    private String awayScore11;
    private String awayScore12;
    private String soccerScore;
    /**
     * The three lists are stored by reference from the constructor. After unparcelling they are
     * new ArrayList instances whose elements are rebuilt by the element classes' CREATORs.
     */
    private ArrayList<RecentGameItem> recentData;
    private ArrayList<HistoryGameItem> historyHome;
    private ArrayList<HistoryGameItem> historyAway;
    private String dataType;
    private String homeTeamCode;
    private String awayTeamCode;

    /**
     * Takes every base-class argument plus the detail fields. analysisGame, leagueSeq and
     * betLeague come last here, although the base constructor expects them right after
     * awayTeamIsKorean. Positional mistakes among these all-String parameters still compile.
     */
    public LiveScoreDetailItem(String gameUid, String interestUid, String gameDate, String gameType, String gameLeague,
                               String homeTeamName, String awayTeamName, String homeTeamFullName, String awayTeamFullName,
                               float homeTeamScore, float awayTeamScore, String homeTeamLogo, String awayTeamLogo,
                               String gameState, String gameResult, String homeTeamIsKorean, String awayTeamIsKorean,
                               String gameStadium, String gameBroadcasting, String isGameNeutrality,
                               String homeRanking, String homeScore1, String homeScore2, String homeScore3, String homeScore4,
                               String homeScore5, String homeScore6, String homeScore7, String homeScore8, String homeScore9,
                               String homeScore10, String homeScore11, String homeScore12,
                               String awayRanking, String awayScore1, String awayScore2, String awayScore3, String awayScore4,
                               String awayScore5, String awayScore6, String awayScore7, String awayScore8, String awayScore9,
                               String awayScore10, String awayScore11, String awayScore12,
                               String soccerScore,
                               ArrayList<RecentGameItem> recentData,
                               ArrayList<HistoryGameItem> historyHome, ArrayList<HistoryGameItem> historyAway,
                               String dataType, String  homeTeamCode, String awayTeamCode, String analysisGame, String leagueSeq, String betLeague) {
        // The base fields must be set through super before the detail fields, and the argument
        // order here is what moves the trailing three parameters into their base positions.
        super(gameUid, interestUid, gameDate, gameType, gameLeague, homeTeamName, awayTeamName, homeTeamFullName, awayTeamFullName,
                homeTeamScore, awayTeamScore, homeTeamLogo, awayTeamLogo, gameState, gameResult, homeTeamIsKorean, awayTeamIsKorean, analysisGame, leagueSeq, betLeague);
        this.gameStadium = gameStadium;
        this.gameBroadcasting = gameBroadcasting;
        this.isGameNeutrality = isGameNeutrality;
        this.homeRanking = homeRanking;
        this.homeScore1 = homeScore1;
        this.homeScore2 = homeScore2;
        this.homeScore3 = homeScore3;
        this.homeScore4 = homeScore4;
        this.homeScore5 = homeScore5;
        this.homeScore6 = homeScore6;
        this.homeScore7 = homeScore7;
        this.homeScore8 = homeScore8;
        this.homeScore9 = homeScore9;
        this.homeScore10 = homeScore10;
        this.homeScore11 = homeScore11;
        this.homeScore12 = homeScore12;
        this.awayRanking = awayRanking;
        this.awayScore1 = awayScore1;
        this.awayScore2 = awayScore2;
        this.awayScore3 = awayScore3;
        this.awayScore4 = awayScore4;
        this.awayScore5 = awayScore5;
        this.awayScore6 = awayScore6;
        this.awayScore7 = awayScore7;
        this.awayScore8 = awayScore8;
        this.awayScore9 = awayScore9;
        this.awayScore10 = awayScore10;
        this.awayScore11 = awayScore11;
        this.awayScore12 = awayScore12;
        this.soccerScore = soccerScore;
        // No copy is made: the caller's list objects are shared, so later changes to them show
        // through getRecentData, getHistoryHome and getHistoryAway.
        this.recentData = recentData;
        this.historyHome = historyHome;
        this.historyAway = historyAway;
        this.dataType = dataType;
        this.homeTeamCode = homeTeamCode;
        this.awayTeamCode = awayTeamCode;
    }

    public String getGameStadium() {
        return gameStadium;
    }

    public String getGameBroadcasting() {
        return gameBroadcasting;
    }

    /**
     * Returns the neutrality value as the raw string it was given, not as a boolean.
     */
    public String getIsGameNeutrality() {
        return isGameNeutrality;
    }

    public String getHomeRanking() {
        return homeRanking;
    }

    public String getHomeScore1() {
        return homeScore1;
    }

    public String getHomeScore2() {
        return homeScore2;
    }

    public String getHomeScore3() {
        return homeScore3;
    }

    public String getHomeScore4() {
        return homeScore4;
    }

    public String getHomeScore5() {
        return homeScore5;
    }

    public String getHomeScore6() {
        return homeScore6;
    }

    public String getHomeScore7() {
        return homeScore7;
    }

    public String getHomeScore8() {
        return homeScore8;
    }

    public String getHomeScore9() {
        return homeScore9;
    }

    public String getHomeScore10() {
        return homeScore10;
    }

    public String getHomeScore11() {
        return homeScore11;
    }

    public String getHomeScore12() {
        return homeScore12;
    }

    public String getAwayRanking() {
        return awayRanking;
    }

    public String getAwayScore1() {
        return awayScore1;
    }

    public String getAwayScore2() {
        return awayScore2;
    }

    public String getAwayScore3() {
        return awayScore3;
    }

    public String getAwayScore4() {
        return awayScore4;
    }

    public String getAwayScore5() {
        return awayScore5;
    }

    public String getAwayScore6() {
        return awayScore6;
    }

    public String getAwayScore7() {
        return awayScore7;
    }

    public String getAwayScore8() {
        return awayScore8;
    }

    public String getAwayScore9() {
        return awayScore9;
    }

    public String getAwayScore10() {
        return awayScore10;
    }

    public String getAwayScore11() {
        return awayScore11;
    }

    public String getAwayScore12() {
        return awayScore12;
    }

    public String getSoccerScore() {
        return soccerScore;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this item's data.
     */
    public ArrayList<RecentGameItem> getRecentData() {
        return recentData;
    }

    public ArrayList<HistoryGameItem> getHistoryHome() {
        return historyHome;
    }

    public ArrayList<HistoryGameItem> getHistoryAway() {
        return historyAway;
    }

    public String getHomeTeamCode() {
        return homeTeamCode;
    }

    public String getAwayTeamCode() {
        return awayTeamCode;
    }

    /**
     * Rebuilds an item written by writeToParcel. super(source) reads the base fields first, and
     * each read here must then follow the exact order of the writes below, because a Parcel holds
     * values by position only. Moving or inserting one field without the same change on both sides
     * shifts every later value into the wrong field.
     */
    private LiveScoreDetailItem(Parcel source) {
        super(source);
        gameStadium = source.readString();
        gameBroadcasting = source.readString();
        isGameNeutrality = source.readString();
        homeRanking = source.readString();
        homeScore1 = source.readString();
        homeScore2 = source.readString();
        homeScore3 = source.readString();
        homeScore4 = source.readString();
        homeScore5 = source.readString();
        homeScore6 = source.readString();
        homeScore7 = source.readString();
        homeScore8 = source.readString();
        homeScore9 = source.readString();
        homeScore10 = source.readString();
        homeScore11 = source.readString();
        homeScore12 = source.readString();
        awayRanking = source.readString();
        awayScore1 = source.readString();
        awayScore2 = source.readString();
        awayScore3 = source.readString();
        awayScore4 = source.readString();
        awayScore5 = source.readString();
        awayScore6 = source.readString();
        awayScore7 = source.readString();
        awayScore8 = source.readString();
        awayScore9 = source.readString();
        awayScore10 = source.readString();
        awayScore11 = source.readString();
        awayScore12 = source.readString();
        soccerScore = source.readString();
        // readTypedList fills an existing list, so a fresh ArrayList is created before each call;
        // each element here is built by RecentGameItem's CREATOR.
        recentData = new ArrayList<>();
        source.readTypedList(recentData, RecentGameItem.CREATOR);
        // The home and away histories share HistoryGameItem.CREATOR and are told apart only by
        // their order in the parcel.
        historyHome = new ArrayList<>();
        source.readTypedList(historyHome, HistoryGameItem.CREATOR);
        historyAway = new ArrayList<>();
        source.readTypedList(historyAway, HistoryGameItem.CREATOR);
        dataType = source.readString();
        homeTeamCode = source.readString();
        awayTeamCode = source.readString();
    }

    /**
     * Declaring CREATOR again here hides LiveScoreItem.CREATOR. A parcel holding a detail item is
     * therefore restored as LiveScoreDetailItem with its extra fields, not as a plain summary.
     */
    public static final Parcelable.Creator<LiveScoreDetailItem> CREATOR = new Parcelable.Creator<LiveScoreDetailItem>() {
        @Override
        public LiveScoreDetailItem createFromParcel(Parcel source) {
            return new LiveScoreDetailItem(source);
        }

        @Override
        public LiveScoreDetailItem[] newArray(int size) {
            // Returns a typed array of the given size whose slots start as null.
            return new LiveScoreDetailItem[size];
        }
    };

    @Override
    public int describeContents() {
        // This class's own fields write no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, which matches the super(source) call that reads first in
        // the private constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(gameStadium);
        dest.writeString(gameBroadcasting);
        dest.writeString(isGameNeutrality);
        dest.writeString(homeRanking);
        dest.writeString(homeScore1);
        dest.writeString(homeScore2);
        dest.writeString(homeScore3);
        dest.writeString(homeScore4);
        dest.writeString(homeScore5);
        dest.writeString(homeScore6);
        dest.writeString(homeScore7);
        dest.writeString(homeScore8);
        dest.writeString(homeScore9);
        dest.writeString(homeScore10);
        dest.writeString(homeScore11);
        dest.writeString(homeScore12);
        dest.writeString(awayRanking);
        dest.writeString(awayScore1);
        dest.writeString(awayScore2);
        dest.writeString(awayScore3);
        dest.writeString(awayScore4);
        dest.writeString(awayScore5);
        dest.writeString(awayScore6);
        dest.writeString(awayScore7);
        dest.writeString(awayScore8);
        dest.writeString(awayScore9);
        dest.writeString(awayScore10);
        dest.writeString(awayScore11);
        dest.writeString(awayScore12);
        dest.writeString(soccerScore);
        // The three lists go out in the order they are read back: recent games, then home history,
        // then away history.
        dest.writeTypedList(recentData);
        dest.writeTypedList(historyHome);
        dest.writeTypedList(historyAway);
        // The trailing strings follow the lists, so a new field added after them must be appended
        // at the same position in both this method and the Parcel constructor.
        dest.writeString(dataType);
        dest.writeString(homeTeamCode);
        dest.writeString(awayTeamCode);
    }
}
