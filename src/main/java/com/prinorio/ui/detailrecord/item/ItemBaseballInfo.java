/*
 * Builds the team, name and info strings for one baseball detail row, either from a
 * starting-lineup entry or from a winning, losing or saving pitcher record. The lineup
 * constructors split the player text on a colon and fall back to the passed team name. The pitcher
 * constructors take a label and a stats line from app resources through the given Context. Each
 * result is kept in three plain fields that are read through getters and can be replaced through
 * setters.
 */
package com.prinorio.ui.detailrecord.item;

import android.content.Context;

import com.prinorio.R;
import com.prinorio.model.detailrecord.DetailRecordModel;

public class ItemBaseballInfo {
    private static final String TARGET = "▶";
    private static final String DELIMITER = ":";
    private static final String EMPTY_OBJECT = "";
    private static final String STRING_COMMA = ", ";
    private static final String STRING_COLON = " : ";
    private static final String STRING_BAR = "-";
    private static final int INT_ZERO = 0;
    private static final int INT_ONE = 1;

    // 베이스볼 정보
    private String mTeam;
    private String mName;
    private String mInfo;

    /* 생성자 */
    public ItemBaseballInfo () {}

    // 베이스볼 정보
    public ItemBaseballInfo(DetailRecordModel.StartingHome target, String homeName) {
        // The text is split on every colon, and only the first two pieces are used. Example:
        // "▶Team1: Player1" gives team "Team1" and name "Player1", while "Player1" with no colon
        // gives the passed home team name and "Player1". An empty player text yields one empty
        // piece, so the name becomes empty.
        String[] tempName = target.player.split(DELIMITER);
        if (tempName.length > INT_ONE) {
            // The team piece is not trimmed, so a space before the colon stays in mTeam.
            mTeam = tempName[INT_ZERO].replace(TARGET, EMPTY_OBJECT);
            mName = tempName[INT_ONE].trim();
        }else {
            mTeam = homeName;
            mName = tempName[INT_ZERO].trim();
        }
        mInfo = target.record;
    }

    public ItemBaseballInfo(DetailRecordModel.StartingAway target, String awayName) {
        // Same parsing as the home constructor, with the away team name as the fallback.
        String[] tempName = target.player.split(DELIMITER);
        if (tempName.length > INT_ONE) {
            mTeam = tempName[INT_ZERO].replace(TARGET, EMPTY_OBJECT);
            mName = tempName[INT_ONE].trim();
        }else {
            mTeam = awayName;
            mName = tempName[INT_ZERO].trim();
        }
        mInfo = target.record;
    }

    public ItemBaseballInfo(DetailRecordModel.Win target, Context context) {
        mTeam = context.getResources().getString(R.string.season_win_pitcher);
        mName = target.name;
        // The stats line joins the win, loss and save strings with "-", then adds ", ", the ERA
        // label, " : " and the raw era value. The Win, Lose and Save constructors differ only in
        // the label resource stored in mTeam.
        mInfo = context.getResources().getString(R.string.pitcher_record_win, target.wins) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_lose, target.losses)) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_save, target.saves)) +
                (STRING_COMMA +
                        context.getResources().getString(R.string.season_earned_run_average)) +
                (STRING_COLON + target.era);
    }

    public ItemBaseballInfo(DetailRecordModel.Lose target, Context context) {
        mTeam = context.getResources().getString(R.string.season_losing_pitcher);
        mName = target.name;
        mInfo = context.getResources().getString(R.string.pitcher_record_win, target.wins) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_lose, target.losses)) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_save, target.saves)) +
                (STRING_COMMA +
                        context.getResources().getString(R.string.season_earned_run_average)) +
                (STRING_COLON + target.era);
    }

    public ItemBaseballInfo(DetailRecordModel.Save target, Context context) {
        mTeam = context.getResources().getString(R.string.season_relief_pitcher);
        mName = target.name;
        mInfo = context.getResources().getString(R.string.pitcher_record_win, target.wins) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_lose, target.losses)) +
                (STRING_BAR +
                        context.getResources().getString(R.string.pitcher_record_save, target.saves)) +
                (STRING_COMMA +
                        context.getResources().getString(R.string.season_earned_run_average)) +
                (STRING_COLON + target.era);
    }

    public String getmTeam() { return mTeam; }

    public void setmTeam(String mTeam) { this.mTeam = mTeam; }

    public String getmName() { return mName; }

    public void setmName(String mName) { this.mName = mName; }

    public String getmInfo() { return mInfo; }

    public void setmInfo(String mInfo) { this.mInfo = mInfo; }
}
