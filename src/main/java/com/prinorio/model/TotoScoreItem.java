/*
 * Groups one round of toto games into a single Parcelable object. It holds year and round values
 * for the current and last round, a start and end date, a rate string, and a list of TotoItem
 * games. The constructor copies the supplied game list. writeToParcel puts the seven strings first
 * and the list last; the private Parcel constructor reads them back in the same order and rebuilds
 * each game with TotoItem.CREATOR.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TotoScoreItem implements Parcelable {
    private String last_game_year = "";
    private String last_game_round = "";

    private String game_year = "";
    private String game_round = "";

    private String s_date = "";
    private String e_date = "";

    private String rate = "";

    /**
     * Has no initializer, so it is null until a constructor assigns it; after unparceling it
     * always holds a list.
     */
    private ArrayList<TotoItem> games;

    public TotoScoreItem(String _last_game_year,
                         String _last_game_round,
                         String _game_year,
                         String _game_round,
                         String _s_date,
                         String _e_date,
                         String _rate,
                         ArrayList<TotoItem> _games)
    {
        last_game_year = _last_game_year;
        last_game_round = _last_game_round;
        game_year = _game_year;
        game_round = _game_round;
        s_date = _s_date;
        e_date = _e_date;
        rate = _rate;

        // A null argument leaves games null, so getGames can return null for items built directly.
        if (_games != null)
        {
            if (games == null)
            {
                // Copies the caller's list, so later adds or removes on that list don't change
                // this item; the TotoItem elements themselves are shared, not copied.
                games = new ArrayList<>(_games);
            }
            else
            {
                games.clear();
                games.addAll(_games);
            }
        }
    }

    public String getLast_game_year() {
        return last_game_year;
    }

    public String getLast_game_round() {
        return last_game_round;
    }

    public String getGame_year() {
        return game_year;
    }

    public String getGame_round() {
        return game_round;
    }

    public String getS_date() {
        return s_date;
    }

    public String getE_date() {
        return e_date;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Returns the internal list itself, so a caller that adds or removes games changes this item.
     */
    public ArrayList<TotoItem> getGames() {
        return games;
    }

    public static final Parcelable.Creator<TotoScoreItem> CREATOR = new Parcelable.Creator<TotoScoreItem>()
    {
        public TotoScoreItem createFromParcel(Parcel source) {
            return new TotoScoreItem(source);
        }
        public TotoScoreItem[] newArray(int size) {
            return new TotoScoreItem[size];
        }
    };

    private TotoScoreItem(Parcel in)
    {
        last_game_year = in.readString();
        last_game_round = in.readString();
        game_year = in.readString();
        game_round = in.readString();
        s_date = in.readString();
        e_date = in.readString();
        rate = in.readString();

        // A fresh list is created before reading, so games is non-null after unparceling;
        // readTypedList then fills it using TotoItem.CREATOR for each element.
        games = new ArrayList<>();
        in.readTypedList(games, TotoItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(last_game_year);
        dest.writeString(last_game_round);
        dest.writeString(game_year);
        dest.writeString(game_round);
        dest.writeString(s_date);
        dest.writeString(e_date);
        dest.writeString(rate);
        // Written last to match the read order; writeTypedList writes each TotoItem through its
        // own writeToParcel.
        dest.writeTypedList(games);
    }
}
