/*
 * Holds one game of a toto listing and makes it Parcelable. It stores the game's identity, team
 * names and logos, scores, state and result, a handicap, and three win/draw/lose dividends with
 * their change markers and sale-off flags, plus a few extra strings. The 29-argument constructor
 * sets analysisGame to an empty string and leaves betLeague null, while the 31-argument
 * constructor sets both. writeToParcel and the private Parcel constructor handle all 31 fields in
 * one fixed order, with three floats mixed in among the strings. TotoScoreItem relies on that
 * order when it parcels its list of games.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TotoItem implements Parcelable {
    private String gameUid = "";                    // 경기 고유번호
    private String interestUid = "";                // 게임
    private String gameDate = "";                   // 경기 날짜
    private String gameType = "";                   // 경기 종류
    private String gameLeague = "";                 // 경기 리그
    private String homeTeamName = "";
    private String awayTeamName= "";
    private String homeTeamFullName = "";
    private String awayTeamFullName = "";
    /**
     * Scores and the handicap are the only floats; dividends stay strings, so just these three
     * fields use writeFloat and readFloat.
     */
    private float homeTeamScore = 0.0f;             // 홈 팀 점수
    private float awayTeamScore= 0.0f;              // 어웨이 팀 점수
    private String homeTeamLogo = "";
    private String awayTeamLogo = "";
    private String gameState = "";                  // 경기 상태
    private String gameResult = "";                         // 경기 결과
    private float gameHandiScore = 0.0f;            // 경기 핸디 점수 (홈 경기 기준)
    private String gameWinDividend = "";            // 홈팀(승) 배당금
    private String gameDrawDividend = "";           // 무승부 배당금
    private String gameLoseDividend = "";           // 원정팀(패) 배당금
    /**
     * Stored as the raw string supplied; this class does not interpret what a change marker
     * contains.
     */
    private String isWinDividendChange =  "";       // 홈팀(승) 배당금 변화
    private String isDrawDividendChange = "";       // 무승부 배당금 변화
    private String isLoseDividendChange = "";       // 원정팀(패) 배당금 변화
    /**
     * Kept as raw text and never converted to boolean here, so callers compare the string
     * themselves.
     */
    private String isWinSaleOff = "";               // t(ON) / f(OFF)
    private String isDrawSaleOff = "";              // t(ON) / f(OFF)
    private String isLoseSaleOff = "";              // t(ON) / f(OFF)
    private String homeTeamIsKorean = "";
    private String awayTeamIsKorean= "";
    private String gameDividedndText= "";
    private String protoType = "";
    private String analysisGame = "";
    /**
     * The only field without an initializer: it stays null unless the 31-argument constructor sets
     * it.
     */
    private String betLeague;

    /**
     * Used when there is no analysis data: analysisGame is explicitly set to empty and betLeague
     * is never assigned, so getBetLeague returns null for items built this way.
     */
    public TotoItem(String _gameUid,
                    String _interestUid,
                    String _gameDate,
                    String _gameType,
                    String _gameLeague,
                    String _homeTeamName,
                    String _awayTeamName,
                    String _homeTeamFullName,
                    String _awayTeamFullName,
                    float _homeTeamScore,
                    float _awayTeamScore,
                    String _homeTeamLogo,
                    String _awayTeamLogo,
                    String _gameState,
                    String _gameResult,
                    float _gameHandiScore,
                    String _gameWinDividend,
                    String _gameDrawDividend,
                    String _gameLoseDividend,
                    String _isWinDividendChange,
                    String _isDrawDividendChange,
                    String _isLoseDividendChange,
                    String _isWinSaleOff,
                    String _isDrawSaleOff,
                    String _isLoseSaleOff,
                    String _homeTeamIsKorean,
                    String _awayTeamIsKorean,
                    String _gameDividedndText,
                    String _protoType)
    {
        gameUid = _gameUid;
        interestUid = _interestUid;
        gameDate = _gameDate;
        gameType = _gameType;
        gameLeague = _gameLeague;
        homeTeamName = _homeTeamName;
        awayTeamName = _awayTeamName;
        homeTeamFullName = _homeTeamFullName;
        awayTeamFullName = _awayTeamFullName;
        homeTeamScore = _homeTeamScore;
        awayTeamScore = _awayTeamScore;
        homeTeamLogo = _homeTeamLogo;
        awayTeamLogo = _awayTeamLogo;
        gameState = _gameState;
        gameResult = _gameResult;
        gameHandiScore = _gameHandiScore;
        gameWinDividend = _gameWinDividend;
        gameDrawDividend = _gameDrawDividend;
        gameLoseDividend = _gameLoseDividend;
        isWinDividendChange = _isWinDividendChange;
        isDrawDividendChange = _isDrawDividendChange;
        isLoseDividendChange = _isLoseDividendChange;
        isWinSaleOff = _isWinSaleOff;
        isDrawSaleOff = _isDrawSaleOff;
        isLoseSaleOff = _isLoseSaleOff;
        homeTeamIsKorean = _homeTeamIsKorean;
        awayTeamIsKorean = _awayTeamIsKorean;
        gameDividedndText = _gameDividedndText;
        protoType = _protoType;
        // Sets the same empty string the initializer already gave; betLeague gets no matching
        // assignment here.
        analysisGame = "";
    }

    /**
     * Takes the same first 29 arguments as the shorter constructor, then also sets analysisGame
     * and betLeague. Most parameters are positional strings, so swapping two of them at a call
     * site still compiles.
     */
    public TotoItem(String _gameUid,
                    String _interestUid,
                    String _gameDate,
                    String _gameType,
                    String _gameLeague,
                    String _homeTeamName,
                    String _awayTeamName,
                    String _homeTeamFullName,
                    String _awayTeamFullName,
                    float _homeTeamScore,
                    float _awayTeamScore,
                    String _homeTeamLogo,
                    String _awayTeamLogo,
                    String _gameState,
                    String _gameResult,
                    float _gameHandiScore,
                    String _gameWinDividend,
                    String _gameDrawDividend,
                    String _gameLoseDividend,
                    String _isWinDividendChange,
                    String _isDrawDividendChange,
                    String _isLoseDividendChange,
                    String _isWinSaleOff,
                    String _isDrawSaleOff,
                    String _isLoseSaleOff,
                    String _homeTeamIsKorean,
                    String _awayTeamIsKorean,
                    String _gameDividedndText,
                    String _protoType,
                    String _analysisGame,
                    String _betLeague)
    {
        gameUid = _gameUid;
        interestUid = _interestUid;
        gameDate = _gameDate;
        gameType = _gameType;
        gameLeague = _gameLeague;
        homeTeamName = _homeTeamName;
        awayTeamName = _awayTeamName;
        homeTeamFullName = _homeTeamFullName;
        awayTeamFullName = _awayTeamFullName;
        homeTeamScore = _homeTeamScore;
        awayTeamScore = _awayTeamScore;
        homeTeamLogo = _homeTeamLogo;
        awayTeamLogo = _awayTeamLogo;
        gameState = _gameState;
        gameResult = _gameResult;
        gameHandiScore = _gameHandiScore;
        gameWinDividend = _gameWinDividend;
        gameDrawDividend = _gameDrawDividend;
        gameLoseDividend = _gameLoseDividend;
        isWinDividendChange = _isWinDividendChange;
        isDrawDividendChange = _isDrawDividendChange;
        isLoseDividendChange = _isLoseDividendChange;
        isWinSaleOff = _isWinSaleOff;
        isDrawSaleOff = _isDrawSaleOff;
        isLoseSaleOff = _isLoseSaleOff;
        homeTeamIsKorean = _homeTeamIsKorean;
        awayTeamIsKorean = _awayTeamIsKorean;
        gameDividedndText = _gameDividedndText;
        protoType = _protoType;
        analysisGame = _analysisGame;
        betLeague = _betLeague;
    }

    /**
     * Android finds this through the field name CREATOR, and TotoScoreItem passes it to
     * readTypedList to rebuild each game in its list.
     */
    public static final Parcelable.Creator<TotoItem> CREATOR = new Parcelable.Creator<TotoItem>()
    {
        public TotoItem createFromParcel(Parcel source) {
            return new TotoItem(source);
        }
        public TotoItem[] newArray(int size) {
            return new TotoItem[size];
        }
    };

    /**
     * Reads 31 values in writeToParcel order, where the floats are the 10th, 11th and 16th values.
     * For example, an item built with the shorter constructor is written with betLeague null and
     * reads back with betLeague null, because readString returns null for a null written by
     * writeString.
     */
    private TotoItem(Parcel in)
    {
        gameUid = in.readString();
        interestUid = in.readString();
        gameDate = in.readString();
        gameType = in.readString();
        gameLeague = in.readString();
        homeTeamName = in.readString();
        awayTeamName = in.readString();
        homeTeamFullName = in.readString();
        awayTeamFullName = in.readString();
        // These readFloat calls must line up with the writeFloat calls at the same positions;
        // reading a string here instead would misalign every field after it.
        homeTeamScore = in.readFloat();
        awayTeamScore = in.readFloat();
        homeTeamLogo = in.readString();
        awayTeamLogo = in.readString();
        gameState = in.readString();
        gameResult = in.readString();
        gameHandiScore = in.readFloat();
        gameWinDividend = in.readString();
        gameDrawDividend = in.readString();
        gameLoseDividend = in.readString();
        isWinDividendChange = in.readString();
        isDrawDividendChange = in.readString();
        isLoseDividendChange = in.readString();
        isWinSaleOff = in.readString();
        isDrawSaleOff = in.readString();
        isLoseSaleOff = in.readString();
        homeTeamIsKorean = in.readString();
        awayTeamIsKorean = in.readString();
        gameDividedndText = in.readString();
        protoType = in.readString();
        analysisGame = in.readString();
        betLeague = in.readString();
    }

    /**
     * Getters return the stored values unchanged, including null for betLeague on items from the
     * shorter constructor or a null read from a Parcel.
     */
    public String getGameUid() { return gameUid; }
    public String getInterestUid() { return interestUid; }
    public String getGameDate() { return gameDate; }
    public String getGameType() { return gameType; }
    public String getGameLeague() { return gameLeague; }
    public String getHomeTeamName() { return homeTeamName; }
    public String getAwayTeamName() { return awayTeamName; }
    public String getHomeTeamFullName() { return homeTeamFullName; }
    public String getAwayTeamFullName() { return awayTeamFullName; }
    public float getHomeTeamScore() { return homeTeamScore; }
    public float getAwayTeamScore() { return awayTeamScore; }
    public String getHomeTeamLogo() { return homeTeamLogo; }
    public String getAwayTeamLogo() { return awayTeamLogo; }
    public String getGameState() { return gameState; }
    public String getGameResult() { return gameResult; }
    public float getGameHandiScore() { return gameHandiScore; }
    public String getGameWinDividend() { return gameWinDividend; }
    public String getGameDrawDividend() { return gameDrawDividend; }
    public String getGameLoseDividend() { return gameLoseDividend; }
    public String getIsWinDividendChange() { return isWinDividendChange; }
    public String getIsDrawDividendChange() { return isDrawDividendChange; }
    public String getIsLoseDividendChange() { return isLoseDividendChange; }
    public String getIsWinSaleOff() { return isWinSaleOff; }
    public String getIsDrawSaleOff() { return isDrawSaleOff; }
    public String getIsLoseSaleOff() { return isLoseSaleOff; }
    public String getHomeTeamIsKorean() { return homeTeamIsKorean; }
    public String getAwayTeamIsKorean() { return awayTeamIsKorean; }
    public String getGameDividedndText() { return gameDividedndText; }
    public String getProtoType() { return protoType; }
    public String getAnalysisGame() { return analysisGame; }
    public String getBetLeague() { return betLeague; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeFloat(gameHandiScore);
        dest.writeString(gameWinDividend);
        dest.writeString(gameDrawDividend);
        dest.writeString(gameLoseDividend);
        dest.writeString(isWinDividendChange);
        dest.writeString(isDrawDividendChange);
        dest.writeString(isLoseDividendChange);
        dest.writeString(isWinSaleOff);
        dest.writeString(isDrawSaleOff);
        dest.writeString(isLoseSaleOff);
        dest.writeString(homeTeamIsKorean);
        dest.writeString(awayTeamIsKorean);
        dest.writeString(gameDividedndText);
        dest.writeString(protoType);
        dest.writeString(analysisGame);
        dest.writeString(betLeague);
    }
}
