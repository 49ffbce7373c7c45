/*
 * Mutable holder tying a league id and sport to a long order value, with a getter and setter for
 * each field and no validation.
 */
package com.prinorio.model.live;

public class LeagueOrderInfo {

    private static final String TAG = LeagueOrderInfo.class.getSimpleName();

    private String leagueId;                        // NOTE: League ID
    /**
     * Stored as given, with no range check or ordering rule applied in this class.
     */
    private long orderValue;                     // NOTE: Order value
    private String sports;                          // NOTE: sports

    /**
     * The constructor goes through the setters rather than the fields, so any logic added to a
     * setter also runs at construction, including an override in a subclass.
     */
    public LeagueOrderInfo(String leagueId, long orderValue, String sports) {
        setLeagueId(leagueId);
        setOrderValue(orderValue);
        setSports(sports);
    }

    public String getLeagueId() {
        return leagueId;
    }

    public long getOrderValue() {
        return orderValue;
    }

    public String getSports() {
        return sports;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setOrderValue(long orderValue) {
        this.orderValue = orderValue;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

}
