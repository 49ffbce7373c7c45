/*
 * Mutable holder pairing a league id, display name and sport with a long timestamp. The
 * constructor assigns all four fields directly, and each field has a plain getter and setter.
 * Nothing is validated, so null strings are kept as given.
 */
package com.prinorio.model.live;

public class DeletedLeagueInfo {

    private static final String TAG = DeletedLeagueInfo.class.getSimpleName();
    private String leagueSeq;                           // 리그 아이디
    private String leagueDisplayName;                   // 리그 명
    private String sports;                              // 소속 스포츠 (i.e. soccer, bbl)
    /**
     * The long is stored unchanged from the constructor or setActionTimestamp; no unit or range is
     * enforced here.
     */
    private long actionTimestamp;

    /**
     * Arguments are stored as given and nulls are not rejected; equals is not overridden, so two
     * instances with the same values still compare unequal.
     */
    public DeletedLeagueInfo(String leagueSeq, String leagueDisplayName, String sports, long actionTimestamp) {
        this.leagueSeq = leagueSeq;
        this.leagueDisplayName = leagueDisplayName;
        this.sports = sports;
        this.actionTimestamp = actionTimestamp;
    }

    public long getActionTimestamp() {
        return actionTimestamp;
    }

    public String getLeagueDisplayName() {
        return leagueDisplayName;
    }

    public String getLeagueSeq() {
        return leagueSeq;
    }

    public String getSports() {
        return sports;
    }

    public void setActionTimestamp(long actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
    }

    public void setLeagueDisplayName(String leagueDisplayName) {
        this.leagueDisplayName = leagueDisplayName;
    }

    public void setLeagueSeq(String leagueSeq) {
        this.leagueSeq = leagueSeq;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

}
