/*
 * Describes one game from a betting history: league, teams, logos, scores, state, result, and the
 * point and vote values tied to it. It passes between Android components as a Parcelable. The
 * scores arrive as strings and are turned into ints once, in the constructor; every other field is
 * kept as given. writeToParcel and the Parcel constructor share one field order, writing the two
 * scores as ints, and CREATOR links them.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BetHistoryGame implements Parcelable{
    private String game_no;
    private String sports;// 종목
    private String league_name;
    private String home_team_name;
    private String away_team_name;
    private String home_team_logo;
    private String away_team_logo;
    /**
     * The scores are the only int fields, so they are written and read with writeInt and readInt
     * rather than as strings.
     */
    private int home_score;
    private int away_score;
    private String state;
    private String game_date;
    private String game_result;
    private String point;
    private String vote;
    private String vote_result;
    private String bet_league;

    /**
     * The argument order differs from the field order. The scores come right after the team names,
     * game_result comes before game_date, and the logos come near the end, so callers must follow
     * this list and not the field declarations.
     */
    public BetHistoryGame(String game_no, String sports, String league_name, String home_team_name, String away_team_name, String home_score, String away_score, String state,String game_result, String game_date, String point, String vote, String vote_result, String home_team_logo, String away_team_logo, String bet_league) {
        this.game_no = game_no;
        this.sports = sports;
        this.league_name = league_name;
        this.home_team_name = home_team_name;
        this.away_team_name = away_team_name;
        // An empty score becomes 0 ("" to "0" to 0), and "3" becomes 3. A null score throws
        // NullPointerException from equals, and a non-numeric one such as "-" throws
        // NumberFormatException, so callers must pass digits or an empty string.
        this.home_score = Integer.parseInt(home_score.equals("")?"0":home_score);
        this.away_score = Integer.parseInt(away_score.equals("")?"0":away_score);
        this.state = state;
        this.game_result = game_result;
        this.game_date = game_date;
        this.point = point;
        this.vote = vote;
        this.vote_result = vote_result;
        this.home_team_logo = home_team_logo;
        this.away_team_logo = away_team_logo;
        this.bet_league = bet_league;

    }
    /**
     * Reads in the writeToParcel order, with the two int scores between away_team_name and state;
     * a mismatch with the write side corrupts every field after it.
     */
    private BetHistoryGame (Parcel source){
        game_no = source.readString();
        sports = source.readString();
        league_name = source.readString();
        home_team_name = source.readString();
        away_team_name = source.readString();
        home_score = source.readInt();
        away_score = source.readInt();
        state = source.readString();
        game_result = source.readString();
        game_date = source.readString();
        point = source.readString();
        vote = source.readString();
        vote_result = source.readString();
        home_team_logo = source.readString();
        away_team_logo = source.readString();
        bet_league = source.readString();

    }

    public String getGame_no() {
        return game_no;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public int getHome_score() {
        return home_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public String getState() {
        return state;
    }

    public String getGame_date() {
        return game_date;
    }

    public String getPoint() {
        return point;
    }

    public String getVote() {
        return vote;
    }
    public String getVote_result() {
        return vote_result;
    }

    public String getGame_result() {
        return game_result;
    }
    public String getSports() {
        return sports;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getAway_team_logo() {
        return away_team_logo;
    }

    public String getBet_league() {
        return bet_league;
    }

    /**
     * Returns the same CREATOR instance that the public field holds.
     */
    public static Creator<BetHistoryGame> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(game_no);
        dest.writeString(sports);
        dest.writeString(league_name);
        dest.writeString(home_team_name);
        dest.writeString(away_team_name);
        dest.writeInt(home_score);
        dest.writeInt(away_score);
        dest.writeString(state);
        dest.writeString(game_result);
        dest.writeString(game_date);
        dest.writeString(point);
        dest.writeString(vote);
        dest.writeString(vote_result);
        dest.writeString(home_team_logo);
        dest.writeString(away_team_logo);
        dest.writeString(bet_league);

    }
    public static final Creator<BetHistoryGame> CREATOR
            = new Creator<BetHistoryGame>() {
        @Override
        public BetHistoryGame createFromParcel(Parcel source) {
            return new BetHistoryGame(source);
        }

        @Override
        public BetHistoryGame[] newArray(int size) {
            return new BetHistoryGame[size];
        }
    };
}
