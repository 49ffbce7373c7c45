/*
 * Turns a BoxScore's per-period score strings into integer maps for the home and away sides, and
 * sums each side into a total. setSports and setBoxScore feed totalScore, which first calls setEtc
 * to set, from the sport code, how many periods to read and whether overtime and penalty entries
 * exist. totalScore then fills each side's map and an ordered key list. Callers walk a key list by
 * index with getHomeKeySize and getHomeKeyList, and read each value with getHomeScoreInt or
 * getAwayScoreInt. The team names, game state, bulletin board and set counts are plain values
 * stored for the view.
 */
package com.prinorio.ui.detail.model;

import android.text.TextUtils;

import com.prinorio.model.gamedetail.BoxScore;
import com.prinorio.model.gamedetail.BulletinBoard;
import com.prinorio.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BoxScoreModel {

    private static final String TAG = "BoxScoreModel";

    private String sports;
    private String gameState;
    private String homeTeamName;
    private String awayTeamName;

    private BulletinBoard bulletinBoard;
    private BoxScore boxScore;

    private boolean isHomeScoreChanged;
    private boolean isAwayScoreChanged;

    private boolean hasOverTime;    //연장전 있음/없음
    private boolean hasPK;          //PK 있음/없음
    /**
     * Starts at 0 and changes only when setEtc matches a case; while it is 0, no period entries
     * are built.
     */
    private int limitCnt;           //회차별 점수의 Limit

    /**
     * Key of the summed score in both maps, appended last to both key lists; the other keys are
     * "0" up to limitCnt-1, then "ot" and "pk" when enabled.
     */
    public static String KEY_TOTAL = "total";
    private String KEY_OT = "ot";
    private String KEY_PK = "pk";

    /**
     * Stay -1 until a caller sets them; nothing in this class derives them from the box score.
     */
    private int currentHomeSet = -1;       //홈팀 세트점수
    private int currentAwaySet = -1;       //원정팀 세트점수

    /**
     * Maps a key to a parsed score: -1 for a missing or empty value, 0 for text that does not
     * parse, otherwise the number.
     */
    private HashMap<String, Integer> hasHomeScoreListInt = new HashMap<String, Integer>();
    private HashMap<String, Integer> hasAwayScoreListInt = new HashMap<String, Integer>();

    /**
     * Keep insertion order, which the HashMaps do not, so the sum loops and callers visit keys as
     * periods, ot, pk, total.
     */
    private ArrayList<String> homeKeyList = new ArrayList<String>();
    private ArrayList<String> awayKeyList = new ArrayList<String>();

    /**
     * Number of period entries read per side in each branch of setEtc.
     */
    private static final int LIMIT_CNT_BS = 14;
    private static final int LIMIT_CNT_BK_FT = 4;
    private static final int LIMIT_CNT_BK_3x3 = 1;

    private static final int LIMIT_CNT_SC = 2;
    private static final int LIMIT_CNT_HK = 3;

    private static final int LIMIT_CNT_TN_VL = 5;


    /**
     * Expects setSports and setBoxScore to have been called first. Each call clears the earlier
     * scores and keys and builds a fresh set.
     */
    public void totalScore(Boolean isShortGame) {
        // Same sport code setEtc switches on; here only 4116 matters, as the one code whose
        // penalty score counts toward the total.
        int KEY = CommonUtils.convertSports(getSports());
        // The key lists are append-only, so without these clears a second call would leave stale
        // keys at the indices the sum loop reads.
        hasHomeScoreListInt.clear();
        hasAwayScoreListInt.clear();
        homeKeyList.clear();
        awayKeyList.clear();

        // Must run before the loops, because it sets limitCnt, hasOverTime and hasPK for this
        // sport.
        setEtc(isShortGame);

        // home cnt
        for (int i = 0; i < getLimitCnt(); i++) {
            // A period past the end of the list, or an empty one, comes back as "" and is stored
            // as -1.
            hasHomeScoreListInt.put(String.valueOf(i), scoreIntParse(getHomeScore(i)));
            homeKeySet(String.valueOf(i));
        }
        if (hasOverTime()) {
            hasHomeScoreListInt.put(String.valueOf(KEY_OT), scoreIntParse(getBoxScore().getHomeExtScore()));
            homeKeySet(KEY_OT);
        }
        if (hasPK()) {
            hasHomeScoreListInt.put(String.valueOf(KEY_PK), scoreIntParse(getBoxScore().getHomePkScore()));
            homeKeySet(KEY_PK);
        }
        // Sums in key order and skips any value of 0 or below, so -1 placeholders never lower the
        // total. The pk key is the last one before total, so the break only drops the penalty
        // score. Example with code 4112 (two periods, overtime and pk): scores "1" and "2",
        // overtime "1" and pk "4" give keys 0, 1, ot, pk and a total of 1+2+1 = 4.
        int home = 0;
        // The map size equals the key list size, because every key is distinct and both are filled
        // together.
        for (int i = 0; i < hasHomeScoreListInt.size(); i++) {
            if (hasHomeScoreListInt.get(getHomeKeyList(i)) > 0) {
                if (hasPK() && KEY_PK.equalsIgnoreCase(getHomeKeyList(i))) {
                    if (4116 == KEY) {
                        home = home + hasHomeScoreListInt.get(getHomeKeyList(i));
                    } else {
                        break;
                    }
                } else {
                    home = home + hasHomeScoreListInt.get(getHomeKeyList(i));
                }
            }
        }
        // Put in after the loop, so the total is never counted in itself.
        hasHomeScoreListInt.put(String.valueOf(KEY_TOTAL), home);
        homeKeySet(KEY_TOTAL);

        // away cnt
        for (int i = 0; i < getLimitCnt(); i++) {
            hasAwayScoreListInt.put(String.valueOf(i), scoreIntParse(getAwayScore(i)));
            awayKeySet(String.valueOf(i));
        }
        if (hasOverTime()) {
            hasAwayScoreListInt.put(String.valueOf(KEY_OT), scoreIntParse(getBoxScore().getAwayExtScore()));
            awayKeySet(KEY_OT);
        }
        if (hasPK()) {
            hasAwayScoreListInt.put(String.valueOf(KEY_PK), scoreIntParse(getBoxScore().getAwayPkScore()));
            awayKeySet(KEY_PK);
        }
        // Example with code 4116 (three periods, pk counted): scores "1", "" and "2", overtime ""
        // and pk "1" give the values 1, -1, 2, -1, 1, for a total of 1+2+1 = 4.
        int away = 0;
        for (int i = 0; i < hasAwayScoreListInt.size(); i++) {
            if (hasAwayScoreListInt.get(getAwayKeyList(i)) > 0) {
                if (hasPK() && KEY_PK.equalsIgnoreCase(getAwayKeyList(i))) {
                    if (4116 == KEY) {
                        away = away + hasAwayScoreListInt.get(getAwayKeyList(i));
                    } else {
                        break;
                    }
                } else {
                    away = away + hasAwayScoreListInt.get(getAwayKeyList(i));
                }
            }
        }
        hasAwayScoreListInt.put(String.valueOf(KEY_TOTAL), away);
        awayKeySet(KEY_TOTAL);
    }

    /**
     * @desc set the default values
     */
    private void setEtc(Boolean isShortGame) {
        try {
            int KEY = CommonUtils.convertSports(getSports());
            // Unmatched codes fall to default and keep the previous hasPK, hasOverTime and
            // limitCnt. Before any match these are false, false and 0, so totalScore then builds
            // only a total of 0.
            switch (KEY) {
                case 4112:
                    hasPK = true;
                    hasOverTime = true;
                    limitCnt = LIMIT_CNT_SC;
                    break;
                case 4113:
                    hasPK = false;
                    hasOverTime = true;
                    limitCnt = LIMIT_CNT_BS;
                    break;
                case 4114:
                    hasPK = false;
                    hasOverTime = true;
                    // isShortGame picks one period instead of four, both here and for 4117.
                    if (isShortGame) {
                        limitCnt = LIMIT_CNT_BK_3x3;
                    } else {
                        limitCnt = LIMIT_CNT_BK_FT;
                    }
                    break;
                // These three codes read five periods, with no overtime or penalty entry.
                case 4115:
                case 4118:
                case 4119:
                    hasOverTime = false;
                    hasPK = false;
                    limitCnt = LIMIT_CNT_TN_VL;
                    break;
                case 4116:
                    hasPK = true;
                    hasOverTime = true;
                    limitCnt = LIMIT_CNT_HK;
                    break;
                case 4117:
                    hasPK = false;
                    hasOverTime = true;
                    if (isShortGame) {
                        limitCnt = LIMIT_CNT_BK_3x3;
                    } else {
                        limitCnt = LIMIT_CNT_BK_FT;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 marks a missing value so totalScore can skip it, while text that fails to parse falls
     * back to 0 through the catch: "" gives -1, "x" gives 0 and "3" gives 3.
     */
    private int scoreIntParse(String score) {
        int data = 0;
        try {
            if (TextUtils.isEmpty(score)) {
                data = -1;
            } else {
                data = Integer.parseInt(score);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
        return data;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getGameState() {
        return gameState;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public BulletinBoard getBulletinBoard() {
        return bulletinBoard;
    }

    public void setBulletinBoard(BulletinBoard bulletinBoard) {
        this.bulletinBoard = bulletinBoard;
    }

    public BoxScore getBoxScore() {
        return boxScore;
    }

    public void setBoxScore(BoxScore boxScore) {
        this.boxScore = boxScore;
    }

    /**
     * Returns "" when there is no box score or list, when position is past the end of the list, or
     * when the entry is null or empty; scoreIntParse turns each of these into -1.
     */
    private String getHomeScore(int position) {
        String homeScore = "";
        if (getBoxScore() != null
                && getBoxScore().getHomeScore() != null) {
            if (getBoxScore().getHomeScore().size() <= position) {
                return "";
            }

            homeScore = getBoxScore().getHomeScore().get(position);
            if (TextUtils.isEmpty(homeScore)) {
                homeScore = "";
            }
        }
        return homeScore;
    }

    /**
     * Same rules as getHomeScore, applied to the away list.
     */
    private String getAwayScore(int position) {
        String awayScore = "";
        if (getBoxScore() != null && getBoxScore().getAwayScore() != null) {
            if (getBoxScore().getAwayScore().size() <= position) {
                return "";
            }

            awayScore = getBoxScore().getAwayScore().get(position);
            if (TextUtils.isEmpty(awayScore)) {
                awayScore = "";
            }
        }
        return awayScore;
    }

    public void setCurrentHomeSet(int currentHomeSet) {
        this.currentHomeSet = currentHomeSet;
    }

    public int getCurrentHomeSet() {
        return currentHomeSet;
    }

    public void setCurrentAwaySet(int currentAwaySet) {
        this.currentAwaySet = currentAwaySet;
    }

    public int getCurrentAwaySet() {
        return currentAwaySet;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    private boolean hasOverTime() {
        return hasOverTime;
    }

    private boolean hasPK() {
        return hasPK;
    }

    /**
     * Changed only through the setters; totalScore leaves both flags as they are.
     */
    public boolean isHomeScoreChanged() {
        return isHomeScoreChanged;
    }

    public void setHomeScoreChanged(boolean isScoreChanged) {
        this.isHomeScoreChanged = isScoreChanged;
    }

    public boolean isAwayScoreChanged() {
        return isAwayScoreChanged;
    }

    public void setAwayScoreChanged(boolean isScoreChanged) {
        this.isAwayScoreChanged = isScoreChanged;
    }

    private int getLimitCnt() {
        return limitCnt;
    }

    private void homeKeySet(String key){
        homeKeyList.add(key);
    }

    private void awayKeySet(String key){
        awayKeyList.add(key);
    }

    /**
     * Valid indexes run from 0 to getHomeKeySize()-1, in the order totalScore added them.
     */
    public String getHomeKeyList(int listSize) {
        return homeKeyList.get(listSize);
    }

    public String getAwayKeyList(int listSize) {
        return awayKeyList.get(listSize);
    }

    public int getHomeKeySize(){
        return homeKeyList == null ? 0 : homeKeyList.size();
    }

    public int getAwayKeySize(){
        return awayKeyList == null ? 0 : awayKeyList.size();
    }

    private HashMap<String, Integer> getHomeScoreListInt() {
        return hasHomeScoreListInt;
    }

    private HashMap<String, Integer> getAwayScoreListInt() {
        return hasAwayScoreListInt;
    }

    /**
     * Pass keys taken from getHomeKeyList after totalScore; an empty period reads as -1, as stored
     * there.
     */
    public int getHomeScoreInt(String key) {
        if (getHomeScoreListInt() == null) {
            return 0;
        }

        return getHomeScoreListInt().get(key);
    }

    public int getAwayScoreInt(String key) {
        if (getAwayScoreListInt() == null) {
            return 0;
        }

        return getAwayScoreListInt().get(key);
    }

    /**
     * Returns the live map, so a caller's changes show in later reads until the next totalScore
     * call.
     */
    public HashMap<String, Integer> getHasHomeScoreListInt() {
        return hasHomeScoreListInt;
    }

    public HashMap<String, Integer> getHasAwayScoreListInt() {
        return hasAwayScoreListInt;
    }
}
