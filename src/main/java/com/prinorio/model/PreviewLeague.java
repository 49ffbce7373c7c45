/*
 * Plain holder for a sports value, a league sequence and a league name, all strings set once in
 * the constructor and read through getters; unlike the other models here, it is not Parcelable.
 */
package com.prinorio.model;

public class PreviewLeague {
    private String sports = "";
    private String league_seq = "";
    private String league_name = "";

    public PreviewLeague(String _sports,
                         String _league_seq,
                         String _league_name)
    {
        sports = _sports;
        league_seq = _league_seq;
        league_name = _league_name;
    }

    public String getSports() {
        return sports;
    }

    public String getLeagueSeq() {
        return league_seq;
    }

    public String getLeagueName() {
        return league_name;
    }
}
