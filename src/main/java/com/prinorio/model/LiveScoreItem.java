/*
 * Holds the summary of one game: identifiers, date, type and league text, short and full team
 * names, both scores as floats, logos, state and result text, per-side Korean-team markers kept as
 * strings, and league and betting-league values. It is filled either by the constructor or by
 * reading a Parcel. It is also the base of the detail model, which calls the protected Parcel
 * constructor and the base writeToParcel before handling its own fields. All values are stored as
 * given, without checks.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveScoreItem implements Parcelable {

    private String gameUid;
    private String interestUid;                     //즐겨찾기 UID
    private String gameDate;
    private String gameType;
    private String gameLeague;
    private String homeTeamName;
    private String awayTeamName;
    private String homeTeamFullName;
    private String awayTeamFullName;
    /**
     * The scores are the only numeric fields and are stored as float, so a value such as 2 reads
     * back as 2.0 if formatted directly.
     */
    private float homeTeamScore;
    private float awayTeamScore;
    private String homeTeamLogo;
    private String awayTeamLogo;
    private String gameState;
    private String gameResult;
    private String homeTeamIsKorean;
    private String awayTeamIsKorean;
    private String analysisGame;                    //분석 유무
    private String leagueSeq;
    private String betLeague;

    /**
     * Apart from the two float scores, every parameter is a String, so swapped String arguments
     * compile without error. The detail subclass relies on this exact order in its super call.
     */
    public LiveScoreItem(String gameUid, String interestUid,
                         String gameDate, String gameType, String gameLeague,
                         String homeTeamName, String awayTeamName, String homeTeamFullName, String awayTeamFullName,
                         float homeTeamScore, float awayTeamScore, String homeTeamLogo, String awayTeamLogo,
                         String gameState, String gameResult, String homeTeamIsKorean, String awayTeamIsKorean, String analysisGame, String leagueSeq, String betLeague) {
        this.gameUid = gameUid;
        this.interestUid = interestUid;
        this.gameDate = gameDate;
        this.gameType = gameType;
        this.gameLeague = gameLeague;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeTeamFullName = homeTeamFullName;
        this.awayTeamFullName = awayTeamFullName;
        this.homeTeamScore = homeTeamScore;
        this.awayTeamScore = awayTeamScore;
        this.homeTeamLogo = homeTeamLogo;
        this.awayTeamLogo = awayTeamLogo;
        this.gameState = gameState;
        this.gameResult = gameResult;
        this.homeTeamIsKorean = homeTeamIsKorean;
        this.awayTeamIsKorean = awayTeamIsKorean;
        this.analysisGame = analysisGame;
        this.leagueSeq = leagueSeq;
        this.betLeague = betLeague;
    }

    public String getGameUid() {
        return gameUid;
    }

    public String getInterestUid() {
        return interestUid;
    }

    public String getGameDate() {
        return gameDate;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameLeague() {
        return gameLeague;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamFullName() {
        return homeTeamFullName;
    }

    public String getAwayTeamFullName() {
        return awayTeamFullName;
    }

    public float getHomeTeamScore() {
        return homeTeamScore;
    }

    public float getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public String getGameState() {
        return gameState;
    }

    public String getGameResult() {
        return gameResult;
    }

    public String getHomeTeamIsKorean() {
        return homeTeamIsKorean;
    }

    public String getAwayTeamIsKorean() {
        return awayTeamIsKorean;
    }

    public String getAnalysisGame() {
        return analysisGame;
    }

    public String getLeagueSeq() {
        return leagueSeq;
    }

    public String getBetLeague() {
        return betLeague;
    }

    /**
     * Protected so the detail subclass can read the base fields first from the same parcel. The
     * reads must stay in the exact order of writeToParcel, with the two scores read as floats
     * where they were written as floats.
     */
    protected LiveScoreItem(Parcel source) {
        gameUid = source.readString();
        interestUid = source.readString();
        gameDate = source.readString();
        gameType = source.readString();
        gameLeague = source.readString();
        homeTeamName = source.readString();
        awayTeamName = source.readString();
        homeTeamFullName = source.readString();
        awayTeamFullName = source.readString();
        // readFloat matches writeFloat below; reading these with readString would misalign every
        // later field.
        homeTeamScore = source.readFloat();
        awayTeamScore = source.readFloat();
        homeTeamLogo = source.readString();
        awayTeamLogo = source.readString();
        gameState = source.readString();
        gameResult = source.readString();
        homeTeamIsKorean = source.readString();
        awayTeamIsKorean = source.readString();
        analysisGame = source.readString();
        leagueSeq = source.readString();
        betLeague = source.readString();
    }

    /**
     * Restores a plain LiveScoreItem. A subclass that needs its own fields restored must declare
     * its own CREATOR, as the detail model does.
     */
    public static final Parcelable.Creator<LiveScoreItem> CREATOR = new Parcelable.Creator<LiveScoreItem>() {
        @Override
        public LiveScoreItem createFromParcel(Parcel source) {
            return new LiveScoreItem(source);
        }

        @Override
        public LiveScoreItem[] newArray(int size) {
            // Returns a typed array of the given size whose slots start as null.
            return new LiveScoreItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings and floats are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field in declaration order. The subclass also calls this method first, so
        // changing it changes the layout the subclass's reader expects.
        dest.writeString(gameUid);
        dest.writeString(interestUid);
        dest.writeString(gameDate);
        dest.writeString(gameType);
        dest.writeString(gameLeague);
        dest.writeString(homeTeamName);
        dest.writeString(awayTeamName);
        dest.writeString(homeTeamFullName);
        dest.writeString(awayTeamFullName);
        dest.writeFloat(homeTeamScore);
        dest.writeFloat(awayTeamScore);
        dest.writeString(homeTeamLogo);
        dest.writeString(awayTeamLogo);
        dest.writeString(gameState);
        dest.writeString(gameResult);
        dest.writeString(homeTeamIsKorean);
        dest.writeString(awayTeamIsKorean);
        dest.writeString(analysisGame);
        dest.writeString(leagueSeq);
        dest.writeString(betLeague);
    }
}
