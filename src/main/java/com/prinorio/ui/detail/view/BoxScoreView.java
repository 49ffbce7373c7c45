/*
 * Builds a score table of four horizontal rows (column labels, two team rows and per-column
 * totals) from a BoxScoreModel, plus, for the baseball code 4113, a panel with ball counts and
 * runners or pitchers. Callers first pass the sport to setSports, which picks the column labels
 * and the minimum cell width once, then hand over data with setScoreData and call refresh. Each
 * refresh clears the four ConstraintLayouts and rebuilds one ScoreTextView per label in every row,
 * chaining them left to right by ids derived from the column index, then writes the team names. A
 * cell's color, visibility, blinking and highlight depend on the game state string and on
 * comparing the home and away scores of its column.
 */
package com.prinorio.ui.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.prinorio.R;
import com.prinorio.custom.view.BallCount;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.ui.detail.model.BoxScoreModel;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.CompareUtil;
import com.prinorio.util.ScreenUtils;

/**
 * Keeps the sport choice, the data and the cached panel views between calls; nothing on screen
 * changes until refresh runs.
 */
public class BoxScoreView extends LinearLayout {
    private static final String TAG = "BoxScoreView";
    /**
     * Row kinds in the order dataSet walks them; the loop runs from TYPE_TEAM to TYPE_TOTAL
     * inclusive, so the values must stay consecutive.
     */
    private static final int TYPE_TEAM = 0;
    private static final int TYPE_HOME = 1;
    private static final int TYPE_AWAY = 2;
    private static final int TYPE_TOTAL = 3;
    private static final int BASEBALL_DEFUALT_ROUND = 9;
    /**
     * Minimum cell widths, converted from dp to pixels once at construction; setSports copies one
     * into mCurrentMinWid, and codes 4115, 4118 and 4119 keep the 32 dp default.
     */
    private int mSCMinWid = (int) ScreenUtils.Companion.getDynamicPixels(getContext(),38f);
    private int mBaseballMinWid = (int) ScreenUtils.Companion.getDynamicPixels(getContext(),23f);
    private int mHockeyMinWid = (int) ScreenUtils.Companion.getDynamicPixels(getContext(),40f);
    private int mCurrentMinWid = (int) ScreenUtils.Companion.getDynamicPixels(getContext(),32f);
    /**
     * Zero means no sport has been chosen yet; setSports acts only while it is zero.
     */
    private int mCurrentSportsType = 0;
    /**
     * Column labels; the array's length sets how many cells each row gets, and null gives empty
     * rows.
     */
    private String[] mList = null;
    private BoxScoreModel mBoxScore;
    /**
     * Previous snapshot, replaced on each refresh by what CompareUtil returns for it and the new
     * data.
     */
    private BoxScoreModel preBoxScore;
    /**
     * Set by setSports when the modify flag is "y"; it selects the 3x3 labels, is passed to
     * totalScore, and adds the first-cell margins in setMargin3x3.
     */
    private Boolean mModifySports = false;
    /**
     * Gates the baseball panel; refreshBaseBall runs only while this is true.
     */
    private boolean isBSVisible;
    /**
     * Baseball panel views, filled by initBaseBall; they stay null for any other sport.
     */
    private BallCount mBallsCount;
    private BallCount mStrikeCount;
    private BallCount mOutCount;
    private RelativeLayout mBaseBallView;
    private RelativeLayout mBaseRunning;
    private RelativeLayout mPitcherInfo;
    private ImageView mBsRunningState;
    private TextView mWinPichuer;
    private TextView mSavePichuer;
    private TextView mLosePichuer;



    /**
     * Every constructor inflates the same layout, so the four row containers exist before
     * setSports or refresh is called.
     */
    public BoxScoreView(Context context) {
        super(context);
        initView();
    }

    public BoxScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BoxScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 리스트 항목 생성
     */
    public void setSports(String sports, String modifySportsName){
        // Only the first call whose sport converts to a nonzero code takes effect; later calls are
        // ignored, so the view never switches sports.
        if (mCurrentSportsType == 0){
            mCurrentSportsType = CommonUtils.convertSports(sports);

            // Any other value, including null, leaves the flag false.
            if(modifySportsName != null && modifySportsName.equals("y")){
                mModifySports = true;
            }

            switch (mCurrentSportsType) {
                case 4112:
                    mList = getResources().getStringArray(R.array.box_score_soccer);
                    mCurrentMinWid = mSCMinWid;
                    break;
                case 4113:
                    // The panel views are cached here because refreshBaseBall reads these fields.
                    initBaseBall();
                    mList = getResources().getStringArray(R.array.box_score_baseball);
                    mCurrentMinWid = mBaseballMinWid;
                    break;
                case 4116:
                    mList = getResources().getStringArray(R.array.box_score_hockey);
                    mCurrentMinWid = mHockeyMinWid;
                    break;
                case 4115:
                case 4118:
                case 4119:
                    mList = getResources().getStringArray(R.array.box_score_tennis_volley);
                    break;
                case 4114:
                case 4117:
                    // For these two codes the modify flag chooses between the 3x3 label set and
                    // the regular one.
                    if(mModifySports){

                        mList = getResources().getStringArray(R.array.box_score_basketball_3x3);
                    }
                    else{
                        mList = getResources().getStringArray(R.array.box_score_basketball_footbal);
                    }
                    break;
                // Unknown codes leave mList null, so refresh clears the rows and adds no cells.
                default:
                    break;
            }
        }
    }

    public void setBSVisible(boolean bsVisible) {
        isBSVisible = bsVisible;
    }

    public boolean isBSVisible() {
        return isBSVisible;
    }

    /**
     * Searches from the top of the view hierarchy rather than from this view, so it finds these
     * ids only once this view sits in the hierarchy that contains them when setSports runs.
     */
    private void initBaseBall() {
        mBaseBallView = getRootView().findViewById(R.id.bs_info);
        mBaseRunning = getRootView().findViewById(R.id.base_running_info);
        mPitcherInfo = getRootView().findViewById(R.id.pitcher_info);

        mBsRunningState = getRootView().findViewById(R.id.bs_running_state);

        mWinPichuer = getRootView().findViewById(R.id.pitcher_win);
        mSavePichuer = getRootView().findViewById(R.id.pitcher_save);
        mLosePichuer = getRootView().findViewById(R.id.pitcher_lose);

        mBallsCount = getRootView().findViewById(R.id.bc_ball);
        mStrikeCount = getRootView().findViewById(R.id.bc_strike);
        mOutCount= getRootView().findViewById(R.id.bc_out);
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching and then added, so the layout becomes this view's child and
        // the ids used in dataSet are found inside it.
        View view = inflater.inflate(R.layout.item_score_board_etc, this, false);
        addView(view);
    }

    /**
     * Redraws everything from the model given to setScoreData; setSports must run first so the
     * labels and widths are known.
     */
    public void refresh(){
        dataSet();
    }

    /**
     * Any exception is caught and printed, so a failure stops the rest of the refresh without
     * reaching the caller.
     */
    private void dataSet() {
        try {
            BoxScoreModel data = getScoreData();
            if (data != null) {
                // Totals are computed on the model before any cell reads a column, with the modify
                // flag passed through.
                data.totalScore(mModifySports);
                preBoxScore = CompareUtil.INSTANCE.boxScoreModel(preBoxScore, data);

                final TextView hometeam = (TextView) findViewById(R.id.home_team_name);
                final TextView awayteam = (TextView) findViewById(R.id.away_team_name);
                // All four rows share the same column count, so cell k in one row lines up with
                // cell k in the others.
                final int listSize = mList == null?0:mList.length;
                for (int type = TYPE_TEAM; type < TYPE_TOTAL+1; type++) {

                    ConstraintLayout mLayout = null;
                    switch (type) {
                        case TYPE_TEAM:
                            mLayout = (ConstraintLayout) findViewById(R.id.team_const);
                            break;
                        case TYPE_HOME:
                            mLayout = (ConstraintLayout) findViewById(R.id.home_const);
                            break;
                        case TYPE_AWAY:
                            mLayout = (ConstraintLayout) findViewById(R.id.away_const);
                            break;
                        case TYPE_TOTAL:
                            mLayout = (ConstraintLayout) findViewById(R.id.total_const);
                            break;
                        default:
                            break;
                    }


                    // Old cells are dropped so repeated refreshes do not stack duplicates; the ids
                    // from 100 up repeat in every row and only need to be unique within one
                    // container.
                    mLayout.removeAllViews();
                    for(int j=0;j<listSize;j++){
                        setScoreBox(data,mList,j,mLayout,type);
                    }
                }

                // 야구는 홈/원정 표시 순서가 반대
                if (4113 == mCurrentSportsType){

                    // Matches setScoreBox, where in baseball the TYPE_AWAY row reads home scores
                    // and the TYPE_HOME row reads away scores.
                    hometeam.setText(data.getAwayTeamName());
                    awayteam.setText(data.getHomeTeamName());
                }
                else{
                    hometeam.setText(data.getHomeTeamName());
                    awayteam.setText(data.getAwayTeamName());
                }

                // When isBSVisible is false the panel is not touched and keeps whatever it showed
                // before.
                if(isBSVisible() && 4113 == mCurrentSportsType){

                    refreshBaseBall();
                }
            }
        }catch (Exception e){e.printStackTrace();}

    }

    private BoxScoreModel getScoreData(){
        return mBoxScore;
    }



    /**
     * Creates one cell for a column in the given row, fills it according to the row type and
     * chains it to its neighbours. The cell's id is 100+index, its left neighbour is 99+index and
     * its right neighbour is 101+index; for index 2 the cell is 102 and sits between 101 and 103.
     */
    private void setScoreBox(BoxScoreModel data, String[] sets, int index, ConstraintLayout mLayout, int type) {
        int listSize = sets.length;
        // The final label column gets 8 dp side margins and a bold face in the team rows.
        boolean isLast = listSize - 1 == index;

        final int endId = 100 + index;
        final int startId = 101 + index;
        final int topId = 99+index;

        final int mMarginsize = (int) ScreenUtils.Companion.getDynamicPixels(getContext(),8f);

        ScoreTextView mTextviewScore;
        int isSetScore;
        // True when both sides of this column are negative; in baseball it hides the columns from
        // index 9 onward in every row.
        boolean isSetNegative =
                data.getHomeScoreInt(data.getHomeKeyList(index)) < 0
                && data.getAwayScoreInt(data.getAwayKeyList(index)) < 0?true:false;


        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (isLast) {
            layoutParams.setMargins(mMarginsize, 0, mMarginsize, 0);
        }
        else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        mTextviewScore = new ScoreTextView(getContext());
        mTextviewScore.setGravity(Gravity.CENTER);
        mTextviewScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        mTextviewScore.setId(endId);
        // The minimum width set by setSports keeps short values at a uniform column width.
        mTextviewScore.setMinWidth(mCurrentMinWid);

        // Gives 1 when the home current set index is larger (for baseball, when it is smaller),
        // else -1, and decides which team row may get the current-column background. Non-baseball
        // example: home set 3 and away set 2 give 1; equal sets give -1.
        isSetScore = (4113==mCurrentSportsType ? data.getCurrentHomeSet() < data.getCurrentAwaySet() : data.getCurrentHomeSet() > data.getCurrentAwaySet()) ? 1 : -1;

        switch (type) {
            default:
                break;
            case TYPE_TEAM:
                // Label cells show the column text in bold black; in baseball they follow the same
                // column-9 hiding rule as the score rows.
                mTextviewScore.setText(sets[index]);
                mTextviewScore.setTypeface(mTextviewScore.getTypeface(), Typeface.BOLD);
                mTextviewScore.setTextColor(Color.BLACK);
                if (4113==mCurrentSportsType){
                    if (isSetNegative && index >= 9) {
                        mTextviewScore.setVisibility(View.GONE);
                    }else{
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case TYPE_AWAY:
                int score = 0;
                int nextStartIndex = 0;
                boolean isScoreChanged = false;
                // In baseball this row shows the home score, current set and change flag; for
                // other sports it shows the away side.
                if (4113==mCurrentSportsType){
                    if (isSetNegative && index >= 9) {
                        mTextviewScore.setVisibility(View.GONE);
                        break;
                    }
                    score          = data.getHomeScoreInt(data.getHomeKeyList(index));
                    nextStartIndex = data.getCurrentHomeSet();
                    isScoreChanged = data.isHomeScoreChanged();
                }else{
                    score          = data.getAwayScoreInt(data.getAwayKeyList(index));
                    nextStartIndex = data.getCurrentAwaySet();
                    isScoreChanged = data.isAwayScoreChanged();
                }

                // States "i", "c" and every other state except "a" hide a negative score and show
                // the rest; "a" hides every cell of the row.
                if ("i".equalsIgnoreCase(data.getGameState()) || "c".equalsIgnoreCase(data.getGameState())) {
                    if (score < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                } else if("a".equalsIgnoreCase(data.getGameState())) {
                    mTextviewScore.setVisibility(View.INVISIBLE);
                } else {
                    if (score < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                }

                // The text is clamped so it is never negative; such cells were already made
                // invisible above.
                if (score < 0) {
                    score = 0;
                }

                if (isLast) {
                    mTextviewScore.setTypeface(mTextviewScore.getTypeface(), Typeface.BOLD);
                }

                // Calls doBlinkAnimation with the change flag on the last column, on the row's
                // current-set column, and, when the away current set equals the last index, on the
                // column before it. With 12 labels and away set 11, columns 10 and 11 also
                // qualify.
                if (isLast || nextStartIndex == index || (data.getCurrentAwaySet() == sets.length - 1 && data.getCurrentAwaySet()-1 == index)) {
                    mTextviewScore.doBlinkAnimation(isScoreChanged);
                }

                // The background is requested only on the current-set column and only when
                // isSetScore is negative; setScoreBackground paints only for baseball in state
                // "i".
                if (nextStartIndex == index) {
                    if (isSetScore < 0){
                        setScoreBackground(data, mTextviewScore);
                    }
                }

                // getScoreColor compares this column from the away side's point of view and flips
                // that comparison for baseball.
                mTextviewScore.setTextColor(getScoreColor(data, index,false, isLast));
                mTextviewScore.setText(String.valueOf(score));
                break;

            case TYPE_HOME:
                int scoreAway;
                int nextAwayIndex;
                boolean isAwayScoreChanged;
                // Mirror of the away row: baseball reads the away side here, other sports read the
                // home side.
                if (4113==mCurrentSportsType){
                    if (isSetNegative && index >= 9) {
                        mTextviewScore.setVisibility(View.GONE);
                        break;
                    }
                    scoreAway     = data.getAwayScoreInt(data.getAwayKeyList(index));
                    nextAwayIndex = data.getCurrentAwaySet();
                    isAwayScoreChanged = data.isAwayScoreChanged();
                }else{
                    scoreAway     = data.getHomeScoreInt(data.getHomeKeyList(index));
                    nextAwayIndex = data.getCurrentHomeSet();
                    isAwayScoreChanged = data.isHomeScoreChanged();
                }

                if ("i".equalsIgnoreCase(data.getGameState()) || "c".equalsIgnoreCase(data.getGameState())) {
                    if (scoreAway < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                } else if("a".equalsIgnoreCase(data.getGameState())) {
                    mTextviewScore.setVisibility(View.INVISIBLE);
                } else {
                    if (scoreAway < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                }

                if (scoreAway < 0) {
                    scoreAway = 0;
                }

                if (isLast) {
                    mTextviewScore.setTypeface(mTextviewScore.getTypeface(), Typeface.BOLD);
                }

                if (isLast || nextAwayIndex == index || (data.getCurrentAwaySet() == sets.length - 1 && data.getCurrentAwaySet()-1 == index)){
                    mTextviewScore.doBlinkAnimation(isAwayScoreChanged);

                }

                // Here a positive isSetScore allows the background, so at most one of the two team
                // rows qualifies per refresh.
                if (nextAwayIndex == index) {
                    if (isSetScore > 0){
                        setScoreBackground(data, mTextviewScore);
                    }
                }

                mTextviewScore.setTextColor(getScoreColor(data, index, true, isLast));
                mTextviewScore.setText(String.valueOf(scoreAway));
                break;

            case TYPE_TOTAL:
                // Total cells add both sides' clamped scores, so home 4 and away -1 shows 4, and
                // they are always bold black.
                int totaltHomeScore = data.getHomeScoreInt(data.getHomeKeyList(index));
                int totalAwayScore = data.getAwayScoreInt(data.getAwayKeyList(index));
                int inningValue;

                if(4113==mCurrentSportsType && isSetNegative && index >= 9){
                    mTextviewScore.setVisibility(View.GONE);
                    break;
                }

                // Visibility uses the larger raw value, while the text uses clamped values, so the
                // cell is hidden only when both sides are negative. Home -1 and away 3 show "3".
                // Home 2 and away -5 show "2".
                int value_score = Math.max(totaltHomeScore, totalAwayScore);


                if ("i".equalsIgnoreCase(data.getGameState()) || "c".equalsIgnoreCase(data.getGameState())) {
                    if (value_score < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                } else if("a".equalsIgnoreCase(data.getGameState())) {
                    mTextviewScore.setVisibility(View.INVISIBLE);
                } else {
                    if (value_score < 0) {
                        mTextviewScore.setVisibility(View.INVISIBLE);
                    } else {
                        mTextviewScore.setVisibility(View.VISIBLE);
                    }
                }


                if (totaltHomeScore < 0) {
                    inningValue = 0;
                } else {
                    inningValue = totaltHomeScore;
                }

                if (totalAwayScore < 0) {
                    totalAwayScore = 0;
                }

                inningValue += totalAwayScore;
                mTextviewScore.setTypeface(mTextviewScore.getTypeface(), Typeface.BOLD);
                mTextviewScore.setTextColor(Color.BLACK);
                mTextviewScore.setText(String.valueOf(inningValue));
                break;
        }
        // Adding at position index keeps child order equal to column order, since cells are
        // created with increasing index.
        mLayout.addView(mTextviewScore, index);

        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.verticalBias = 0.5f;
        // The first cell anchors left to the parent and starts a spread chain, which spaces the
        // cells across the row's width.
        if (index == 0) {
            layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
            layoutParams.rightToLeft = startId;
            layoutParams.horizontalChainStyle = ConstraintSet.CHAIN_SPREAD;
        }else if (index == listSize - 1) {
            // With the modify flag, the previous cell (id 99+index) is re-anchored to the parent's
            // right edge through a ConstraintSet cloned from the current layout, before this
            // cell's own params are set.
            if (mModifySports) {
                ConstraintSet constraintSet = new ConstraintSet();

                constraintSet.clone(mLayout);

                constraintSet.connect(topId,ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,ConstraintSet.RIGHT);
                constraintSet.applyTo(mLayout);
            }
            layoutParams.leftToRight = topId;
            layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        }else{
            layoutParams.leftToRight = topId;
            layoutParams.rightToLeft = startId;
        }

        // setMargin3x3 may widen the first cell's margins before the params are applied.
        mTextviewScore.setLayoutParams(setMargin3x3(mLayout, layoutParams, index));
    }

    /**
     * With the modify flag, the first cell of every row except the label row gets left and right
     * margins of 15 raw pixels, not dp. The label row is recognised by comparing the container
     * with team_const by reference.
     */
    private ConstraintLayout.LayoutParams setMargin3x3 (ConstraintLayout mLayout,
                                                       ConstraintLayout.LayoutParams childParams,
                                                       int index){
        if(mModifySports && mLayout != (ConstraintLayout) findViewById(R.id.team_const)){
            if(index == 0){
                childParams.leftMargin = 15;
                childParams.rightMargin = 15 ;
            }
        }
        return childParams;
    }
    /**
     * Reads the sport from the model rather than from mCurrentSportsType, so the model's own sport
     * must convert to 4113; in every other case the background is left untouched.
     */
    public void setScoreBackground(BoxScoreModel data, ScoreTextView view) {
        // 야구 경기 진행 중일 때 현재 이닝 배경색 표시
        if (4113 == CommonUtils.convertSports(data.getSports())){
            if ("i".equalsIgnoreCase(data.getGameState())){
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.bg_game_state_proceeding));
            }
        }
    }

    /**
     * Colors one team cell by comparing its column's score with the opponent's via getRoundState.
     * A win is highlighted only in states "i" or "e", with win_score_color on the last column and
     * round_win_score_color elsewhere; in other states a win is black. Draws are black and losses
     * use lose_score_color in any state. Example: home 3 against away 1 in a middle column of the
     * home cell during "i" gives round_win_score_color.
     */
    private int getScoreColor(BoxScoreModel data, int viewPosition, boolean isHomeView,  boolean isLast) {
        String ramdingBelowResult;
        String gameState = data.getGameState();

        // In baseball the rows are swapped (the away row shows home scores), so every cell flips
        // the comparison.
        if (4113 == mCurrentSportsType) isHomeView = !isHomeView;

        ramdingBelowResult = isHomeView ? getRoundState(data.getHomeScoreInt(data.getHomeKeyList(viewPosition)), data.getAwayScoreInt(data.getAwayKeyList(viewPosition))) : getRoundState(data.getAwayScoreInt(data.getAwayKeyList(viewPosition)), data.getHomeScoreInt(data.getHomeKeyList(viewPosition)));

        if ("w".equalsIgnoreCase(ramdingBelowResult)) {
            if ("i".equalsIgnoreCase(gameState) || "e".equalsIgnoreCase(gameState)) {
                if (isLast) {
                    return getContext().getResources().getColor(R.color.win_score_color);
                } else {
                    return getContext().getResources().getColor(R.color.round_win_score_color);
                }
            } else {
                return getContext().getResources().getColor(R.color.black);
            }
        } else if ("d".equalsIgnoreCase(ramdingBelowResult)) {
            return getContext().getResources().getColor(R.color.black);
        } else if ("l".equalsIgnoreCase(ramdingBelowResult)) {
            return getContext().getResources().getColor(R.color.lose_score_color);
        }

        return getContext().getResources().getColor(R.color.black);
    }

    /**
     * Returns "w", "d" or "l"; a negative value on either side counts as a draw, so such columns
     * stay black. For example, 2 against -1 gives "d" and 2 against 1 gives "w".
     */
    private String getRoundState(int score, int opponentScore) {
        if (score < 0 || opponentScore < 0){
            return "d";
        }
        if (score > opponentScore) {
            return "w";
        }
        else if (score == opponentScore) {
            return "d";
        }
        return "l";
    }

    /**
     * Only stores the model; the screen changes only when refresh runs.
     */
    public void setScoreData(BoxScoreModel boxScore){
        mBoxScore = boxScore;
    }

    /**
     * Shows the baseball panel according to the game state: "a" and "c" hide it, "i" shows ball,
     * strike and out counts plus a runner icon, "e" shows the win, save and lose pitchers, and any
     * other state only logs. The panel is made visible first and hidden again when there is no
     * model or no bulletin board.
     */
    private void refreshBaseBall() {
        try {
            mBaseBallView.setVisibility(View.VISIBLE);
            BoxScoreModel data = getScoreData();
            if (data == null || data.getBulletinBoard() == null) {
                mBaseBallView.setVisibility(View.GONE);
                Log.e(TAG, "data == null");
                return;
            } else {

                if ("a".equalsIgnoreCase(data.getGameState()) || "c".equalsIgnoreCase(data.getGameState())) {
                    mBaseBallView.setVisibility(View.GONE);
                } else if ("i".equalsIgnoreCase(data.getGameState())) {
                    mBaseBallView.setVisibility(View.VISIBLE);
                    mBaseRunning.setVisibility(View.VISIBLE);
                    mPitcherInfo.setVisibility(View.GONE);

                    // Each counter receives the same bulletin board before refreshData redraws it.
                    mBallsCount.setBulletinBoard(data.getBulletinBoard());
                    mStrikeCount.setBulletinBoard(data.getBulletinBoard());
                    mOutCount.setBulletinBoard(data.getBulletinBoard());

                    mBallsCount.refreshData();
                    mStrikeCount.refreshData();
                    mOutCount.refreshData();

                    // Each flag is true when that base's field is null or empty.
                    boolean isOna = TextUtils.isEmpty(data.getBulletinBoard().bs.firstBase);
                    boolean isTwo = TextUtils.isEmpty(data.getBulletinBoard().bs.secondBase);
                    boolean isThree = TextUtils.isEmpty(data.getBulletinBoard().bs.thirdBase);

                    // The eight combinations map to icons 0 to 7: none, first, second, third,
                    // first and second, first and third, second and third, all three. For example,
                    // runners on first and third leave only isTwo true and select icn_m_count_5.
                    if (isOna && isTwo && isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_0);
                    } else if (!isOna && isTwo && isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_1);
                    } else if (isOna && !isTwo && isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_2);
                    } else if (isOna && isTwo && !isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_3);
                    } else if (!isOna && !isTwo && isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_4);
                    } else if (!isOna && isTwo && !isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_5);
                    } else if (isOna && !isTwo && !isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_6);
                    } else if (!isOna && !isTwo && !isThree) {
                        mBsRunningState.setImageResource(R.drawable.icn_m_count_7);
                    }
                } else if ("e".equalsIgnoreCase(data.getGameState())) {
                    mBaseBallView.setVisibility(View.VISIBLE);
                    mBaseRunning.setVisibility(View.GONE);
                    mPitcherInfo.setVisibility(View.VISIBLE);

                    String win = data.getBulletinBoard().bs.winPitcher;
                    String save = data.getBulletinBoard().bs.savePitcher;
                    String lose = data.getBulletinBoard().bs.losePitcher;

                    // A null or empty name shows " - " so each label keeps a placeholder.
                    if(TextUtils.isEmpty(win)){
                        mWinPichuer.setText(" - ");
                    }else{
                        mWinPichuer.setText(data.getBulletinBoard().bs.winPitcher);
                    }

                    if(TextUtils.isEmpty(save)){
                        mSavePichuer.setText(" - ");
                    }else{
                        mSavePichuer.setText(save);
                    }

                    if(TextUtils.isEmpty(lose)){
                        mLosePichuer.setText(" - ");
                    }else{
                        mLosePichuer.setText(lose);
                    }
                } else {
                    // An unrecognised state leaves the panel visible as set at the top and only
                    // writes a log entry.
                    if(TextUtils.isEmpty(data.getGameState())){
                        Log.e(TAG,"GameState is Empty");
                    }else{
                        Log.e(TAG,"GameState is "+data.getGameState());
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
