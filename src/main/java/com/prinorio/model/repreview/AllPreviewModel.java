/*
 * Gson model of a preview listing response. The top-level "data" object becomes PreviewData, which
 * holds one list per section key (bettingline, global, field, category, rate, toto, match) plus
 * the paging values is_more and list_count. The entry classes share fields such as seq, name,
 * title, charge, pay_point and a nested Rating, and each adds fields of its own kind, such as
 * rate1/rate2, pick_result or combination. Five of them also carry an isClicked flag read and
 * written through isClicked and setClicked. Every class here is a non-static inner class
 * implementing Serializable, so Java-serializing one also writes its enclosing instance.
 */
package com.prinorio.model.repreview;

import com.google.gson.annotations.SerializedName;
import com.prinorio.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AllPreviewModel extends BaseModel implements Serializable {

    /**
     * One entry of the "bettingline" list, with two nested RateResult objects in rate1 and rate2.
     */
    public class BettinglineData implements Serializable {
        @SerializedName("seq")
        public String seq;
        @SerializedName("name")
        public String name;
        @SerializedName("title")
        public String title;
        @SerializedName("profile_img")
        public String profileImg;
        @SerializedName("game_round")
        public String gameRound;
        @SerializedName("game_year")
        public String gameYear;
        @SerializedName("receipt")
        public String receipt;
        @SerializedName("rate1")
        public RateResult rate1;

        @SerializedName("rate2")
        public RateResult rate2;

        @SerializedName("charge")
        public String charge;

        @SerializedName("id")
        public String id;

        @SerializedName("section")
        public String section;

        @SerializedName("sports")
        public String sports;

        /**
         * Has no annotation, so Gson fills it from the JSON key "rating".
         */
        public Rating rating;

        /**
         * Gson also handles private fields, so a JSON key "isClicked" would fill this by name;
         * when that key is absent it stays false after parsing.
         */
        private boolean isClicked;

        @SerializedName("pay_point")
        public String payPoint;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }

    public class PickResult implements Serializable {
        public String h;
        public String n;
        public String u;
        public String y;
    }

    /**
     * Implements Serializable like the other inner models here.
     */
    public class RateResult implements Serializable {
        public String result;
        /**
         * Boxed Float, so it stays null when the key is missing or null, where a primitive float
         * would read as 0.
         */
        public Float rate;
    }

    /**
     * One entry of the "global" list, with a pick string and a nested pick_result object.
     */
    public class GlobalData implements Serializable {
        @SerializedName("seq")
        public String seq;

        @SerializedName("charge")
        public String charge;

        @SerializedName("schedule_info_seq")
        public String scheduleInfoSeq;

        @SerializedName("pick")
        public String pick;

        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;

        @SerializedName("profile_img")
        public String profileImg;

        @SerializedName("pick_result")
        public PickResult pickResults;

        @SerializedName("id")
        public String id;

        @SerializedName("section")
        public String section;

        @SerializedName("sports")
        public String sports;

        public Rating rating;

        @SerializedName("pay_point")
        public String payPoint;

        private boolean isClicked;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

    }

    /**
     * Holds the same fields as GlobalData plus game_round and game_year, and is filled from the
     * "match" list.
     */
    public class MatchData implements Serializable {
        @SerializedName("seq")
        public String seq;

        @SerializedName("charge")
        public String charge;

        @SerializedName("schedule_info_seq")
        public String scheduleInfoSeq;

        @SerializedName("pick")
        public String pick;

        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;

        @SerializedName("profile_img")
        public String profileImg;

        @SerializedName("pick_result")
        public PickResult pickResults;

        @SerializedName("id")
        public String id;

        @SerializedName("section")
        public String section;

        @SerializedName("sports")
        public String sports;

        @SerializedName("game_round")
        public String gameRound;

        @SerializedName("game_year")
        public String gameYear;

        public Rating rating;

        @SerializedName("pay_point")
        public String payPoint;

        private boolean isClicked;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }

    /**
     * One entry of the "field" list, tied to team_info_seq and a game_date and schedule_type
     * instead of a round and year.
     */
    public class FieldData implements Serializable {
        @SerializedName("seq")
        public String seq;

        @SerializedName("charge")
        public String charge;

        @SerializedName("team_info_seq")
        public String teamInfoSeq;

        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;

        /**
         * The field is named sport but is filled from the JSON key "sports".
         */
        @SerializedName("sports")
        public String sport;

        @SerializedName("game_date")
        public String gameDate;

        @SerializedName("pay_point")
        public String payPoint;

        @SerializedName("schedule_type")
        public String scheduleType;

        public Rating rating;

        private boolean isClicked;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }

    /**
     * Its fields have no annotations, so Gson reads the keys hit, popular and rate by field name,
     * all as strings.
     */
    public class Rating implements Serializable {
        public String hit;
        public String popular;
        public String rate;
    }

    public class CategoryData implements Serializable {
        @SerializedName("game_category")
        public String gameCategory;

        @SerializedName("game_name")
        public String gameName;
    }

    /**
     * One entry of the "rate" list: a scheduled game with home and away team names and the list
     * under the key "game".
     */
    public class RateData implements Serializable {
        @SerializedName("game")
        public ArrayList<GameData> getGame;
        @SerializedName("home_team_name")
        public String homeTeamName;
        @SerializedName("away_team_name")
        public String awayTeamName;
        @SerializedName("schedule_info_seq")
        public String scheduleInfoSeq;
        @SerializedName("sports")
        public String sports;
        @SerializedName("game_year")
        public String gameYear;
        @SerializedName("game_round")
        public String gameRound;
        @SerializedName("game_date")
        public String gameDate;

        /**
         * Holds a game number, handicap values and three parallel groups of off, rate and
         * rate_change values, all kept as raw strings.
         */
        public class GameData implements Serializable {
            @SerializedName("game_no")
            public String gameNo;
            @SerializedName("handicap_score")
            public String handicapScore;
            @SerializedName("handicap_yn")
            public String handicapYn;
            @SerializedName("home_w_off")
            public String homeWOff;
            @SerializedName("home_w_rate")
            public String homeWRate;
            @SerializedName("home_w_rate_change")
            public String homeWRateChange;
            @SerializedName("home_d_off")
            public String homeDOff;
            @SerializedName("home_d_rate")
            public String homeDRate;
            @SerializedName("home_d_rate_change")
            public String homeDRateChange;
            @SerializedName("home_l_off")
            public String homeLOff;
            @SerializedName("home_l_rate")
            public String homeLRate;
            @SerializedName("home_l_rate_change")
            public String homeLRateChange;
        }
    }

    public class TotoData implements Serializable {
        @SerializedName("seq")
        public String seq;

        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;

        @SerializedName("profile_img")
        public String profileImg;

        @SerializedName("game_round")
        public String gameRound;

        @SerializedName("game_year")
        public String gameYear;

        @SerializedName("receipt")
        public String receipt;

        @SerializedName("id")
        public String id;

        @SerializedName("section")
        public String section;

        @SerializedName("sports")
        public String sports;

        @SerializedName("result")
        public String result;

        public Rating rating;

        @SerializedName("pay_point")
        public String payPoint;

        @SerializedName("carry_over")
        public String carryOver;

        @SerializedName("charge")
        public String charge;

        /**
         * Has no annotation, so it is filled from the key "combination".
         */
        public String combination;

        private boolean isClicked;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }

    /**
     * Holds the keys of the "data" object. The fields with a get prefix are plain public fields,
     * not accessor methods, and any key absent from the JSON leaves its list null.
     */
    public class PreviewData implements Serializable {
        @SerializedName("bettingline")
        public ArrayList<BettinglineData> getBettingline;
        @SerializedName("global")
        public ArrayList<GlobalData> getGlobal;
        @SerializedName("field")
        public ArrayList<FieldData> getField;
        @SerializedName("category")
        public ArrayList<CategoryData> getCategory;
        @SerializedName("rate")
        public ArrayList<RateData> getRate;
        @SerializedName("toto")
        public ArrayList<TotoData> getToto;
        @SerializedName("match")
        public ArrayList<MatchData> getMatch;
        /**
         * A primitive, so it is false when the key is absent; list_count, by contrast, arrives as
         * a string.
         */
        @SerializedName("is_more")
        public boolean isMore;
        @SerializedName("list_count")
        public String listCount;
    }

    /**
     * Filled from the response's "data" object and read directly as a public field.
     */
    @SerializedName("data")
    public PreviewData getPreview;
}
