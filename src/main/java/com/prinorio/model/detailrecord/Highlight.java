/*
 * Gson mapping of a highlight block that reuses DetailRecordModel's nested types for fielding
 * positions, the et and fs time entries, ps_time, penalties and scores. Count and base values such
 * as balls, outs, strikes and the three bases are plain strings. Missing keys leave fields null,
 * and list fields are null rather than empty.
 */
package com.prinorio.model.detailrecord;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Highlight {

    @SerializedName("balls")
    public String balls;

    @SerializedName("current_batter")
    public String currentBatter;

    @SerializedName("current_pitcher")
    public String currentPitcher;

    @SerializedName("defence")
    public DetailRecordModel.Defence defence;

    @SerializedName("et_time")
    public ArrayList<DetailRecordModel.EtTime> etTime;

    @SerializedName("first_base")
    public String firstBase;

    @SerializedName("fs_time")
    public ArrayList<DetailRecordModel.FsTime> fsTime;

    /**
     * Kept as a list of plain strings in the order of the JSON array.
     */
    @SerializedName("next_up_batter")
    public ArrayList<String> getNextUpBatter;

    @SerializedName("ps_time")
    public DetailRecordModel.PsTime getPsTime;

    @SerializedName("outs")
    public String outs;

    @SerializedName("penalty")
    public ArrayList<DetailRecordModel.Penalty> penalty;

    @SerializedName("scores")
    public ArrayList<DetailRecordModel.Scores> scores;

    @SerializedName("second_base")
    public String secondBase;

    @SerializedName("strikes")
    public String strikes;

    @SerializedName("third_base")
    public String thirdBase;
}
