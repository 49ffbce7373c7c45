/*
 * Gson mapping of a game detail response: the fields inherited from BaseModel plus a "data"
 * object. That object splits into top_info (teams, scores, state, box score) and detail_record
 * (highlight, per-team realtime statistics, fact list and upcoming games). Nested classes mirror
 * the JSON objects one to one, so a renamed key or a changed value type in the payload means
 * changing the matching @SerializedName or field type here. Only keys present in a payload are
 * filled; missing object, list and string fields stay null and missing primitive fields stay 0.
 * Every nested type is an inner (non-static) class, so creating one in code needs an enclosing
 * DetailRecordModel instance.
 */
package com.prinorio.model.detailrecord;

import com.google.gson.annotations.SerializedName;
import com.prinorio.model.BaseModel;
import com.prinorio.model.gamedetail.BoxScore;

import java.util.ArrayList;

public class DetailRecordModel extends BaseModel {

    /**
     * Despite its name this is a field, filled from the top-level "data" key; it is null when that
     * key is absent, so every read down this tree needs a null check at each level.
     */
    @SerializedName("data")
    public GameData getData;

    /**
     * Per-team statistics for the away side. Its fields and key mapping match Home one for one, so
     * a key added to one side must also be added to the other, or that statistic is read for only
     * one team. Most values are strings, several are lists of strings, and golds alone is an int.
     */
    public class Away {

        @SerializedName("assist")
        public String assist;

        /**
         * List-valued statistics such as this one keep the JSON array elements as strings in array
         * order, and the field is null rather than empty when the key is missing.
         */
        @SerializedName("atk")
        public ArrayList<String> atk;

        @SerializedName("barons")
        public String barons;

        @SerializedName("blk")
        public ArrayList<String> blk;

        @SerializedName("block")
        public String block;

        @SerializedName("corners")
        public String corners;

        @SerializedName("deaths")
        public String deaths;

        @SerializedName("dig")
        public ArrayList<String> dig;

        @SerializedName("dragons")
        public String dragons;

        /**
         * The short key "e" and the long key "error" are separate JSON keys filled into separate
         * fields; neither one falls back to the other.
         */
        @SerializedName("e")
        public String err;

        @SerializedName("error")
        public String error;

        @SerializedName("field_goal")
        public ArrayList<String> fieldGoal;

        @SerializedName("firstblood")
        public String firstblood;

        @SerializedName("foul")
        public String foul;

        @SerializedName("fouls")
        public String fouls;

        @SerializedName("free_throw")
        public ArrayList<String> freeThrow;

        @SerializedName("gidp")
        public String gidp;

        /**
         * Being a primitive, a missing golds key reads as 0, so zero cannot be told apart from an
         * absent value here, unlike the string fields.
         */
        @SerializedName("golds")
        public int golds;

        @SerializedName("h")
        public String hits;

        @SerializedName("hr")
        public String homeRuns;

        @SerializedName("inhibitors")
        public String inhibitors;

        @SerializedName("kills")
        public String kills;

        @SerializedName("offsides")
        public String offsides;

        /**
         * The JSON key starts with a digit and so cannot be a Java identifier; the explicit name
         * mapping is the only way this field gets matched.
         */
        @SerializedName("3point_shoot")
        public ArrayList<String> pointShoot;

        @SerializedName("possession")
        public String possession;

        @SerializedName("rcv")
        public ArrayList<String> rcv;

        @SerializedName("rebound")
        public ArrayList<String> rebound;

        @SerializedName("red_cards")
        public String redCards;

        @SerializedName("score")
        public String score;

        @SerializedName("set")
        public ArrayList<String> set;

        @SerializedName("shots_target")
        public String shotsTarget;

        @SerializedName("shots_wide")
        public String shotsWide;

        @SerializedName("srv")
        public ArrayList<String> srv;

        @SerializedName("steal")
        public String steal;

        @SerializedName("sb")
        public String stolenBases;

        @SerializedName("so")
        public String strikeouts;

        @SerializedName("towers")
        public String towers;

        @SerializedName("yellow_cards")
        public String yellowCards;
    }

    public class Defence {

        @SerializedName("c")
        public String defenceC;

        @SerializedName("cf")
        public String defenceCf;

        @SerializedName("lf")
        public String defenceLf;

        @SerializedName("1b")
        public String defenceOneB;

        @SerializedName("rf")
        public String defenceRf;

        @SerializedName("ss")
        public String defenceSs;

        @SerializedName("3b")
        public String defenceThreeB;

        @SerializedName("2b")
        public String defenceTwoB;
    }

    /**
     * Contents of "detail_record"; each of the five parts is parsed on its own and may be null
     * when its key is absent. next_game carries one team entry per side, while next_gameThree
     * carries lists.
     */
    public class DetailRecord {

        @SerializedName("highlight")
        public Highlight getHighlight;

        @SerializedName("realtime_record")
        public RealtimeRecord getRealtimeRecord;

        @SerializedName("wise_fact")
        public WiseFactList getWiseFact;

        @SerializedName("next_game")
        public NextGame nextGame;

        @SerializedName("next_gameThree")
        public NextGameThree nextGameThree;
    }

    /**
     * Same six keys as FsTime. Both extend ParentTime, which declares nothing, so code holding a
     * ParentTime must cast to the concrete class to read any of these values.
     */
    public class EtTime extends ParentTime {

        @SerializedName("code")
        public String code;

        @SerializedName("home_away")
        public String homeAway;

        @SerializedName("minute")
        public String minute;

        @SerializedName("minute_extra")
        public String minuteExtra;

        @SerializedName("name")
        public ArrayList<String> name;

        @SerializedName("type")
        public String type;
    }

    public class FsTime extends ParentTime{

        @SerializedName("code")
        public String code;

        @SerializedName("home_away")
        public String homeAway;

        @SerializedName("minute")
        public String minute;

        @SerializedName("minute_extra")
        public String minuteExtra;

        @SerializedName("name")
        public ArrayList<String> name;

        @SerializedName("type")
        public String type;

        /**
         * Empty explicit constructor; as an inner class it still takes the enclosing
         * DetailRecordModel instance implicitly.
         */
        public FsTime() {

        }
    }

    /**
     * Value of the root "data" key; the detail record and the top info are parsed independently,
     * so one can be present while the other is null.
     */
    public class GameData {

        @SerializedName("detail_record")
        public DetailRecord getDetailRecord;

        @SerializedName("top_info")
        public TopInfo getTopInfo;
    }

    /**
     * Mirror of Away for the home side, including the single int field golds; keep the two classes
     * in step when keys change.
     */
    public class Home {

        @SerializedName("assist")
        public String assist;

        @SerializedName("atk")
        public ArrayList<String> atk;

        @SerializedName("barons")
        public String barons;

        @SerializedName("blk")
        public ArrayList<String> blk;

        @SerializedName("block")
        public String block;

        @SerializedName("corners")
        public String corners;

        @SerializedName("deaths")
        public String deaths;

        @SerializedName("dig")
        public ArrayList<String> dig;

        @SerializedName("dragons")
        public String dragons;

        @SerializedName("e")
        public String err;

        @SerializedName("error")
        public String error;

        @SerializedName("field_goal")
        public ArrayList<String> fieldGoal;

        @SerializedName("firstblood")
        public String firstblood;

        @SerializedName("foul")
        public String foul;

        @SerializedName("fouls")
        public String fouls;

        @SerializedName("free_throw")
        public ArrayList<String> freeThrow;

        @SerializedName("gidp")
        public String gidp;

        @SerializedName("golds")
        public int golds;

        @SerializedName("h")
        public String hits;

        @SerializedName("hr")
        public String homeRuns;

        @SerializedName("inhibitors")
        public String inhibitors;

        @SerializedName("kills")
        public String kills;

        @SerializedName("offsides")
        public String offsides;

        @SerializedName("3point_shoot")
        public ArrayList<String> pointShoot;

        @SerializedName("possession")
        public String possession;

        @SerializedName("rcv")
        public ArrayList<String> rcv;

        @SerializedName("rebound")
        public ArrayList<String> rebound;

        @SerializedName("red_cards")
        public String redCards;

        @SerializedName("score")
        public String score;

        @SerializedName("set")
        public ArrayList<String> set;

        @SerializedName("shots_target")
        public String shotsTarget;

        @SerializedName("shots_wide")
        public String shotsWide;

        @SerializedName("srv")
        public ArrayList<String> srv;

        @SerializedName("steal")
        public String steal;

        @SerializedName("sb")
        public String stolenBases;

        @SerializedName("so")
        public String strikeouts;

        @SerializedName("towers")
        public String towers;

        @SerializedName("yellow_cards")
        public String yellowCards;
    }

    /**
     * Filled from the "loss" key of the realtime record; its five fields match Save and Win
     * exactly, all held as strings.
     */
    public class Lose {

        @SerializedName("era")
        public String era;

        @SerializedName("losses")
        public String losses;

        @SerializedName("name")
        public String name;

        @SerializedName("saves")
        public String saves;

        @SerializedName("wins")
        public String wins;
    }

    /**
     * Holds a single NextTeam per side. Its NextTeam is a different class from
     * NextGameThree.NextTeam even though the keys match, so instances cannot be passed from one to
     * the other.
     */
    public class NextGame {

        @SerializedName("away")
        public NextTeam nxAway;

        @SerializedName("home")
        public NextTeam nxHome;

        public class NextTeam {

            @SerializedName("away_team_info_seq")
            public String awayTeamInfoSeq;

            @SerializedName("away_team_name")
            public String awayTeamName;

            @SerializedName("away_team_rank")
            public String awayTeamRank;

            /**
             * Boxed Long, so a missing or null game_date stays null instead of becoming 0;
             * unboxing it without a check throws NullPointerException.
             */
            @SerializedName("game_date")
            public Long gameDate;

            @SerializedName("home_team_info_seq")
            public String homeTeamInfoSeq;

            @SerializedName("home_team_name")
            public String homeTeamName;

            @SerializedName("home_team_rank")
            public String homeTeamRank;

            @SerializedName("league_info_seq")
            public String leagueInfoSeq;

            @SerializedName("league_name")
            public String leagueName;
        }
    }

    /**
     * List-valued counterpart of NextGame; home and away are separate lists with no pairing
     * enforced, so their lengths may differ and either may be null.
     */
    public class NextGameThree {

        @SerializedName("away")
        public ArrayList<NextTeam> nxAway;

        @SerializedName("home")
        public ArrayList<NextTeam> nxHome;

        public class NextTeam {

            @SerializedName("away_team_info_seq")
            public String awayTeamInfoSeq;

            @SerializedName("away_team_name")
            public String awayTeamName;

            @SerializedName("away_team_rank")
            public String awayTeamRank;

            @SerializedName("game_date")
            public Long gameDate;

            @SerializedName("home_team_info_seq")
            public String homeTeamInfoSeq;

            @SerializedName("home_team_name")
            public String homeTeamName;

            @SerializedName("home_team_rank")
            public String homeTeamRank;

            @SerializedName("league_info_seq")
            public String leagueInfoSeq;

            @SerializedName("league_name")
            public String leagueName;
        }
    }

    /**
     * Shared supertype of EtTime and FsTime that adds no fields or methods.
     */
    public class ParentTime {}

    public class Penalty {

        @SerializedName("code")
        public String code;

        @SerializedName("home_away")
        public String homeAway;

        @SerializedName("minute")
        public String minute;

        /**
         * Declared Object, so Gson chooses the Java type from the JSON shape: a string stays a
         * String, an array becomes a list, an object becomes a map and a number becomes a Double;
         * check with instanceof before casting.
         */
        @SerializedName("name")
        public Object name;

        @SerializedName("quarter")
        public String quarter;
    }

    public class PsAway {

        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;
    }

    public class PsHome {

        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;
    }

    /**
     * Holds the "ps_time" entries as two lists of code and name pairs; PsAway and PsHome have
     * identical fields but are distinct types.
     */
    public class PsTime {

        @SerializedName("away")
        public ArrayList<PsAway> away;

        @SerializedName("home")
        public ArrayList<PsHome> home;
    }

    /**
     * Joins the per-team statistics for each side with the win, loss and save entries and the
     * starting block; note that the "loss" key fills a Lose instance.
     */
    public class RealtimeRecord {

        @SerializedName("away")
        public Away getAway;

        @SerializedName("home")
        public Home getHome;

        @SerializedName("loss")
        public Lose getLose;

        @SerializedName("save")
        public Save getSave;

        @SerializedName("starting")
        public Starting getStarting;

        @SerializedName("win")
        public Win getWin;
    }

    public class Save {

        @SerializedName("era")
        public String era;

        @SerializedName("losses")
        public String losses;

        @SerializedName("name")
        public String name;

        @SerializedName("saves")
        public String saves;

        @SerializedName("wins")
        public String wins;
    }

    public class Scores {

        @SerializedName("code")
        public String code;

        @SerializedName("home_away")
        public String homeAway;

        @SerializedName("minute")
        public String minute;

        /**
         * Same Object mapping as Penalty.name: the runtime type follows the JSON shape, so check
         * it before use.
         */
        @SerializedName("name")
        public Object name;

        @SerializedName("quarter")
        public String quarter;

        @SerializedName("score")
        public String score;

        @SerializedName("summary")
        public String summary;
    }

    /**
     * Starting block per side; StartingAway and StartingHome both carry a StartingDetail, so
     * detail handling can be shared between sides.
     */
    public class Starting {

        @SerializedName("away")
        public StartingAway getAway;

        @SerializedName("home")
        public StartingHome getHome;
    }

    public class StartingAway {

        @SerializedName("detail")
        public StartingDetail detail;

        @SerializedName("player")
        public String player;

        @SerializedName("record")
        public String record;
    }

    /**
     * Unlike most of this model it uses primitive numbers: missing keys read as 0 or 0.0, and a
     * JSON string that does not parse as a number makes Gson throw while parsing instead of
     * leaving the field empty.
     */
    public class StartingDetail {

        @SerializedName("bb")
        public int bb;

        @SerializedName("era")
        public float era;

        @SerializedName("h")
        public int h;

        @SerializedName("hr")
        public int hr;

        @SerializedName("img_s")
        public String imgS;

        @SerializedName("ip_avg")
        public float ipAvg;

        @SerializedName("losses")
        public int losses;

        @SerializedName("name")
        public String name;

        /**
         * Kept as a String even though the neighbouring counters are numeric, so any formatting in
         * the payload is preserved as sent.
         */
        @SerializedName("number")
        public String number;

        @SerializedName("play_cnt")
        public int playCnt;

        @SerializedName("saves")
        public int saves;

        @SerializedName("so")
        public int so;

        @SerializedName("wins")
        public int wins;
    }

    public class StartingHome {

        @SerializedName("detail")
        public StartingDetail detail;

        @SerializedName("player")
        public String player;

        @SerializedName("record")
        public String record;
    }

    /**
     * Header data from "top_info". The main scores are strings, while the extra-time and
     * penalty-kick scores are floats that default to 0, so a zero there cannot be told apart from
     * a missing key.
     */
    public class TopInfo {

        @SerializedName("away_ext_score")
        public float awayExtScore;

        @SerializedName("away_pk_score")
        public float awayPkScore;

        @SerializedName("away_score")
        public String awayScore;

        @SerializedName("away_team_info_seq")
        public String awayTeamInfoSeq;

        @SerializedName("away_team_name")
        public String awayTeamName;

        @SerializedName("ext_result")
        public String extResult;

        @SerializedName("game_date")
        public String gameDate;

        /**
         * Typed with BoxScore from the gamedetail package, so changes to that class change how
         * this block is parsed.
         */
        @SerializedName("boxscore")
        public BoxScore getBoxscore;

        @SerializedName("home_ext_score")
        public float homeExtScore;

        @SerializedName("home_pk_score")
        public float homePkScore;

        @SerializedName("home_score")
        public String homeScore;

        @SerializedName("home_team_info_seq")
        public String homeTeamInfoSeq;

        @SerializedName("home_team_name")
        public String homeTeamName;

        @SerializedName("schedule_info_seq")
        public String scheduleInfoSeq;

        @SerializedName("score_type")
        public String scoreType;

        @SerializedName("sports")
        public String sports;

        @SerializedName("state")
        public String state;

        @SerializedName("status")
        public String status;

        @SerializedName("modify_sports")
        public String modifySports = "";
    }

    public class Win {

        @SerializedName("era")
        public String era;

        @SerializedName("losses")
        public String losses;

        @SerializedName("name")
        public String name;

        @SerializedName("saves")
        public String saves;

        @SerializedName("wins")
        public String wins;
    }

    /**
     * Wraps the "list" array of entries that each hold a content and a no string; the list is
     * null, not empty, when the key is missing.
     */
    public class WiseFactList {

        @SerializedName("list")
        public ArrayList<WiseFactContent> getWiseFactList;

        public class WiseFactContent {

            @SerializedName("content")
            public String content;

            @SerializedName("no")
            public String no;
        }
    }
}
