/*
 * Maps a JSON response onto a tree of public fields that Gson fills by reflection, matching each
 * JSON key through its @SerializedName. The root key "data" leads to GameData, which holds a
 * top_info block and a statistics block. Statistics in turn holds an inner statistics block with
 * home and away sides, a latest block and a match block, each ending in leaf objects of strings,
 * ints or lists. No type here has methods or constructors, so every value is read straight from
 * fields, and any level absent from the JSON stays null.
 */
package com.prinorio.model.potential;

import com.google.gson.annotations.SerializedName;
import com.prinorio.model.BaseModel;
import com.prinorio.model.gamedetail.BoxScore;

import java.util.ArrayList;

public class PotentialAnalysisModel extends BaseModel {
    /**
     * Despite the getter-like name, getData is a plain public field, as are all get-prefixed
     * members below, and nothing computes them. When the JSON has no "data" key it stays null, so
     * callers must check each level before descending.
     */
    @SerializedName("data")
    public GameData getData;

    /**
     * MODEL 종류
     * 1. TopInfo : 게임 상단 score, home away 팀정보 등
     * 2. Statistics : 통계
     * 3. innerStatistics : Statistics - Home, away
     * 4. Home : innerStatistics - Home
     * 5. Away : innerStatistics - Away
     * 6. Latest : Statistics - Latest
     * 7. Match : Statistics - Match
     **/

    /**
     * 1. GameData
     **/
    public class GameData {
        /**
         * The key "statistics" appears twice in the tree. At this level it yields a Statistics
         * object, and inside that object the same key yields InnerStatistics. Gson picks each
         * class from the declared field type, so nesting depth alone decides the parse; for
         * example, data.statistics.statistics.home reaches StatisticsHome.
         */
        @SerializedName("statistics")
        public Statistics getStatistics;

        /**
         * top_info is parsed independently of statistics, so either can be present while the other
         * is null.
         */
        @SerializedName("top_info")
        public TopInfo getTopInfo;

    }

    /**
     * 2. Statistics
     **/
    public class Statistics {
        @SerializedName("statistics")
        public InnerStatistics getInnerStatistics;

        @SerializedName("latest")
        public Latest getLatest;

        @SerializedName("match")
        public Match getMatch;
    }


    /**
     * 3. InnerStatistics
     **/
    public class InnerStatistics {
        /**
         * home and away bind to two separate classes whose fields are identical. A key added to
         * the JSON for one side must be declared in both StatisticsHome and StatisticsAway, or
         * Gson ignores it for the side that lacks it.
         */
        @SerializedName("home")
        public StatisticsHome getHome;

        @SerializedName("away")
        public StatisticsAway getAway;
    }

    /**
     * 4. Home
     **/
    public class StatisticsHome {
        /**
         * off, def, stat, red, blue and all each nest another object, while set_cnt and total are
         * kept as strings, so any arithmetic on them needs a null check and parsing first.
         */
        @SerializedName("off")
        public Off getOff;

        @SerializedName("def")
        public Def getDef;

        @SerializedName("stat")
        public Stat getStat;

        @SerializedName("red")
        public AllRed getRed;

        @SerializedName("blue")
        public AllBlue getBlue;

        @SerializedName("all")
        public All getAll;

        @SerializedName("set_cnt")
        public String setCnt;

        @SerializedName("total")
        public String total;

        /**
         * An absent schedule key leaves this list null, while an explicit [] gives an empty list;
         * code that iterates it must handle both cases.
         */
        @SerializedName("schedule")
        public ArrayList<MatchSchedule> schedule;

    }

    /**
     * 5. Away
     **/
    public class StatisticsAway {
        /**
         * Mirrors StatisticsHome field for field, but the two types are not related by
         * inheritance, so neither can be passed where the other is expected.
         */
        @SerializedName("off")
        public Off getOff;

        @SerializedName("def")
        public Def getDef;

        @SerializedName("stat")
        public Stat getStat;

        @SerializedName("red")
        public AllRed getRed;

        @SerializedName("blue")
        public AllBlue getBlue;

        @SerializedName("all")
        public All getAll;

        @SerializedName("set_cnt")
        public String setCnt;

        @SerializedName("total")
        public String total;

        @SerializedName("schedule")
        public ArrayList<MatchSchedule> schedule;
    }

    /**
     * 6. Latest
     **/
    public class Latest {
        /**
         * Latest and Match reuse ParentHome and ParentAway, so a change to either class alters the
         * shape expected under both latest and match.
         */
        @SerializedName("home")
        public ParentHome getParentHome;

        @SerializedName("away")
        public ParentAway getParentAway;
    }


    /**
     * 7. Match
     **/
    public class Match {
        @SerializedName("home")
        public ParentHome getParentHome;

        @SerializedName("away")
        public ParentAway getParentAway;

        /**
         * This schedule list sits beside the home and away blocks, each of which carries its own
         * schedule list; the three are separate fields and need not hold the same entries.
         */
        @SerializedName("schedule")
        public ArrayList<MatchSchedule> schedule;
    }

    /**
     * 8. TopInfo
     **/
    public class TopInfo {
        /**
         * All TopInfo values, including the scores and the seq identifiers, are strings. A score
         * such as "3" must be parsed before it is compared, and a missing key gives null rather
         * than 0.
         */
        @SerializedName("game_date")
        public String gameDate;

        @SerializedName("schedule_info_seq")
        public String scheduleInfoSeq;

        @SerializedName("home_team_name")
        public String homeTeamName;

        @SerializedName("away_team_name")
        public String awayTeamName;

        @SerializedName("home_score")
        public String homeScore;

        @SerializedName("away_score")
        public String awayScore;

        @SerializedName("state")
        public String state;

        @SerializedName("ext_result")
        public String extResult;

        @SerializedName("sports")
        public String sports;

        /**
         * This is the only field in the model bound to the BoxScore type from the gamedetail
         * package.
         */
        @SerializedName("boxscore")
        public BoxScore getBoxscore;

        @SerializedName("home_team_info_seq")
        public String homeTeamInfoSeq;

        @SerializedName("away_team_info_seq")
        public String awayTeamInfoSeq;
    }

    /**
     * Small 분류
     * Home
     **/
    public class ParentHome {
        /**
         * ParentHome types its total, home and away entries as Total, the widest leaf class, so
         * keys such as w_set, shutout_w and firstblood are kept for all three.
         */
        @SerializedName("total")
        public Total getTotal;

        @SerializedName("home")
        public Total getHome;

        @SerializedName("away")
        public Total getAway;

        @SerializedName("red")
        public Red getRed;

        @SerializedName("blue")
        public Blue getBlue;

        @SerializedName("score")
        public Score getScore;


        @SerializedName("schedule")
        public ArrayList<MatchSchedule> schedule;
    }


    /**
     * Small 분류
     * Away
     **/
    public class ParentAway {
        @SerializedName("total")
        public Total getTotal;

        /**
         * Unlike ParentHome, ParentAway binds home and away to the narrower Home and Away classes,
         * which declare no set, w_set, l_set, shutout or firstblood fields. Gson ignores those
         * keys here, so the same JSON under the away parent yields fewer values than under the
         * home parent.
         */
        @SerializedName("home")
        public Home getHome;

        @SerializedName("away")
        public Away getAway;

        @SerializedName("red")
        public Red getRed;

        @SerializedName("blue")
        public Blue getBlue;

        @SerializedName("score")
        public Score getScore;


        @SerializedName("schedule")
        public ArrayList<MatchSchedule> schedule;
    }


    /** MULTI ITEM
     * Red
     **/
    public class Red {
        /**
         * Red and Blue share the keys set, w_set and l_set but remain separate classes. The Java
         * names totalSet, winSet and loseSet differ from the keys, so a search by key must go
         * through the annotations.
         */
        @SerializedName("set")
        public String totalSet;


        @SerializedName("w_set")
        public String winSet;

        @SerializedName("l_set")
        public String loseSet;

    }
    /** MULTI ITEM
     * Blue
     **/
    public class Blue {
        @SerializedName("set")
        public String totalSet;


        @SerializedName("w_set")
        public String winSet;

        @SerializedName("l_set")
        public String loseSet;

    }

    /** Small ITEM
     * Score
     **/
    public class Score {
        /**
         * Every Score value is kept as a string. The keys shutout_w and shutout_l bind to shutoutW
         * and shutoutL here, while Total binds the same keys to shutoutWin and shutoutLose.
         */
        @SerializedName("best_score")
        public String bestScore;


        @SerializedName("best_lose")
        public String bestLose;

        @SerializedName("score_less")
        public String scoreLess;


        @SerializedName("shutout_w")
        public String shutoutW;

        @SerializedName("shutout_l")
        public String shutoutL;

        @SerializedName("clean_sheet")
        public String cleanSheet;


    }

    /** ITEM
     * TOTAL
     **/
    public class Total {
        /**
         * Total holds three similar but distinct key pairs: w_set_score/l_set_score, w_set/l_set
         * and wscore/lscore. Gson matches keys exactly, so each value goes only to its own field,
         * and none fills in for another when it is missing.
         */
        @SerializedName("total")
        public String total;

        @SerializedName("set")
        public String set;


        @SerializedName("win")
        public String win;

        @SerializedName("lose")
        public String lose;

        @SerializedName("draw")
        public String draw;


        @SerializedName("w_set_score")
        public String wSetScore;

        @SerializedName("l_set_score")
        public String lSetScore;


        @SerializedName("w_set")
        public String winSet;

        @SerializedName("l_set")
        public String loseSet;

        @SerializedName("wscore")
        public String wscore;

        @SerializedName("lscore")
        public String lscore;

        @SerializedName("shutout_w")
        public String shutoutWin;

        @SerializedName("shutout_l")
        public String shutoutLose;

        @SerializedName("firstblood")
        public String firstBlood;

    }

    /** ITEM
     * ParentAway - Home
     **/
    public class Home {
        /**
         * Home and Away declare the same eight keys, all of which also appear in Total; any other
         * key sent under ParentAway's home or away is dropped.
         */
        @SerializedName("total")
        public String total;


        @SerializedName("win")
        public String win;

        @SerializedName("lose")
        public String lose;

        @SerializedName("draw")
        public String draw;


        @SerializedName("w_set_score")
        public String wSetScore;

        @SerializedName("l_set_score")
        public String lSetScore;

        @SerializedName("wscore")
        public String wscore;

        @SerializedName("lscore")
        public String lscore;

    }

    /** ITEM
     * ParentAway - Away
     **/
    public class Away {
        @SerializedName("total")
        public String total;


        @SerializedName("win")
        public String win;

        @SerializedName("lose")
        public String lose;

        @SerializedName("draw")
        public String draw;


        @SerializedName("w_set_score")
        public String wSetScore;

        @SerializedName("l_set_score")
        public String lSetScore;

        @SerializedName("wscore")
        public String wscore;

        @SerializedName("lscore")
        public String lscore;

    }


    /** Def
     *
     **/
    public class Def {
        /**
         * The JSON key "int" cannot be a Java field name because int is a reserved word, so it is
         * bound to steal. The separate key "steal" goes to hockeySteal further down, and the two
         * never share a field.
         */
        @SerializedName("int")
        public String steal;

        @SerializedName("hold")
        public String hold;

        @SerializedName("st")
        public String st;

        @SerializedName("starting_r")
        public String startingR;

        @SerializedName("n_starting_r")
        public String nStartingR;

        @SerializedName("hr")
        public String hr;

        @SerializedName("save")
        public String save;

        @SerializedName("as")
        public String as;

        @SerializedName("total")
        public String total;

        /**
         * Keys "0" through "9" start with a digit and so cannot be identifiers; each is bound by
         * annotation, with "0" going to zero and "1" to "9" going to the Inning fields.
         */
        @SerializedName("0")
        public String zero;

        @SerializedName("1")
        public String oneInning;

        @SerializedName("2")
        public String twoInning;

        @SerializedName("3")
        public String threeInning;

        @SerializedName("4")
        public String fourInning;

        @SerializedName("5")
        public String fiveInning;

        @SerializedName("6")
        public String sixInning;

        @SerializedName("7")
        public String sevenInning;

        @SerializedName("8")
        public String eightInning;

        @SerializedName("9")
        public String nineInning;

        /**
         * From here on, some keys are declared as ArrayList<String> and others as String. If the
         * JSON sends a scalar where a list is declared, or the reverse, Gson fails the whole parse
         * with an exception instead of skipping the field.
         */
        @SerializedName("era")
        public ArrayList<String> eraList;

        @SerializedName("blk")
        public ArrayList<String> block;

        @SerializedName("extra")
        public ArrayList<String> extra;

        @SerializedName("penalty")
        public ArrayList<String> penalty;

        @SerializedName("reb")
        public ArrayList<String> rebound;

        @SerializedName("field")
        public ArrayList<String> field;

        /**
         * The lower-case key "3p" is a list, while the upper-case "3P" below is a single string.
         * Gson matches keys case-sensitively, so these are two unrelated fields, and the same
         * holds for "2p" and "2P".
         */
        @SerializedName("3p")
        public ArrayList<String> threePoint;

        @SerializedName("2p")
        public ArrayList<String> twoPoint;

        @SerializedName("f")
        public ArrayList<String> freePoint;

        @SerializedName("1P")
        public String onePeriod;

        @SerializedName("1Q")
        public String oneQ;

        @SerializedName("2P")
        public String twoPeriod;

        @SerializedName("2Q")
        public String twoQ;

        @SerializedName("3P")
        public String threePeriod;

        @SerializedName("3Q")
        public String ThreeQ;

        @SerializedName("4Q")
        public String fourQ;

        @SerializedName("OT")
        public String ot;

        @SerializedName("h")
        public String h;

        @SerializedName("g")
        public String g;

        @SerializedName("srv")
        public ArrayList<String> serve;

        /**
         * In Def and Off the set keys "1S" to "5S" are strings, but in All the same keys are lists
         * of Integer. Each class binds its own type, so the values cannot be moved between them.
         */
        @SerializedName("5S")
        public String fiveSet;

        @SerializedName("4S")
        public String fourSet;

        /**
         * Keys "15" to "90" are matched by name, not by position, so listing 75 before 60 has no
         * effect on parsing.
         */
        @SerializedName("15")
        public String fifteen;

        @SerializedName("30")
        public String thirty;

        @SerializedName("45")
        public String fourty;

        @SerializedName("75")
        public String seventy;

        @SerializedName("60")
        public String sixty;

        @SerializedName("90")
        public String ninety;

        @SerializedName("fumble")
        public String fumble;

        @SerializedName("e")
        public String e;

        @SerializedName("fow")
        public String fow;

        @SerializedName("bk")
        public String bk;

        @SerializedName("err")
        public String err;

        @SerializedName("so")
        public String so;

        @SerializedName("hbp")
        public String hbp;


        @SerializedName("og")
        public String og;

        @SerializedName("body")
        public String body;

        @SerializedName("3S")
        public String threeSet;

        @SerializedName("2S")
        public String twoSet;

        @SerializedName("1S")
        public String oneSet;

        @SerializedName("atk")
        public ArrayList<String> attack;

        @SerializedName("dig")
        public ArrayList<String> dig;

        @SerializedName("pg")
        public String pg;

        @SerializedName("hg")
        public String hg;

        @SerializedName("steal")
        public String hockeySteal;

        @SerializedName("tds")
        public ArrayList<String> tds;

        @SerializedName("pp")
        public ArrayList<String> pp;


    }


    /** Off
     *
     **/
    public class Off {
        /**
         * Keys "to", "rbi", "obp", "sb", "gidp", "r" and "avg" are declared only in Off, so if
         * they arrive inside a def object Gson ignores them.
         */
        @SerializedName("set")
        public ArrayList<String> set;

        @SerializedName("atk")
        public ArrayList<String> attack;

        @SerializedName("blk")
        public ArrayList<String> block;

        @SerializedName("avg")
        public String avg;

        @SerializedName("total")
        public String total;

        @SerializedName("0")
        public String zero;

        @SerializedName("1")
        public String oneInning;

        @SerializedName("2")
        public String twoInning;

        @SerializedName("3")
        public String threeInning;

        @SerializedName("4")
        public String fourInning;

        @SerializedName("5")
        public String fiveInning;

        @SerializedName("6")
        public String sixInning;

        @SerializedName("7")
        public String sevenInning;

        @SerializedName("8")
        public String eightInning;

        @SerializedName("9")
        public String nineInning;

        @SerializedName("og")
        public String og;

        @SerializedName("field")
        public ArrayList<String> field;

        @SerializedName("extra")
        public ArrayList<String> extra;

        @SerializedName("r")
        public String r;

        @SerializedName("obp")
        public String obp;


        @SerializedName("hr")
        public String hr;

        @SerializedName("rbi")
        public String rbi;

        @SerializedName("3p")
        public ArrayList<String> threePoint;

        @SerializedName("2p")
        public ArrayList<String> twoPoint;

        @SerializedName("f")
        public ArrayList<String> freePoint;

        @SerializedName("1P")
        public String onePeriod;

        @SerializedName("1Q")
        public String oneQ;

        @SerializedName("2P")
        public String twoPeriod;

        @SerializedName("2Q")
        public String twoQ;

        @SerializedName("3P")
        public String threePeriod;

        @SerializedName("3Q")
        public String ThreeQ;

        @SerializedName("4Q")
        public String fourQ;

        @SerializedName("OT")
        public String ot;

        /**
         * The key "as" goes to assist in Off but to a field named as in Def, so code that reads
         * both classes must use different names for the same key.
         */
        @SerializedName("as")
        public String assist;

        @SerializedName("g")
        public String g;

        @SerializedName("srv")
        public ArrayList<String> serve;

        @SerializedName("5S")
        public String fiveSet;

        @SerializedName("4S")
        public String fourSet;

        @SerializedName("3S")
        public String threeSet;

        @SerializedName("2S")
        public String twoSet;

        @SerializedName("1S")
        public String oneSet;

        @SerializedName("15")
        public String fifteen;

        @SerializedName("30")
        public String thirty;

        @SerializedName("45")
        public String fourty;

        @SerializedName("75")
        public String seventy;

        @SerializedName("60")
        public String sixty;

        @SerializedName("90")
        public String ninety;

        @SerializedName("fumble")
        public String fumble;

        @SerializedName("body")
        public String body;

        @SerializedName("fow")
        public String fow;


        @SerializedName("err")
        public String err;

        @SerializedName("so")
        public String so;

        @SerializedName("hbp")
        public String hbp;


        @SerializedName("reb")
        public ArrayList<String> rebound;

        @SerializedName("penalty")
        public ArrayList<String> penalty;

        @SerializedName("save")
        public String save;

        @SerializedName("gidp")
        public String gidp;

        @SerializedName("to")
        public String turnover;

        /**
         * As in Def, "int" feeds steal and "steal" feeds hockeySteal.
         */
        @SerializedName("int")
        public String steal;

        @SerializedName("sb")
        public String sb;

        @SerializedName("steal")
        public String hockeySteal;

        @SerializedName("pg")
        public String pg;

        @SerializedName("hg")
        public String hg;

        @SerializedName("tds")
        public ArrayList<String> tds;

        @SerializedName("pp")
        public ArrayList<String> pp;


    }


    /** Stat
     *
     **/
    public class Stat {
        /**
         * Stat keeps every value as a string, possession included, and no numeric conversion
         * happens during parsing.
         */
        @SerializedName("shots_blocked")
        public String shotsBlocked;

        @SerializedName("fouls")
        public String fouls;

        @SerializedName("corners")
        public String corners;

        @SerializedName("shots_target")
        public String shotsTarget;

        @SerializedName("free_kicks")
        public String freeKicks;

        @SerializedName("possession")
        public String possession;

        @SerializedName("red_cards")
        public String redCards;

        @SerializedName("yellow_cards")
        public String yellowCards;



    }


    /** AllRed
     *
     **/
    public class AllRed {
        /**
         * AllRed fields are primitive ints. A missing key therefore leaves 0, which cannot be told
         * apart from a real zero, unlike the String fields elsewhere that stay null.
         */
        @SerializedName("set")
        public int set;

        @SerializedName("golds")
        public int golds;

        @SerializedName("kills")
        public int kills;

        @SerializedName("towers")
        public int towers;

        @SerializedName("dragons")
        public int dragons;

        @SerializedName("barons")
        public int barons;

        @SerializedName("inhibitors")
        public int inhibitors;

        @SerializedName("deaths")
        public int deaths;


    }


    /** AllBlue
     *
     **/
    public class AllBlue {
        /**
         * A field-for-field copy of AllRed kept as a distinct type, so an edit to one does not
         * reach the other.
         */
        @SerializedName("set")
        public int set;

        @SerializedName("golds")
        public int golds;

        @SerializedName("kills")
        public int kills;

        @SerializedName("towers")
        public int towers;

        @SerializedName("dragons")
        public int dragons;

        @SerializedName("barons")
        public int barons;

        @SerializedName("inhibitors")
        public int inhibitors;

        @SerializedName("deaths")
        public int deaths;


    }


    /** All
     *
     **/
    public class All {
        @SerializedName("set")
        public int set;

        @SerializedName("golds")
        public int golds;

        @SerializedName("kills")
        public int kills;

        @SerializedName("towers")
        public int towers;

        @SerializedName("dragons")
        public int dragons;

        @SerializedName("barons")
        public int barons;

        @SerializedName("inhibitors")
        public int inhibitors;

        @SerializedName("deaths")
        public int deaths;

        /**
         * All extends the AllRed key set with total and the per-set lists. It is a separate class,
         * not a subclass, so it cannot be used where AllRed is the declared type.
         */
        @SerializedName("total")
        public int total;

        /**
         * Elements are boxed Integers. A JSON null inside the array becomes a null entry, which
         * throws NullPointerException if it is unboxed to int.
         */
        @SerializedName("1S")
        public ArrayList<Integer> oneSet;

        @SerializedName("2S")
        public ArrayList<Integer> twoSet;

        @SerializedName("3S")
        public ArrayList<Integer> threeSet;

        @SerializedName("4S")
        public ArrayList<Integer> fourSet;

        @SerializedName("5S")
        public ArrayList<Integer> fiveSet;
    }

    /** MULTI ITEM
     * MatchSchedule
     **/
    public class MatchSchedule {
        /**
         * MatchSchedule is the element type of every schedule list in this model, whether under
         * StatisticsHome, StatisticsAway, Match, ParentHome or ParentAway. Its scores are strings,
         * like those in TopInfo.
         */
        @SerializedName("game_date")
        public String gameDate;

        @SerializedName("league_name")
        public String leagueName;

        @SerializedName("home_score")
        public String homeScore;

        @SerializedName("away_score")
        public String awayScore;

        @SerializedName("home_team_name")
        public String homeTeamName;

        @SerializedName("away_team_name")
        public String awayTeamName;

        @SerializedName("home_team_info_seq")
        public String homeTeamInfoSeq;

        @SerializedName("away_team_info_seq")
        public String awayTeamInfoSeq;
    }


}
