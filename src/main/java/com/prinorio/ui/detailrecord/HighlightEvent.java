/*
 * Builds one row view for a match highlight (a goal, card, substitution or penalty) and appends it
 * to the home (left) or away (right) column given to the constructor. Calls must run in order:
 * primaryData copies the event from an ItemHighlight, checkSport picks the icon and extra text
 * from the event code and then inflates and fills the matching left or right layout, and addView
 * attaches that view. Every step decides the side from mTeam, so the layout, the view ids and the
 * target column agree. A view is built only for the sport codes "sc", "hk" and "ft".
 */
package com.prinorio.ui.detailrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.ui.detailrecord.item.ItemHighlight;
import com.prinorio.util.GlideUtil;

import java.util.ArrayList;

public class HighlightEvent {
    private static final String STRING_UPPER_CASE_FG = "FG";
    private static final String STRING_LOWER_CASE_FG = "fg";
    private static final String STRING_FIELD_GOAL = "field goal";
    private static final String CODE_FIELD_GOAL = "FG";

    private static final String TYPE_GOAL = "g";
    private static final String TYPE_CARD = "b";
    private static final String TYPE_CHANGE = "s";
    private static final String TYPE_PENALTY = "p";

    private static final String TEAM_HOME = "h";
    private static final int TEAM_INT_HOME = 0;
    private static final int TEAM_INT_AWAY = 1;

    private static final int INT_ZERO = 0;
    private static final int INT_ONE = 1;

    private static final String STRING_BAR = "-";
    private static final String STRING_BRACKET_L = "(";
    private static final String STRING_GOAL = "(G)";
    private static final String STRING_POWER_PLAY_GOAL = "(PPG)";
    private static final String STRING_SHOOT_OUT_GOAL = "(SG)";
    private static final String STRING_SHORT_HANDED_GOAL = "(SHG)";
    private static final String STRING_EMPTY_NET_GOAL = "(ENG)";
    private static final String STRING_COLON = ":";
    private static final String STRING_2M = "2m";
    private static final String STRING_4M = "4m";
    private static final String STRING_5M = "5m";
    private static final String STRING_10M = "10m";
    private static final String STRING_20M = "20m";
    private static final String STRING_25M = "25m";

    public static final String STRING_PK = "PK";

    private static final String NEWLINE = "\n";
    private static final String EMPTY_OBJECT = "";
    private static final String REGEX = "\\(";
    private static final String CODE_10_MINUTES = "10min";
    private static final String CODE_20_MINUTES = "20min";
    private static final String CODE_25_MINUTES = "25min";
    private static final String CODE_5_MINUTES = "5min";
    private static final String CODE_4_MINUTES = "4min";
    private static final String CODE_2_MINUTES = "2min";

    private static final String CODE_IN_OUT = "IO";
    private static final String CODE_RED_CARD = "RC";
    private static final String CODE_ASSIST_GOAL = "AS";
    private static final String CODE_PENALTY_GOAL = "PG";
    private static final String CODE_YELLOW_CARD = "YC";
    private static final String CODE_TWO_YELLOW_CARD = "Y2C";

    private static final String TAG = HighlightEvent.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayout mConstraintL;
    private LinearLayout mConstraintR;
    private View mView;
    /**
     * Starts empty so goals without a hockey tag show the bare name.
     */
    private String detailText = EMPTY_OBJECT;
    private ArrayList<String> mName;
    private int[] mScore;
    private String mTeam;
    private String mSport; //현재 sport 값
    private String mType;
    private String mCode;
    private int mLayout;
    private int mImgResource;
    private String penaltyMinutes;

    public HighlightEvent(Context context, LayoutInflater inflater, LinearLayout l, LinearLayout r) {
        mContext = context;
        mInflater = inflater;
        mConstraintL = l;
        mConstraintR = r;
    }

    /**
     * For sports other than "ft" the event fields are copied as given; for "ft" the summary text
     * alone derives the type, code and names.
     */
    public void primaryData(ItemHighlight model, String sports) {
        mSport = sports;
        mScore = model.getScore();
        mTeam = model.getmHomeAwayTypeH();
        mName = model.getNameH();
        mType = model.getmTypeH();
        mCode = model.getmCodeH();

        if (sports.equalsIgnoreCase("ft")){
            String summary = model.getmSummaryH();
            // Every "ft" event is shown as a goal; the code is "FG" when the summary mentions a
            // field goal in any of the three spellings, otherwise "G".
            mType = TYPE_GOAL;
            if (summary.contains(STRING_LOWER_CASE_FG) || summary.contains(STRING_UPPER_CASE_FG) || summary.contains(STRING_FIELD_GOAL)){
                mCode = STRING_UPPER_CASE_FG;
            } else {
                mCode = "G";
            }
            // Example: summary "X run (Y kick)" splits into "X run " and "Y kick)", giving names
            // "X run " and "(Y kick)"; text after a second "(" is dropped, and a summary with no
            // "(" yields a single name.
            String[] buyVal = summary.split(REGEX);
            mName.clear();
            mName.add(buyVal[0]);
            if (buyVal.length > 1) {
                mName.add("(" + buyVal[1]);
            }
        }
    }

    private void setGoal() {
        TextView tvNameOne, tvNameTwo, tvScore;
        ImageView imgCode;
        // Inflated with the target column as parent only for layout params and not attached;
        // addView attaches it later.
        mView = mInflater.inflate(mLayout, getConstraint(), false);
        if (getConstraint().equals(mConstraintL)) {
            tvNameOne = mView.findViewById(R.id.mTvHomeNameLeft);
            tvNameTwo = mView.findViewById(R.id.mTvHomeSupLeft);
            tvScore = mView.findViewById(R.id.mTvHomeScoreLeft);
            imgCode = mView.findViewById(R.id.mImgHomeLeft);
        } else {
            tvNameOne = mView.findViewById(R.id.mTvVisitNameRight);
            tvNameTwo = mView.findViewById(R.id.mTvVisitSupRight);
            tvScore = mView.findViewById(R.id.mTvVisitScoreRight);
            imgCode = mView.findViewById(R.id.mImgVisitRight);
        }
        GlideUtil.INSTANCE.loadImage(imgCode, mImgResource);

        // With several names the first gets the detailText tag, e.g. "A" with code PPG becomes
        // "A(PPG)", and the rest go one per line into the second text; outside "ft" each line
        // starts with the assists string and a colon.
        if (mName.size() > 1) {
            tvNameOne.setText(mName.get(0) + detailText);
            tvNameTwo.setText(EMPTY_OBJECT);
            for (int i = 1; i < mName.size(); i++) {
                if (i > 1) {
                    tvNameTwo.append(NEWLINE);
                }
                if (!mSport.equalsIgnoreCase("ft")) {
                    tvNameTwo.append(mContext.getResources().getString(R.string.assists) + STRING_COLON);
                }
                tvNameTwo.append(mName.get(i));
            }
            tvNameTwo.setVisibility(View.VISIBLE);
        } else if (mName.size() == 1) {
            tvNameOne.setText(mName.get(0) + detailText);
            if (CODE_PENALTY_GOAL.equalsIgnoreCase(mCode) && mSport.equalsIgnoreCase("sc")) {
                tvNameTwo.setText(STRING_PK);
                tvNameTwo.setVisibility(View.VISIBLE);
            } else {
                tvNameTwo.setVisibility(View.GONE);
            }
        }
        // The score is always home then away, whichever side the row is on; e.g. {2, 1} gives
        // "2-1".
        tvScore.setText(mScore[TEAM_INT_HOME] + STRING_BAR + mScore[TEAM_INT_AWAY]);
    }

    private void setCard() {
        TextView tvName;
        ImageView imgCard;
        mView = mInflater.inflate(mLayout, getConstraint(), false);

        if (getConstraint().equals(mConstraintL)) {
            imgCard = mView.findViewById(R.id.mImgHomeCardLeft);
            tvName = mView.findViewById(R.id.mTvHomeNameLeft);
        } else {
            imgCard = mView.findViewById(R.id.mImgVisitCardRight);
            tvName = mView.findViewById(R.id.mTvVisitNameRight);
        }

        if (!mName.isEmpty()) {
            tvName.setText(mName.get(0));
        }
        GlideUtil.INSTANCE.loadImage(imgCard, mImgResource);
    }

    private void setChange() {
        TextView tvNameIn, tvNameOut;
        mView = mInflater.inflate(mLayout, getConstraint(), false);
        if (getConstraint().equals(mConstraintL)) {
            tvNameIn = mView.findViewById(R.id.mTvHomeNameInLeft);
            tvNameOut = mView.findViewById(R.id.mTvHomeNameOutLeft);
        } else {
            tvNameIn = mView.findViewById(R.id.mTvVisitNameInRight);
            tvNameOut = mView.findViewById(R.id.mTvVisitNameOutRight);
        }
        // A non-empty mName holds the incoming player at 0 and, when present, the outgoing player at 1.
        if (!mName.isEmpty()) {
            tvNameIn.setText(mName.get(INT_ZERO));
            if (mName.size() > INT_ONE) {
                tvNameOut.setText(mName.get(INT_ONE));
            }
        }
    }

    private void setPenalty() {
        TextView tvName, tvNameSup, tvScore;
        ImageView imgCode;
        mView = mInflater.inflate(mLayout, getConstraint(), false);
        if (getConstraint().equals(mConstraintL)) {
            tvName = mView.findViewById(R.id.mTvHomeNameLeft);
            tvNameSup = mView.findViewById(R.id.mTvHomeSupLeft);
            tvScore = mView.findViewById(R.id.mTvHomeScoreLeft);
            imgCode = mView.findViewById(R.id.mImgHomeLeft);
        } else {
            tvName = mView.findViewById(R.id.mTvVisitNameRight);
            tvNameSup = mView.findViewById(R.id.mTvVisitSupRight);
            tvScore = mView.findViewById(R.id.mTvVisitScoreRight);
            imgCode = mView.findViewById(R.id.mImgVisitRight);
        }
        GlideUtil.INSTANCE.loadImage(imgCode, mImgResource);
        if (!mName.isEmpty()) {
            tvName.setText(mName.get(0));
        }
        // Penalties reuse the goal layout: the second line is made INVISIBLE so it keeps its
        // space, and the score slot shows the penalty length, e.g. code "10min" shows "10m".
        tvNameSup.setVisibility(View.INVISIBLE);
        tvScore.setText(penaltyMinutes);
    }

    /**
     * Must follow checkSport; it attaches the last view that was built, to the column chosen by
     * the same side test.
     */
    public void addView() {
        if (isTeamHome()) {
            mConstraintL.addView(mView);
        } else {
            mConstraintR.addView(mView);
        }
    }

    private LinearLayout getConstraint() {
        if (isTeamHome()) {
            return mConstraintL;
        } else {
            return mConstraintR;
        }
    }

    /**
     * Only "h", in any case, counts as home; every other value goes to the right column.
     */
    private boolean isTeamHome() {
        boolean isHome = false;
        if (mTeam.equalsIgnoreCase(TEAM_HOME)) {
            isHome = true;
        }
        return isHome;
    }

    /**
     * 스포츠 종류를 확인 후 처리.
     */
    public void checkSport() {
        // The code check runs before checkType because the setters read mImgResource, detailText
        // and penaltyMinutes while filling the view.
        if (mSport.equalsIgnoreCase("sc")) {
            checkSoccerCode();
            checkType();
        } else if (mSport.equalsIgnoreCase("hk")) {
            checkIceHockeyCode();
            checkType();
        } else if (mSport.equalsIgnoreCase("ft")) {
            checkFootballCode();
            checkType();
        }
    }

    /**
     * Types are card "b", goal "g", substitution "s" and penalty "p"; any other type builds no new
     * view and leaves mView as it was.
     */
    private void checkType() {
        if (mType.equalsIgnoreCase(TYPE_CARD)) {
            if (isTeamHome()) {
                mLayout = R.layout.item_card_left;
            } else {
                mLayout = R.layout.item_card_right;
            }
            setCard();
        } else if (mType.equalsIgnoreCase(TYPE_GOAL)) {
            if (isTeamHome()) {
                mLayout = R.layout.item_goal_left;
            } else {
                mLayout = R.layout.item_goal_right;
            }
            setGoal();
        } else if (mType.equalsIgnoreCase(TYPE_CHANGE)) {
            if (isTeamHome()) {
                mLayout = R.layout.item_change_left;
            } else {
                mLayout = R.layout.item_change_right;
            }
            setChange();
        } else if (mType.equalsIgnoreCase(TYPE_PENALTY)) {
            if (isTeamHome()) {
                mLayout = R.layout.item_goal_left;
            } else {
                mLayout = R.layout.item_goal_right;
            }
            setPenalty();
        }
    }

    /**
     * A code with no match leaves mImgResource unchanged, so the previous value, or 0 before any
     * match, is used for the icon.
     */
    private void checkSoccerCode() {
        if (mCode.equalsIgnoreCase("G")) {
            mImgResource = R.drawable.icn_soccer;
        } else if (mCode.equalsIgnoreCase(CODE_ASSIST_GOAL)) {
            mImgResource = R.drawable.icn_soccer;
        } else if (mCode.equalsIgnoreCase("OG")) {
            mImgResource = R.drawable.icn_soccer_mis;
        } else if (mCode.equalsIgnoreCase(CODE_PENALTY_GOAL)) {
            mImgResource = R.drawable.icn_soccer;
        } else if (mCode.equalsIgnoreCase(CODE_IN_OUT)) {
            mImgResource = R.drawable.icn_change;
        } else if (mCode.equalsIgnoreCase(CODE_RED_CARD)) {
            mImgResource = R.drawable.icn_rcard;
        } else if (mCode.equalsIgnoreCase(CODE_YELLOW_CARD)) {
            mImgResource = R.drawable.icn_ycard;
        } else if (mCode.equalsIgnoreCase(CODE_TWO_YELLOW_CARD)) {
            mImgResource = R.drawable.icn_yrcard;
        }
    }

    /**
     * Goal variants set a bracketed tag that setGoal appends to the scorer name, "AS" sets none,
     * and the minute codes set the text setPenalty shows. detailText and penaltyMinutes are
     * assigned only here and never cleared, so they keep values from earlier events on the same
     * instance.
     */
    private void checkIceHockeyCode() {
        if (mCode.equalsIgnoreCase("G")) {
            mImgResource = R.drawable.icn_hockey;
            detailText = STRING_GOAL;
        } else if (mCode.equalsIgnoreCase(CODE_ASSIST_GOAL)) {
            mImgResource = R.drawable.icn_hockey;
        } else if (mCode.equalsIgnoreCase("PPG")) {
            mImgResource = R.drawable.icn_hockey;
            detailText = STRING_POWER_PLAY_GOAL;
        } else if (mCode.equalsIgnoreCase("SG")) {
            mImgResource = R.drawable.icn_hockey;
            detailText = STRING_SHOOT_OUT_GOAL;
        } else if (mCode.equalsIgnoreCase("SHG")) {
            mImgResource = R.drawable.icn_hockey;
            detailText = STRING_SHORT_HANDED_GOAL;
        } else if (mCode.equalsIgnoreCase("ENG")) {
            mImgResource = R.drawable.icn_hockey;
            detailText = STRING_EMPTY_NET_GOAL;
        } else if (mCode.equalsIgnoreCase(CODE_2_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_2M;
        } else if (mCode.equalsIgnoreCase(CODE_4_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_4M;
        } else if (mCode.equalsIgnoreCase(CODE_5_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_5M;
        } else if (mCode.equalsIgnoreCase(CODE_10_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_10M;
        } else if (mCode.equalsIgnoreCase(CODE_20_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_20M;
        } else if (mCode.equalsIgnoreCase(CODE_25_MINUTES)) {
            mImgResource = R.drawable.icn_hockey_penalty;
            penaltyMinutes = STRING_25M;
        }
    }

    /**
     * primaryData forces every "ft" code to "G" or "FG", so one of these two icons is always
     * chosen.
     */
    private void checkFootballCode() {
        if (mCode.equalsIgnoreCase("G")) {
            mImgResource = R.drawable.icn_football_1;
        } else if (mCode.equalsIgnoreCase(CODE_FIELD_GOAL)) {
            mImgResource = R.drawable.icn_football_2;
        }
    }
}
